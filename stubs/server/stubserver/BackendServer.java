// Replacement for the app's backend, which cannot be had: HTTP on 127.0.0.1:80 and HTTPS on 127.0.0.1:443
// for every host the app names (stubs/hosts points them here). Routes on the path's last part, keeps its
// state in memory (Store) and answers JSON in the shapes the app's models read.
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {

    /** One endpoint: reads the request, answers a JSON-able object, or a String sent as it is. */
    public interface Endpoint {
        Object handle(Request request);
    }

    /** An endpoint that needs a session: it runs with the user whose token the request carries. */
    public interface UserEndpoint {
        Object handle(Request request, Store.User user);
    }

    /** A parsed request: form or multipart values, uploaded files, and the path. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        Request(String path) {
            this.path = path;
        }

        public String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        /** A value the app sends Base64-encoded (mobile, password, pass, amount, order_no). */
        public String decoded(String key) {
            String v = get(key);
            try {
                return new String(Base64.getMimeDecoder().decode(v), StandardCharsets.UTF_8).trim();
            } catch (IllegalArgumentException e) {
                return v;
            }
        }
    }

    private static BackendServer shared;

    public final Store store;
    /** The endpoints that were called over plain HTTP, where anyone on the network reads what they carry. */
    public final Set<String> cleartext = ConcurrentHashMap.newKeySet();
    /** For tests: the endpoints that answer a server error (HTTP 500), as a failing backend does. */
    public final Set<String> failing = ConcurrentHashMap.newKeySet();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer http;
    private HttpsServer https;

    public BackendServer(Store store) {
        this.store = store;
        new AccountEndpoints(store).register(this);
        new FindEndpoints(store).register(this);
        new TaskEndpoints(store).register(this);
        new MineEndpoints(store).register(this);
    }

    /** The one server of this JVM, started on first use (tests and the start share it). */
    public static synchronized BackendServer shared() throws Exception {
        if (shared == null) {
            shared = new BackendServer(Store.fromDataFiles());
            shared.start(80, 443);
        }
        return shared;
    }

    public void on(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
    }

    public void start(int httpPort, int httpsPort) throws Exception {
        String address = System.getProperty("server.address", "127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(address, httpPort), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        https = HttpsServer.create(new InetSocketAddress(address, httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", this::serve);
        https.setExecutor(Executors.newFixedThreadPool(4));
        https.start();
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    private static SSLContext sslContext() throws Exception {
        String file = System.getProperty("server.keystore", "target/server.jks");
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(file)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            Request req = new Request(path);
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                parseForm(query, req.params);
            }
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), req.params);
            }
            String page = store.page(path);
            if (page != null) {
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] upload = store.upload(path);
            if (upload != null) {
                send(ex, 200, "application/octet-stream", upload);
                return;
            }
            String name = path.substring(path.lastIndexOf('/') + 1);
            Endpoint endpoint = endpoints.get(name);
            if (endpoint == null) {
                send(ex, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!(ex instanceof HttpsExchange)) {
                cleartext.add(name);
            }
            if (failing.contains(name)) {
                send(ex, 500, "text/plain", "server error".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object answer;
            synchronized (store) {
                answer = endpoint.handle(req);
            }
            String text = answer instanceof String ? (String) answer : gson.toJson(answer);
            send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request req) {
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split("--" + boundary)) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(head, "name");
            if (name == null) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (attribute(head, "filename") != null) {
                req.files.put(name, bytes);
            } else {
                req.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        int at = head.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    /** {"re": re, "info": info} plus the given fields at the top level. */
    public static Map<String, Object> answer(String re, Object info) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("re", re);
        m.put("info", info);
        return m;
    }

    public static Map<String, Object> ok(Object info) {
        return answer("1", info);
    }

    public static Map<String, Object> refuse(String info) {
        return answer("0", info);
    }

    /** The answer for a request whose token names no session. */
    public static Map<String, Object> sessionGone() {
        return answer("-1", "登录已过期，请重新登录");
    }

    /** The endpoint, for a request whose token names a session; else the answer that the session is gone. */
    public static Endpoint withUser(Store store, UserEndpoint endpoint) {
        return r -> {
            Store.User user = store.byToken(r.get("token"));
            return user == null ? sessionGone() : endpoint.handle(r, user);
        };
    }

    /** A value the app reads Base64-encoded (prices, wallet, credit money). */
    public static String encoded(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the server on its own until killed: `java stubserver.BackendServer`. */
    public static void main(String[] args) throws Exception {
        shared();
        System.out.println("replacement backend on 127.0.0.1:80 and :443 (keystore " + new File(
                System.getProperty("server.keystore", "target/server.jks")).getAbsolutePath() + ")");
    }
}
