package com.obtatra.jenniferAdapter.model;

import java.util.Arrays;
import java.util.TreeSet;

/**
 * The webhook URLs configured under the "obtatra" property, without duplicates and in sorted order.
 */
public class WebHookModel {

    private TreeSet<String> webHookUrl;

    public WebHookModel(String[] webHookUrls) {
        this.webHookUrl = new TreeSet<>(Arrays.asList(webHookUrls));
    }

    public TreeSet<String> getWebHookUrl() {
        return webHookUrl;
    }

}
