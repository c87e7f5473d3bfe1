// Stand-in for the account server calls of the account settings screens (profile, nickname, full
// name, gender, birthday, avatar, password) and of real-name verification (query, verify, delete),
// which cannot be reached from this machine. A loopback HTTP server put in front of the account
// server stand-in: it answers these paths for the accounts the account server holds, from its own
// records (profile fields, the verified name and ID number, failed attempts, pending captcha), and
// passes every other request on to the account server stand-in unchanged.
package standin.accountserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import standin.accountweb.AccountWebStandIn;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SettingsServerStandIn {
    /** Codes of the verification answers, as the verify screens read them. */
    public static final int CODE_CAPTCHA_REQUIRED = 1112603;
    public static final int CODE_ALREADY_VERIFIED = 1112604;
    public static final int CODE_NAME_NOT_MATCH = 1112611;
    public static final int CODE_TIME_LIMIT = 2010003;
    public static final int CODE_REMOVE_NOT_VERIFIED = 1112608;
    public static final int CODE_REMOVE_NAME_NOT_MATCH = 1112613;
    public static final int CODE_TOKEN_INVALID = AccountServerStandIn.CODE_TOKEN_EXPIRED;
    /** Failed attempts after which a token is refused for a while. */
    public static final int MAX_FAILED_ATTEMPTS = 5;

    /** The profile fields the server keeps for one account (the name fields live on the account). */
    public static final class Profile {
        public String sex;
        public String birthday;
        public String firstName;
        public String lastName;
        public String avatarUrl;
        /** The contact (MOBILE or EMAIL) the user is asked to bind again; null when none. */
        public String unbindContact;
        /** Whether a screen lock password is bound to the account. */
        public boolean screenPassBound;
    }

    /** What the server keeps about one account's verification. */
    public static final class Record {
        public String realName;
        public String idNumber;
        public int failedAttempts;
    }

    private final AccountServerStandIn accountServer;
    private final Gson gson = new Gson();
    private final Map<String, Profile> profiles = new ConcurrentHashMap<>();
    private final Map<String, Record> records = new ConcurrentHashMap<>();
    private final Set<String> captchaRequired = Collections.synchronizedSet(new HashSet<>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public SettingsServerStandIn(AccountServerStandIn accountServer) {
        this.accountServer = accountServer;
    }

    private AccountServerStandIn.Account byToken(String token) {
        return accountServer.byToken(token);
    }

    public Profile profile(AccountServerStandIn.Account account) {
        return profiles.computeIfAbsent(account.ssoid, k -> new Profile());
    }

    /** The next verification of the account asks for a captcha first. */
    public void requireCaptcha(AccountServerStandIn.Account account) {
        captchaRequired.add(account.ssoid);
    }

    public Record record(AccountServerStandIn.Account account) {
        return records.get(account.ssoid);
    }

    /** The paths asked of this server, oldest first (forwarded ones included). */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        requests.add(path);
        byte[] body = readAll(exchange.getRequestBody());
        JsonObject reply;
        switch (path) {
            case "real-name/query":
                reply = query(parse(body));
                break;
            case "v5.9/real-name/verify":
                reply = verify(parse(body));
                break;
            case "real-name/delete":
                reply = delete(parse(body));
                break;
            case "api/user/v8.2/guide-info":
                reply = guideInfo(parse(body));
                break;
            case "api/user/v8.2/basic-info":
                reply = basicInfo(parse(body));
                break;
            case "api/setting/v8.2/update-sex":
                reply = updateField(parse(body), "sex");
                break;
            case "api/setting/v8.2/update-birthday":
                reply = updateField(parse(body), "birthday");
                break;
            case "api/setting/v8.2/update-nick-name":
                reply = updateNickName(parse(body));
                break;
            case "api/setting/v8.2/update-full-name":
                reply = updateFullName(parse(body));
                break;
            case "api/setting/v8.2/update-login-passwd-by-old":
                reply = updatePasswordByOld(parse(body));
                break;
            case "api/user/v8.2/update-avatar":
                reply = updateAvatar(parse(body));
                break;
            case "v5.6/screenpasswd/check-bind-screenpass":
                reply = checkBindScreenPass(parse(body));
                break;
            case "v5.0/common-check/get-business-url":
                reply = businessUrl(parse(body));
                break;
            default:
                forward(exchange, body);
                return;
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JsonObject query(JsonObject in) {
        AccountServerStandIn.Account account = byToken(str(in, "userToken"));
        if (account == null) {
            return error(CODE_TOKEN_INVALID, "token invalid", null);
        }
        Record record = records.get(account.ssoid);
        JsonObject data = new JsonObject();
        boolean verified = record != null && record.realName != null;
        data.addProperty("certificateStatus", verified ? "AUTHENTICATED" : "UNAUTHENTICATED");
        if (verified) {
            data.addProperty("realName", maskName(record.realName));
            data.addProperty("idNumber", maskId(record.idNumber));
        }
        return success(data);
    }

    private synchronized JsonObject verify(JsonObject in) {
        AccountServerStandIn.Account account = byToken(str(in, "userToken"));
        if (account == null) {
            return error(CODE_TOKEN_INVALID, "token invalid", null);
        }
        Record record = records.computeIfAbsent(account.ssoid, k -> new Record());
        if (record.realName != null) {
            return error(CODE_ALREADY_VERIFIED, "already verified", null);
        }
        if (record.failedAttempts >= MAX_FAILED_ATTEMPTS) {
            return error(CODE_TIME_LIMIT, "too many attempts", null);
        }
        if (captchaRequired.contains(account.ssoid) && isEmpty(str(in, "captchaTicket"))) {
            JsonObject errorData = new JsonObject();
            errorData.addProperty("captchaHtml", "<html><body>captcha</body></html>");
            return error(CODE_CAPTCHA_REQUIRED, "captcha required", errorData);
        }
        captchaRequired.remove(account.ssoid);
        String realName = str(in, "realName");
        String idNumber = str(in, "idNumber");
        if (isEmpty(realName) || !isValidIdNumber(idNumber)) {
            record.failedAttempts++;
            return error(CODE_NAME_NOT_MATCH, "name does not match the id number", null);
        }
        record.realName = realName;
        record.idNumber = idNumber;
        record.failedAttempts = 0;
        JsonObject data = new JsonObject();
        data.addProperty("isSuccess", true);
        return success(data);
    }

    private synchronized JsonObject delete(JsonObject in) {
        AccountServerStandIn.Account account = byToken(str(in, "userToken"));
        if (account == null) {
            return error(CODE_TOKEN_INVALID, "token invalid", null);
        }
        Record record = records.get(account.ssoid);
        if (record == null || record.realName == null) {
            return error(CODE_REMOVE_NOT_VERIFIED, "not verified", null);
        }
        if (!record.realName.equals(str(in, "realName")) || !record.idNumber.equalsIgnoreCase(String.valueOf(str(in, "idNumber")))) {
            return error(CODE_REMOVE_NAME_NOT_MATCH, "name does not match the id number", null);
        }
        record.realName = null;
        record.idNumber = null;
        JsonObject data = new JsonObject();
        data.addProperty("isSuccess", true);
        return success(data);
    }

    // ---- settings ----

    private synchronized JsonObject guideInfo(JsonObject in) {
        AccountServerStandIn.Account account = byToken(str(in, "authToken"));
        if (account == null) {
            return error(CODE_TOKEN_INVALID, "token invalid", null);
        }
        return success(profileJson(account));
    }

    private synchronized JsonObject basicInfo(JsonObject in) {
        AccountServerStandIn.Account account = byToken(str(in, "token"));
        if (account == null) {
            return error(CODE_TOKEN_INVALID, "token invalid", null);
        }
        return success(profileJson(account));
    }

    private JsonObject profileJson(AccountServerStandIn.Account account) {
        Profile profile = profile(account);
        JsonObject data = new JsonObject();
        data.addProperty("ssoid", account.ssoid);
        data.addProperty("accountName", account.loginName);
        data.addProperty("userName", account.userName);
        data.addProperty("country", account.country);
        data.addProperty("sex", profile.sex);
        data.addProperty("birthday", profile.birthday);
        data.addProperty("firstName", profile.firstName);
        data.addProperty("lastName", profile.lastName);
        data.addProperty("avatarUrl", profile.avatarUrl);
        data.addProperty("maskedMobile", mask(account.loginName));
        data.addProperty("unbindContact", profile.unbindContact == null ? "NONE" : profile.unbindContact);
        return data;
    }

    private synchronized JsonObject updateField(JsonObject in, String field) {
        AccountServerStandIn.Account account = byToken(str(in, "tokenA"));
        if (account == null) {
            return error(CODE_TOKEN_INVALID, "token invalid", null);
        }
        String value = str(in, field);
        Profile profile = profile(account);
        if ("sex".equals(field)) {
            if (!"M".equals(value) && !"F".equals(value)) {
                return error(AccountServerStandIn.CODE_BAD_REQUEST, "sex must be M or F", null);
            }
            profile.sex = value;
        } else {
            if (value == null || !value.matches("\\d{4}-\\d{2}-\\d{2}")) {
                return error(AccountServerStandIn.CODE_BAD_REQUEST, "birthday must be yyyy-MM-dd", null);
            }
            profile.birthday = value;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("data", value);
        return reply;
    }

    private synchronized JsonObject updateNickName(JsonObject in) {
        AccountServerStandIn.Account account = byToken(str(in, "tokenA"));
        if (account == null) {
            return error(CODE_TOKEN_INVALID, "token invalid", null);
        }
        String userName = str(in, "userName");
        if (isEmpty(userName) || userName.trim().isEmpty()) {
            return error(AccountServerStandIn.CODE_BAD_REQUEST, "nickname missing", null);
        }
        account.userName = userName.trim();
        JsonObject data = new JsonObject();
        data.addProperty("userName", account.userName);
        return success(data);
    }

    private synchronized JsonObject updateFullName(JsonObject in) {
        AccountServerStandIn.Account account = byToken(str(in, "tokenA"));
        if (account == null) {
            return error(CODE_TOKEN_INVALID, "token invalid", null);
        }
        String firstName = str(in, "firstName");
        String lastName = str(in, "lastName");
        if (isEmpty(firstName) || isEmpty(lastName)) {
            return error(AccountServerStandIn.CODE_BAD_REQUEST, "name missing", null);
        }
        Profile profile = profile(account);
        profile.firstName = firstName;
        profile.lastName = lastName;
        JsonObject data = new JsonObject();
        data.addProperty("realName", firstName + " " + lastName);
        return success(data);
    }

    private synchronized JsonObject updatePasswordByOld(JsonObject in) {
        AccountServerStandIn.Account account = byToken(str(in, "tokenA"));
        if (account == null) {
            return error(CODE_TOKEN_INVALID, "token invalid", null);
        }
        if (account.password == null || !account.password.equals(str(in, "oldPasswd"))) {
            return error(AccountServerStandIn.CODE_WRONG_PASSWORD, "wrong password", null);
        }
        String newPassword = str(in, "newPasswd");
        if (isEmpty(newPassword)) {
            return error(AccountServerStandIn.CODE_BAD_REQUEST, "new password missing", null);
        }
        account.password = newPassword;
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("data", "ok");
        return reply;
    }

    private synchronized JsonObject updateAvatar(JsonObject in) {
        AccountServerStandIn.Account account = byToken(str(in, "authToken"));
        if (account == null) {
            return error(CODE_TOKEN_INVALID, "token invalid", null);
        }
        String avatarUrl = str(in, "avatarUrl");
        if (isEmpty(avatarUrl)) {
            return error(AccountServerStandIn.CODE_BAD_REQUEST, "avatar missing", null);
        }
        profile(account).avatarUrl = avatarUrl;
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("data", true);
        return reply;
    }

    private synchronized JsonObject checkBindScreenPass(JsonObject in) {
        AccountServerStandIn.Account account = byToken(str(in, "originToken"));
        if (account == null) {
            return error(CODE_TOKEN_INVALID, "token invalid", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("bind", profile(account).screenPassBound);
        return success(data);
    }

    /**
     * The page of a business (the app sends its token as gameId and the business type as SNs), on
     * the account web page host.
     */
    private synchronized JsonObject businessUrl(JsonObject in) {
        AccountServerStandIn.Account account = byToken(str(in, "gameId"));
        if (account == null) {
            return error(CODE_TOKEN_INVALID, "token invalid", null);
        }
        String type = str(in, "SNs");
        if (isEmpty(type)) {
            return error(AccountServerStandIn.CODE_BAD_REQUEST, "business type missing", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("requestUrl", AccountWebStandIn.configuredUrl() + "page/" + type + "?ssoid=" + account.ssoid);
        return success(data);
    }

    private static String mask(String loginName) {
        if (loginName == null || loginName.length() < 7) {
            return loginName;
        }
        return loginName.substring(0, 3) + "****" + loginName.substring(loginName.length() - 4);
    }

    /** An 18-character resident ID number whose last character is its ISO 7064 MOD 11-2 check. */
    static boolean isValidIdNumber(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checks = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return Character.toUpperCase(id.charAt(17)) == checks[sum % 11];
    }

    private static String maskName(String name) {
        return name.length() <= 1 ? name : "*" + name.substring(1);
    }

    private static String maskId(String id) {
        return id.length() < 2 ? id : id.charAt(0) + "****************" + id.charAt(id.length() - 1);
    }

    private void forward(HttpExchange exchange, byte[] body) throws IOException {
        URL target = new URL(accountServer.baseUrl() + exchange.getRequestURI().toString().replaceFirst("^/+", ""));
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        connection.setRequestMethod(exchange.getRequestMethod());
        // the headers the app sent (the account server reads the caller's package from them)
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            if (!header.getKey().equalsIgnoreCase("Host") && !header.getKey().equalsIgnoreCase("Content-Length")) {
                connection.setRequestProperty(header.getKey(), String.join(",", header.getValue()));
            }
        }
        if (body.length > 0) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        int code = connection.getResponseCode();
        InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        byte[] reply = in == null ? new byte[0] : readAll(in);
        String replyType = connection.getContentType();
        if (replyType != null) {
            exchange.getResponseHeaders().add("Content-Type", replyType);
        }
        exchange.sendResponseHeaders(code, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
        connection.disconnect();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    private static JsonObject parse(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject in, String key) {
        JsonElement value = in.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static JsonObject success(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject error(int code, String message, JsonObject errorData) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        if (errorData != null) {
            error.add("errorData", errorData);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.add("error", error);
        return reply;
    }
}
