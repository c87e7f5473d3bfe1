// Stand-in for the account center's sign-in server (the "AC" host), which cannot be reached from
// this machine. A loopback HTTP server that speaks the JSON the account center's Retrofit APIs and
// beans use: it keeps the accounts registered with it, checks passwords and the codes it issued
// (codes are kept here for tests to read, no SMS is sent), asks for a captcha when told to, and
// issues and refreshes primary and per-app tokens.
package standin.accountserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import com.platform.usercenter.common.action.ActionMatcher;
import standin.accountweb.AccountWebStandIn;

import java.net.BindException;
import java.net.InetAddress;
import java.net.URI;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AccountServerStandIn {

    /** Error codes the account center's screens branch on. */
    public static final int CODE_CAPTCHA_REQUIRED = 11205;
    public static final int CODE_WRONG_PASSWORD = 3005;
    public static final int CODE_WRONG_CODE = 3007;
    public static final int CODE_NO_ACCOUNT = 3008;
    public static final int CODE_TOKEN_EXPIRED = 4010000;
    public static final int CODE_BAD_REQUEST = 3001;

    public static final class Account {
        public final String ssoid;
        public final String loginName;
        public String password;
        public String userName;
        public String country;
        public String primaryToken;
        public String refreshTicket;
        public String deviceId;
        /** Set when the account's tokens expired: it must sign in again. */
        public boolean tokensExpired;
        public final Map<String, String> secondaryTokens = new HashMap<>();

        Account(String ssoid, String loginName, String password, String country) {
            this.ssoid = ssoid;
            this.loginName = loginName;
            this.password = password;
            this.userName = "user" + ssoid;
            this.country = country;
        }
    }

    /** A process step the server opened: whose it is, and the code it sent (if any). */
    private static final class Process {
        final String loginName;
        final String code;
        final String purpose;

        Process(String loginName, String code, String purpose) {
            this.loginName = loginName;
            this.code = code;
            this.purpose = purpose;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accountsByName = new ConcurrentHashMap<>();
    private final Map<String, Account> accountsBySsoid = new ConcurrentHashMap<>();
    private final Map<String, Process> processes = new ConcurrentHashMap<>();
    private final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    private final Set<String> captchaRequired = Collections.synchronizedSet(new HashSet<>());
    private final Set<String> captchaTickets = Collections.synchronizedSet(new HashSet<>());
    private final Set<String> unavailable = Collections.synchronizedSet(new HashSet<>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private int nextSsoid = 100001;
    /** The package of the app whose request is being answered (header X-App-Package). */
    private String callerPackage;

    private static final String FRONT_DOOR = "standin.accountserver.frontDoor";
    private static AccountServerStandIn shared;
    private static SettingsServerStandIn sharedSettings;

    /**
     * The one account server of this test process, behind the settings stand-in that answers on
     * the address the account center reads (setting usercenter.server.url, by default this
     * machine's port 18931) and forwards the sign-in calls here. The account center keeps the
     * address it read at start-up, so that address stays the same for the whole process: the
     * listening socket is kept among the system properties, where each Robolectric sandbox (which
     * loads these classes anew) finds it and hands its requests to its own pair. reset() clears
     * what an earlier test left in it.
     */
    public static synchronized AccountServerStandIn shared() throws IOException {
        if (shared == null) {
            AccountServerStandIn server = new AccountServerStandIn().start();
            SettingsServerStandIn settings = new SettingsServerStandIn(server);
            HttpServer door = frontDoor();
            try {
                door.removeContext("/");
            } catch (IllegalArgumentException none) {
                // the first sandbox of the process
            }
            door.createContext("/", settings::handle);
            shared = server;
            sharedSettings = settings;
        }
        return shared;
    }

    /** The settings stand-in in front of shared(), on the account center's address. */
    public static synchronized SettingsServerStandIn sharedSettings() throws IOException {
        shared();
        return sharedSettings;
    }

    private static HttpServer frontDoor() throws IOException {
        Object kept = System.getProperties().get(FRONT_DOOR);
        if (kept instanceof HttpServer) {
            return (HttpServer) kept;
        }
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer door;
        try {
            door = HttpServer.create(new InetSocketAddress(loopback, URI.create(ActionMatcher.serverUrl()).getPort()), 0);
        } catch (BindException busy) {
            // another process holds the port: this process uses a free one, set before the app reads it
            door = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
            System.setProperty(ActionMatcher.SERVER_URL_PROPERTY, "http://127.0.0.1:" + door.getAddress().getPort() + "/");
        }
        door.start();
        System.getProperties().put(FRONT_DOOR, door);
        return door;
    }

    /** Forgets every account, code, process, captcha demand and request seen so far. */
    public synchronized void reset() {
        accountsByName.clear();
        accountsBySsoid.clear();
        processes.clear();
        lastCodes.clear();
        captchaRequired.clear();
        captchaTickets.clear();
        unavailable.clear();
        requests.clear();
        callerPackage = null;
    }

    /** Starts on a free loopback port; the base URL is then baseUrl(). */
    public synchronized AccountServerStandIn start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    // ---- state a test sets up or reads ----

    /** Registers an account as the server's own registration does. */
    public synchronized Account addAccount(String loginName, String password) {
        Account account = new Account(String.valueOf(nextSsoid++), loginName, password, "CN");
        accountsByName.put(loginName, account);
        accountsBySsoid.put(account.ssoid, account);
        return account;
    }

    public Account account(String loginName) {
        return accountsByName.get(loginName);
    }

    /** The account whose primary or per-app token this is; null when no account holds it. */
    public synchronized Account byToken(String token) {
        if (isEmpty(token)) {
            return null;
        }
        for (Account account : accountsBySsoid.values()) {
            if (token.equals(account.primaryToken) || account.secondaryTokens.containsValue(token)) {
                return account;
            }
        }
        return null;
    }

    /** The last code the server sent to this account name (mobile or email). */
    public String lastCode(String loginName) {
        return lastCodes.get(loginName);
    }

    /** From now on, logins and checks of this account need a solved captcha. */
    public void requireCaptcha(String loginName) {
        captchaRequired.add(loginName);
    }

    /** From now on (until reset()), requests to this path are answered 404, as by a server that is down. */
    public void makeUnavailable(String path) {
        unavailable.add(path);
    }

    /** Lets the account's tokens expire: refreshing them is refused until it signs in again. */
    public void expirePrimaryToken(String loginName) {
        Account account = accountsByName.get(loginName);
        if (account != null) {
            account.tokensExpired = true;
        }
    }

    /** Paths of the requests received, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        requests.add(path);
        JsonObject body = readBody(exchange.getRequestBody());
        JsonObject reply;
        try {
            reply = route(path, body, exchange.getRequestHeaders().getFirst("X-App-Package"));
        } catch (RuntimeException e) {
            reply = error(CODE_BAD_REQUEST, "bad request: " + e.getMessage(), null);
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        String text = buffer.toString("UTF-8").trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private synchronized JsonObject route(String path, JsonObject in, String appPackage) {
        callerPackage = appPackage;
        if (unavailable.contains(path)) {
            return null;
        }
        switch (path) {
            case "api/login/v8.2/check-register":
                return checkRegister(str(in, "loginName"), str(in, "codeToken"));
            case "api/login/v8.2/check-register-detailed":
                return checkRegisterDetailed(isEmpty(str(in, "code")) ? str(in, "areaCode") : str(in, "code"), str(in, "ssoid"));
            case "api/login/v8.2/verify-login-password":
                return passwordLogin(str(in, "input"), str(in, "concealCode"), str(in, "signature"));
            case "api/login/v8.2/send-login-validate-code":
                return sendLoginCode(str(in, "input"));
            case "api/login/v8.2/verify-login-validate-code":
                return codeLogin(str(in, "loginProcessToken"), str(in, "captchaCode"), str(in, "signature"));
            case "api/login/v8.2/set-password-and-login":
                return setPasswordAndLogin(str(in, "ticket"), str(in, "concealPassword"));
            case "api/register/v8.2/send-register-validate-code":
                return sendRegisterCode(str(in, "register_account"));
            case "api/register/v8.2/verify-register-validate-code":
                return verifyRegisterCode(str(in, "tokenA"), str(in, "verifyCode"));
            case "api/v8.5/set-password":
                return setPassword(str(in, "tokenB"), str(in, "password"));
            case "v6.1/sms-login/register-and-login":
                return registerAndLogin(str(in, "tokenB"), str(in, "userName"), str(in, "password"), str(in, "registerCode"));
            case "api/relogin/v8.9/query-userinfo-by-overtime-token":
                return queryByOvertimeToken(str(in, "ssoid"), str(in, "refreshTicket"));
            case "api/relogin/v8.9/validate-login-password":
                return reloginPassword(str(in, "processToken"), str(in, "password"), str(in, "captchaTicket"));
            case "api/relogin/v8.9/send-verify-code":
                return reloginSendCode(str(in, "processToken"));
            case "api/relogin/v8.9/validate-verify-code-and-login":
                return reloginCode(str(in, "processToken"), str(in, "code"), str(in, "captchaTicket"));
            case "v6.1/token/refresh-secondary-token":
                return refreshSecondary(str(in, "ssoid"), str(in, "primaryToken"), in.getAsJsonObject("packages"));
            case "v6.1/token/refresh-token":
                return refreshToken(str(in, "ssoid"), str(in, "refreshTicket"));
            case "v5.7/logout":
                return logout(str(in, "userToken"));
            case "v8.1/logout/get-ticket":
                return getTicket(str(in, "userToken"));
            case "country/country-calling-codes":
                return success(countries());
            case "country/country-list":
                return success(supportedCountries());
            default:
                return null;
        }
    }

    // ---- login ----

    private JsonObject checkRegister(String loginName, String captchaTicket) {
        if (isEmpty(loginName)) {
            return error(CODE_BAD_REQUEST, "account name missing", null);
        }
        JsonObject captcha = captchaFor(loginName, captchaTicket, "captchaHTML");
        if (captcha != null) {
            return error(CODE_CAPTCHA_REQUIRED, "captcha required", captcha);
        }
        Account account = accountsByName.get(loginName);
        JsonObject data = new JsonObject();
        data.addProperty("nextProcessToken", openProcess(loginName, null, "check"));
        data.addProperty("registered", account != null);
        data.addProperty("noPassword", account != null && isEmpty(account.password));
        return success(data);
    }

    /** The register page's check: the next step is REGISTER for a new account, LOGIN otherwise. */
    private JsonObject checkRegisterDetailed(String loginName, String captchaTicket) {
        if (isEmpty(loginName)) {
            return error(CODE_BAD_REQUEST, "account name missing", null);
        }
        JsonObject captcha = captchaFor(loginName, captchaTicket, "captchaHTML");
        if (captcha != null) {
            return error(CODE_CAPTCHA_REQUIRED, "captcha required", captcha);
        }
        boolean registered = accountsByName.containsKey(loginName);
        JsonObject data = new JsonObject();
        data.addProperty("processToken", openProcess(loginName, null, "check"));
        data.addProperty("nextStep", registered ? "LOGIN" : "REGISTER");
        data.addProperty("codeLength", 6);
        data.addProperty("registered", registered);
        return success(data);
    }

    private JsonObject passwordLogin(String loginName, String password, String captchaTicket) {
        JsonObject captcha = captchaFor(loginName, captchaTicket, "captchaHtml");
        if (captcha != null) {
            return error(CODE_CAPTCHA_REQUIRED, "captcha required", captcha);
        }
        Account account = accountsByName.get(loginName);
        if (account == null) {
            return error(CODE_NO_ACCOUNT, "account not registered", null);
        }
        if (isEmpty(password) || !password.equals(account.password)) {
            return error(CODE_WRONG_PASSWORD, "wrong password", null);
        }
        return success(signIn(account));
    }

    private JsonObject sendLoginCode(String loginName) {
        if (accountsByName.get(loginName) == null) {
            return error(CODE_NO_ACCOUNT, "account not registered", null);
        }
        String code = newCode(loginName);
        JsonObject data = new JsonObject();
        data.addProperty("loginProcessToken", openProcess(loginName, code, "login"));
        data.addProperty("codeLength", code.length());
        return success(data);
    }

    private JsonObject codeLogin(String processToken, String code, String captchaTicket) {
        Process process = processes.get(nullToEmpty(processToken));
        if (process == null || !"login".equals(process.purpose)) {
            return error(CODE_BAD_REQUEST, "unknown process", null);
        }
        JsonObject captcha = captchaFor(process.loginName, captchaTicket, "captchaHtml");
        if (captcha != null) {
            return error(CODE_CAPTCHA_REQUIRED, "captcha required", captcha);
        }
        if (!process.code.equals(code)) {
            return error(CODE_WRONG_CODE, "wrong code", null);
        }
        processes.remove(processToken);
        return success(signIn(accountsByName.get(process.loginName)));
    }

    private JsonObject setPasswordAndLogin(String processToken, String password) {
        Process process = processes.get(nullToEmpty(processToken));
        Account account = process == null ? null : accountsByName.get(process.loginName);
        if (account == null || isEmpty(password)) {
            return error(CODE_BAD_REQUEST, "unknown process", null);
        }
        account.password = password;
        processes.remove(processToken);
        return success(signIn(account));
    }

    // ---- register ----

    private JsonObject sendRegisterCode(String loginName) {
        if (isEmpty(loginName)) {
            return error(CODE_BAD_REQUEST, "account name missing", null);
        }
        if (accountsByName.containsKey(loginName)) {
            return error(CODE_BAD_REQUEST, "account already registered", null);
        }
        String code = newCode(loginName);
        JsonObject data = new JsonObject();
        data.addProperty("nextProcessToken", openProcess(loginName, code, "register-code"));
        data.addProperty("codeLength", code.length());
        return success(data);
    }

    private JsonObject verifyRegisterCode(String processToken, String code) {
        Process process = processes.get(nullToEmpty(processToken));
        if (process == null || !"register-code".equals(process.purpose)) {
            return error(CODE_BAD_REQUEST, "unknown process", null);
        }
        if (!process.code.equals(code)) {
            return error(CODE_WRONG_CODE, "wrong code", null);
        }
        processes.remove(processToken);
        JsonObject data = new JsonObject();
        data.addProperty("nextProcessToken", openProcess(process.loginName, null, "register"));
        return success(data);
    }

    private JsonObject registerAndLogin(String processToken, String loginName, String password, String country) {
        Process process = processes.get(nullToEmpty(processToken));
        if (process == null || !"register".equals(process.purpose) || !process.loginName.equals(loginName)) {
            return error(CODE_BAD_REQUEST, "code not verified for this account", null);
        }
        if (isEmpty(password)) {
            return error(CODE_BAD_REQUEST, "password missing", null);
        }
        processes.remove(processToken);
        Account account = addAccount(loginName, password);
        if (!isEmpty(country)) {
            account.country = country.replace("+", "");
        }
        return success(signIn(account));
    }

    /** A signed-in account (one-key registered, without a password) sets its password. */
    private JsonObject setPassword(String token, String password) {
        Account account = byToken(token);
        if (account == null || isEmpty(password)) {
            return error(CODE_BAD_REQUEST, "not signed in or password missing", null);
        }
        account.password = password;
        JsonObject reply = success(null);
        reply.addProperty("data", true);
        return reply;
    }

    // ---- relogin and tokens ----

    private JsonObject queryByOvertimeToken(String ssoid, String refreshTicket) {
        Account account = accountsBySsoid.get(nullToEmpty(ssoid));
        if (account == null || !nullToEmpty(refreshTicket).equals(account.refreshTicket)) {
            return error(CODE_NO_ACCOUNT, "unknown account", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("accountName", account.loginName);
        if (account.loginName.contains("@")) {
            data.addProperty("boundEmail", account.loginName);
        } else {
            data.addProperty("boundMobile", account.loginName);
        }
        data.addProperty("nextProcessToken", openProcess(account.loginName, null, "relogin"));
        data.addProperty("cannotReceiveCodeUrl", AccountWebStandIn.configuredUrl() + "help/code?x=1");
        return success(data);
    }

    private JsonObject reloginPassword(String processToken, String password, String captchaTicket) {
        Process process = processes.get(nullToEmpty(processToken));
        if (process == null || !"relogin".equals(process.purpose)) {
            return error(CODE_BAD_REQUEST, "unknown process", null);
        }
        JsonObject captcha = captchaFor(process.loginName, captchaTicket, "captchaHtml");
        if (captcha != null) {
            return error(CODE_CAPTCHA_REQUIRED, "captcha required", captcha);
        }
        Account account = accountsByName.get(process.loginName);
        if (!nullToEmpty(password).equals(account.password)) {
            return error(CODE_WRONG_PASSWORD, "wrong password", null);
        }
        processes.remove(processToken);
        return success(signIn(account));
    }

    private JsonObject reloginSendCode(String processToken) {
        Process process = processes.get(nullToEmpty(processToken));
        if (process == null || !"relogin".equals(process.purpose)) {
            return error(CODE_BAD_REQUEST, "unknown process", null);
        }
        String code = newCode(process.loginName);
        JsonObject data = new JsonObject();
        data.addProperty("nextProcessToken", openProcess(process.loginName, code, "relogin-code"));
        data.addProperty("codeLength", code.length());
        return success(data);
    }

    private JsonObject reloginCode(String processToken, String code, String captchaTicket) {
        Process process = processes.get(nullToEmpty(processToken));
        if (process == null || !"relogin-code".equals(process.purpose)) {
            return error(CODE_BAD_REQUEST, "unknown process", null);
        }
        JsonObject captcha = captchaFor(process.loginName, captchaTicket, "captchaHtml");
        if (captcha != null) {
            return error(CODE_CAPTCHA_REQUIRED, "captcha required", captcha);
        }
        if (!process.code.equals(code)) {
            return error(CODE_WRONG_CODE, "wrong code", null);
        }
        processes.remove(processToken);
        return success(signIn(accountsByName.get(process.loginName)));
    }

    private JsonObject refreshSecondary(String ssoid, String primaryToken, JsonObject packages) {
        Account account = accountsBySsoid.get(nullToEmpty(ssoid));
        if (account == null || account.tokensExpired || !nullToEmpty(primaryToken).equals(account.primaryToken)) {
            return error(CODE_TOKEN_EXPIRED, "token expired", null);
        }
        if (packages != null) {
            for (String pkg : packages.keySet()) {
                account.secondaryTokens.put(pkg, token("st"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("secondaryTokenMap", gson.toJsonTree(account.secondaryTokens));
        return success(data);
    }

    private JsonObject refreshToken(String ssoid, String refreshTicket) {
        Account account = accountsBySsoid.get(nullToEmpty(ssoid));
        if (account == null || !nullToEmpty(refreshTicket).equals(account.refreshTicket)) {
            return error(CODE_WRONG_PASSWORD, "refresh ticket not valid", null);
        }
        if (account.tokensExpired) {
            return error(CODE_TOKEN_EXPIRED, "token expired, sign in again", null);
        }
        return success(signIn(account));
    }

    /**
     * Sign-out: the session of the token given (primary or an app's own) ends, so none of its
     * tokens opens anything. Unknown tokens are answered the same.
     */
    private JsonObject logout(String userToken) {
        Account account = byToken(userToken);
        if (account != null) {
            account.primaryToken = null;
            account.secondaryTokens.clear();
        }
        return success(new JsonObject());
    }

    private JsonObject getTicket(String primaryToken) {
        for (Account account : accountsBySsoid.values()) {
            if (!account.tokensExpired && nullToEmpty(primaryToken).equals(account.primaryToken)) {
                JsonObject data = new JsonObject();
                data.addProperty("ticketNo", token("tk"));
                return success(data);
            }
        }
        return error(CODE_TOKEN_EXPIRED, "token expired", null);
    }

    // ---- countries ----

    private JsonObject countries() {
        JsonObject list = new JsonObject();
        list.add("C", countryArray(new String[][]{{"CN", "+86", "China"}}));
        list.add("D", countryArray(new String[][]{{"DE", "+49", "Germany"}}));
        list.add("I", countryArray(new String[][]{{"IN", "+91", "India"}}));
        JsonObject data = new JsonObject();
        data.add("countryList", list);
        data.addProperty("defaultCountryCallingCode", "+86");
        data.addProperty("defaultCountryCode", "CN");
        data.addProperty("defaultCountryName", "China");
        return data;
    }

    private JsonObject supportedCountries() {
        JsonObject data = new JsonObject();
        JsonArray codes = new JsonArray();
        codes.add("CN");
        codes.add("DE");
        codes.add("IN");
        data.add("isoCodes", codes);
        return data;
    }

    private static JsonArray countryArray(String[][] rows) {
        JsonArray array = new JsonArray();
        for (String[] row : rows) {
            JsonObject country = new JsonObject();
            country.addProperty("countryCode", row[0]);
            country.addProperty("countryCallingCode", row[1]);
            country.addProperty("countryName", row[2]);
            array.add(country);
        }
        return array;
    }

    // ---- helpers ----

    /** New tokens for the account, answered as the UserInfo the client stores. */
    private JsonObject signIn(Account account) {
        account.primaryToken = token("pt");
        account.refreshTicket = token("rt");
        account.tokensExpired = false;
        // The app that signs in gets its own (secondary) token with the primary one.
        if (!isEmpty(callerPackage)) {
            account.secondaryTokens.put(callerPackage, token("st"));
        }
        if (account.deviceId == null) {
            account.deviceId = token("dev");
        }
        JsonObject info = new JsonObject();
        info.addProperty("ssoid", account.ssoid);
        info.addProperty("primaryToken", account.primaryToken);
        info.addProperty("refreshTicket", account.refreshTicket);
        info.addProperty("userToken", account.refreshTicket);
        info.addProperty("userName", account.userName);
        info.addProperty("accountName", account.loginName);
        info.addProperty("loginUsername", account.loginName);
        info.addProperty("deviceId", account.deviceId);
        info.addProperty("country", account.country);
        info.add("secondaryTokenMap", gson.toJsonTree(account.secondaryTokens));
        return info;
    }

    /**
     * The captcha error data when this account needs a captcha and the ticket is not one the
     * server issued; null when the request may go on. A ticket is good once.
     */
    private JsonObject captchaFor(String loginName, String captchaTicket, String field) {
        if (loginName == null || !captchaRequired.contains(loginName)) {
            return null;
        }
        if (!isEmpty(captchaTicket)) {
            synchronized (captchaTickets) {
                for (String ticket : captchaTickets) {
                    if (captchaTicket.contains(ticket)) {
                        captchaTickets.remove(ticket);
                        return null;
                    }
                }
            }
        }
        String ticket = token("cap");
        captchaTickets.add(ticket);
        JsonObject page = new JsonObject();
        page.addProperty("html", "<html><body><button id=\"ok\" onclick=\"prompt(JSON.stringify({success:true,result:'"
                + ticket + "'}))\">OK</button></body></html>");
        JsonObject data = new JsonObject();
        data.addProperty(field, gson.toJson(page));
        // the page's address, as the server sends it with every redirect to a captcha
        data.addProperty("redirectUrl", baseUrl() + "captcha?ticket=" + ticket);
        return data;
    }

    private String openProcess(String loginName, String code, String purpose) {
        String token = token("proc");
        processes.put(token, new Process(loginName, code, purpose));
        return token;
    }

    private String newCode(String loginName) {
        String code = String.format("%06d", random.nextInt(1000000));
        lastCodes.put(loginName, code);
        System.out.println("[account stand-in] code for " + loginName + ": " + code);
        return code;
    }

    private String token(String prefix) {
        return prefix + "-" + Long.toHexString(random.nextLong());
    }

    private static JsonObject success(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("code", 0);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject error(int code, String message, JsonObject errorData) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        if (errorData != null) {
            error.add("errorData", errorData);
        }
        reply.add("error", error);
        return reply;
    }

    private static String str(JsonObject in, String key) {
        JsonElement value = in.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
