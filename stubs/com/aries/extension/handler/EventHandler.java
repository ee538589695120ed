package com.aries.extension.handler;

import com.aries.extension.data.EventData;

/** Stand-in for the APM server SDK's handler, called with each batch of events. */
public interface EventHandler {
    void on(EventData[] eventDatas);
}
