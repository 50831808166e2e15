// Stand-in for the app's outside hosts, which cannot be had here: the "Atlas" backend (accounts,
// mileage, banners, customer service), the "Business" backend (templates, stickers, bubbles, fonts,
// consumables, feedback, firmware, upload tokens), the file host and the object-storage upload
// endpoint. One HTTP server on a loopback port:
//   POST /api/ApiService/apiRoute            Atlas; the operation is requestType + fun in the body
//   POST /api/{path}.{module}/{action}       Business
//   GET  /files/...                          files (uploads first, then the catalog's files)
//   POST /upload                             multipart upload (token, key, file), as the Qiniu stand-in sends it
// Every API body must carry the signature that the HprtSecurity stand-in (stubs/jni) makes: "sign"
// over the sorted pairs, with a timestamp ("timestamp" / "time_stamp") not older than 5 minutes.
// The catalog (stubs/standin/data/catalog.json and its files/) is read from the folder in the
// system property "standin.seed"; accounts, e-mail codes (mail/<address>.txt), feedback and uploads
// are kept in the folder "standin.dir" (default target/standin). start() sets the settings that
// point the app at it (RetrofitFactory's toc.* properties, qiniu.upload.url).
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class StandInServer {
    /** The secrets of the HprtSecurity stand-in (stubs/jni/HprtSecurity.c). */
    static final String ATLAS_SECRET = "atlas-stand-in-secret";
    static final String BUSINESS_SECRET = "business-stand-in-secret";
    static final int OK = 200;
    static final int FAILED = 201;
    static final int BAD_SIGNATURE = 401;
    static final int LOGIN_EXPIRED = 212;
    private static final long SIGNATURE_WINDOW_SECONDS = 300;
    private static final long CODE_VALID_MILLIS = 10 * 60 * 1000L;

    private static StandInServer running;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final File seedDir;
    private final File dataDir;
    private final JsonObject catalog;
    private final long tokenTtlMillis;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts;
    private final List<Feedback> feedback;
    private final Set<String> usedCodes;
    private final Set<String> uploadTokens = new LinkedHashSet<>();
    private final Map<String, MailCode> mailCodes = new HashMap<>();
    private HttpServer server;
    private String host;

    /** One registered user (kept in accounts.json). */
    static final class Account {
        String id;
        String userId;
        String email;
        String passwordHash;
        long registerTime;
        String token;
        long tokenTime;
        String nickname = "";
        int sex;
        long birthday;
        String autograph = "";
        String headPic = "";
        float mileage;
        List<String> specCodes = new ArrayList<>();
    }

    /** One feedback entry (kept in feedback.json). */
    static final class Feedback {
        int id;
        String userId;
        String type;
        String scene;
        String printerType;
        String describe;
        String image;
        String email;
        String phone;
        String accept;
        int status;
        long createTime;
        String reply = "";
    }

    private static final class MailCode {
        final String code;
        final int event;
        final long time;

        MailCode(String code, int event, long time) {
            this.code = code;
            this.event = event;
            this.time = time;
        }
    }

    /** An answer: the result code, its message and the data. */
    private static final class Result {
        final int code;
        final String message;
        final Object data;

        Result(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    private StandInServer(File seedDir, File dataDir, long tokenTtlMillis) throws IOException {
        this.seedDir = seedDir;
        this.dataDir = dataDir;
        this.tokenTtlMillis = tokenTtlMillis;
        this.catalog = JsonParser.parseString(read(new File(seedDir, "catalog.json"))).getAsJsonObject();
        if (!dataDir.isDirectory() && !dataDir.mkdirs()) {
            throw new IOException("cannot create " + dataDir);
        }
        Map<String, Account> storedAccounts = load("accounts.json", new TypeToken<LinkedHashMap<String, Account>>() { }.getType());
        List<Feedback> storedFeedback = load("feedback.json", new TypeToken<ArrayList<Feedback>>() { }.getType());
        Set<String> storedCodes = load("used-codes.json", new TypeToken<LinkedHashSet<String>>() { }.getType());
        this.accounts = storedAccounts != null ? storedAccounts : new LinkedHashMap<>();
        this.feedback = storedFeedback != null ? storedFeedback : new ArrayList<>();
        this.usedCodes = storedCodes != null ? storedCodes : new LinkedHashSet<>();
    }

    /**
     * Starts the servers once (later calls give the same port) on 127.0.0.1 (port: system property
     * "standin.port", default any free one) and points the app's settings at them. Returns the port.
     */
    public static synchronized int start() throws IOException {
        if (running == null) {
            StandInServer s = new StandInServer(
                    new File(System.getProperty("standin.seed", "stubs/standin/data")),
                    new File(System.getProperty("standin.dir", "target/standin")),
                    Long.parseLong(System.getProperty("standin.token.ttl.seconds", "604800")) * 1000L);
            s.listen(Integer.parseInt(System.getProperty("standin.port", "0")));
            running = s;
        }
        return running.server.getAddress().getPort();
    }

    /** The folder where accounts, e-mail codes, feedback and uploads are kept. */
    public static synchronized File dataDir() {
        return running == null ? null : running.dataDir;
    }

    /** The e-mail code last "sent" to the address (the content of mail/<address>.txt), or null. */
    public static String mailedCode(String email) throws IOException {
        File file = new File(new File(dataDir(), "mail"), email + ".txt");
        return file.isFile() ? read(file).trim() : null;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("stand-in servers on http://127.0.0.1:" + start() + "/");
    }

    private void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::api);
        server.createContext("/files/", this::files);
        server.createContext("/upload", this::upload);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("toc.base.url", host + "/");
        System.setProperty("toc.atlas.url", host + "/");
        System.setProperty("toc.business.url", host + "/");
        System.setProperty("toc.image.url", host + "/files/uploads");
        System.setProperty("qiniu.upload.url", host + "/upload");
    }

    // ---- HTTP ----

    private void api(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> body = new TreeMap<>();
            JsonElement json = JsonParser.parseString(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    body.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
                }
            }
            String token = exchange.getRequestHeaders().getFirst("Token");
            if (path.equals("/api/ApiService/apiRoute")) {
                Result r = checkSignature(body, "timestamp", ATLAS_SECRET) ? atlas(body, token) : new Result(BAD_SIGNATURE, "bad signature", null);
                send(exchange, 200, "application/json", answer("ResultCode", "Reason", "Data", r));
                return;
            }
            // /api/{path}.{module}/{action}; "upgrade.Firmware/ytUpGrade" has a fixed path.
            String[] parts = path.substring("/api/".length()).split("/");
            int dot = parts[0].indexOf('.');
            if (parts.length != 2 || dot < 0) {
                send(exchange, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String call = parts[0].substring(dot + 1).toLowerCase(Locale.ROOT) + "/" + parts[1];
            Result r = checkSignature(body, "time_stamp", BUSINESS_SECRET) ? business(call, body, token) : new Result(BAD_SIGNATURE, "bad signature", null);
            send(exchange, 200, "application/json", answer("code", "msg", "data", r));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private byte[] answer(String codeKey, String messageKey, String dataKey, Result r) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(codeKey, r.code);
        out.put(messageKey, r.message);
        out.put(dataKey, r.data);
        return gson.toJson(out).replace("{host}", host).getBytes(StandardCharsets.UTF_8);
    }

    private void files(HttpExchange exchange) throws IOException {
        String rel = exchange.getRequestURI().getPath().substring("/files/".length());
        File file = null;
        if (!rel.contains("..")) {
            file = new File(new File(dataDir, "files"), rel);
            if (!file.isFile()) {
                file = new File(new File(seedDir, "files"), rel);
            }
        }
        if (file == null || !file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
    }

    /** Stores the "file" part under uploads/<key> when the "token" part is one that qiniuToken gave. */
    private void upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            send(exchange, 400, "text/plain", "multipart form expected".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, byte[]> parts = multipart(readAll(exchange.getRequestBody()), type.substring(b + "boundary=".length()).replace("\"", ""));
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : "";
        // Without a key part this stub names the file with a random UUID, whereas Qiniu's form
        // upload by default uses the file's hash as the key.
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : UUID.randomUUID().toString();
        boolean known;
        synchronized (this) {
            known = uploadTokens.contains(token);
        }
        if (!known) {
            send(exchange, 401, "application/json", "{\"error\":\"bad token\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // This stub refuses a key that contains a slash, though Qiniu accepts slashes in keys.
        if (!parts.containsKey("file") || key.contains("/") || key.contains("..")) {
            send(exchange, 400, "application/json", "{\"error\":\"no file\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        File dir = new File(dataDir, "files/uploads");
        dir.mkdirs();
        Files.write(new File(dir, key).toPath(), parts.get("file"));
        // This stub answers only with the key, whereas Qiniu's form upload by default answers with
        // both the hash and the key.
        send(exchange, 200, "application/json", gson.toJson(Map.of("key", key)).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = text.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.length();
            if (text.startsWith("--", start)) {
                break;
            }
            int next = text.indexOf("\r\n" + delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = text.indexOf("\r\n\r\n", start);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = text.substring(start, headerEnd);
                int n = headers.indexOf("name=\"");
                if (n >= 0) {
                    String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
                    parts.put(name, text.substring(headerEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1));
                }
            }
            pos = next + 2;
        }
        return parts;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- signature ----

    /** The same signature as the HprtSecurity stand-in makes, and a timestamp within the window. */
    static boolean checkSignature(Map<String, String> body, String timestampKey, String secret) {
        String sign = body.get("sign");
        String timestamp = body.get(timestampKey);
        if (sign == null || timestamp == null) {
            return false;
        }
        try {
            if (Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(timestamp)) > SIGNATURE_WINDOW_SECONDS) {
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(body).entrySet()) {
            if (!e.getKey().equals("sign") && e.getValue() != null) {
                text.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        text.append("key=").append(secret);
        return sha256(text.toString()).equals(sign);
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- Atlas ----

    private synchronized Result atlas(Map<String, String> body, String token) throws IOException {
        String op = body.get("requestType") + "/" + body.get("fun");
        switch (op) {
            case "User/sendEmail":
                return sendEmail(str(body, "email"), (int) num(body, "event"));
            case "User/registerLogin":
                return register(str(body, "email"), str(body, "password"), str(body, "code"));
            case "User/newLogin":
                return login(str(body, "email"), str(body, "password"));
            case "User/newEditUserPwd":
                return resetPassword(str(body, "email"), str(body, "code"), str(body, "newPwd"));
            case "Third/ad":
                return ok(Map.of("list", List.of()));
            case "File/onlineServiceUrl":
                return ok(Map.of("url", catalog.get("serviceUrl").getAsString() + "?model=" + str(body, "model")));
            case "Consume/newHmConsumePrint": {
                JsonObject code = codeOf(str(body, "snEnc"));
                return code == null ? fail("unknown code") : ok(Map.of("type", code.get("spec_code").getAsString()));
            }
            default:
                break;
        }
        Account account = byUserId(str(body, "userId"));
        if (account == null) {
            return fail("no such user");
        }
        // A request without a token is the app's own follow-up right after log-in or register (it
        // reads the profile before it has stored the user); a token that is not the current one has
        // expired.
        if (token != null && !loggedIn(account, token)) {
            return new Result(LOGIN_EXPIRED, "login expired, please log in again", null);
        }
        switch (op) {
            case "User/ytUserInfo":
                return ok(userInfo(account));
            case "User/editUserInfo":
                account.nickname = str(body, "nickname");
                account.sex = (int) num(body, "sex");
                account.birthday = (long) num(body, "birthday");
                account.autograph = str(body, "autograph");
                account.headPic = str(body, "head_pic");
                saveAccounts();
                return ok(userInfo(account));
            case "Consume/userConsume":
                return ok(Map.of("inc_count", account.mileage));
            case "Consume/decConsume": {
                // decNum is the signed change the app sends (negative for a print).
                float change = (float) num(body, "decNum");
                if (account.mileage + change < 0) {
                    return fail("not enough print mileage");
                }
                account.mileage += change;
                saveAccounts();
                return ok(Map.of("inc_count", account.mileage));
            }
            case "Consume/hmConsumePrint": {
                String sn = str(body, "snEnc");
                JsonObject code = codeOf(sn);
                if (code == null) {
                    return fail("unknown code");
                }
                if (!usedCodes.add(sn)) {
                    return fail("this code has been used");
                }
                String spec = code.get("spec_code").getAsString();
                account.mileage += code.get("mileage").getAsFloat();
                if (!account.specCodes.contains(spec)) {
                    account.specCodes.add(spec);
                }
                saveAccounts();
                write("used-codes.json", usedCodes);
                return ok(Map.of("type", spec));
            }
            default:
                return fail("unknown operation " + op);
        }
    }

    private Result sendEmail(String email, int event) throws IOException {
        if (!email.contains("@")) {
            return fail("please enter a valid e-mail address");
        }
        boolean exists = accounts.containsKey(email.toLowerCase(Locale.ROOT));
        if (event == 1 && exists) {
            return fail("this e-mail address is already registered");
        }
        if (event == 2 && !exists) {
            return fail("this e-mail address is not registered");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        mailCodes.put(email.toLowerCase(Locale.ROOT), new MailCode(code, event, System.currentTimeMillis()));
        File mail = new File(dataDir, "mail");
        mail.mkdirs();
        Files.write(new File(mail, email.toLowerCase(Locale.ROOT) + ".txt").toPath(), (code + "\n").getBytes(StandardCharsets.UTF_8));
        return ok(Map.of());
    }

    private boolean takeCode(String email, String code, int event) {
        MailCode sent = mailCodes.get(email);
        if (sent == null || sent.event != event || !sent.code.equals(code)
                || System.currentTimeMillis() - sent.time > CODE_VALID_MILLIS) {
            return false;
        }
        mailCodes.remove(email);
        return true;
    }

    private Result register(String email, String password, String code) throws IOException {
        String key = email.toLowerCase(Locale.ROOT);
        if (accounts.containsKey(key)) {
            return fail("this e-mail address is already registered");
        }
        if (password.isEmpty()) {
            return fail("please enter a password");
        }
        if (!takeCode(key, code, 1)) {
            return fail("wrong or expired verification code");
        }
        Account a = new Account();
        a.id = String.valueOf(accounts.size() + 1);
        a.userId = String.valueOf(100000 + accounts.size() + 1);
        a.email = email;
        a.passwordHash = sha256(password);
        a.registerTime = System.currentTimeMillis() / 1000;
        a.nickname = email.substring(0, email.indexOf('@'));
        accounts.put(key, a);
        return ok(newSession(a));
    }

    private Result login(String email, String password) throws IOException {
        Account a = accounts.get(email.toLowerCase(Locale.ROOT));
        if (a == null || !a.passwordHash.equals(sha256(password))) {
            return fail("wrong e-mail address or password");
        }
        return ok(newSession(a));
    }

    private Result resetPassword(String email, String code, String password) throws IOException {
        String key = email.toLowerCase(Locale.ROOT);
        Account a = accounts.get(key);
        if (a == null) {
            return fail("this e-mail address is not registered");
        }
        if (password.isEmpty()) {
            return fail("please enter a password");
        }
        if (!takeCode(key, code, 2)) {
            return fail("wrong or expired verification code");
        }
        a.passwordHash = sha256(password);
        // a reset ends the old log-in
        a.token = null;
        saveAccounts();
        return ok(Map.of());
    }

    /** A new log-in token; returns the user as the app's User bean reads it. */
    private Map<String, Object> newSession(Account a) throws IOException {
        a.token = UUID.randomUUID().toString().replace("-", "");
        a.tokenTime = System.currentTimeMillis();
        saveAccounts();
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", a.id);
        user.put("userid", a.userId);
        user.put("usertype", 1);
        user.put("score", 0);
        user.put("registertime", a.registerTime);
        user.put("thirdtype", 1);
        user.put("email", a.email);
        user.put("phone", "");
        user.put("token", a.token);
        return user;
    }

    private static Map<String, Object> userInfo(Account a) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("birthday", a.birthday);
        info.put("head_pic", a.headPic);
        info.put("nickname", a.nickname);
        info.put("sex", a.sex);
        info.put("autograph", a.autograph);
        return info;
    }

    private boolean loggedIn(Account a, String token) {
        return a.token != null && a.token.equals(token) && System.currentTimeMillis() - a.tokenTime <= tokenTtlMillis;
    }

    private Account byUserId(String userId) {
        for (Account a : accounts.values()) {
            if (a.userId.equals(userId)) {
                return a;
            }
        }
        return null;
    }

    private JsonObject codeOf(String sn) {
        JsonElement code = catalog.getAsJsonObject("codes").get(sn);
        return code == null ? null : code.getAsJsonObject();
    }

    // ---- Business ----

    private synchronized Result business(String call, Map<String, String> body, String token) throws IOException {
        String userId = str(body, "userid");
        Account account = userId.isEmpty() ? null : byUserId(userId);
        if (!userId.isEmpty() && (account == null || !loggedIn(account, token))) {
            return new Result(LOGIN_EXPIRED, "login expired, please log in again", null);
        }
        String model = str(body, "printer_type");
        switch (call) {
            case "template/commonCategory":
                return ok(catalog.get("templateCategories"));
            case "template/commonTemplateList": {
                int cat = (int) num(body, "cat_id");
                List<JsonObject> list = filter("templates", model, str(body, "title"));
                list.removeIf(o -> cat > 0 && o.get("cat_id").getAsInt() != cat);
                return ok(Map.of("list", page(list, body)));
            }
            case "template/logoCategory":
                return ok(catalog.get("stickCategories"));
            case "template/logoList":
            case "template/bubbleList": {
                int cat = (int) num(body, "cat_id");
                List<JsonObject> list = filter(call.equals("template/logoList") ? "sticks" : "bubbles", "", "");
                list.removeIf(o -> o.get("cat_id").getAsInt() != cat);
                return ok(Map.of("count", list.size(), "list", page(list, body)));
            }
            case "template/bubbleCategory":
                return ok(catalog.get("bubbleCategories"));
            case "template/typefaceList":
                return ok(catalog.get("fonts"));
            case "template/userSpecCode": {
                String spec = str(body, "spec_code");
                if (account == null || filter("consumables", "", "").stream().noneMatch(o -> spec.equals(o.get("spec_code").getAsString()))) {
                    return fail("unknown consumable");
                }
                if (!account.specCodes.contains(spec)) {
                    account.specCodes.add(spec);
                    saveAccounts();
                }
                return ok(Map.of());
            }
            case "template/matchingModels": {
                // An unsupported serial is an error answer with its message, which the app shows.
                for (JsonElement sn : catalog.getAsJsonArray("unsupportedSerials")) {
                    if (sn.getAsString().equals(str(body, "sn"))) {
                        return fail("This printer is not supported by the app");
                    }
                }
                return ok(true);
            }
            case "template/getTemplateList": {
                List<JsonObject> already = new ArrayList<>();
                List<JsonObject> not = new ArrayList<>();
                for (JsonObject o : filter("consumables", model, "")) {
                    (owns(account, o) ? already : not).add(o);
                }
                return ok(Map.of("already", already, "not", not));
            }
            case "template/consumeTemplateList": {
                List<JsonObject> list = filter("consumables", "", "");
                list.removeIf(o -> !o.get("spec_code").getAsString().equals(str(body, "title")));
                return ok(Map.of("count", list.size(), "list", list));
            }
            case "template/newType": {
                Set<String> types = new LinkedHashSet<>();
                for (JsonObject o : filter("consumables", model, "")) {
                    types.add(o.get("category").getAsString());
                }
                return ok(types);
            }
            case "template/getSizeLong": {
                List<JsonObject> list = filter("consumables", model, "");
                list.removeIf(o -> !o.get("category").getAsString().equals(str(body, "size_log")));
                return ok(Map.of("list", page(list, body)));
            }
            case "template/getTemplateNew":
                return ok(Map.of("list", page(filter("consumables", model, str(body, "title")), body)));
            case "template/getUserTemplate": {
                List<JsonObject> list = filter("consumables", model, "");
                list.removeIf(o -> !owns(account, o));
                return ok(Map.of("list", page(list, body)));
            }
            case "template/getCarousel":
                return ok(Map.of("list", List.of()));
            case "firmware/ytUpGrade": {
                JsonObject newest = null;
                for (JsonElement e : catalog.getAsJsonArray("firmware")) {
                    JsonObject f = e.getAsJsonObject();
                    if (f.get("model").getAsString().equals(str(body, "printerModel"))
                            && (newest == null || compareVersions(f.get("versionName").getAsString(), newest.get("versionName").getAsString()) > 0)) {
                        newest = f;
                    }
                }
                return newest == null ? fail("no firmware for this model") : ok(newest);
            }
            case "feedback/condition":
                return ok(catalog.get("feedbackCondition"));
            case "feedback/qiniuToken": {
                String uploadToken = UUID.randomUUID().toString();
                uploadTokens.add(uploadToken);
                return ok(Map.of("token", uploadToken));
            }
            case "feedback/addFeedback": {
                Feedback f = new Feedback();
                f.id = feedback.size() + 1;
                f.userId = userId;
                f.type = str(body, "type");
                f.scene = str(body, "scene");
                f.printerType = model;
                f.describe = str(body, "describe");
                f.image = str(body, "image");
                f.email = str(body, "email");
                f.phone = str(body, "phone");
                f.accept = str(body, "is_accept");
                f.createTime = System.currentTimeMillis() / 1000;
                feedback.add(f);
                write("feedback.json", feedback);
                return ok(Map.of("id", f.id));
            }
            case "feedback/feedbackList": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Feedback f : feedback) {
                    if (account != null && f.userId.equals(userId)) {
                        list.add(feedbackBean(f, false));
                    }
                }
                return ok(Map.of("count", list.size(), "list", list));
            }
            case "feedback/feedbackDetail":
                for (Feedback f : feedback) {
                    if (account != null && f.userId.equals(userId) && f.id == (int) num(body, "id")) {
                        return ok(feedbackBean(f, true));
                    }
                }
                return fail("no such feedback");
            default:
                return fail("unknown operation " + call);
        }
    }

    private static Map<String, Object> feedbackBean(Feedback f, boolean detail) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", f.id);
        bean.put("type", f.type);
        bean.put("scene", f.scene);
        bean.put("describe", f.describe);
        bean.put("image", f.image);
        bean.put("status", f.status);
        bean.put("create_time", f.createTime);
        if (detail) {
            bean.put("printer_type", f.printerType);
            bean.put("reply", f.reply);
        }
        return bean;
    }

    private static boolean owns(Account account, JsonObject consumable) {
        return account != null && account.specCodes.contains(consumable.get("spec_code").getAsString());
    }

    /** The catalog's entries of that kind, for the printer model (when given) and with the title containing the text. */
    private List<JsonObject> filter(String kind, String model, String title) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : catalog.getAsJsonArray(kind)) {
            JsonObject o = e.getAsJsonObject();
            JsonArray models = o.getAsJsonArray("printer_types");
            if (!model.isEmpty() && models != null && !models.contains(new com.google.gson.JsonPrimitive(model))) {
                continue;
            }
            if (!title.isEmpty() && !o.get("title").getAsString().toLowerCase(Locale.ROOT).contains(title.toLowerCase(Locale.ROOT))) {
                continue;
            }
            list.add(o);
        }
        return list;
    }

    /** Page "page" (from 1) of "size" entries; without a size, everything. */
    private static <T> List<T> page(List<T> list, Map<String, String> body) {
        int size = (int) num(body, "size");
        if (size <= 0) {
            return list;
        }
        int from = Math.max(0, ((int) num(body, "page") - 1) * size);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    // ---- helpers ----

    private static Result ok(Object data) {
        return new Result(OK, "success", data);
    }

    private static Result fail(String message) {
        return new Result(FAILED, message, null);
    }

    private static String str(Map<String, String> body, String key) {
        String value = body.get(key);
        return value == null ? "" : value.trim();
    }

    private static double num(Map<String, String> body, String key) {
        try {
            return Double.parseDouble(str(body, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void saveAccounts() throws IOException {
        write("accounts.json", accounts);
    }

    private void write(String name, Object value) throws IOException {
        File file = new File(dataDir, name);
        File temp = new File(dataDir, name + ".tmp");
        Files.write(temp.toPath(), gson.toJson(value).getBytes(StandardCharsets.UTF_8));
        Files.move(temp.toPath(), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    private <T> T load(String name, java.lang.reflect.Type type) throws IOException {
        File file = new File(dataDir, name);
        return file.isFile() ? gson.fromJson(read(file), type) : null;
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
