// Stand-in for the eco ad server and the cross-promotion server, on this machine: a login gets a
// token, every ad request gets "no content" (no ad), the cross list is empty. start() points the
// clients' base URL settings at it.
package com.obrinex.ads;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import cache.ApiClientFactory;
import network.cross.api.client.retrofit.ApiClient;

public final class AdServerStandIn implements AutoCloseable {
    private final HttpServer server;

    private AdServerStandIn(HttpServer server) {
        this.server = server;
    }

    public static AdServerStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = null;
            if (path.endsWith("/auth/login")) body = "{\"access_token\":\"local\"}";
            else if (path.endsWith("/cross/auth/token")) body = "{\"status\":\"success\",\"data\":{\"token\":\"local\"}}";
            else if (path.endsWith("/cross/apps")) body = "{\"data\":[]}";
            else if (path.endsWith("/cross/clicks")) body = "{\"success\":true}";
            if (body == null) {
                exchange.sendResponseHeaders(204, -1);
            } else {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        ApiClientFactory.INSTANCE.setBaseUrl(url);
        ApiClient.baseUrl = url + "cross/";
        ApiClient.api = null;
        ApiClient.retrofit = null;
        return new AdServerStandIn(server);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
