/*
 * Holds one event's fields and turns them into a JSON object whose keys mirror the field names,
 * with instance details nested under "instanceData". The constructor only copies its arguments
 * into fields. build reads those fields and makes a fresh JSONObject on each call, so it can be
 * called repeatedly.
 */
package com.obtatra.jenniferAdapter.model;

import com.aries.extension.data.InstanceData;

import org.json.JSONObject;

public class  JenniferModel {

    private String customMessage;
    private String detailMessaage;
    private short domainId;
    private String domainName;
    private String errorType;
    private String eventLevel;
    private InstanceData instanceData;
    private int instanceId;
    private String instanceName;
    private String message;
    private String metricsName;
    private String oType;
    private String serviceName;
    private long time;
    private long txid;
    private Double value;
    private String instanceDescription;

    /**
     * Parameter order differs from field order: instanceDescription sits between instanceData and
     * instanceId, and callers must pass values by position in that order.
     */
    public JenniferModel(String customMessage, String detailMessage, short domainId, String domainName, String errorType,
            String eventLevel, InstanceData instanceData, String instanceDescription, int instanceId,
            String instanceName, String message, String metricsName, String oType, String serviceName,
            long time, long txid, Double value) {
        this.customMessage = customMessage;
        this.detailMessaage = detailMessage;
        this.domainId = domainId;
        this.domainName = domainName;
        this.errorType = errorType;
        this.eventLevel = eventLevel;
        this.instanceData = instanceData;
        this.instanceId = instanceId;
        this.instanceName = instanceName;
        this.message = message;
        this.metricsName = metricsName;
        this.oType = oType;
        this.serviceName = serviceName;
        this.time = time;
        this.txid = txid;
        this.value = value;
        this.instanceDescription = instanceDescription;
    }

    public JSONObject build(){
        JSONObject jsonObj = new JSONObject();
        // With org.json, putting a null value removes the key, so a null string or a null value is
        // absent from the output rather than written as JSON null.
        jsonObj.put("customMessage", this.customMessage);
        jsonObj.put("detailMessaage", this.detailMessaage);
        jsonObj.put("domainId", this.domainId);
        jsonObj.put("domainName", this.domainName);
        jsonObj.put("errorType", this.errorType);
        jsonObj.put("eventLevel", this.eventLevel);
        jsonObj.put("instanceId", this.instanceId);
        jsonObj.put("instanceName", this.instanceName);
        jsonObj.put("message", this.message);
        jsonObj.put("metricsName", this.metricsName);
        jsonObj.put("oType", this.oType);
        jsonObj.put("serviceName", this.serviceName);
        jsonObj.put("time", this.time);
        jsonObj.put("txid", this.txid);
        jsonObj.put("value", this.value);
        jsonObj.put("instanceDescription", this.instanceDescription);

        // instanceData must be non-null, because each read below dereferences it. A null throws
        // NullPointerException, which the adapter's catch turns into a logged error for the whole
        // batch.
        JSONObject instanceData = new JSONObject();
        instanceData.put("instanceId", this.instanceData.instanceId);
        instanceData.put("configFilePath", this.instanceData.configFilePath);
        instanceData.put("description", this.instanceData.description);
        instanceData.put("hostName", this.instanceData.hostName);
        instanceData.put("ipAddress", this.instanceData.ipAddress);
        instanceData.put("platform", this.instanceData.platform);
        instanceData.put("version", this.instanceData.version);

        // The nested object is added after the flat keys and carries its own instanceId alongside
        // the top-level one.
        jsonObj.put("instanceData", instanceData);
        return jsonObj;
    }

}
