// Stand-in for the app's backend servers, which can't be had here: a small HTTP server on this
// machine (JDK's com.sun.net.httpserver) that serves every endpoint the app's services call. Routes
// match the end of the request path, so the app's own base URLs work once a request's host is
// pointed here. The start configuration comes from `settings` (template, homeUrl).
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class BackendServer {
    public interface Route {
        /** Returns the reply: a JSON string, or an object that Gson writes. */
        Object handle(Request request) throws Exception;
    }

    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final String body;
        private final HttpExchange exchange;

        Request(HttpExchange exchange, String body) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.body = body;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                }
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The body as a JSON object ({} when empty). */
        public JsonObject json() {
            return body.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
        }

        /** A query value, or a top-level primitive of a JSON body. */
        public String param(String name) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            JsonObject json = json();
            return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
        }
    }

    public final Properties settings;
    public final Accounts accounts = new Accounts();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;

    public BackendServer(Properties settings) {
        this.settings = settings;
        route("api/app/startConfig", request -> {
            JsonObject result = new JsonObject();
            result.addProperty("typeId", settings.getProperty("template", ""));
            result.addProperty("linkUrl", settings.getProperty("homeUrl", ""));
            result.addProperty("extendParams", "");
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 1);
            reply.add("result", result);
            return reply;
        });
        accounts.register(this);
        FlowerRoutes.register(this);
        VideoRoutes.register(this);
    }

    public void route(String pathSuffix, Route route) {
        routes.put(pathSuffix, route);
    }

    public BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] reply;
            int status = 200;
            try {
                Request request = new Request(exchange, read(exchange.getRequestBody()));
                Route route = null;
                for (Map.Entry<String, Route> entry : routes.entrySet()) {
                    if (request.path.endsWith(entry.getKey())) {
                        route = entry.getValue();
                    }
                }
                if (route == null) {
                    status = 404;
                    reply = "{\"code\":404,\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
                } else {
                    Object result = route.handle(request);
                    reply = (result instanceof String ? (String) result : gson.toJson(result)).getBytes(StandardCharsets.UTF_8);
                }
            } catch (Exception e) {
                status = 500;
                reply = ("{\"code\":500,\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(status, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Reads a data file that ships beside this class. */
    public static String resource(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            return read(in);
        }
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Starts a server with the given template; `java stubs.BackendServer [template]` runs it alone. */
    public static void main(String[] args) throws Exception {
        Properties settings = new Properties();
        settings.setProperty("template", args.length > 0 ? args[0] : "");
        System.out.println(new BackendServer(settings).start().baseUrl());
    }
}
