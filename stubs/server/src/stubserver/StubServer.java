/*
 * Stand-in for the app's backend: one small HTTP server that answers every call the app makes to
 * its servers (the main API, the sign-in service's token endpoint, the store's purchase history and
 * the DynamoDB catalogue tables) from its own in-memory state, plus the media files the catalogue
 * points at.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {

    private static final Path DATA = Paths.get("stubs", "server", "data");
    private static final Path FILES = Paths.get("stubs", "server", "files");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final LocalDateTime LIFETIME = LocalDateTime.of(2099, 12, 31, 23, 59, 59);
    private static final Pattern LISTENED = Pattern.compile("session/(\\d+)/listened");
    /** Achievement type counted in sessions listened; the app counts every other type in streak days. */
    private static final int SESSIONS_TYPE = 1;
    /** The store's products: the type number the app sends for each, and a price in micros. */
    private static final Map<String, String> SKU_TYPES = Map.of("monthly04", "1", "yearly03", "4", "forever", "5");
    private static final Map<String, String> SKU_PRICES = Map.of("monthly04", "4990000", "yearly03", "29990000", "forever", "59990000");

    private record Reply(int status, String type, byte[] body) {}

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService executor;
    private final JsonObject catalogue;
    private final JsonArray achievementTypes;
    private final JsonArray achievements;
    private final Map<String, String> giftCodes = new HashMap<>();         // code -> subscription type
    private final Map<String, String> giftCodesRedeemed = new HashMap<>(); // code -> e-mail
    private final Map<String, Account> users = new LinkedHashMap<>();      // by lower-case e-mail
    private final Map<String, String> socialLinks = new HashMap<>();       // "provider token" -> e-mail
    private final Map<String, String> googleTokens = new HashMap<>();      // authorization code -> access token
    private final Map<String, JsonObject> receipts = new LinkedHashMap<>(); // by transaction id
    private final List<JsonObject> subscriptions = new ArrayList<>();
    private final List<JsonObject> supportMessages = new ArrayList<>();
    private final List<String> bookRequests = new ArrayList<>();
    private final List<String> passwordResets = new ArrayList<>();
    private int nextUserId = 1;

    private StubServer(int port) throws IOException {
        catalogue = read("catalogue.json");
        JsonObject achievementData = read("achievements.json");
        achievementTypes = achievementData.getAsJsonArray("types");
        achievements = achievementData.getAsJsonArray("achievements");
        for (JsonElement code : read("gift-codes.json").getAsJsonArray("codes")) {
            giftCodes.put(str(code.getAsJsonObject(), "code"), str(code.getAsJsonObject(), "subscriptionType"));
        }
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a server on the port (0 = a free one) with fresh state from the data files. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server on " + server.url());
    }

    /** Base URL, with a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // ---- state, for tests (an unknown e-mail throws IllegalArgumentException) ----

    public synchronized boolean hasUser(String email) { return users.containsKey(key(email)); }
    public synchronized int listenedCount(String email) { return user(email).listens.size(); }
    public synchronized int dayStreak(String email) { return user(email).dayStreak; }
    public synchronized int maxDayStreak(String email) { return user(email).maxDayStreak; }
    public synchronized int seconds(String email) { return user(email).seconds; }
    public synchronized int freezes(String email) { return user(email).freezeNum; }
    public synchronized String fcmToken(String email) { return user(email).fcmToken; }
    /** "yyyy-MM-dd HH:mm:ss", or "" when the user never had a subscription. */
    public synchronized String subscriptionEndDate(String email) { return format(user(email).subscriptionEnd, ""); }
    public synchronized List<Integer> achievementIds(String email) { return new ArrayList<>(user(email).achievementIds); }
    /** The stored AnswerItems ({question_id, answer_1..answer_5}) by question id. */
    public synchronized List<JsonObject> answers(String email) { return copies(user(email).answers.values()); }
    /** SupportBody {email, text, info} of every support message. */
    public synchronized List<JsonObject> supportMessages() { return copies(supportMessages); }
    /** The e-mail of every book request. */
    public synchronized List<String> bookRequests() { return new ArrayList<>(bookRequests); }
    /** The e-mail of every password reset mail sent. */
    public synchronized List<String> passwordResets() { return new ArrayList<>(passwordResets); }
    /** AddReceiptBody of every receipt, plus the "Subscription" details given for it. */
    public synchronized List<JsonObject> receipts() { return copies(receipts.values()); }
    /** AddSubscriptionBody of every subscription added. */
    public synchronized List<JsonObject> subscriptions() { return copies(subscriptions); }
    /** E-mail of the user who redeemed the code, or null. */
    public synchronized String giftCodeRedeemedBy(String code) { return giftCodesRedeemed.get(code); }

    private Account user(String email) {
        Account account = users.get(key(email));
        if (account == null) throw new IllegalArgumentException("No user " + email);
        return account;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Reply reply;
            if (ex.getRequestMethod().equals("GET")) {
                reply = path.startsWith("files/") ? file(ex, path.substring("files/".length()))
                        : path.startsWith("achievements/") ? file(ex, path)
                        : path.equals("fdfe/purchaseHistory") ? purchaseHistory(ex)
                        : new Reply(404, "text/plain", "Not found".getBytes(UTF_8));
            } else if (ex.getRequestMethod().equals("POST")) {
                JsonObject body;
                try {
                    String text = new String(ex.getRequestBody().readAllBytes(), UTF_8);
                    body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    body = null;
                }
                synchronized (this) {
                    reply = body == null ? fail(400, 24, "Malformed JSON body") : post(path, body, ex);
                }
            } else {
                reply = new Reply(405, "text/plain", "Method not allowed".getBytes(UTF_8));
            }
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            ex.getResponseBody().write(reply.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            Reply reply = fail(500, 24, "Server error");
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(500, reply.body.length);
            ex.getResponseBody().write(reply.body);
        } finally {
            ex.close();
        }
    }

    private Reply post(String path, JsonObject b, HttpExchange ex) {
        Matcher listened = LISTENED.matcher(path);
        if (listened.matches()) return listened(Integer.parseInt(listened.group(1)), b);
        return switch (path) {
            case "" -> dynamoDb(ex, b);
            case "oauth2/v4/token" -> googleToken(b);
            case "register" -> register(b);
            case "login" -> login(b);
            case "login-fb" -> socialLogin("facebook", str(b, "source"), b);
            case "login-google" -> socialLogin("google", str(b, "source"), b);
            case "login-apple" -> socialLogin("apple", str(b, "token"), b);
            case "forgot-password" -> forgotPassword(b);
            case "user/profile" -> profile(b);
            case "delete-user" -> deleteUser(b);
            case "user/add-fcm-token" -> addFcmToken(b);
            case "user/seconds" -> seconds(b);
            case "user/add-freeze" -> addFreeze(b);
            case "user/recover-streak-share" -> recoverStreak(b);
            case "get-book" -> getBook(b);
            case "get-questionnaire" -> getQuestionnaire(b);
            case "questionnaire" -> storeAnswers(b);
            case "support-email" -> supportEmail(b);
            case "has-active-subscription" -> hasActiveSubscription(b);
            case "add-subscription" -> addSubscription(b);
            case "add-receipt-android-v2" -> addReceipt(b);
            case "check-receipt-android" -> checkReceipt(b);
            case "redeem-gift-code" -> redeemGift(b);
            default -> fail(404, 24, "No such endpoint: " + path);
        };
    }

    // ---- accounts ----

    private Reply register(JsonObject b) {
        String email = str(b, "email");
        String password = str(b, "password");
        if (!email.contains("@") || password.isEmpty()) return fail(400, 2, "Error creating account");
        if (users.containsKey(key(email))) return fail(409, 5, "Email already in use");
        return ok(serverBody(1, "Register Successful", newAccount(email, password)));
    }

    private Reply login(JsonObject b) {
        Account account = users.get(key(str(b, "email")));
        if (account == null) return fail(404, 9, "No account with that email address");
        if (!account.password.equals(str(b, "password"))) return fail(401, 8, "Invalid Password");
        return loggedIn(account, false, b);
    }

    /**
     * Social sign-in: the provider's token cannot be checked here (a Google one must come from this
     * server's token endpoint); it is linked to the e-mail it came with, so a later sign-in with the
     * same token needs none. Without an e-mail the app is asked for one (code 25).
     */
    private Reply socialLogin(String provider, String token, JsonObject b) {
        if (token.isEmpty() || provider.equals("google") && !googleTokens.containsValue(token)) return unauthorized();
        String email = str(b, "email");
        if (email.isEmpty() || email.equals("null")) {
            email = socialLinks.getOrDefault(provider + " " + token, provider.equals("apple") ? jwtEmail(token) : "");
        }
        if (email.isEmpty()) return ok(serverBody(25, "Social need email address", null));
        socialLinks.put(provider + " " + token, email);
        Account account = users.get(key(email));
        boolean created = account == null;
        if (created) account = newAccount(email, "social-" + UUID.randomUUID().toString().replace("-", ""));
        return loggedIn(account, created, b);
    }

    /** A store purchase the device holds (type, lastPurchaseDate) extends the subscription. */
    private Reply loggedIn(Account account, boolean created, JsonObject b) {
        LocalDateTime lastPurchase = dateTime(str(b, "lastPurchaseDate"));
        LocalDateTime end = lastPurchase == null ? null : periodEnd(str(b, "type"), lastPurchase);
        if (end != null) extend(account, end);
        if (created) return ok(serverBody(1, "Register Successful", account));
        if (account.subscriptionEnd != null && !account.subscribed(LocalDateTime.now())) {
            return ok(serverBody(7, "Subscription invalid or expired", account));
        }
        return ok(serverBody(3, "Login Successful", account));
    }

    private Reply forgotPassword(JsonObject b) {
        Account account = users.get(key(str(b, "email")));
        if (account == null) return fail(404, 9, "No account with that email address");
        passwordResets.add(account.email);
        return ok(serverBody(16, "Email has been sent to your e-mail address", null));
    }

    private Reply deleteUser(JsonObject b) {
        Account account = auth(b, "password");
        if (account == null) return unauthorized();
        users.remove(key(account.email));
        socialLinks.values().removeIf(email -> key(email).equals(key(account.email)));
        return ok(serverBody(0, "Account deleted", null));
    }

    private Reply addFcmToken(JsonObject b) {
        Account account = auth(b, "password");
        if (account == null) return unauthorized();
        account.fcmToken = str(b, "fcmToken");
        return ok(serverBody(0, "Token saved", null));
    }

    /** Google's token endpoint: any authorization code gets an access token (the same one each time). */
    private Reply googleToken(JsonObject b) {
        JsonObject reply = new JsonObject();
        // Google's token endpoint also checks client_id, client_secret and redirect_uri and
        // accepts each authorization code only once, answering invalid_grant when a code is
        // reused; here only a non-empty code and the grant type are checked, so exchanging one
        // code again succeeds.
        if (str(b, "code").isEmpty() || !str(b, "grant_type").equals("authorization_code")) {
            reply.addProperty("error", "invalid_grant");
            reply.addProperty("error_description", "Bad Request");
            return json(400, reply);
        }
        reply.addProperty("access_token", googleTokens.computeIfAbsent(str(b, "code"), code -> "ya29.stub-" + UUID.randomUUID()));
        reply.addProperty("expires_in", 3599);
        reply.addProperty("token_type", "Bearer");
        reply.addProperty("scope", "openid email profile");
        return json(200, reply);
    }

    // ---- listening, streaks, achievements ----

    private Reply profile(JsonObject b) {
        Account account = auth(b, "password");
        if (account == null) return unauthorized();
        LocalDate today = LocalDate.now();
        int freezesUsed = intv(b, "updateSession", 0) == 1 ? account.checkStreak(today) : 0;
        boolean freezeIncreased = account.freezeIncreasedUnreported;
        account.freezeIncreasedUnreported = false;
        JsonObject user = new JsonObject();
        user.addProperty("id", account.id);
        user.addProperty("email", account.email);
        user.addProperty("seconds_listened", account.seconds);
        user.addProperty("max_day_streak", account.maxDayStreak);
        user.addProperty("day_streak", account.dayStreak);
        user.addProperty("subscriptionEndDate", format(account.subscriptionEnd, ""));
        user.addProperty("sessions_listened_count", account.listens.size());
        user.addProperty("freeze_num", account.freezeNum);
        user.addProperty("freeze_last_date", account.freezeLastUsed == null ? null : format(account.freezeLastUsed.atStartOfDay(), null));
        JsonArray unlocked = new JsonArray();
        for (JsonElement achievement : achievements) {
            if (account.achievementIds.contains(achievement.getAsJsonObject().get("id").getAsInt())) unlocked.add(achievement);
        }
        user.add("achievement_ids", unlocked);
        user.addProperty("dayStreakCanBeSavedWithShare", account.lostStreak > 0);
        JsonObject reply = new JsonObject();
        reply.add("user", user);
        reply.addProperty("freezeNumUsed", freezesUsed);
        reply.addProperty("freezeIncreased", freezeIncreased);
        reply.addProperty("freezeNum", account.freezeNum);
        reply.addProperty("dayStreakCanBeSavedWithShare", account.lostStreak > 0);
        reply.addProperty("canAddFreeze", account.canAddFreeze(today));
        reply.addProperty("lastListenedDate", format(account.lastListen, null));
        reply.add("allAchievementTypes", achievementTypes);
        reply.add("allAchievements", achievements);
        return ok(reply);
    }

    private Reply listened(int sessionId, JsonObject b) {
        Account account = auth(b, "password");
        if (account == null) return unauthorized();
        if (!catalogueIds().contains(sessionId)) return fail(404, 0, "No session with id " + sessionId);
        LocalDateTime at = dateTime(str(b, "date"));
        if (at == null || str(b, "date").length() != 19) return fail(400, 0, "date must be yyyy-MM-dd HH:mm:ss");
        int[] freezes = account.listen(sessionId, at, intv(b, "checkFreeze", 1) == 1);
        JsonObject reply = new JsonObject();
        reply.addProperty("listenedCount", account.listens.size());
        reply.addProperty("dayStreak", account.dayStreak);
        reply.add("achievements", unlock(account));
        reply.addProperty("freezeIncreased", freezes[1] == 1);
        reply.addProperty("freezeNum", account.freezeNum);
        reply.addProperty("freezeNumUsed", freezes[0]);
        return ok(reply);
    }

    /** Unlocks the achievements whose value the user has reached; returns the new ones. */
    private JsonArray unlock(Account account) {
        JsonArray fresh = new JsonArray();
        for (JsonElement element : achievements) {
            JsonObject achievement = element.getAsJsonObject();
            int reached = achievement.get("achievement_type_id").getAsInt() == SESSIONS_TYPE ? account.listens.size() : account.dayStreak;
            if (reached >= achievement.get("value").getAsInt() && account.achievementIds.add(achievement.get("id").getAsInt())) {
                fresh.add(achievement);
            }
        }
        return fresh;
    }

    private Reply seconds(JsonObject b) {
        Account account = auth(b, "password");
        if (account == null) return unauthorized();
        int seconds = intv(b, "seconds", -1);
        if (seconds < 0) return fail(400, 0, "seconds must be a whole number, 0 or more");
        account.seconds += seconds;
        JsonObject reply = new JsonObject();
        reply.addProperty("totalSecondsListened", account.seconds);
        return ok(reply);
    }

    private Reply addFreeze(JsonObject b) {
        Account account = auth(b, "password");
        if (account == null) return unauthorized();
        if (!account.addFreeze(LocalDate.now())) return fail(409, 0, "No streak freeze can be added now");
        return ok(serverBody(0, "Streak freeze added", null));
    }

    private Reply recoverStreak(JsonObject b) {
        Account account = auth(b, "password");
        if (account == null) return unauthorized();
        if (!account.recoverStreak(LocalDate.now())) return fail(409, 0, "No broken day streak to save");
        unlock(account);
        return ok(serverBody(0, "Day streak saved", null));
    }

    // ---- book, workbook answers, support ----

    private Reply getBook(JsonObject b) {
        Account account = auth(b, "password");
        if (account == null) return unauthorized();
        bookRequests.add(account.email);
        return ok(serverBody(16, "Email has been sent to your e-mail address", null));
    }

    private Reply getQuestionnaire(JsonObject b) {
        Account account = auth(b, "password");
        if (account == null) return unauthorized();
        JsonObject reply = new JsonObject();
        JsonArray answers = new JsonArray();
        account.answers.values().forEach(answers::add);
        reply.add("questionnaire", answers);
        return ok(reply);
    }

    /** ExerciseData {email, answers}: each AnswerItem replaces the stored one of its question. */
    private Reply storeAnswers(JsonObject b) {
        Account account = users.get(key(str(b, "email")));
        if (account == null) return fail(404, 9, "No account with that email address");
        if (!b.has("answers") || !b.get("answers").isJsonArray()) return fail(400, 0, "answers must be a list");
        for (JsonElement element : b.getAsJsonArray("answers")) {
            if (!element.isJsonObject() || intv(element.getAsJsonObject(), "question_id", -1) < 0) {
                return fail(400, 0, "every answer needs a question_id");
            }
        }
        for (JsonElement element : b.getAsJsonArray("answers")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("question_id", intv(element.getAsJsonObject(), "question_id", -1));
            for (int i = 1; i <= 5; i++) answer.addProperty("answer_" + i, str(element.getAsJsonObject(), "answer_" + i));
            account.answers.put(answer.get("question_id").getAsInt(), answer);
        }
        return ok(serverBody(0, "Answers saved", null));
    }

    private Reply supportEmail(JsonObject b) {
        if (str(b, "text").isBlank()) return fail(400, 17, "Email could not be sent");
        JsonObject message = new JsonObject();
        for (String k : new String[] {"email", "text", "info"}) message.addProperty(k, str(b, k));
        supportMessages.add(message);
        return ok(serverBody(16, "Email has been sent to your e-mail address", null));
    }

    // ---- subscriptions, receipts, gift codes, store ----

    private Reply hasActiveSubscription(JsonObject b) {
        Account account = users.get(key(str(b, "email")));
        if (account == null) return fail(404, 9, "No account with that email address");
        return account.subscribed(LocalDateTime.now()) ? ok(serverBody(0, "Subscription active", account))
                : ok(serverBody(7, "Subscription invalid or expired", account));
    }

    /** AddSubscriptionBody: packageName is the type number (1 month, 4 year, 5 one-time, 9 restored), date the purchase date. */
    private Reply addSubscription(JsonObject b) {
        Account account = auth(b, "pass");
        if (account == null) return unauthorized();
        LocalDateTime date = dateTime(str(b, "date"));
        LocalDateTime end = periodEnd(str(b, "packageName"), date == null ? LocalDateTime.now() : date);
        if (end == null) return fail(400, 11, "Could not add a subscription");
        extend(account, end);
        subscriptions.add(b.deepCopy());
        return ok(serverBody(10, "New Subscription has been added", account));
    }

    /**
     * AddReceiptBody: the store purchase is recorded by its transaction id. A new subscription
     * receipt of a known user asks the app to add the subscription (AddSubscription), and the
     * store's record of it comes back as Subscription.
     */
    private Reply addReceipt(JsonObject b) {
        String transactionId = str(b, "transactionId");
        String sku = str(b, "skuName");
        if (transactionId.isEmpty() || !SKU_TYPES.containsKey(sku)) return fail(400, 11, "Unknown purchase");
        boolean fresh = !receipts.containsKey(transactionId);
        if (fresh) {
            JsonObject receipt = b.deepCopy();
            LocalDateTime now = LocalDateTime.now();
            JsonObject details = new JsonObject();
            details.addProperty("paymentState", 1);
            details.addProperty("startTimeMillis", String.valueOf(millis(now)));
            details.addProperty("expiryTimeMillis", String.valueOf(millis(periodEnd(SKU_TYPES.get(sku), now))));
            details.addProperty("priceAmountMicros", SKU_PRICES.get(sku));
            details.addProperty("priceCurrencyCode", "USD");
            receipt.add("Subscription", details);
            receipts.put(transactionId, receipt);
        }
        boolean subscription = b.has("isSubscription") && b.get("isSubscription").getAsBoolean();
        JsonObject reply = serverBody(18, "Receipt accepted", users.get(key(str(b, "email"))));
        reply.addProperty("AddSubscription", fresh && subscription && users.containsKey(key(str(b, "email"))));
        if (subscription) reply.add("Subscription", receipts.get(transactionId).get("Subscription"));
        return ok(reply);
    }

    private Reply checkReceipt(JsonObject b) {
        JsonObject receipt = receipts.get(str(b, "transaction_id"));
        if (receipt == null) return fail(404, 7, "Subscription invalid or expired");
        JsonObject reply = serverBody(18, "Receipt valid", null);
        reply.add("Subscription", receipt.get("Subscription"));
        return ok(reply);
    }

    /** RedeemGiftBody: the reply's Body is {ResponseCode 36 invalid / 37 redeemed / 38 already redeemed, Message, subscriptionType}. */
    private Reply redeemGift(JsonObject b) {
        Account account = auth(b, "password");
        if (account == null) return unauthorized();
        String code = str(b, "code").trim().toUpperCase(Locale.ROOT);
        String type = giftCodes.get(code);
        JsonObject reply = new JsonObject();
        if (type == null) {
            reply.addProperty("ResponseCode", 36);
            reply.addProperty("Message", "This gift code is not valid");
            reply.addProperty("subscriptionType", "");
        } else if (giftCodesRedeemed.containsKey(code)) {
            reply.addProperty("ResponseCode", 38);
            reply.addProperty("Message", "This gift code has already been redeemed");
            reply.addProperty("subscriptionType", "");
        } else {
            giftCodesRedeemed.put(code, account.email);
            LocalDateTime now = LocalDateTime.now();
            extend(account, periodEnd(type, account.subscribed(now) ? account.subscriptionEnd : now));
            reply.addProperty("ResponseCode", 37);
            reply.addProperty("Message", "Gift code redeemed");
            reply.addProperty("subscriptionType", type);
        }
        return ok(reply);
    }

    /** The store's purchase history: one page that lists nothing bought (and so no next page). */
    private Reply purchaseHistory(HttpExchange ex) {
        String authorization = ex.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || authorization.isBlank()) return new Reply(401, "text/plain", "Unauthorized".getBytes(UTF_8));
        return new Reply(200, "application/json", "{\"purchases\":[]}".getBytes(UTF_8));
    }

    // ---- DynamoDB ----

    /** DynamoDB JSON 1.0 Scan of a catalogue table: every item in one page, with typed attributes. */
    private Reply dynamoDb(HttpExchange ex, JsonObject b) {
        String target = ex.getRequestHeaders().getFirst("X-Amz-Target");
        // Only Scan is answered: every other DynamoDB operation, which the real service supports,
        // gets UnknownOperationException here. The request's SigV4 Authorization header is never
        // checked, where DynamoDB rejects an unsigned or badly signed request.
        if (!"DynamoDB_20120810.Scan".equals(target)) return amzError("UnknownOperationException", "Unknown operation " + target);
        JsonElement table = catalogue.get(str(b, "TableName"));
        if (table == null || !table.isJsonArray()) return amzError("ResourceNotFoundException", "Requested resource not found");
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = host == null ? url() : "http://" + host + "/";
        JsonArray items = new JsonArray();
        // DynamoDB returns at most 1 MB of data per Scan page, with LastEvaluatedKey for the next
        // page, and honours Limit, ExclusiveStartKey and filter or projection expressions; this
        // stub ignores those request fields and returns the whole table in one page.
        for (JsonElement row : table.getAsJsonArray()) {
            JsonObject item = new JsonObject();
            for (Map.Entry<String, JsonElement> field : row.getAsJsonObject().entrySet()) {
                // Only JSON primitives are mapped, to BOOL, N or S. A catalogue field holding an
                // array, an object or null makes getAsJsonPrimitive throw, and handle() answers
                // 500, whereas DynamoDB carries such values as L, M or NULL attributes.
                JsonPrimitive value = field.getValue().getAsJsonPrimitive();
                JsonObject typed = new JsonObject();
                if (value.isBoolean()) {
                    typed.add("BOOL", value);
                } else if (value.isNumber()) {
                    typed.addProperty("N", value.getAsString());
                } else {
                    boolean relative = field.getKey().endsWith("Url") && !value.getAsString().matches("https?://.*");
                    typed.addProperty("S", relative ? base + value.getAsString() : value.getAsString());
                }
                item.add(field.getKey(), typed);
            }
            items.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("Count", items.size());
        reply.addProperty("ScannedCount", items.size());
        reply.add("Items", items);
        return new Reply(200, "application/x-amz-json-1.0", gson.toJson(reply).getBytes(UTF_8));
    }

    private Reply amzError(String type, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("__type", "com.amazonaws.dynamodb.v20120810#" + type);
        reply.addProperty("message", message);
        return new Reply(400, "application/x-amz-json-1.0", gson.toJson(reply).getBytes(UTF_8));
    }

    private List<Integer> catalogueIds() {
        List<Integer> ids = new ArrayList<>();
        catalogue.getAsJsonArray("HealingHypnosisTable").forEach(row -> ids.add(row.getAsJsonObject().get("id").getAsInt()));
        return ids;
    }

    // ---- files ----

    /** A file under files/, whole or the one byte range asked for. */
    private Reply file(HttpExchange ex, String relative) throws IOException {
        Path path = FILES.resolve(relative).normalize();
        if (!path.startsWith(FILES) || !Files.isRegularFile(path)) return new Reply(404, "text/plain", "Not found".getBytes(UTF_8));
        String name = path.getFileName().toString();
        String type = name.endsWith(".wav") ? "audio/wav" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".mp3") ? "audio/mpeg" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        byte[] bytes = Files.readAllBytes(path);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        Matcher range = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (!range.matches()) return new Reply(200, type, bytes);
        long from = Long.parseLong(range.group(1));
        long to = range.group(2).isEmpty() ? bytes.length - 1 : Math.min(Long.parseLong(range.group(2)), bytes.length - 1);
        if (from >= bytes.length || from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
            return new Reply(416, "text/plain", new byte[0]);
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        return new Reply(206, type, Arrays.copyOfRange(bytes, (int) from, (int) to + 1));
    }

    // ---- helpers ----

    /** The ServerResponse envelope: Body is the inner JSON as a string (which the app reads without escapes). */
    private Reply envelope(int status, JsonObject inner) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("Status", status < 300);
        envelope.addProperty("Body", gson.toJson(inner));
        envelope.addProperty("HTTPResponse", String.valueOf(status));
        return json(status, envelope);
    }

    private Reply ok(JsonObject inner) { return envelope(200, inner); }

    private Reply fail(int status, int code, String message) { return envelope(status, serverBody(code, message, null)); }

    private Reply unauthorized() { return fail(401, 6, "Unauthorized access"); }

    private Reply json(int status, JsonObject body) {
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(UTF_8));
    }

    /** ServerBody: ResponseCode and Message always, the account's subscription and credentials when given. */
    private JsonObject serverBody(int code, String message, Account account) {
        JsonObject body = new JsonObject();
        body.addProperty("ResponseCode", code);
        body.addProperty("Message", message);
        if (account != null) {
            body.addProperty("HasSubscription", account.subscribed(LocalDateTime.now()));
            body.addProperty("subscriptionEndDate", format(account.subscriptionEnd, ""));
            body.addProperty("email", account.email);
            body.addProperty("password", account.password);
        }
        return body;
    }

    private Account newAccount(String email, String password) {
        Account account = new Account(nextUserId++, email, password);
        users.put(key(email), account);
        return account;
    }

    private Account auth(JsonObject b, String passwordKey) {
        Account account = users.get(key(str(b, "email")));
        return account != null && account.password.equals(str(b, passwordKey)) ? account : null;
    }

    private static void extend(Account account, LocalDateTime end) {
        if (account.subscriptionEnd == null || end.isAfter(account.subscriptionEnd)) account.subscriptionEnd = end;
    }

    /** End of a subscription of the given type (a type number or a gift code's type) begun at from; null for an unknown type. */
    private static LocalDateTime periodEnd(String type, LocalDateTime from) {
        return switch (type) {
            case "1", "monthly" -> from.plusMonths(1);
            case "4", "yearly" -> from.plusYears(1);
            case "5", "9", "lifetime" -> LIFETIME;
            default -> null;
        };
    }

    /** "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"; null when it is neither. */
    private static LocalDateTime dateTime(String text) {
        try {
            return text.length() == 10 ? LocalDate.parse(text).atStartOfDay() : LocalDateTime.parse(text, DATE_TIME);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String format(LocalDateTime time, String none) { return time == null ? none : time.format(DATE_TIME); }

    private static long millis(LocalDateTime time) { return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(); }

    private static String jwtEmail(String token) {
        String[] parts = token.split("\\.");
        try {
            return parts.length == 3 ? str(JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), UTF_8)).getAsJsonObject(), "email") : "";
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String key(String email) { return email == null ? "" : email.trim().toLowerCase(Locale.ROOT); }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private static int intv(JsonObject o, String k, int none) {
        try {
            return o.get(k).getAsInt();
        } catch (RuntimeException e) {
            return none;
        }
    }

    private static List<JsonObject> copies(Iterable<JsonObject> objects) {
        List<JsonObject> list = new ArrayList<>();
        objects.forEach(o -> list.add(o.deepCopy()));
        return list;
    }

    private static JsonObject read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(DATA.resolve(name))).getAsJsonObject();
    }
}
