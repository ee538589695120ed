// Stand-in for the webhook endpoint: prints each request's path and body on one line, answers 200.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.Scanner;

public class WebHookEndpoint {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + (body.hasNext() ? body.next() : ""));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }
}
