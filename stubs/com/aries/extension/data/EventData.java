package com.aries.extension.data;

/** Stand-in for the APM server SDK's event: the fields the adapter reads. */
public class EventData {
    public String customMessage, detailMessage, domainName, errorType, eventLevel, instanceDescription,
            instanceName, message, metricsName, otype, serviceName;
    public short domainId;
    public int instanceId;
    public long time, txid;
    public Double value;
    public InstanceData instanceData;
}
