/*
 * Stand-in for the game's update server (Constant.UPDATE_URL). LoadingActivity posts its form to
 * /version/updateItem; the answer comes from a releases file, a JSON object mapping channel ->
 * release object (versionCode, version, forceUpdate, downloadUrl, appstore, h5, intent,
 * downloadwebsite, ...). Files under /download/<name> are served from a directory.
 */
package org.cocos2dx.javascript;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class UpdateServer {
    private final File releasesFile;
    private final File filesDir;
    private final HttpServer server;
    private volatile Map<String, String> lastForm;

    /**
     * Starts listening on 127.0.0.1 with an ephemeral port. The releases file is read on every
     * request, so a test may rewrite it between requests.
     */
    public UpdateServer(File releasesFile, File filesDir) throws IOException {
        this.releasesFile = releasesFile;
        this.filesDir = filesDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/version/updateItem", this::updateItem);
        server.createContext("/download/", this::download);
        server.start();
    }

    /** "http://127.0.0.1:PORT", to put into Constant.UPDATE_URL. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The form fields of the last /version/updateItem request, or null if none came yet. */
    public Map<String, String> lastForm() {
        return lastForm;
    }

    public void stop() {
        server.stop(0);
    }

    private void updateItem(HttpExchange ex) throws IOException {
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> form = new HashMap<>();
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            lastForm = Collections.unmodifiableMap(form);

            JSONObject releases = new JSONObject(new String(Files.readAllBytes(releasesFile.toPath()), StandardCharsets.UTF_8));
            JSONObject release = releases.optJSONObject(form.getOrDefault("channel", ""));
            JSONObject answer = new JSONObject();
            answer.put("statusCode", 0);
            answer.put("data", release == null ? "" : release.toString());
            send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void download(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/download/".length());
        File file = new File(filesDir, name);
        if (!file.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        ex.close();
    }
}
