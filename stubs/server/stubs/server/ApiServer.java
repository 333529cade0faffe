// Stand-in for the app's server, which can't be had: a small HTTP server on 127.0.0.1 that answers the paths of the app's Retrofit interfaces, holding accounts, tokens, answers, sessions and the rest in memory, with content seeded from stubs/server/seed.json.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ApiServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final String[] MOODS = {"verybad", "bad", "neutral", "good", "verygood"};
    private static final String[] PERIODS = {"morning", "midday", "evening"};
    private static final int[] PERIOD_START = {5, 11, 17};
    private static final int PURCHASED = 1;

    private final HttpServer http;
    private final AtomicInteger calls = new AtomicInteger();
    private volatile long lastAnswer = System.nanoTime();
    private final JsonObject seed;
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final long accessSeconds = Long.getLong("stubs.server.tokenSeconds", 3600L);

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> apikeys = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, List<String>> outbox = new HashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final Map<String, Integer> pictures = new HashMap<>();
    private int nextId = 1;

    /** One person using the app: first anonymous (apikey), then with an account (email). */
    static final class User {
        String uuid, apikey, email, passwordHash, emailOtp, resetOtp, template;
        String deviceUuid, region, fcmToken, appsflyerId, timezone, suicidalIntentAt;
        boolean verified, newsletter;
        Map<String, String> remoteConfig = new HashMap<>();
        Map<String, String> consents = new HashMap<>();
        List<JsonObject> entries = new ArrayList<>();
        List<JsonObject> customTags = new ArrayList<>();
        List<JsonObject> results = new ArrayList<>();
        List<JsonObject> feedback = new ArrayList<>();
        List<JsonObject> purchases = new ArrayList<>();
        Set<String> redeemed = new LinkedHashSet<>();
        Set<String> favorites = new LinkedHashSet<>();
        Map<String, Boolean> courseActive = new LinkedHashMap<>();
        List<Session> sessions = new ArrayList<>();
        Map<String, String> insightsOpened = new LinkedHashMap<>();
        List<String> links = new ArrayList<>();
        List<String> crisisEvents = new ArrayList<>();
        List<JsonObject> reports = new ArrayList<>();
        List<String> notificationsSent = new ArrayList<>();
        JsonObject push = defaultPush();
    }

    static final class Session {
        int id;
        String exerciseId, courseId, createdAt;
        int shownCard = -1;
        boolean completed;
        JsonObject answers = new JsonObject();
        JsonObject rating;
    }

    static final class Req {
        String method, path;
        Map<String, String> query = new HashMap<>();
        Map<String, List<String>> headers;
        JsonObject body;
        Matcher m;
        User user;
        String bearer;
    }

    static final class Resp {
        final int status;
        final byte[] bytes;
        final String type;

        Resp(int status, byte[] bytes, String type) {
            this.status = status;
            this.bytes = bytes;
            this.type = type;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean open;
        final Function<Req, Resp> handler;

        Route(String method, String regex, boolean open, Function<Req, Resp> handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.open = open;
            this.handler = handler;
        }
    }

    private ApiServer(int port, JsonObject seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // The seed names its pictures by path ("images/…"); they are handed out at this server's address.
        String text = GSON.toJson(seed);
        for (Matcher m = Pattern.compile("\"images/([^\"]+)\"").matcher(text); m.find(); ) pictures.putIfAbsent(m.group(1), pictures.size());
        this.seed = JsonParser.parseString(text.replace("\"images/", "\"" + baseUrl() + "images/")).getAsJsonObject();
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", ex -> {
            calls.incrementAndGet();
            try {
                serve(ex);
            } finally {
                lastAnswer = System.nanoTime();
                calls.decrementAndGet();
            }
        });
        routes();
    }

    public static ApiServer start(int port) {
        try {
            String file = System.getProperty("stubs.server.seed", "stubs/server/seed.json");
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
            ApiServer server = new ApiServer(port, seed);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("server stand-in could not start", e);
        }
    }

    /** Whether no call has been in progress for the last {@code millis} ms: what a client sent has all been answered. */
    public boolean quietFor(long millis) {
        return calls.get() == 0 && System.nanoTime() - lastAnswer > millis * 1_000_000;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** Mails the server "sent" (verification and reset codes), newest last. */
    public synchronized List<String> mails(String email) {
        return new ArrayList<>(outbox.getOrDefault(email.toLowerCase(Locale.ROOT), new ArrayList<>()));
    }

    public static void main(String[] args) throws InterruptedException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("server stand-in at " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- plumbing

    private void serve(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req req = new Req();
            req.method = ex.getRequestMethod();
            req.path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            req.headers = ex.getRequestHeaders();
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) req.query.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
                }
            }
            byte[] raw = readAll(ex.getRequestBody());
            JsonElement body = raw.length == 0 ? JsonNull.INSTANCE : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            req.body = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            if (body.isJsonArray()) req.body.add("_array", body);
            resp = dispatch(req);
        } catch (RuntimeException e) {
            e.printStackTrace();
            resp = error(400, "bad_request");
        }
        ex.getResponseHeaders().set("Content-Type", resp.type);
        ex.sendResponseHeaders(resp.status, resp.bytes.length == 0 ? -1 : resp.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(resp.bytes);
        }
    }

    private synchronized Resp dispatch(Req req) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(req.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(req.method)) continue;
            req.m = m;
            authenticate(req);
            if (!route.open && req.user == null) return new Resp(401, new byte[0], "application/json");
            return route.handler.apply(req);
        }
        return pathKnown ? error(405, "method_not_allowed") : error(404, "not_found");
    }

    private void authenticate(Req req) {
        String header = first(req.headers, "Authorization");
        if (header == null) return;
        if (header.startsWith("Bearer ")) {
            req.bearer = header.substring(7).trim();
            String uuid = accessTokens.get(req.bearer);
            if (uuid != null && expiry(req.bearer) > Instant.now().getEpochSecond()) req.user = users.get(uuid);
        } else if (header.startsWith("LANDETRO ")) {
            String uuid = apikeys.get(header.substring(9).trim());
            if (uuid != null) req.user = users.get(uuid);
        }
    }

    private static String first(Map<String, List<String>> headers, String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void on(String method, String regex, Function<Req, Resp> handler) {
        routes.add(new Route(method, regex, false, handler));
    }

    private void open(String method, String regex, Function<Req, Resp> handler) {
        routes.add(new Route(method, regex, true, handler));
    }

    private static Resp ok(JsonElement json) {
        return new Resp(200, GSON.toJson(json).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static Resp done() {
        return ok(new JsonObject());
    }

    private static Resp error(int status, String code) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        return new Resp(status, GSON.toJson(o).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    private static JsonArray list(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private String token(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    private static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject seedItem(String list, String key, String id) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (id != null && id.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    // ---------------------------------------------------------------- accounts and tokens

    private User newUser() {
        User u = new User();
        u.uuid = UUID.randomUUID().toString();
        u.apikey = UUID.randomUUID().toString().replace("-", "");
        users.put(u.uuid, u);
        apikeys.put(u.apikey, u.uuid);
        return u;
    }

    private User byEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (email.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    private static String b64(String s) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String fromB64(String s) {
        try {
            return new String(Base64.getUrlDecoder().decode(s), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static long expiry(String jwt) {
        String[] parts = jwt.split("\\.");
        if (parts.length < 2) return 0;
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        return claims.has("exp") ? claims.get("exp").getAsLong() : Long.MAX_VALUE;
    }

    private JsonObject issueTokens(User u) {
        long now = Instant.now().getEpochSecond();
        String header = b64("{\"alg\":\"none\",\"typ\":\"JWT\"}");
        String access = header + "." + b64(GSON.toJson(obj("uuid", u.uuid, "exp", now + accessSeconds, "jti", UUID.randomUUID().toString()))) + "." + token(16);
        String refresh = header + "." + b64(GSON.toJson(obj("uuid", u.uuid, "typ", "refresh", "jti", UUID.randomUUID().toString()))) + "." + token(16);
        accessTokens.put(access, u.uuid);
        refreshTokens.put(refresh, access);
        return obj("accessToken", access, "refreshToken", refresh);
    }

    private void revokeAll(User u) {
        accessTokens.values().removeIf(u.uuid::equals);
        refreshTokens.values().removeIf(a -> !accessTokens.containsKey(a));
    }

    /**
     * Nothing is delivered, where the app's server sends an email: the text only goes to this
     * in-memory outbox, which mails reads back, and to standard output.
     */
    private void mail(String email, String text) {
        outbox.computeIfAbsent(email.toLowerCase(Locale.ROOT), k -> new ArrayList<>()).add(text);
        System.out.println("[server stand-in mail to " + email + "] " + text);
    }

    private static boolean validEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static boolean weak(String password) {
        return password == null || password.length() < 8;
    }

    /** Moves what an anonymous user stored into the account that now owns its apikey. */
    private void merge(User from, User into) {
        into.entries.addAll(from.entries);
        into.customTags.addAll(from.customTags);
        into.results.addAll(from.results);
        into.sessions.addAll(from.sessions);
        into.favorites.addAll(from.favorites);
        from.courseActive.forEach(into.courseActive::putIfAbsent);
        from.insightsOpened.forEach(into.insightsOpened::putIfAbsent);
        from.consents.forEach(into.consents::putIfAbsent);
        if (into.timezone == null) into.timezone = from.timezone;
        users.remove(from.uuid);
        apikeys.put(from.apikey, into.uuid);
        revokeAll(from);
    }

    private boolean premium(User u) {
        for (JsonObject p : u.purchases) if (p.get("granted").getAsBoolean()) return true;
        return false;
    }

    private ZoneId zone(User u) {
        try {
            return u.timezone == null ? ZoneId.systemDefault() : ZoneId.of(u.timezone);
        } catch (RuntimeException e) {
            return ZoneId.systemDefault();
        }
    }

    private boolean termsAccepted(User u) {
        for (JsonElement e : seed.getAsJsonArray("consents")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("is_mandatory").getAsBoolean() && !str(c, "version").equals(u.consents.get(str(c, "uuid")))) return false;
        }
        return true;
    }

    private JsonObject personalConfiguration(User u) {
        JsonObject config = seed.getAsJsonObject("app_config").deepCopy();
        JsonArray features = new JsonArray();
        if (premium(u)) features.add("premium");
        if (u.template != null && !u.template.isEmpty()) features.add(u.template);
        return obj("features", features, "has_premium_access", premium(u), "app_config", config,
                "latest_terms_accepted", termsAccepted(u), "discount_offer", discountOffer(u),
                "onboarding_complete", !u.entries.isEmpty(), "newsletter_emails_accepted", u.newsletter,
                "hashed_identity_id", sha256(u.uuid));
    }

    /** The offer of the dashboard's offers that an unpaid user is given; none once premium. */
    private JsonObject discountOffer(User u) {
        JsonArray offers = seed.getAsJsonArray("offers");
        if (premium(u) || offers.size() == 0) return null;
        JsonObject offer = offers.get(0).getAsJsonObject();
        return obj("product_id", str(offer, "product_id"), "offer_tag", str(offer, "offer_tag"));
    }

    // ---------------------------------------------------------------- assessments

    private static int moodIndex(String mood) {
        String m = mood == null ? "neutral" : mood.toLowerCase(Locale.ROOT).replaceAll("[^a-z]", "");
        for (int i = 0; i < MOODS.length; i++) if (MOODS[i].equals(m)) return i;
        return 2;
    }

    private ZonedDateTime measured(JsonObject entry, User u) {
        return OffsetDateTime.parse(str(entry, "measured_at"), TIME).atZoneSameInstant(zone(u));
    }

    private static int period(int hour) {
        return hour >= PERIOD_START[2] || hour < PERIOD_START[0] ? 2 : hour >= PERIOD_START[1] ? 1 : 0;
    }

    private List<JsonObject> entriesBetween(User u, LocalDate from, LocalDate to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : u.entries) {
            LocalDate d = measured(e, u).toLocalDate();
            if (!d.isBefore(from) && !d.isAfter(to)) out.add(e);
        }
        out.sort((a, b) -> measured(a, u).compareTo(measured(b, u)));
        return out;
    }

    private JsonObject question(int id) {
        for (JsonElement b : seed.getAsJsonArray("blocks")) {
            for (JsonElement q : b.getAsJsonObject().getAsJsonArray("questions")) {
                JsonObject found = findQuestion(q.getAsJsonObject(), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static JsonObject findQuestion(JsonObject q, int id) {
        if (q.get("id").getAsInt() == id) return q;
        for (String action : new String[]{"action_if_yes", "action_if_no"}) {
            JsonObject a = q.has(action) && q.get(action).isJsonObject() ? q.getAsJsonObject(action) : null;
            if (a != null && a.has("followup_question")) {
                JsonObject f = findQuestion(a.getAsJsonObject("followup_question"), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    private JsonObject block(int period) {
        for (JsonElement b : seed.getAsJsonArray("blocks")) {
            if (PERIODS[period].equals(str(b.getAsJsonObject(), "period"))) return b.getAsJsonObject();
        }
        return seed.getAsJsonArray("blocks").get(0).getAsJsonObject();
    }

    private void storeEntry(User u, JsonObject entry, JsonObject body) {
        if (body.has("happiness_score") || !entry.has("mood")) entry.addProperty("mood", MOODS[moodIndex(str(body, "happiness_score"))]);
        if (body.has("note")) entry.add("note", body.get("note"));
        if (body.has("answers")) entry.add("answers", arr(body, "answers"));
        if (!entry.has("answers")) entry.add("answers", new JsonArray());
        String at = str(body, "measured_at");
        if (at != null) entry.addProperty("measured_at", TIME.format(parseTime(at, u)));
        if (!entry.has("measured_at")) entry.addProperty("measured_at", TIME.format(ZonedDateTime.now(zone(u))));
        JsonArray tags = entry.has("tags") ? entry.getAsJsonArray("tags") : new JsonArray();
        for (JsonElement t : arr(body, "tags")) {
            JsonObject tag = t.getAsJsonObject();
            // A new tag comes with an empty id: like a server, the stand-in gives it one of its own.
            if ("".equals(str(tag, "id"))) tag.addProperty("id", "own-" + nextId++);
            tags.add(tag);
            if (!seedTag(str(tag, "id")) && customTag(u, str(tag, "id")) == null) {
                // A tag of the user's own keeps the scale value it was sent with, which places it in its section of the tags' list.
                u.customTags.add(obj("id", str(tag, "id"), "title", str(tag, "title"), "category_id", str(tag, "category_id"), "default_value_id", str(tag, "value"),
                        "is_visible", true, "is_deletable", true, "is_custom", true));
            }
        }
        for (JsonElement d : arr(body, "deleted_tags")) {
            String id = d.getAsString();
            JsonArray kept = new JsonArray();
            for (JsonElement t : tags) if (!id.equals(str(t.getAsJsonObject(), "id"))) kept.add(t);
            tags = kept;
            u.customTags.removeIf(c -> id.equals(str(c, "id")));
            // Like a server, the tag is removed from all the user's entries, as the delete popup says.
            for (JsonObject e : u.entries) if (e.has("tags")) e.getAsJsonArray("tags").asList().removeIf(t -> id.equals(str(t.getAsJsonObject(), "id")));
        }
        entry.add("tags", tags);
    }

    private static ZonedDateTime parseTime(String s, User u) {
        try {
            return OffsetDateTime.parse(s, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toZonedDateTime();
        } catch (RuntimeException e) {
            return LocalDateTime.parse(s).atZone(ZoneId.systemDefault());
        }
    }

    private boolean seedTag(String id) {
        for (JsonElement c : seed.getAsJsonArray("tag_categories")) {
            for (JsonElement t : c.getAsJsonObject().getAsJsonArray("tags")) if (str(t.getAsJsonObject(), "id").equals(id)) return true;
        }
        return false;
    }

    private static JsonObject customTag(User u, String id) {
        for (JsonObject t : u.customTags) if (str(t, "id").equals(id)) return t;
        return null;
    }

    private JsonObject journalEntry(JsonObject e) {
        JsonArray answers = new JsonArray();
        for (JsonElement a : arr(e, "answers")) {
            JsonObject q = question(a.getAsJsonObject().get("question_id").getAsInt());
            if (q != null && a.getAsJsonObject().get("answer").getAsBoolean()) answers.add(obj("image", str(q, "image"), "text", str(q, "text")));
        }
        JsonArray tags = new JsonArray();
        for (JsonElement t : arr(e, "tags")) tags.add(str(t.getAsJsonObject(), "title"));
        return obj("id", e.get("id"), "measured_at", str(e, "measured_at"), "mood", str(e, "mood"), "note", e.get("note"),
                "tags", tags, "answers", answers);
    }

    private int perResult(User u) {
        return "result_after_answer".equals(u.template) ? 1 : seed.get("assessments_per_result").getAsInt();
    }

    /**
     * The check-ins that count toward the next result: those in no result yet, since the last pause of more than
     * session_restart_days (the session then restarts); none while the latest of them is that old.
     */
    private List<JsonObject> unresulted(User u) {
        Set<Integer> used = new LinkedHashSet<>();
        for (JsonObject r : u.results) for (JsonElement id : r.getAsJsonArray("entry_ids")) used.add(id.getAsInt());
        List<JsonObject> out = new ArrayList<>();
        ZonedDateTime last = null;
        for (JsonObject e : entriesBetween(u, LocalDate.MIN, LocalDate.MAX)) {
            if (used.contains(e.get("id").getAsInt())) continue;
            if (last != null && measured(e, u).isAfter(last.plusDays(seed.get("session_restart_days").getAsLong()))) out.clear();
            out.add(e);
            last = measured(e, u);
        }
        if (last != null && sessionLapsed(u, last)) out.clear();
        return out;
    }

    private boolean sessionLapsed(User u, ZonedDateTime lastCheckIn) {
        return ZonedDateTime.now(zone(u)).isAfter(lastCheckIn.plusDays(seed.get("session_restart_days").getAsLong()));
    }

    /** The session restarted: the latest check-in belongs to no result and lies more than session_restart_days back. */
    private boolean sessionRestarted(User u) {
        List<JsonObject> all = entriesBetween(u, LocalDate.MIN, LocalDate.MAX);
        if (all.isEmpty()) return false;
        JsonObject latest = all.get(all.size() - 1);
        for (JsonObject r : u.results) if (r.getAsJsonArray("entry_ids").contains(latest.get("id"))) return false;
        return sessionLapsed(u, measured(latest, u));
    }

    private JsonObject feedbackFor(User u, JsonObject entry) {
        for (JsonElement a : arr(entry, "answers")) {
            JsonObject answer = a.getAsJsonObject();
            for (JsonElement c : seed.getAsJsonArray("crisis_questions")) {
                if (c.getAsInt() == answer.get("question_id").getAsInt() && answer.get("answer").getAsBoolean()) return crisisPopup();
            }
        }
        if ("crisis_bot".equals(u.template)) return crisisPopup();
        List<JsonObject> open = unresulted(u);
        if (open.size() >= perResult(u)) {
            JsonArray ids = new JsonArray();
            open.forEach(e -> ids.add(e.get("id")));
            JsonObject result = obj("id", String.valueOf(nextId++), "global_id", UUID.randomUUID().toString(),
                    "created_at", TIME.format(ZonedDateTime.now(zone(u))), "entry_ids", ids);
            u.results.add(result);
            return obj("type", "results_generation", "title", "Your results are ready", "message", "Your answers of " + ids.size() + " check-ins were evaluated.",
                    "accept_button", "Show results", "payload", str(result, "global_id"));
        }
        int left = perResult(u) - open.size();
        return obj("type", "finished_block", "title", "Check-in saved", "message", left + " more check-ins until your next results.", "accept_button", "OK",
                "payload", insightFor(entry));
    }

    /** The seeded insight that the check-in brings: the one a disorder links to when one of its questions was answered yes; else null. */
    private String insightFor(JsonObject entry) {
        for (JsonElement d : seed.getAsJsonArray("disorders")) {
            String link = str(d.getAsJsonObject(), "further_details_deeplink");
            if (link == null || !link.startsWith("landetro://insights/")) continue;
            for (JsonElement a : arr(entry, "answers")) {
                JsonObject answer = a.getAsJsonObject();
                if (answer.get("answer").getAsBoolean() && arr(d.getAsJsonObject(), "questions").contains(answer.get("question_id"))) {
                    return link.substring("landetro://insights/".length());
                }
            }
        }
        return null;
    }

    private static JsonObject crisisPopup() {
        return obj("type", "crisis_chat_bot", "title", "We are here for you", "message", "You said you had thoughts of hurting yourself. Would you like to talk?",
                "accept_button", "Talk now", "action_button", "Not now");
    }

    // ---------------------------------------------------------------- results and statistics

    private JsonObject resultDetails(User u, JsonObject result) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement id : result.getAsJsonArray("entry_ids")) {
            for (JsonObject e : u.entries) if (e.get("id").equals(id)) entries.add(e);
        }
        entries.sort((a, b) -> measured(a, u).compareTo(measured(b, u)));
        Map<Integer, int[]> perQuestion = new LinkedHashMap<>();
        int yes = 0, total = 0;
        for (JsonObject e : entries) {
            for (JsonElement a : arr(e, "answers")) {
                JsonObject answer = a.getAsJsonObject();
                int[] count = perQuestion.computeIfAbsent(answer.get("question_id").getAsInt(), k -> new int[2]);
                count[1]++;
                total++;
                if (answer.get("answer").getAsBoolean()) {
                    count[0]++;
                    yes++;
                }
            }
        }
        JsonArray levelsSeed = seed.getAsJsonArray("depression_levels");
        int level = total == 0 ? 0 : Math.min(levelsSeed.size() - 1, yes * levelsSeed.size() / (total + 1));
        JsonArray symptoms = new JsonArray();
        perQuestion.forEach((id, count) -> {
            JsonObject q = question(id);
            if (q != null && count[0] > 0) {
                symptoms.add(obj("name", str(q, "name"), "data", list(List.of(obj("name", str(q, "name"), "text", str(q, "text"),
                        "subtitle", "Answered yes " + count[0] + " of " + count[1] + " times", "front_image", str(q, "image"),
                        "back_image", baseUrl() + "images/" + str(q, "name") + "-back.png")))));
            }
        });
        JsonArray levels = new JsonArray();
        for (int i = 0; i < levelsSeed.size(); i++) {
            JsonObject l = levelsSeed.get(i).getAsJsonObject().deepCopy();
            l.addProperty("is_selected", i == level);
            levels.add(l);
        }
        JsonArray factors = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("tag_categories")) {
            JsonObject category = c.getAsJsonObject();
            int[] counts = new int[3];
            Map<String, Integer> perTag = new LinkedHashMap<>();
            for (JsonObject e : entries) {
                boolean used = false;
                for (JsonElement t : arr(e, "tags")) {
                    if (str(category, "id").equals(str(t.getAsJsonObject(), "category_id"))) {
                        used = true;
                        perTag.merge(str(t.getAsJsonObject(), "title"), 1, Integer::sum);
                    }
                }
                if (used) {
                    int m = moodIndex(str(e, "mood"));
                    counts[m > 2 ? 0 : m == 2 ? 1 : 2]++;
                }
            }
            JsonArray answers = new JsonArray();
            perTag.forEach((title, count) -> answers.add(obj("title", title, "count", count)));
            factors.add(obj("title", str(category, "title"), "positive_count", counts[0], "neutral_count", counts[1], "negative_count", counts[2], "answers", answers));
        }
        JsonArray disorders = new JsonArray();
        for (JsonElement d : seed.getAsJsonArray("disorders")) {
            JsonObject disorder = d.getAsJsonObject();
            JsonArray answers = new JsonArray();
            for (JsonElement id : disorder.getAsJsonArray("questions")) {
                int[] count = perQuestion.get(id.getAsInt());
                JsonObject q = question(id.getAsInt());
                if (q != null && count != null && count[0] > 0) answers.add(obj("icon", str(q, "image"), "title", str(q, "text"), "count", count[0]));
            }
            if (answers.size() > 0) {
                disorders.add(obj("icon", str(disorder, "icon"), "title", str(disorder, "title"), "subtitle", str(disorder, "subtitle"), "text", str(disorder, "text"),
                        "further_details_deeplink", str(disorder, "further_details_deeplink"), "answers", answers));
            }
        }
        String letter = baseUrl() + "api/results/" + str(result, "id") + "/doctor_letter";
        JsonArray versions = new JsonArray();
        for (JsonElement l : seed.getAsJsonArray("doctor_letter_languages")) {
            String url = letter + "?lang=" + str(l.getAsJsonObject(), "lang");
            versions.add(obj("url", url, "short_link", url, "name", str(l.getAsJsonObject(), "name")));
        }
        String dates = entries.isEmpty() ? "" : measured(entries.get(0), u).toLocalDate() + " - " + measured(entries.get(entries.size() - 1), u).toLocalDate();
        return obj("details", obj("dates", dates, "diagnosis", level, "diagnosis_text", str(levelsSeed.get(level).getAsJsonObject(), "title")),
                "symptoms", symptoms, "insights", resultInsights(u, result), "depression_levels", levels,
                "factors_section", obj("title", "What influences your mood", "text", "Counted from the tags of your check-ins.", "items", factors),
                "disorders_section", obj("title", "What your answers point to", "text", "Found from the questions you answered with yes.", "items", disorders),
                "doctor_letter", obj("file_url", letter, "short_link", letter, "versions", versions));
    }

    /** The insights that a result offers to read: those published by the time it was made, as insight cards. */
    private JsonArray resultInsights(User u, JsonObject result) {
        JsonArray cards = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("insights")) {
            JsonObject i = e.getAsJsonObject();
            String id = str(i, "insight_id");
            if (OffsetDateTime.parse(str(i, "published_at"), TIME).isAfter(OffsetDateTime.parse(str(result, "created_at"), TIME))) continue;
            cards.add(obj("insight_id", id, "created_at", str(i, "published_at"), "title", str(i, "title"), "deeplink", "landetro://insights/" + id,
                    "image", str(i, "image"), "thumbnail", str(i, "thumbnail"), "is_new", !u.insightsOpened.containsKey(id),
                    "is_available", !i.get("is_premium").getAsBoolean() || premium(u)));
        }
        return cards;
    }

    /** The doctor letter of a result: a one-page PDF with its dates and level, as the letter's link serves it. */
    private static byte[] doctorLetter(JsonObject details, String lang) {
        JsonObject d = details.getAsJsonObject("details");
        String text = ("de".equals(lang) ? "Arztbrief " : "Doctor letter ") + str(d, "dates") + ": " + str(d, "diagnosis_text");
        String stream = "BT /F1 12 Tf 50 750 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The chart has a point a day; a week's chart has three a day (one a daytime), a year's four a month (its quarters). */
    private JsonObject statistics(User u, String title, LocalDate from, LocalDate to, String span) {
        List<JsonObject> entries = entriesBetween(u, from, to);
        LocalDate today = LocalDate.now(zone(u));
        JsonArray chart = new JsonArray();
        boolean week = span.equals("week"), year = span.equals("year");
        int missed = 0;
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            List<JsonObject> day = entriesBetween(u, d, d);
            if (day.isEmpty() && !d.isAfter(today)) missed++;
            for (int p = 0; week && p < 3; p++) {
                List<JsonObject> inPeriod = new ArrayList<>();
                for (JsonObject e : day) if (period(measured(e, u).getHour()) == p) inPeriod.add(e);
                chart.add(moodPoint(inPeriod));
            }
            if (year && (d.getDayOfMonth() - 1) % 7 == 0 && d.getDayOfMonth() < 29) {
                chart.add(moodPoint(entriesBetween(u, d, d.getDayOfMonth() == 22 ? d.withDayOfMonth(d.lengthOfMonth()) : d.plusDays(6))));
            }
            if (!week && !year) chart.add(moodPoint(day));
        }
        int[] moodCounts = new int[5];
        Map<String, Integer> tagCounts = new LinkedHashMap<>();
        List<List<JsonObject>> byPeriod = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        int notes = 0;
        for (JsonObject e : entries) {
            moodCounts[moodIndex(str(e, "mood"))]++;
            if (str(e, "note") != null && !str(e, "note").isEmpty()) notes++;
            for (JsonElement t : arr(e, "tags")) tagCounts.merge(str(t.getAsJsonObject(), "title"), 1, Integer::sum);
            byPeriod.get(period(measured(e, u).getHour())).add(e);
        }
        JsonArray moods = new JsonArray();
        for (int i = 0; i < 5; i++) if (moodCounts[i] > 0) moods.add(obj("mood", MOODS[i], "count", moodCounts[i]));
        JsonArray tags = new JsonArray();
        tagCounts.forEach((name, count) -> tags.add(obj("name", name, "count", count)));
        JsonObject daytime = new JsonObject();
        for (int p = 0; p < 3; p++) if (!byPeriod.get(p).isEmpty()) daytime.addProperty(PERIODS[p], MOODS[average(byPeriod.get(p))]);
        JsonArray insights = new JsonArray();
        u.insightsOpened.forEach((id, at) -> {
            LocalDate d = OffsetDateTime.parse(at, TIME).atZoneSameInstant(zone(u)).toLocalDate();
            JsonObject insight = seedItem("insights", "insight_id", id);
            if (insight != null && !d.isBefore(from) && !d.isAfter(to)) insights.add(insightItem(u, insight));
        });
        return obj("title", title, "chart", obj("entries", chart),
                "total", obj("answers_count", String.valueOf(entries.size()), "notes_count", String.valueOf(notes), "days_missed", String.valueOf(missed)),
                "moods", moods, "tags", tags, "happiness_by_period", daytime, "insights", insights);
    }

    private static JsonObject moodPoint(List<JsonObject> entries) {
        return obj("mood", entries.isEmpty() ? null : MOODS[average(entries)]);
    }

    private static int average(List<JsonObject> entries) {
        int sum = 0;
        for (JsonObject e : entries) sum += moodIndex(str(e, "mood"));
        return Math.round((float) sum / entries.size());
    }

    private static LocalDate day(String s) {
        return s.contains("-") ? LocalDate.parse(s) : LocalDate.parse(s, DAY);
    }

    // ---------------------------------------------------------------- courses, exercises, insights

    private boolean finished(User u, String exerciseId, LocalDate on) {
        for (Session s : u.sessions) {
            if (s.completed && s.exerciseId.equals(exerciseId)
                    && (on == null || OffsetDateTime.parse(s.createdAt, TIME).atZoneSameInstant(zone(u)).toLocalDate().equals(on))) return true;
        }
        return false;
    }

    private Integer lastSession(User u, String exerciseId) {
        Integer id = null;
        for (Session s : u.sessions) if (s.completed && s.exerciseId.equals(exerciseId)) id = s.id;
        return id;
    }

    private List<String> courseExercises(JsonObject course) {
        List<String> ids = new ArrayList<>();
        for (JsonElement s : course.getAsJsonArray("sections")) for (JsonElement e : s.getAsJsonObject().getAsJsonArray("exercises")) ids.add(e.getAsString());
        return ids;
    }

    private boolean available(User u, JsonObject course) {
        return course == null || !course.get("premium").getAsBoolean() || premium(u);
    }

    private JsonObject courseOf(String exerciseId) {
        for (JsonElement c : seed.getAsJsonArray("courses")) if (courseExercises(c.getAsJsonObject()).contains(exerciseId)) return c.getAsJsonObject();
        return null;
    }

    private int finishedCount(User u, JsonObject course) {
        int n = 0;
        for (String id : courseExercises(course)) if (finished(u, id, null)) n++;
        return n;
    }

    private JsonObject nestedCourse(User u, JsonObject c) {
        return obj("id", str(c, "id"), "title", str(c, "title"), "thumbnail", str(c, "thumbnail"), "is_new", !u.courseActive.containsKey(str(c, "id")),
                "media_types", c.get("media_types"), "total_exercises", courseExercises(c).size(), "finished_exercises", finishedCount(u, c));
    }

    private JsonObject section(String heading, List<JsonObject> items) {
        return obj("heading", heading, "items", list(items));
    }

    private JsonObject single(User u, JsonObject e) {
        return obj("id", str(e, "id"), "title", str(e, "title"), "details", str(e, "duration"), "thumbnail", str(e, "thumbnail"),
                "is_available", available(u, courseOf(str(e, "id"))), "is_new", lastSession(u, str(e, "id")) == null,
                "first_card_background_color", str(e, "first_card_background_color"), "duration", str(e, "duration"), "media_types", e.get("media_types"));
    }

    private JsonObject category(User u, JsonObject cat) {
        List<JsonObject> courses = new ArrayList<>();
        List<JsonObject> singles = new ArrayList<>();
        for (JsonElement c : seed.getAsJsonArray("courses")) {
            // A course belongs to its own category and to each category that lists it (151, 152: the treatment pages' defaults).
            if (str(cat, "id").equals(str(c.getAsJsonObject(), "category")) || arr(cat, "courses").contains(c.getAsJsonObject().get("id"))) courses.add(nestedCourse(u, c.getAsJsonObject()));
        }
        for (JsonElement e : seed.getAsJsonArray("exercises")) {
            JsonObject ex = e.getAsJsonObject();
            if (str(cat, "id").equals(str(ex, "category")) && ex.get("single").getAsBoolean()) singles.add(single(u, ex));
        }
        return obj("id", str(cat, "id"), "title", str(cat, "title"), "details", str(cat, "details"),
                "courses_text", courses.size() + (courses.size() == 1 ? " course" : " courses"), "exercises_text", singles.size() + (singles.size() == 1 ? " exercise" : " exercises"), "thumbnail", str(cat, "thumbnail"),
                "single_exercises", section("Exercises", singles), "courses", section("Courses", courses));
    }

    private JsonObject course(User u, JsonObject c) {
        JsonArray sections = new JsonArray();
        int index = 0;
        for (JsonElement s : c.getAsJsonArray("sections")) {
            JsonArray exercises = new JsonArray();
            for (JsonElement id : s.getAsJsonObject().getAsJsonArray("exercises")) {
                JsonObject e = seedItem("exercises", "id", id.getAsString());
                exercises.add(obj("title", str(e, "title"), "deeplink", "landetro://exercises/" + str(e, "id"), "color", str(c, "color"), "index", ++index,
                        "course_id", Integer.parseInt(str(c, "id")), "is_finished", finished(u, str(e, "id"), null), "is_available", available(u, c),
                        "thumbnail", str(e, "thumbnail"), "is_unlocked", available(u, c), "first_card_background_color", str(e, "first_card_background_color")));
            }
            sections.add(obj("title", str(s.getAsJsonObject(), "title"), "exercises", exercises));
        }
        return obj("sections", sections, "title", str(c, "title"), "details", str(c, "details"), "landscape_thumbnail", str(c, "landscape_thumbnail"),
                "color", str(c, "color"), "is_favorite", u.favorites.contains(str(c, "id")), "is_active", Boolean.TRUE.equals(u.courseActive.get(str(c, "id"))));
    }

    private JsonObject dashboardExercise(User u, JsonObject c, String exerciseId, LocalDate on) {
        JsonObject e = seedItem("exercises", "id", exerciseId);
        return obj("course_id", Integer.parseInt(str(c, "id")), "deeplink", "landetro://exercises/" + exerciseId, "duration", str(e, "duration"),
                "first_card_background_color", str(e, "first_card_background_color"), "id", Integer.parseInt(exerciseId),
                "index", courseExercises(c).indexOf(exerciseId) + 1, "is_available", available(u, c), "is_finished", finished(u, exerciseId, on),
                "media_types", e.get("media_types"), "title", str(e, "title"), "session_id", lastSession(u, exerciseId));
    }

    private JsonObject card(JsonObject exercise, int index, Session session, User u) {
        JsonObject card = exercise.getAsJsonArray("cards").get(index).getAsJsonObject();
        JsonArray items = new JsonArray();
        for (JsonElement i : card.getAsJsonArray("items")) {
            JsonObject item = obj("value", "", "items", new JsonArray(), "input_title", "", "points", "", "min", 0, "max", 0, "step", 0, "duration", 0);
            i.getAsJsonObject().entrySet().forEach(en -> item.add(en.getKey(), en.getValue()));
            String identifier = str(item, "identifier");
            if (identifier != null) {
                if (session != null && session.answers.has(identifier)) item.addProperty("value", answerText(session.answers.get(identifier)));
                boolean before = false;
                for (Session s : u.sessions) if (s != session && s.exerciseId.equals(str(exercise, "id")) && s.answers.has(identifier)) before = true;
                item.addProperty("show_previous_answer_btn", before);
            }
            items.add(item);
        }
        return obj("background_color", str(card, "background_color"), "text_color", str(card, "text_color"), "items", items, "index", index);
    }

    private static String answerText(JsonElement answer) {
        if (answer.isJsonPrimitive()) return answer.getAsString();
        if (answer.isJsonArray()) {
            List<String> parts = new ArrayList<>();
            for (JsonElement a : answer.getAsJsonArray()) parts.add(a.isJsonObject() ? String.valueOf(str(a.getAsJsonObject(), "title")) : answerText(a));
            return String.join(", ", parts);
        }
        return GSON.toJson(answer);
    }

    private static JsonObject sessionResponse(JsonObject card, int total, int finished, int next) {
        return obj("card", card, "progress", obj("total_cards", total, "finished_cards", finished), "next_card_index", next);
    }

    /** A 64×64 PNG of one pale colour (dark text reads on it): the seed's pictures in turn take a hue far from the one before. */
    private byte[] picture(String name) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int n = pictures.getOrDefault(name, Math.floorMod(name.hashCode(), 97));
        int rgb = java.awt.Color.HSBtoRGB(n * 0.618034f % 1f, n % 2 == 0 ? 0.3f : 0.15f, 1f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    /** A WAV file in its plainest form (8 kHz, 8-bit mono PCM) holding a 440 Hz tone of the given seconds. */
    private static byte[] tone(int seconds) {
        int samples = 8000 * seconds;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        for (int i = 0; i < samples; i++) wav.put((byte) (128 + 48 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        return wav.array();
    }

    private Resp runSession(Req req, String exerciseId, String courseId, boolean preview) {
        JsonObject exercise = seedItem("exercises", "id", exerciseId);
        if (exercise == null) return error(404, "not_found_error");
        JsonObject course = courseId != null ? seedItem("courses", "id", courseId) : courseOf(exerciseId);
        if (!preview && !available(req.user, course)) return error(403, "premium_required");
        int total = exercise.getAsJsonArray("cards").size();
        JsonElement current = req.body.get("current_card_index");
        int shown = current == null || current.isJsonNull() ? -1 : current.getAsInt();
        Session session = null;
        if (!preview) {
            for (Session s : req.user.sessions) if (!s.completed && s.exerciseId.equals(exerciseId)) session = s;
            if (session == null || shown < 0) {
                session = new Session();
                session.id = nextId++;
                session.exerciseId = exerciseId;
                session.courseId = course == null ? null : str(course, "id");
                session.createdAt = TIME.format(ZonedDateTime.now(zone(req.user)));
                req.user.sessions.removeIf(s -> !s.completed && s.exerciseId.equals(exerciseId));
                req.user.sessions.add(session);
                if (session.courseId != null) req.user.courseActive.put(session.courseId, true);
            }
            JsonElement answers = req.body.get("answers");
            if (answers != null && answers.isJsonObject()) {
                Session target = session;
                answers.getAsJsonObject().entrySet().forEach(en -> target.answers.add(en.getKey(), en.getValue()));
            }
        }
        int index = Math.min(shown + 1, total - 1);
        if (session != null) session.shownCard = Math.max(session.shownCard, index);
        return ok(sessionResponse(card(exercise, index, session, req.user), total, index, Math.min(index + 1, total - 1)));
    }

    private JsonObject insightItem(User u, JsonObject i) {
        String opened = u.insightsOpened.get(str(i, "insight_id"));
        return obj("insight_id", str(i, "insight_id"), "deeplink", "landetro://insights/" + str(i, "insight_id"), "created_at", str(i, "published_at"),
                "opened_at", opened == null ? "" : opened, "thumbnail", str(i, "thumbnail"), "title", str(i, "title"),
                "is_premium", i.get("is_premium").getAsBoolean(), "reading_time", i.get("reading_time"), "is_read", opened != null);
    }

    private List<JsonObject> insights(User u, ZonedDateTime until, Boolean read) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("insights")) {
            JsonObject i = e.getAsJsonObject();
            boolean isRead = u.insightsOpened.containsKey(str(i, "insight_id"));
            if (!OffsetDateTime.parse(str(i, "published_at"), TIME).toInstant().isAfter(until.toInstant()) && (read == null || read == isRead)) out.add(insightItem(u, i));
        }
        return out;
    }

    private static JsonObject defaultPush() {
        return obj("session", true, "insights", true, "marketing", false, "has_custom_reminders", false,
                "wake_up_time", obj("h", 7, "m", 0), "morning_time", obj("h", 8, "m", 0), "midday_time", obj("h", 13, "m", 0), "evening_time", obj("h", 19, "m", 0));
    }

    // ---------------------------------------------------------------- endpoints

    private void routes() {
        // --- client, accounts, tokens
        open("POST", "api/handshake", r -> {
            User u = newUser();
            u.deviceUuid = str(r.body, "device_uuid");
            return ok(obj("apikey", u.apikey));
        });
        open("POST", "landetro/mobile/v3/account", r -> {
            JsonObject account = r.body.has("account") ? r.body.getAsJsonObject("account") : r.body;
            String email = str(account, "email"), password = str(account, "password");
            User u = r.body.has("apikey") && apikeys.containsKey(str(r.body, "apikey")) ? users.get(apikeys.get(str(r.body, "apikey"))) : r.user;
            if (!validEmail(email) || byEmail(email) != null || (u != null && u.email != null)) return error(400, "bad_request");
            if (weak(password)) return error(400, "password_too_weak");
            if (u == null) u = newUser();
            u.email = email;
            u.passwordHash = sha256(u.uuid + password);
            u.emailOtp = token(6);
            // The code names its email, as the verification link that carries it does.
            mail(email, "Your verification code: " + b64(email) + "." + u.emailOtp);
            return done();
        });
        open("POST", "users/profile/email", r -> {
            String[] otp = String.valueOf(str(r.body, "otp")).split("\\.");
            User u = otp.length == 2 ? byEmail(fromB64(otp[0])) : null;
            if (u == null || !otp[1].equals(u.emailOtp)) return error(404, "not_found_error");
            u.emailOtp = null;
            u.verified = true;
            return ok(issueTokens(u));
        });
        open("POST", "users/auth/login", r -> {
            User u = byEmail(str(r.body, "email"));
            if (u == null || !u.passwordHash.equals(sha256(u.uuid + str(r.body, "password")))) return error(400, "invalid_authentication");
            if (!u.verified) return error(403, "authenticated_user_not_activated");
            return ok(issueTokens(u));
        });
        on("POST", "landetro/mobile/v3/account/associate", r -> {
            String apikey = str(r.body, "apikey");
            User anonymous = apikey == null ? null : users.get(apikeys.get(apikey));
            if (anonymous != null && anonymous != r.user && anonymous.email == null) merge(anonymous, r.user);
            return done();
        });
        open("POST", "users/emails/forgot-password", r -> {
            String email = str(r.body, "email");
            if (!validEmail(email)) return error(400, "bad_request");
            User u = byEmail(email);
            if (u != null) {
                boolean resend = r.body.has("resend") && r.body.get("resend").getAsBoolean();
                if (u.resetOtp == null || !resend) u.resetOtp = token(6);
                mail(email, "Your password reset code: " + u.resetOtp);
            }
            return done();
        });
        open("POST", "users/auth/password/reset", r -> {
            String otp = str(r.body, "otp");
            for (User u : users.values()) {
                if (otp != null && otp.equals(u.resetOtp)) {
                    if (weak(str(r.body, "password"))) return error(400, "password_too_weak");
                    u.resetOtp = null;
                    u.verified = true;
                    u.passwordHash = sha256(u.uuid + str(r.body, "password"));
                    revokeAll(u);
                    return ok(issueTokens(u));
                }
            }
            return error(404, "not_found_error");
        });
        open("POST", "users/auth/token", r -> {
            String access = r.bearer == null ? null : refreshTokens.remove(r.bearer);
            if (access == null) return new Resp(401, new byte[0], "application/json");
            User u = users.get(accessTokens.remove(access));
            return u == null ? new Resp(401, new byte[0], "application/json") : ok(issueTokens(u));
        });
        on("POST", "users/auth/password/change", r -> {
            if (r.user.passwordHash == null || !r.user.passwordHash.equals(sha256(r.user.uuid + str(r.body, "oldPassword")))) return error(400, "invalid_authentication");
            if (weak(str(r.body, "newPassword"))) return error(400, "password_too_weak");
            r.user.passwordHash = sha256(r.user.uuid + str(r.body, "newPassword"));
            revokeAll(r.user);
            return ok(issueTokens(r.user));
        });
        on("POST", "users/auth/logout", r -> {
            if (r.bearer != null) {
                accessTokens.remove(r.bearer);
                refreshTokens.values().removeIf(r.bearer::equals);
            }
            return done();
        });
        on("POST", "api/delete_account", r -> {
            revokeAll(r.user);
            users.remove(r.user.uuid);
            apikeys.values().removeIf(r.user.uuid::equals);
            return done();
        });
        on("GET", "api/exports/current.zip", r -> {
            JsonObject data = GSON.toJsonTree(r.user).getAsJsonObject();
            data.remove("passwordHash");
            data.remove("emailOtp");
            data.remove("resetOtp");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("data.json"));
                zip.write(new GsonBuilder().setPrettyPrinting().create().toJson(data).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return new Resp(200, bytes.toByteArray(), "application/zip");
        });
        on("GET", "users/profile", r -> ok(obj("email", r.user.email)));
        open("POST", "landetro/mobile/test-users", r -> {
            User u = newUser();
            u.email = str(r.body, "email") != null ? str(r.body, "email") : "test-" + u.uuid.substring(0, 8) + "@test.example";
            u.passwordHash = sha256(u.uuid + (str(r.body, "password") != null ? str(r.body, "password") : "password123"));
            u.verified = true;
            u.template = str(r.body, "template");
            return ok(issueTokens(u));
        });
        open("POST", "brightmind/mobile/test-users", r -> {
            User u = str(r.body, "apikey") != null && apikeys.containsKey(str(r.body, "apikey")) ? users.get(apikeys.get(str(r.body, "apikey"))) : newUser();
            u.template = str(r.body, "template");
            return ok(obj("apikey", u.apikey));
        });

        // --- configuration, policies, consents
        on("POST", "api/personal_configuration", r -> {
            User u = r.user;
            if (str(r.body, "region") != null) u.region = str(r.body, "region");
            if (str(r.body, "device_UUID") != null) u.deviceUuid = str(r.body, "device_UUID");
            if (str(r.body, "fcm_token") != null) u.fcmToken = str(r.body, "fcm_token");
            if (str(r.body, "timezone") != null) u.timezone = str(r.body, "timezone");
            if (str(r.body, "appsflyer_id") != null) u.appsflyerId = str(r.body, "appsflyer_id");
            if (r.body.has("newsletter_emails_accepted") && !r.body.get("newsletter_emails_accepted").isJsonNull()) u.newsletter = r.body.get("newsletter_emails_accepted").getAsBoolean();
            if (r.body.has("remote_config") && r.body.get("remote_config").isJsonObject()) r.body.getAsJsonObject("remote_config").entrySet().forEach(en -> u.remoteConfig.put(en.getKey(), en.getValue().getAsString()));
            if (r.body.has("terms_accepted") && !r.body.get("terms_accepted").isJsonNull() && r.body.get("terms_accepted").getAsBoolean()) {
                for (JsonElement c : seed.getAsJsonArray("consents")) if (c.getAsJsonObject().get("is_mandatory").getAsBoolean()) u.consents.put(str(c.getAsJsonObject(), "uuid"), str(c.getAsJsonObject(), "version"));
            }
            return ok(personalConfiguration(u));
        });
        on("POST", "landetro/mobile/universal-links/([^/]+)/associations", r -> {
            String id = decode(r.m.group(1));
            JsonObject link = seed.getAsJsonObject("universal_links").getAsJsonObject(id);
            if (link == null) return error(404, "not_found_error");
            r.user.links.add(id);
            return ok(link);
        });
        open("GET", "api/crisis_numbers/([^/]+)", r -> {
            JsonElement number = seed.getAsJsonObject("crisis_numbers").get(decode(r.m.group(1)).toUpperCase(Locale.ROOT));
            return number == null ? error(404, "not_found_error") : ok(obj("phone_number", number.getAsString()));
        });
        open("GET", "landetro/mobile/v1/policies/int/([^/]+)/([^/]+)", r -> {
            JsonObject policy = seed.getAsJsonObject("policies").getAsJsonObject(decode(r.m.group(1)));
            if (policy == null) return error(404, "not_found_error");
            JsonElement text = policy.has(decode(r.m.group(2))) ? policy.get(decode(r.m.group(2))) : policy.get("en");
            return ok(obj("content", text.getAsString()));
        });
        on("GET", "landetro/mobile/v2/policies_and_consents", r -> {
            boolean onlyUpdated = "true".equals(r.query.get("updated"));
            JsonArray items = new JsonArray();
            int mandatory = 0;
            for (JsonElement e : seed.getAsJsonArray("consents")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                String accepted = r.user.consents.get(str(c, "uuid"));
                if (onlyUpdated && str(c, "version").equals(accepted)) continue;
                c.addProperty("is_accepted", str(c, "version").equals(accepted));
                if (c.get("is_mandatory").getAsBoolean()) mandatory++;
                items.add(c);
            }
            return ok(obj("items", items, "mandatoryConsents", mandatory));
        });
        on("POST", "landetro/mobile/v1/policies_and_consents", r -> {
            for (JsonElement e : arr(r.body, "items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject consent = seedItem("consents", "uuid", str(item, "uuid"));
                if (consent == null) return error(422, "bad_request");
                if (item.get("is_accepted").getAsBoolean()) r.user.consents.put(str(item, "uuid"), str(consent, "version"));
                else r.user.consents.remove(str(item, "uuid"));
            }
            return done();
        });

        // --- questions, assessments, journal
        on("GET", "api/blocks/current", r -> {
            JsonObject b = block(period(ZonedDateTime.now(zone(r.user)).getHour()));
            return ok(obj("id", b.get("id"), "title", str(b, "title"), "questions", b.get("questions")));
        });
        on("GET", "api/v2_tags", r -> {
            JsonArray categories = new JsonArray();
            for (JsonElement c : seed.getAsJsonArray("tag_categories")) {
                JsonObject category = c.getAsJsonObject().deepCopy();
                for (JsonObject t : r.user.customTags) if (str(category, "id").equals(str(t, "category_id"))) category.getAsJsonArray("tags").add(t);
                categories.add(category);
            }
            return ok(obj("categories", categories));
        });
        on("POST", "landetro/mobile/v4/assessments", r -> {
            JsonObject entry = obj("id", nextId++);
            storeEntry(r.user, entry, r.body);
            r.user.entries.add(entry);
            return ok(obj("feedback_popup", feedbackFor(r.user, entry)));
        });
        on("PUT", "landetro/mobile/v4/assessments/([^/]+)", r -> {
            for (JsonObject e : r.user.entries) {
                if (str(e, "id").equals(decode(r.m.group(1)))) {
                    storeEntry(r.user, e, r.body);
                    return done();
                }
            }
            return error(404, "not_found_error");
        });
        on("DELETE", "landetro/mobile/v4/assessments/([^/]+)", r ->
                r.user.entries.removeIf(e -> str(e, "id").equals(decode(r.m.group(1)))) ? done() : error(404, "not_found_error"));
        on("GET", "landetro/mobile/v4/assessments", r -> {
            LocalDate d = day(r.query.get("date"));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject e : entriesBetween(r.user, d, d)) items.add(journalEntry(e));
            return ok(obj("items", list(items)));
        });
        on("POST", "landetro/mobile/question-feedbacks", r -> {
            if (str(r.body, "question_id") == null) return error(400, "bad_request");
            r.user.feedback.add(obj("kind", "question", "question_id", str(r.body, "question_id"), "type", str(r.body, "type")));
            return done();
        });
        on("GET", "api/monthly_calendars", r -> {
            LocalDate first = LocalDate.of(Integer.parseInt(r.query.get("year")), Integer.parseInt(r.query.get("month")), 1);
            JsonArray days = new JsonArray();
            for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
                List<JsonObject> entries = entriesBetween(r.user, d, d);
                if (entries.isEmpty()) continue;
                JsonArray moods = new JsonArray();
                entries.forEach(e -> moods.add(str(e, "mood")));
                days.add(obj("value", moods, "date", DAY.format(d)));
            }
            return ok(obj("days", days));
        });
        on("GET", "api/yearly_calendars/(\\d+)", r -> {
            int year = Integer.parseInt(r.m.group(1));
            JsonArray months = new JsonArray();
            for (int month = 1; month <= 12; month++) {
                JsonArray days = new JsonArray();
                LocalDate first = LocalDate.of(year, month, 1);
                for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
                    List<JsonObject> entries = entriesBetween(r.user, d, d);
                    if (!entries.isEmpty()) days.add(obj("mood", MOODS[average(entries)], "date", DAY.format(d)));
                }
                months.add(days);
            }
            return ok(obj("months", months));
        });
        on("GET", "api/stats/weekly", r -> {
            LocalDate from = day(r.query.get("from")), to = day(r.query.get("to"));
            return ok(statistics(r.user, from + " - " + to, from, to, "week"));
        });
        on("GET", "api/stats/monthly", r -> {
            LocalDate first = LocalDate.of(Integer.parseInt(r.query.get("year")), Integer.parseInt(r.query.get("month")), 1);
            return ok(statistics(r.user, first.getMonth().getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH) + " " + first.getYear(), first, first.plusMonths(1).minusDays(1), "month"));
        });
        on("GET", "api/stats/yearly", r -> {
            int year = Integer.parseInt(r.query.get("year"));
            return ok(statistics(r.user, String.valueOf(year), LocalDate.of(year, 1, 1), LocalDate.of(year, 12, 31), "year"));
        });

        // --- results
        on("GET", "api/results/last/summary", r -> {
            int open = unresulted(r.user).size(), per = perResult(r.user);
            JsonArray results = new JsonArray();
            for (int i = r.user.results.size() - 1; i >= 0; i--) {
                JsonObject res = r.user.results.get(i);
                results.add(obj("id", str(res, "id"), "title", "Results of " + str(res, "created_at").substring(0, 10), "subtitle", res.getAsJsonArray("entry_ids").size() + " check-ins",
                        "deeplink", "landetro://session_results_v2/" + str(res, "id")));
            }
            LocalDate today = LocalDate.now(zone(r.user));
            JsonArray overview = new JsonArray();
            for (LocalDate d = today.minusDays(13); !d.isAfter(today); d = d.plusDays(1)) {
                JsonArray values = new JsonArray();
                entriesBetween(r.user, d, d).forEach(e -> values.add(String.valueOf(moodIndex(str(e, "mood")))));
                overview.add(obj("title", d.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH), "is_highlighted", d.equals(today), "value", values));
            }
            int left = Math.max(0, per - open);
            return ok(obj("progress_status", obj("progress_percentage", Math.min(100f, open * 100f / per), "days_left", (left + 2) / 3,
                    "text", open + " of " + per + " check-ins", "details", left + " more check-ins until your next results."),
                    "results", results, "days_overview", overview));
        });
        on("GET", "api/results_generations", r -> {
            for (JsonObject res : r.user.results) {
                if (str(res, "global_id").equals(r.query.get("global_id"))) return ok(obj("ready", true, "session_result_deeplink", "landetro://session_results_v2/" + str(res, "id")));
            }
            return ok(obj("ready", false));
        });
        Function<Req, Resp> details = r -> {
            for (JsonObject res : r.user.results) if (str(res, "id").equals(decode(r.m.group(1)))) return ok(resultDetails(r.user, res));
            return error(404, "not_found_error");
        };
        on("GET", "api/results/([^/]+)/details", details);
        on("GET", "api/v2_results/([^/]+)", details);
        // The letter's link is shared with doctors, so it opens without the user's token.
        open("GET", "api/results/([^/]+)/doctor_letter", r -> {
            for (User u : users.values()) {
                for (JsonObject res : u.results) {
                    if (str(res, "id").equals(decode(r.m.group(1)))) return new Resp(200, doctorLetter(resultDetails(u, res), r.query.get("lang")), "application/pdf");
                }
            }
            return error(404, "not_found_error");
        });

        // --- dashboard
        on("GET", "landetro/mobile/v1/dashboard/widgets", r -> {
            JsonArray items = new JsonArray();
            for (JsonElement w : seed.getAsJsonArray("widgets")) {
                String name = w.getAsString();
                boolean visible = !name.equals("discount_offer") || !premium(r.user);
                items.add(obj("name", name, "visible", visible));
            }
            return ok(obj("items", items));
        });
        on("GET", "landetro/mobile/v1/dashboard/courses", r -> {
            LocalDate on = day(r.query.get("date"));
            JsonArray chapters = new JsonArray(), recommended = new JsonArray();
            for (JsonElement ce : seed.getAsJsonArray("courses")) {
                JsonObject c = ce.getAsJsonObject();
                if (Boolean.TRUE.equals(r.user.courseActive.get(str(c, "id")))) {
                    String next = null;
                    for (String id : courseExercises(c)) if (next == null && !finished(r.user, id, null)) next = id;
                    if (next == null) continue;
                    chapters.add(obj("course_id", Integer.parseInt(str(c, "id")), "course_title", str(c, "title"), "exercise", dashboardExercise(r.user, c, next, on),
                            "landscape_thumbnail", str(c, "landscape_thumbnail")));
                } else if (!r.user.courseActive.containsKey(str(c, "id"))) {
                    recommended.add(obj("color", str(c, "color"), "deeplink", "landetro://courses/" + str(c, "id"), "details", str(c, "details"),
                            "details_image", str(c, "landscape_thumbnail"), "finished_exercises", finishedCount(r.user, c), "id", Integer.parseInt(str(c, "id")),
                            "media_types", c.get("media_types"), "thumbnail", str(c, "thumbnail"), "title", str(c, "title"),
                            "total_exercises", courseExercises(c).size(), "type", "course"));
                }
            }
            return ok(obj("chapters", chapters, "recommended", recommended));
        });
        on("GET", "landetro/mobile/v1/dashboard/insights", r ->
                ok(obj("items", list(insights(r.user, day(r.query.get("date")).plusDays(1).atStartOfDay(zone(r.user)), null)))));
        on("GET", "landetro/mobile/v1/dashboard/journal", r -> {
            LocalDate d = day(r.query.get("date"));
            ZonedDateTime now = ZonedDateTime.now(zone(r.user));
            List<JsonObject> entries = entriesBetween(r.user, d, d);
            JsonArray moods = new JsonArray();
            entries.forEach(e -> moods.add(obj("measured_at", str(e, "measured_at"), "mood", str(e, "mood"))));
            int current = period(now.getHour());
            JsonObject currentBlock = null;
            if (d.equals(now.toLocalDate())) {
                boolean answered = false;
                for (JsonObject e : entries) if (period(measured(e, r.user).getHour()) == current) answered = true;
                if (!answered) {
                    JsonObject b = block(current);
                    currentBlock = obj("id", b.get("id"), "period", PERIODS[current], "questions", b.get("questions"));
                }
            }
            int next = (current + 1) % 3;
            ZonedDateTime nextAt = now.toLocalDate().atStartOfDay(now.getZone()).withHour(PERIOD_START[next]);
            if (!nextAt.isAfter(now)) nextAt = nextAt.plusDays(1);
            return ok(obj("current_block", currentBlock, "moods", moods, "next_block", obj("available_at", TIME.format(nextAt), "period", PERIODS[next]),
                    "session_restarted", sessionRestarted(r.user)));
        });
        on("GET", "landetro/mobile/v1/dashboard/snack", r -> {
            LocalDate on = day(r.query.get("date"));
            JsonArray items = new JsonArray();
            for (JsonElement ee : seed.getAsJsonArray("exercises")) {
                JsonObject e = ee.getAsJsonObject();
                if (!e.get("single").getAsBoolean()) continue;
                JsonObject cat = seedItem("categories", "id", str(e, "category"));
                items.add(obj("category", obj("color", str(cat, "color"), "image_url", str(cat, "thumbnail"), "tag", str(cat, "tag"), "title", str(cat, "title")),
                        "deeplink", "landetro://exercises/" + str(e, "id"), "duration", str(e, "duration"), "id", Integer.parseInt(str(e, "id")),
                        "is_available", available(r.user, courseOf(str(e, "id"))), "is_finished", finished(r.user, str(e, "id"), on),
                        "media_types", e.get("media_types"), "title", str(e, "title"), "session_id", lastSession(r.user, str(e, "id"))));
            }
            return ok(obj("items", items));
        });
        on("GET", "landetro/mobile/v1/dashboard/remote_info_objects", r -> ok(obj("items", seed.get("remote_info_objects"))));
        on("GET", "landetro/mobile/v1/dashboard/offers", r -> ok(obj("items", premium(r.user) ? new JsonArray() : seed.get("offers"))));

        // --- insights
        on("GET", "landetro/mobile/v1/dashboard/insights/new", r -> ok(obj("items", list(insights(r.user, ZonedDateTime.now(), false)))));
        on("GET", "landetro/mobile/v1/dashboard/insights/read", r -> {
            List<JsonObject> read = insights(r.user, ZonedDateTime.now(), true);
            read.sort((a, b) -> str(b, "opened_at").compareTo(str(a, "opened_at")));
            int page = Math.max(1, Integer.parseInt(r.query.getOrDefault("page", "1"))), per = Integer.parseInt(r.query.getOrDefault("per_page", "15"));
            return ok(obj("items", list(read.subList(Math.min(read.size(), (page - 1) * per), Math.min(read.size(), page * per)))));
        });
        on("GET", "api/insights/([^/]+)/page", r -> {
            JsonObject i = seedItem("insights", "insight_id", decode(r.m.group(1)));
            if (i == null) return error(404, "not_found_error");
            if (i.get("is_premium").getAsBoolean() && !premium(r.user)) return error(403, "premium_required");
            return ok(obj("insight_id", str(i, "insight_id"), "title", str(i, "title"), "text", str(i, "text"), "image", str(i, "image"),
                    "suggestions", i.get("suggestions"), "button", i.get("button"), "feedback_enabled", i.get("feedback_enabled"),
                    "items", i.get("items"), "reading_time", i.get("reading_time"), "published_at", str(i, "published_at")));
        });
        on("POST", "api/insights/([^/]+)/open", r -> {
            String id = decode(r.m.group(1));
            if (seedItem("insights", "insight_id", id) == null) return error(404, "not_found_error");
            r.user.insightsOpened.putIfAbsent(id, TIME.format(ZonedDateTime.now(zone(r.user))));
            return done();
        });
        on("POST", "landetro/mobile/insight-feedbacks", r -> {
            if (seedItem("insights", "insight_id", str(r.body, "insight_id")) == null) return error(404, "not_found_error");
            r.user.feedback.add(obj("kind", "insight", "insight_id", str(r.body, "insight_id"), "type", str(r.body, "type"), "user_message", str(r.body, "user_message")));
            return done();
        });

        // --- discover
        on("GET", "landetro/mobile/v4/courses/([^/]+)", r -> {
            JsonObject c = seedItem("courses", "id", decode(r.m.group(1)));
            return c == null ? error(404, "not_found_error") : ok(course(r.user, c));
        });
        on("POST", "landetro/mobile/v4/courses/([^/]+)/favorite", r -> {
            String id = decode(r.m.group(1));
            if (seedItem("courses", "id", id) == null) return error(404, "not_found_error");
            r.user.favorites.add(id);
            return done();
        });
        on("DELETE", "landetro/mobile/v4/courses/([^/]+)/favorite", r -> r.user.favorites.remove(decode(r.m.group(1))) ? done() : error(404, "not_found_error"));
        on("PATCH", "landetro/mobile/v4/courses/([^/]+)/progress", r -> {
            String id = decode(r.m.group(1));
            if (seedItem("courses", "id", id) == null) return error(404, "not_found_error");
            r.user.courseActive.put(id, r.body.has("active") && r.body.get("active").getAsBoolean());
            return done();
        });
        on("GET", "landetro/mobile/v5/courses/categories", r -> {
            List<JsonObject> favorites = new ArrayList<>(), active = new ArrayList<>(), recommended = new ArrayList<>();
            for (JsonElement ce : seed.getAsJsonArray("courses")) {
                JsonObject c = ce.getAsJsonObject();
                String id = str(c, "id");
                if (r.user.favorites.contains(id)) favorites.add(nestedCourse(r.user, c));
                if (Boolean.TRUE.equals(r.user.courseActive.get(id))) active.add(nestedCourse(r.user, c));
                else if (!r.user.courseActive.containsKey(id)) recommended.add(nestedCourse(r.user, c));
            }
            List<JsonObject> categories = new ArrayList<>();
            for (JsonElement cat : seed.getAsJsonArray("categories")) categories.add(category(r.user, cat.getAsJsonObject()));
            return ok(obj("title", "Discover", "details", "Courses and exercises for you", "favorite_courses", section("Favourites", favorites),
                    "active_courses", section("Continue", active), "recommended_courses", section("Recommended for you", recommended), "categories", list(categories)));
        });
        on("GET", "landetro/mobile/v5/courses/categories/([^/]+)", r -> {
            JsonObject cat = seedItem("categories", "id", decode(r.m.group(1)));
            return cat == null ? error(404, "not_found_error") : ok(category(r.user, cat));
        });

        // --- exercises
        on("POST", "landetro/mobile/v6/(?:courses/([^/]+)/(?:exercises/)?)?(?:exercises/)?([^/]+)/sessions", r ->
                runSession(r, decode(r.m.group(2)), r.m.group(1) == null ? null : decode(r.m.group(1)), false));
        on("POST", "api/toolbox/exercises_previews/([^/]+)/session", r -> runSession(r, decode(r.m.group(1)), null, true));
        on("GET", "api/toolbox/exercises_previews", r -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("exercises")) {
                JsonObject ex = e.getAsJsonObject();
                items.add(obj("id", str(ex, "id"), "title", str(ex, "title"), "modified_date", str(ex, "modified_date")));
            }
            return ok(items);
        });
        // The sound of an exercise's audio card, named by its path (the player asks for it without a token).
        open("GET", "api/audio", r -> {
            for (JsonElement e : seed.getAsJsonArray("exercises")) {
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("cards")) {
                    for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) {
                        JsonObject item = i.getAsJsonObject();
                        if ("audio".equals(str(item, "type")) && String.valueOf(str(item, "content")).equals(r.query.get("path"))) return new Resp(200, tone(item.get("duration").getAsInt()), "audio/wav");
                    }
                }
            }
            return error(404, "not_found");
        });
        // A picture named by its path (the seed's, a symptom's back): a plain solid PNG in a colour of its own.
        open("GET", "images/([^/]+)", r -> new Resp(200, picture(r.m.group(1)), "image/png"));
        on("GET", "landetro/mobile/v1/exercise_sessions/history", r -> {
            String identifier = r.query.get("identifier"), exerciseId = r.query.get("exercise_id");
            JsonArray items = new JsonArray();
            // A slider's answers are shown on read-only sliders of its scale.
            JsonObject slider = null;
            JsonObject exercise = seedItem("exercises", "id", exerciseId);
            for (JsonElement c : exercise == null ? new JsonArray() : exercise.getAsJsonArray("cards"))
                for (JsonElement item : c.getAsJsonObject().getAsJsonArray("items"))
                    if (String.valueOf(str(item.getAsJsonObject(), "identifier")).equals(identifier) && "slider".equals(str(item.getAsJsonObject(), "type"))) slider = item.getAsJsonObject();
            for (int i = r.user.sessions.size() - 1; i >= 0; i--) {
                Session s = r.user.sessions.get(i);
                if (s.exerciseId.equals(exerciseId) && s.answers.has(identifier)) {
                    items.add(obj("type", slider != null ? "slider_readonly" : "textview_readonly", "identifier", identifier, "title", s.createdAt.substring(0, 10), "content", answerText(s.answers.get(identifier)), "value", answerText(s.answers.get(identifier)),
                            "items", new JsonArray(), "input_title", "", "points", "", "min", slider != null ? slider.get("min") : 0, "max", slider != null ? slider.get("max") : 0, "step", 0, "duration", 0));
                }
            }
            return ok(obj("items", items, "index", 0));
        });
        on("GET", "landetro/mobile/v1/exercise_sessions/(\\d+)", r -> {
            int id = Integer.parseInt(r.m.group(1));
            for (Session s : r.user.sessions) {
                if (s.id != id) continue;
                JsonObject exercise = seedItem("exercises", "id", s.exerciseId);
                int total = exercise.getAsJsonArray("cards").size();
                int index = Math.max(0, Math.min(total - 1, r.query.containsKey("card_index") ? Integer.parseInt(r.query.get("card_index")) : 0));
                return ok(sessionResponse(card(exercise, index, s, r.user), total, s.completed ? total : s.shownCard + 1, Math.min(index + 1, total - 1)));
            }
            return error(404, "not_found_error");
        });
        on("POST", "landetro/mobile/v4/exercises/([^/]+)/ratings", r -> {
            String id = decode(r.m.group(1));
            if (seedItem("exercises", "id", id) == null) return error(404, "not_found_error");
            Session session = null;
            for (Session s : r.user.sessions) if (!s.completed && s.exerciseId.equals(id)) session = s;
            if (session == null) {
                session = new Session();
                session.id = nextId++;
                session.exerciseId = id;
                session.createdAt = TIME.format(ZonedDateTime.now(zone(r.user)));
                r.user.sessions.add(session);
            }
            session.completed = true;
            session.rating = obj("rating_value", r.body.get("rating_value"), "feedback_message", r.body.get("feedback_message"));
            return done();
        });

        // --- settings and push
        on("GET", "api/push_configuration", r -> ok(r.user.push));
        on("POST", "api/push_configuration", r -> {
            for (String key : r.user.push.keySet().toArray(new String[0])) if (r.body.has(key) && !r.body.get(key).isJsonNull()) r.user.push.add(key, r.body.get(key));
            return done();
        });
        on("POST", "landetro/mobile/push-notification-reports", r -> {
            r.user.reports.add(r.body);
            return done();
        });
        on("POST", "landetro/mobile/push-notification-troubleshoot", r -> {
            if (r.user.fcmToken == null) return error(400, "bad_request");
            r.user.notificationsSent.add("test notification to " + r.user.fcmToken);
            return done();
        });

        // --- crisis bot
        on("POST", "api/suicidal_intent", r -> {
            r.user.suicidalIntentAt = TIME.format(ZonedDateTime.now(zone(r.user)));
            return done();
        });
        on("POST", "landetro/mobile/crisis-bot-events", r -> {
            arr(r.body, "names").forEach(n -> r.user.crisisEvents.add(n.getAsString()));
            return done();
        });

        // --- treatment
        open("GET", "users/insurances", r -> {
            String advertised = r.query.get("advertised");
            JsonArray items = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("insurances")) {
                JsonObject i = e.getAsJsonObject().deepCopy();
                boolean isAdvertised = i.remove("advertised").getAsBoolean();
                if (advertised == null || Boolean.parseBoolean(advertised) == isAdvertised) items.add(i);
            }
            return ok(items);
        });

        // --- paywall (the billing stand-in answers unpaid: nothing is granted without a purchase)
        on("GET", "landetro/mobile/v4/vouchers/android", r -> {
            JsonObject v = seedItem("vouchers", "code", r.query.get("code"));
            if (v == null) return error(400, "voucher_code_invalid");
            if (LocalDate.parse(str(v, "expires")).isBefore(LocalDate.now())) return error(400, "voucher_code_expired");
            if (r.user.redeemed.contains(str(v, "code"))) return error(400, "voucher_code_redeemed");
            return ok(obj("voucher_code", str(v, "code"), "available_products", v.get("available_products")));
        });
        on("POST", "landetro/mobile/v4/purchases/android", r -> {
            String product = str(r.body, "productId"), purchaseToken = str(r.body, "purchaseToken");
            boolean known = false;
            for (JsonElement p : seed.getAsJsonArray("products")) known |= p.getAsString().equals(product);
            if (!known || purchaseToken == null || purchaseToken.isEmpty()) return error(400, "bad_request");
            boolean granted = r.body.has("purchaseState") && r.body.get("purchaseState").getAsInt() == PURCHASED;
            JsonObject purchase = r.body.deepCopy();
            purchase.addProperty("granted", granted);
            purchase.addProperty("received_at", TIME.format(ZonedDateTime.now(zone(r.user))));
            r.user.purchases.add(purchase);
            if (granted && str(r.body, "voucher_code") != null) r.user.redeemed.add(str(r.body, "voucher_code"));
            return done();
        });
        on("GET", "landetro/mobile/v5/subscription_status", r -> {
            JsonObject active = null;
            for (JsonObject p : r.user.purchases) if (p.get("granted").getAsBoolean()) active = p;
            if (active == null) return ok(obj("title", "Basic", "description", "You have no subscription.", "status", "inactive"));
            String product = str(active, "productId");
            return ok(obj("title", "Premium", "description", "Your subscription is active.", "subscription_text", product,
                    "date_text", "Since " + str(active, "received_at").substring(0, 10), "status", "active", "manage_btn_text", "Manage subscription",
                    "manage_btn_url", "https://play.google.com/store/account/subscriptions?sku=" + product + "&package=" + str(active, "packageName")));
        });

        // --- tracking
        open("POST", "events", r -> {
            JsonObject batch = r.body.deepCopy();
            if (r.user != null) batch.addProperty("_user", r.user.uuid);
            events.add(batch);
            return done();
        });
    }
}
