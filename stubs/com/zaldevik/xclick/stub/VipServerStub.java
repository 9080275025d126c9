// Stand-in for the maker's VIP server: a local HTTP server answering the app's /api calls; nobody it makes is VIP and no order is ever paid.
package com.zaldevik.xclick.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers /api/login, baseInfo, getConfig, order, logout and cancel in the envelope the app reads
 * ({code, msg, data}: code 200 for success, 10000 for a placed order). Users and tokens live while
 * it runs. Start it with main (address from the vip_host setting) or, in a test, with new.
 */
public class VipServerStub {

    /** A user as baseInfo answers it. */
    static class User {
        String user_id;
        String nickname;
        String avatar = "";
        int is_vip;
        int is_forever;
        String vip_expire_date = "";
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    /** Sign-in code or device id to user_id. */
    private final Map<String, String> accounts = new HashMap<>();
    /** user_id to its token. */
    private final Map<String, String> tokens = new HashMap<>();
    /** The VIP packages getConfig lists; a test may change them. */
    public final List<Map<String, Object>> packages = new ArrayList<>();
    /** The parameters of each order placed, none of them ever paid. */
    public final List<Map<String, String>> orders = new ArrayList<>();
    private int lastUserId;

    public VipServerStub(String host, int port) throws IOException {
        addPackage("1", "月度会员", "18", "30", 0);
        addPackage("2", "年度会员", "68", "198", 1);
        addPackage("3", "终身会员", "98", "298", 0);
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Makes a user VIP, lifelong or until expireDate. Billing is not rebuilt: only a test calls this. */
    public synchronized void setVip(String userId, boolean forever, String expireDate) {
        User user = users.get(userId);
        user.is_vip = 1;
        user.is_forever = forever ? 1 : 0;
        user.vip_expire_date = expireDate;
    }

    private void addPackage(String id, String title, String price, String originalPrice, int preference) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("config_id", id);
        row.put("title", title);
        row.put("price", price);
        row.put("original_price", originalPrice);
        row.put("is_preference", preference);
        packages.add(row);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        readParams(exchange.getRequestURI().getRawQuery(), params);
        readParams(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        Map<String, Object> reply;
        synchronized (this) {
            reply = answer(exchange.getRequestURI().getPath().substring("/api/".length()), params);
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> answer(String api, Map<String, String> p) {
        if (api.equals("getConfig")) return reply(200, "ok", packages);
        if (api.equals("login")) return login(p);
        User user = users.get(p.get("user_id"));
        if (user == null || !p.getOrDefault("token", "").equals(tokens.get(user.user_id))) {
            return reply(401, "请先登录", null);
        }
        switch (api) {
            case "baseInfo":
                return reply(200, "ok", user);
            case "logout":
                tokens.remove(user.user_id);
                return reply(200, "已退出", null);
            case "cancel":
                tokens.remove(user.user_id);
                users.remove(user.user_id);
                accounts.values().remove(user.user_id);
                return reply(200, "已注销", null);
            case "order":
                return order(p);
            default:
                return reply(404, "未知接口:" + api, null);
        }
    }

    private Map<String, Object> login(Map<String, String> p) {
        String code = p.getOrDefault("code", "");
        String device = p.getOrDefault("device_id", "");
        String account = !code.isEmpty() ? "code:" + code : !device.isEmpty() ? "device:" + device : null;
        if (account == null) return reply(400, "缺少登录参数", null);
        String userId = accounts.get(account);
        if (userId == null) {
            User user = new User();
            user.user_id = userId = String.valueOf(++lastUserId);
            String nickname = p.getOrDefault("nickname", "");
            user.nickname = !nickname.isEmpty() ? nickname
                    : (code.startsWith("qq") ? "QQ用户" : code.startsWith("wechat") ? "微信用户" : "游客") + userId;
            users.put(userId, user);
            accounts.put(account, userId);
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(userId, token.toString());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token.toString());
        data.put("user_id", userId);
        return reply(200, "ok", data);
    }

    /** Places an order that stays unpaid: the payment stand-ins never report it paid. */
    private Map<String, Object> order(Map<String, String> p) {
        boolean known = false;
        for (Map<String, Object> row : packages) known |= row.get("config_id").equals(p.get("config_id"));
        if (!known) return reply(400, "套餐不存在", null);
        orders.add(p);
        String orderNo = "stub" + orders.size();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_no", orderNo);
        if ("ali".equals(p.get("pay_type"))) {
            data.put("link", "order_no=" + orderNo);
        } else {
            data.put("appid", "stub");
            data.put("partnerid", "stub");
            data.put("prepayid", orderNo);
            data.put("noncestr", orderNo);
            data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.put("package", "Sign=WXPay");
            data.put("sign", "stub");
        }
        return reply(10000, "下单成功", data);
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    private static void readParams(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** Runs at the address given as argument, else xclick.vip.host, else vip_host of src/main/res/values/config.xml. */
    public static void main(String[] args) throws IOException {
        String host = args.length > 0 ? args[0] : System.getProperty("xclick.vip.host");
        if (host == null) {
            String config = new String(Files.readAllBytes(Paths.get("src/main/res/values/config.xml")), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("name=\"vip_host\"[^>]*>([^<]+)<").matcher(config);
            host = m.find() ? m.group(1).trim() : "http://localhost:8765";
        }
        URI uri = URI.create(host);
        new VipServerStub(uri.getHost(), uri.getPort());
        System.out.println("VIP server stand-in listening at " + host);
    }
}
