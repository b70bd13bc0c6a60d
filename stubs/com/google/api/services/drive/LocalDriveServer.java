// Stand-in for the Google Drive v3 server: an HTTP server on this machine that answers the Drive
// calls the app makes (files list with a query, get, download, create and update with or without
// content, add/remove parents, delete) and keeps the files it is sent.
package com.google.api.services.drive;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Unlike Drive, it holds everything in memory, sends full metadata whatever the fields parameter
 * asks for, and returns a whole listing in one page with no page token.
 */
public final class LocalDriveServer {
    private static final GsonFactory JSON = GsonFactory.getDefaultInstance();
    private static final Pattern IN_PARENTS = Pattern.compile("'((?:[^'\\\\]|\\\\.)*)'\\s+in\\s+parents");
    private static final Pattern EQUALS = Pattern.compile("(\\w+)\\s*=\\s*(.+)");

    private final Map<String, File> files = new LinkedHashMap<>();
    private final Map<String, byte[]> contents = new HashMap<>();
    private final Map<String, File> pendingUploads = new HashMap<>();
    private final HttpServer server;
    private int nextId;

    private LocalDriveServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on the given port (0 picks a free one). */
    public static LocalDriveServer start(int port) throws IOException {
        LocalDriveServer drive = new LocalDriveServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        drive.server.createContext("/", exchange -> {
            try {
                drive.handle(exchange);
            } catch (Throwable e) {
                e.printStackTrace();
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
            }
        });
        drive.server.start();
        return drive;
    }

    /** The root address to give the Drive client. */
    public String rootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** What the server holds now. */
    public synchronized List<File> files() {
        return new ArrayList<>(files.values());
    }

    public synchronized byte[] content(String id) {
        return contents.get(id);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        if (method == null) method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        boolean gzip = "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"));
        byte[] body = (gzip ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody()).readAllBytes();
        boolean upload = path.startsWith("/upload/");
        String id = path.replaceFirst("^/(upload/)?drive/v3/files/?", "");

        if (query.containsKey("upload_id")) {
            // Second step of a resumable upload: the content itself.
            File file = pendingUploads.remove(query.get("upload_id"));
            contents.put(file.getId(), body);
            files.put(file.getId(), file);
            send(exchange, 200, file);
        } else if (method.equals("GET") && id.isEmpty()) {
            List<File> found = new ArrayList<>();
            for (File file : files.values()) {
                if (matches(file, query.get("q"))) found.add(file);
            }
            send(exchange, 200, new FileList().setFiles(found));
        } else if (!id.isEmpty() && !files.containsKey(id)) {
            GenericJson error = new GenericJson();
            GenericJson detail = new GenericJson();
            detail.put("code", 404);
            detail.put("message", "File not found: " + id);
            error.put("error", detail);
            send(exchange, 404, error);
        } else if (method.equals("GET") && "media".equals(query.get("alt"))) {
            byte[] data = contents.getOrDefault(id, new byte[0]);
            exchange.sendResponseHeaders(200, data.length == 0 ? -1 : data.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
        } else if (method.equals("GET")) {
            send(exchange, 200, files.get(id));
        } else if (method.equals("DELETE")) {
            delete(id);
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        } else {
            // POST creates, PATCH updates; with content the metadata waits for the upload step.
            File sent = body.length == 0 ? new File() : JSON.fromString(new String(body, StandardCharsets.UTF_8), File.class);
            File file = method.equals("POST") ? create(sent) : files.get(id);
            // An update applies only name, mimeType, modifiedTime and parent changes; other fields
            // sent, such as trashed or description, are dropped, where Drive would apply them.
            if (!method.equals("POST")) {
                if (sent.getName() != null) file.setName(sent.getName());
                if (sent.getMimeType() != null) file.setMimeType(sent.getMimeType());
                file.setModifiedTime(sent.getModifiedTime() != null ? sent.getModifiedTime() : new DateTime(System.currentTimeMillis()));
                List<String> parents = new ArrayList<>(file.getParents());
                if (query.containsKey("removeParents")) parents.removeAll(List.of(query.get("removeParents").split(",")));
                if (query.containsKey("addParents")) parents.addAll(List.of(query.get("addParents").split(",")));
                file.setParents(parents);
            }
            // Any request under /upload/ is taken as the first step of a resumable upload; Drive
            // also takes multipart and simple media uploads in one request, which this server does
            // not.
            if (upload) {
                String uploadId = "upload" + (++nextId);
                pendingUploads.put(uploadId, file);
                exchange.getResponseHeaders().add("Location", rootUrl() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + uploadId);
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            } else {
                files.put(file.getId(), file);
                send(exchange, 200, file);
            }
        }
    }

    private File create(File sent) {
        long now = System.currentTimeMillis();
        File file = sent.clone();
        file.setId("drive" + (++nextId));
        if (file.getParents() == null) file.setParents(Collections.singletonList("root"));
        if (file.getModifiedTime() == null) file.setModifiedTime(new DateTime(now));
        file.setCreatedTime(new DateTime(now));
        file.setTrashed(false);
        return file;
    }

    /** Deleting a folder deletes what it holds, as on Drive. */
    private void delete(String id) {
        files.remove(id);
        contents.remove(id);
        for (File child : new ArrayList<>(files.values())) {
            if (child.getParents() != null && child.getParents().contains(id)) delete(child.getId());
        }
    }

    /** A query is terms joined by "and": 'id' in parents, field='value', trashed=false. */
    private static boolean matches(File file, String q) {
        if (q == null) return true;
        // A term that is neither an 'in parents' test nor a field=value equality, such as name
        // contains 'x' or name != 'x', is skipped and so lets every file through, where Drive
        // would filter on it.
        for (String term : q.split("\\s+and\\s+")) {
            term = term.trim().replaceAll("^\\(+|\\)+$", "").trim();
            Matcher parent = IN_PARENTS.matcher(term);
            Matcher equals = EQUALS.matcher(term);
            if (parent.matches()) {
                if (file.getParents() == null || !file.getParents().contains(unquote(parent.group(1)))) return false;
            } else if (equals.matches()) {
                Object value = file.get(equals.group(1));
                String wanted = equals.group(2).trim();
                wanted = wanted.startsWith("'") ? unquote(wanted.substring(1, wanted.length() - 1)) : wanted;
                if (!wanted.equals(String.valueOf(value))) return false;
            }
        }
        return true;
    }

    private static String unquote(String value) {
        return value.replaceAll("\\\\(.)", "$1");
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, GenericJson json) throws IOException {
        byte[] data = JSON.toString(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }
}
