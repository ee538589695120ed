/*
 * Receives event batches through the EventHandler callback and turns each event into a JSON object
 * via JenniferModel, gathering them into one array. The array is posted as a string to each URL
 * that WebHookModel extracts from the "obtatra" property values. Failures are logged rather than
 * rethrown.
 */
package com.obtatra.jenniferAdapter;

import com.obtatra.jenniferAdapter.model.JenniferModel;
import com.obtatra.jenniferAdapter.model.WebHookModel;
import com.obtatra.jenniferAdapter.util.Utils;
import com.aries.extension.data.EventData;
import com.aries.extension.handler.EventHandler;
import com.aries.extension.util.LogUtil;
import com.aries.extension.util.PropertyUtil;

import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Forwards each batch of events to every webhook URL configured under the "obtatra" property.
 */
public class ObtaTraAdapter implements EventHandler
{

    @Override
    public void on(EventData[] eventDatas)
    {
        // All work happens in setEventData, which catches every exception, so on() itself does not
        // throw.
        setEventData(eventDatas);
    }

    /**
     * 이벤트 데이터를 JSON으로 변환해 설정된 ObtaTra 웹훅 URL로 전송하는 로직
     */
    private void setEventData(EventData[] eventDatas)
    {
        try
        {
            JSONArray jsonArr = new JSONArray();
            for (EventData data : eventDatas)
            {
                // Arguments follow the constructor's parameter order, in which instanceDescription
                // comes before instanceId.
                JSONObject jsonObj = new JenniferModel(data.customMessage,
                        data.detailMessage, data.domainId, data.domainName,
                        data.errorType, data.eventLevel, data.instanceData,
                        data.instanceDescription, data.instanceId, data.instanceName,
                        data.message, data.metricsName, data.otype, data.serviceName,
                        data.time, data.txid, data.value).build();
                jsonArr.put(jsonObj);
            }
            WebHookModel webHookModel = new WebHookModel(PropertyUtil.getValues("obtatra"));
            TreeSet<String> urlInfos = webHookModel.getWebHookUrl();
            // The TreeSet visits URLs in sorted order with duplicates collapsed, and an empty
            // batch still posts the string "[]".
            for (String url : urlInfos)
            {
                Utils.sendPost(url, jsonArr.toString());
            }
        }
        catch (Exception e)
        {

            // The whole loop sits inside the try, so an exception from one URL skips every URL
            // after it in that batch.
            LogUtil.error("Error Message : " + e.getMessage());
            e.printStackTrace();
        }

    }

}
