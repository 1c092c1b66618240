// Stand-in for WeChat's OAuth sign-in service (the /sns/oauth2/access_token and /sns/userinfo
// endpoints): a small HTTP server on 127.0.0.1 that issues a token and an openid for an auth
// code and answers the profile for a token it issued.
package wechatoauth;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Serves the sign-in token exchange, the profile lookup and generated avatar images from one
 * loopback server that start creates lazily, with issued tokens kept in a shared map.
 */
public class WeChatOAuthServer {

    private static String baseUrl;
    // access_token -> openid, for the tokens this server has issued.
    private static final Map<String, String> tokens = new ConcurrentHashMap<>();

    /**
     * Starts the server once and returns its base address, "http://127.0.0.1:<port>". Later calls
     * return the same address.
     */
    public static synchronized String start() {
        if (baseUrl != null) {
            return baseUrl;
        }
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/sns/oauth2/access_token", WeChatOAuthServer::accessToken);
        server.createContext("/sns/userinfo", WeChatOAuthServer::userInfo);
        server.createContext("/avatar/", WeChatOAuthServer::avatar);
        // The dispatcher thread inherits daemon status from the thread that starts it, so the
        // server never keeps the JVM alive.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return baseUrl;
    }

    /** Exchanges appid, secret and code for a token; the same code always gives the same openid. */
    private static void accessToken(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        String code = query.get("code");
        JSONObject answer = new JSONObject();
        try {
            // WeChat requires grant_type, lets a code work only once and expires it within
            // minutes; this stub ignores grant_type, accepts any non-empty appid and secret, and
            // gives the same answer each time a code is reused.
            if (isEmpty(query.get("appid")) || isEmpty(query.get("secret")) || isEmpty(code)) {
                answer.put("errcode", 40029).put("errmsg", "invalid code");
            } else {
                String openid = "o" + hash("openid:" + code).substring(0, 27);
                String token = hash("token:" + query.get("appid") + ":" + code);
                // Tokens issued here never expire, although the answer reports 7200 seconds.
                tokens.put(token, openid);
                answer.put("access_token", token)
                        .put("expires_in", 7200)
                        .put("refresh_token", hash("refresh:" + token))
                        .put("openid", openid)
                        .put("scope", "snsapi_userinfo");
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Returns the profile of the user a known access_token belongs to. */
    private static void userInfo(HttpExchange exchange) throws IOException {
        // WeChat also requires an openid parameter on this call; this stub ignores it and looks up
        // the token alone.
        String token = query(exchange).get("access_token");
        String openid = token == null ? null : tokens.get(token);
        JSONObject answer = new JSONObject();
        try {
            if (openid == null) {
                answer.put("errcode", 40001).put("errmsg", "invalid credential");
            } else {
                answer.put("openid", openid)
                        .put("nickname", "喵友" + openid.substring(1, 5))
                        .put("headimgurl", baseUrl + "/avatar/" + openid + ".png")
                        .put("sex", 0);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A small square PNG whose colour comes from the requested path. */
    private static void avatar(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = exchange.getRequestURI().getPath().hashCode() & 0xFFFFFF;
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static Map<String, String> query(HttpExchange exchange) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String hash(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
