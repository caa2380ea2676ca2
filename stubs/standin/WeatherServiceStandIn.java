/*
 * Stand-in for the QWeather web service, written for this project for the start and the tests
 * only; the real service can't be reached from here. A small HTTP server on a free loopback port
 * answers each API path with the JSON it was given (files from a folder, named by path, e.g.
 * v7/weather/now.json for /v7/weather/now, or put() by a test) with 200, and 404 otherwise.
 * Put url() into the system property qweather.host to send the app's QWeather calls here.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class WeatherServiceStandIn {
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private HttpServer server;

    public WeatherServiceStandIn() {
    }

    public WeatherServiceStandIn(File folder) throws IOException {
        Path root = folder.toPath();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root)) {
            files = walk.filter(p -> p.toString().endsWith(".json")).collect(Collectors.toList());
        }
        for (Path file : files) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '/');
            put("/" + name.substring(0, name.length() - ".json".length()),
                    new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        }
    }

    public void put(String path, String json) {
        answers.put(path, json);
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String json = answers.get(exchange.getRequestURI().getPath());
                if (json == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    byte[] body = json.getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                    exchange.sendResponseHeaders(200, body.length);
                    OutputStream out = exchange.getResponseBody();
                    out.write(body);
                    out.close();
                }
                exchange.close();
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
