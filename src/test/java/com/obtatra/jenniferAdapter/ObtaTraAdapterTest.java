/*
 * Runs the adapter against a local HTTP server that records each request's path and body,
 * answering 500 for /fail and 200 for any other path. Each test sets the obtatra system property
 * to a comma-separated list of that server's URLs, passes one batch to on(), and checks which
 * paths were requested and what JSON arrived. The @After method stops the server and clears the
 * property, so one test's URLs never reach the next.
 */
package com.obtatra.jenniferAdapter;

import static org.junit.Assert.*;

import com.aries.extension.data.EventData;
import com.aries.extension.data.InstanceData;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ObtaTraAdapterTest
{

    private final List<String> paths = new ArrayList<>();
    private final List<String> bodies = new ArrayList<>();
    private HttpServer server;
    private String base;

    @Before
    public void startEndpoint() throws Exception
    {
        // Port 0 lets the system pick a free port, and base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            // The \A delimiter makes next() return the whole body as one token.
            bodies.add(new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next());
            // A length of -1 means the reply has no body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/fail") ? 500 : 200, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopEndpoint()
    {
        server.stop(0);
        System.clearProperty("obtatra");
    }

    private static EventData event(String message)
    {
        EventData event = new EventData();
        event.message = message;
        event.detailMessage = "detail of " + message;
        event.instanceData = new InstanceData();
        event.instanceData.hostName = "host1";
        return event;
    }

    @Test
    public void postsWholeBatchOnceToEachDistinctUrlInOrder()
    {
        // /b is listed twice and ahead of /a, yet the assertion below expects one request to each,
        // with /a first.
        System.setProperty("obtatra", base + "/b," + base + "/a," + base + "/b");
        new ObtaTraAdapter().on(new EventData[] {event("disk full"), event("cpu high")});

        assertEquals(Arrays.asList("/a", "/b"), paths);
        for (String body : bodies)
        {
            JSONArray events = new JSONArray(body);
            assertEquals(2, events.length());
            JSONObject second = events.getJSONObject(1);
            assertEquals("disk full", events.getJSONObject(0).getString("message"));
            assertEquals("cpu high", second.getString("message"));
            assertEquals("detail of cpu high", second.getString("detailMessaage"));
            assertEquals("host1", second.getJSONObject("instanceData").getString("hostName"));
            // customMessage is never set, so the test expects the key to be absent rather than
            // present with a null value.
            assertFalse(second.has("customMessage"));
        }
    }

    @Test
    public void failuresAreLoggedNotThrown()
    {
        EventData noInstance = event("no instance");
        // With instanceData null, the test expects no request to any URL and no exception out of
        // on().
        noInstance.instanceData = null;
        System.setProperty("obtatra", base + "/a");
        new ObtaTraAdapter().on(new EventData[] {noInstance});
        assertTrue(paths.isEmpty());

        // A non-2xx reply throws in sendPost, which ends the loop: "/ok" sorts after "/fail".
        System.setProperty("obtatra", base + "/fail," + base + "/ok");
        new ObtaTraAdapter().on(new EventData[] {event("disk full")});
        assertEquals(Arrays.asList("/fail"), paths);
    }

}
