package com.aries.extension.util;

/** Stand-in for the APM server SDK's log: one line on standard error. */
public class LogUtil {
    public static void error(String message) {
        System.err.println("[ERROR] " + message);
    }
}
