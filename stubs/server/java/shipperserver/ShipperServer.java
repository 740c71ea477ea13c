/*
 * Stand-in for the shipper app's server (the real one can't be had): a plain Java program on the
 * JDK's HttpServer, listening on 127.0.0.1, its data in memory, seeded from the JSON files in
 * stubs/server/seed. Every answer is {"resultCode","resultMsg","data"} plus other top-level keys;
 * a route that needs a login answers "-20" without a valid token in the "token" header.
 * Uploaded files that an area keeps are served, as they came, under /upload/.
 * Each area of the app adds its endpoints in an own class, registered by one line in start().
 * Run: java shipperserver.ShipperServer [port] (or -Dshipper.port=...); port 0 takes a free one.
 */
package shipperserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.Map;

public class ShipperServer {

    /** The request header that carries the login token. */
    public static final String TOKEN_HEADER = "token";

    public interface Handler {
        JSONObject answer(Call call) throws Exception;
    }

    public final Store store;
    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> kept = new ConcurrentHashMap<>();
    private final AtomicInteger keptCount = new AtomicInteger();

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("shipper.port", "8080"));
        System.out.println("shipper server stand-in on http://127.0.0.1:" + start(port).port());
    }

    /** Starts a server with a fresh store seeded from the folder named by -Dshipper.seed. */
    public static ShipperServer start(int port) throws IOException {
        ShipperServer server = new ShipperServer(port, Store.seed(new File(System.getProperty("shipper.seed", "stubs/server/seed"))));
        UserArea.register(server);
        WaybillArea.register(server);
        ShipmArea.register(server);
        MessageArea.register(server);
        NewsArea.register(server);
        AccountArea.register(server);
        ShipGoodsArea.register(server);
        GoodsSourceArea.register(server);
        FileArea.register(server);
        BiddingArea.register(server);
        ShipMapArea.register(server);
        server.http.start();
        return server;
    }

    private ShipperServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::dispatch);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** A route anyone may call. */
    public void open(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** A route that answers "-20" unless the request carries a valid token. */
    public void secured(String path, Handler handler) {
        routes.put(path, call -> call.user == null ? Reply.fail("-20", "请先登录") : handler.answer(call));
    }

    /** Keeps an uploaded file; answers the URL that serves it. */
    public String keep(String fileName, byte[] data) {
        String path = "/upload/" + keptCount.incrementAndGet() + "-" + fileName.replaceAll("[^\\w.-]", "_");
        kept.put(path, data);
        return "http://127.0.0.1:" + port() + path;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (kept.containsKey(path)) {
            send(exchange, 200, kept.get(path), String.valueOf(URLConnection.guessContentTypeFromName(path)));
            return;
        }
        Handler handler = routes.get(path);
        int status = 200;
        JSONObject reply;
        try {
            Call call = handler == null ? null : Call.read(exchange, store);
            if (handler == null) {
                status = 404;
                reply = Reply.fail("-404", "no endpoint " + path);
            } else {
                reply = handler.answer(call);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.fail("-1", String.valueOf(e));
        }
        send(exchange, status, JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
