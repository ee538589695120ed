/*
 * Posts a JSON body to one URL over HTTP and turns a non-2xx status into an IOException, so a
 * failed delivery reaches the caller as an exception.
 */
package com.obtatra.jenniferAdapter.util;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Utils
{

    /**
     * POSTs the body as JSON to the URL; a reply other than 2xx throws an IOException.
     */
    public static void sendPost(String url, String body) throws IOException
    {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        conn.setDoOutput(true);
        // The stream is closed before the status is read, so the whole body is sent first.
        try (OutputStream out = conn.getOutputStream())
        {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int status = conn.getResponseCode();
        conn.disconnect();
        // Integer division keeps the hundreds digit: 204 gives 2 and passes, while 500 gives 5 and
        // throws.
        if (status / 100 != 2)
        {
            throw new IOException("HTTP " + status + " from " + url);
        }
    }

}
