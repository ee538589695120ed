package com.aries.extension.util;

/** Stand-in for the APM server SDK's extension settings: a JVM system property, split on commas. */
public class PropertyUtil {
    public static String[] getValues(String key) {
        String value = System.getProperty(key);
        return value == null ? new String[0] : value.split(",");
    }
}
