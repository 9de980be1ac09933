// Stand-in for the app's backend (Constants.CATEGORIES_BASE_URL) and for the image host that the
// adapters name: neither can be had here. JDK alone; run as `java stubs/Backend.java [port]`
// (default 8089) from the project folder, and point the app at it with the JVM's proxy setting
// -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>, so each request line carries the whole URL.
// GET .../webservice/player/<list>?field=value answers, as a JSON array, the rows of
// stubs/<list>.tsv (a header of field names, then one row a line) whose fields equal the query's
// values; GET .../assets/uploads/files/<name> answers stubs/files/<name>. Anything else is 404.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Backend {
    static final Path HOME = Path.of("stubs");
    static final String LISTS = "/webservice/player/", FILES = "/assets/uploads/files/";

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", Backend::handle);
        server.start();
        System.out.println("backend stand-in listening on 127.0.0.1:" + port);
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int lists = path.indexOf(LISTS), files = path.indexOf(FILES);
        Path file = null;
        String type = "image/png";
        if (lists >= 0) {
            file = HOME.resolve(path.substring(lists + LISTS.length()) + ".tsv");
            type = "application/json; charset=utf-8";
        } else if (files >= 0) {
            file = HOME.resolve("files").resolve(path.substring(files + FILES.length()));
        }
        if (file == null || path.contains("..") || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = lists >= 0
                ? rows(Files.readAllLines(file), query(exchange.getRequestURI().getRawQuery())).getBytes(StandardCharsets.UTF_8)
                : Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    static String rows(List<String> lines, Map<String, String> query) {
        String[] names = lines.get(0).split("\t");
        StringBuilder json = new StringBuilder("[");
        for (String line : lines.subList(1, lines.size())) {
            if (line.isEmpty()) continue;
            String[] values = line.split("\t", -1);
            Map<String, String> row = new HashMap<>();
            for (int i = 0; i < names.length; i++) row.put(names[i], i < values.length ? values[i] : "");
            if (!row.entrySet().containsAll(query.entrySet())) continue;
            json.append(json.length() > 1 ? "," : "").append('{');
            for (int i = 0; i < names.length; i++) {
                json.append(i > 0 ? "," : "").append(string(names[i])).append(':').append(string(row.get(names[i])));
            }
            json.append('}');
        }
        return json.append(']').toString();
    }

    static String string(String value) {
        return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
