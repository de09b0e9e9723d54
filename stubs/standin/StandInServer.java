// Stand-in for the game's servers (the YC server of sdk.xml sdkParamsDomain: login.do, createOrder.do,
// xinge_notify.do; the collect host: the *.gif beacons, the behaviour upload and collect/game/mobileConfig.do;
// the update .apk download): a small HTTP server on the loopback, http://127.0.0.1:18093/, that records every
// request and answers plainly, computing each answer from the request.
package standin;

import com.haowanyou.proxy.utils.StringUtil;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class StandInServer {

    public static final int PORT = 18093;

    /** Result code of login.do: "0" success, "1616" token invalid, anything else a refused login. */
    public static volatile String loginResult = "0";
    /** Result code of createOrder.do: "0" the order is created, anything else refused. */
    public static volatile String orderResult = "0";

    /** The content of a served .apk. */
    public static final byte[] APK_BYTES = "PK\u0003\u0004stand-in apk".getBytes();

    private static final String SERVER_PROPERTY = "standin.StandInServer.server";
    private static final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    private static HttpServer server;

    /** One request as received: method, path, and its query and url-encoded form parameters. */
    public static class Request {
        public final String method, path;
        public final Map<String, String> params;

        public Request(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = Collections.unmodifiableMap(params);
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }

    /**
     * Starts the server once. A server that another copy of this class started (another class loader in the
     * same process) is stopped first, so the one running always records into this copy.
     */
    public static synchronized void start() {
        Object running = System.getProperties().get(SERVER_PROPERTY);
        if (server != null && running == server) {
            return;
        }
        if (running instanceof HttpServer) {
            ((HttpServer) running).stop(0);
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot listen on 127.0.0.1:" + PORT, e);
        }
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "standin-server");
                t.setDaemon(true);
                return t;
            }
        }));
        server.start();
        System.getProperties().put(SERVER_PROPERTY, server);
    }

    public static String url() {
        return "http://127.0.0.1:" + PORT + "/";
    }

    public static List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<Request>(requests);
        }
    }

    /** The requests whose path ends with pathSuffix. */
    public static List<Request> requests(String pathSuffix) {
        List<Request> found = new ArrayList<Request>();
        for (Request r : requests()) {
            if (r.path.endsWith(pathSuffix)) {
                found.add(r);
            }
        }
        return found;
    }

    /** Forgets the requests and restores the default answers. */
    public static void clear() {
        requests.clear();
        loginResult = "0";
        orderResult = "0";
    }

    private static void answer(HttpExchange exchange) throws IOException {
        try {
            // taken from the raw target, so that a doubled slash ("//collect/...") stays part of the path
            String target = exchange.getRequestURI().toString();
            int q = target.indexOf('?');
            String path = URLDecoder.decode(q < 0 ? target : target.substring(0, q), "UTF-8");
            Map<String, String> params = new LinkedHashMap<String, String>();
            parseForm(q < 0 ? null : target.substring(q + 1), params);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(exchange.getRequestBody());
            if (contentType != null && contentType.contains("application/x-www-form-urlencoded")) {
                parseForm(new String(body, "UTF-8"), params);
            }
            requests.add(new Request(exchange.getRequestMethod(), path, params));

            if (path.endsWith(".apk")) {
                send(exchange, "application/vnd.android.package-archive", APK_BYTES);
            } else if (path.endsWith(".gif")) {
                send(exchange, "image/gif", new byte[0]);
            } else if (path.endsWith("login.do")) {
                sendJson(exchange, login(params));
            } else if (path.endsWith("createOrder.do")) {
                sendJson(exchange, createOrder(params));
            } else {
                // xinge_notify.do, collect/game/mobileConfig.do and the behaviour upload: a plain acknowledgement
                JSONObject json = new JSONObject();
                json.put("code", "0");
                json.put("msg", "ok");
                sendJson(exchange, json);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The uid is derived from the channel user id (pport); the token from the user id and its password.
     * A login without a passport (pport) or password (pword) is refused.
     */
    private static JSONObject login(Map<String, String> params) {
        JSONObject json = new JSONObject();
        String code = value(params, "pport").isEmpty() || value(params, "pword").isEmpty() ? "1" : loginResult;
        json.put("code", code);
        if ("0".equals(code)) {
            String passport = value(params, "pport");
            String token = StringUtil.MD5(passport + ":" + value(params, "pword"));
            json.put("msg", "ok");
            json.put("uid", String.valueOf(Long.parseLong(StringUtil.MD5(passport).substring(0, 12), 16)));
            json.put("access_token", token);
            json.put("rzType", "0");
            json.put("server_id", value(params, "sid"));
        } else if ("1616".equals(code)) {
            json.put("msg", "token invalid");
        } else {
            json.put("msg", "login refused");
        }
        return json;
    }

    /** The order id is derived from the game's order number (prodNo). An order without a user (uid) is refused. */
    private static JSONObject createOrder(Map<String, String> params) {
        JSONObject json = new JSONObject();
        String code = value(params, "uid").isEmpty() ? "1" : orderResult;
        json.put("code", code);
        if ("0".equals(code)) {
            json.put("msg", "ok");
            json.put("orderId", "YC" + value(params, "prodNo"));
            json.put("prodNo", value(params, "prodNo"));
            json.put("uid", value(params, "uid"));
            json.put("shopId", value(params, "shopId"));
            json.put("num", value(params, "num"));
            json.put("cash", value(params, "cash"));
            json.put("notify_url", value(params, "notifyUrl"));
        } else if ("1616".equals(code)) {
            json.put("msg", "token invalid");
        } else {
            json.put("msg", "order refused");
        }
        return json;
    }

    private static String value(Map<String, String> params, String key) {
        String v = params.get(key);
        return v == null ? "" : v;
    }

    private static void sendJson(HttpExchange exchange, JSONObject json) throws IOException {
        send(exchange, "application/json;charset=utf-8", json.toJSONString().getBytes("UTF-8"));
    }

    private static void send(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
