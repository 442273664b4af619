// Stand-in for the real web site the app reads (game and skin pages, images, recommend.json):
// a static file server for the files under stubs/site on http://localhost:18080/.
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

public final class LocalSite {
    public static final String BASE = "http://localhost:18080/";
    private static final int PORT = 18080;

    private static HttpServer server;

    private LocalSite() {
    }

    /**
     * Starts serving stubs/site (relative to the working directory) once per JVM; later calls do
     * nothing. The server's threads are daemons, so they don't keep the JVM alive.
     */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        Path root = Paths.get("stubs", "site").toAbsolutePath().normalize();
        HttpServer created;
        try {
            created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("LocalSite: cannot bind port " + PORT, e);
        }
        created.createContext("/", exchange -> {
            try {
                serve(exchange, root);
            } finally {
                exchange.close();
            }
        });
        created.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "LocalSite-worker");
            thread.setDaemon(true);
            return thread;
        }));
        // The dispatcher thread takes its daemon flag from the thread that calls start().
        Thread starter = new Thread(created::start, "LocalSite-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        server = created;
    }

    private static void serve(HttpExchange exchange, Path root) throws IOException {
        String method = exchange.getRequestMethod();
        boolean head = "HEAD".equals(method);
        if (!head && !"GET".equals(method)) {
            exchange.sendResponseHeaders(405, -1);
            return;
        }
        String path = exchange.getRequestURI().getPath();
        if (path == null || path.contains("..")) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        Path file = root.resolve(path.replaceFirst("^/+", "")).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] body = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", contentType(file.getFileName().toString()));
        if (head) {
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        if (name.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        if (name.endsWith(".png")) {
            return "image/png";
        }
        return "application/octet-stream";
    }
}
