/*
 * Stand-in for the SDK maker's backend, which can't be had here: a small JDK HTTP server that
 * answers GET /NAME with NAME.json from a data folder, and 404 when there is none.
 */
package backend;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class BackendServer {

    private BackendServer() {
    }

    /** Serves [folder] on the loopback address; port 0 takes a free port. */
    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath().substring(1) + ".json");
            if ("GET".equals(exchange.getRequestMethod()) && file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Arguments: the data folder and the port. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("Backend stand-in serving " + args[0] + " on port " + server.getAddress().getPort());
    }
}
