// Stand-in for the eco ad server and the cross-promotion server, on this machine: a login gets a
// token, every ad request gets "no content" (no ad), the cross list is empty, and the more-apps list
// (ads/list-app) is a page of the apps a run or test hands it in moreApps. start() points the
// clients' base URL settings at it.
package com.obrinex.ads;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.google.gson.Gson;

import cache.ApiClientFactory;
import network.cross.api.client.retrofit.ApiClient;

public final class AdServerStandIn implements AutoCloseable {
    /** The apps the more-apps page lists (none unless a run or test adds them). */
    public static final List<String> moreApps = new ArrayList<>();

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
            else if (path.endsWith("/ads/list-app")) body = "{\"adType\":0,\"rewardType\":\"\",\"rewardAmount\":0,\"htmlStr\":"
                    + new Gson().toJson(moreApps.stream().map(app -> "<li>" + app + "</li>").collect(Collectors.joining("", "<ul>", "</ul>")))
                    + ",\"background_ads\":null,\"refreshTime\":0,\"countDown\":0,\"autoClose\":false}";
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
