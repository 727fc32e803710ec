// Stand-in for the app's own server and AI, used by the start command and tests: the in-memory state
// (users, tokens, sessions, free uses, texts, videos, drawings, feedback, uploads, orders) and the hooks
// test code uses (make a user VIP, force a response code on a path). Nothing here ever marks a user paid.
package standin.backend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class State {
    public static final int FREE_CHAT = 3, FREE_AGENT = 1, FREE_CREATE = 3;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static String now() { return LocalDateTime.now().format(TIME); }

    /** Wall-clock millis from java.time (a host that fakes System.currentTimeMillis does not stop states moving). */
    static long millis() { return java.time.Instant.now().toEpochMilli(); }

    public static final class User {
        public final String id, deviceId, createTime = now();
        public volatile String token, nickName;
        public volatile boolean frozen, permanentVip;
        /** End of a timed VIP; null when the user never had one. */
        public volatile LocalDateTime vipEnd;
        public volatile LocalDateTime vipStart;
        public volatile int chatUsed, agentUsed, createLeft = FREE_CREATE;

        User(String id, String deviceId) { this.id = id; this.deviceId = deviceId; nickName = "用户" + id; }

        public boolean isVip() { return permanentVip || (vipEnd != null && vipEnd.isAfter(LocalDateTime.now())); }
    }

    /** A created text (create WebSocket), a video made from it, or a drawing; which fields apply depends on the list. */
    public static final class Work {
        public final String id, userId, createTime = now();
        public final long createdAt = State.millis();
        public String title = "", content = "", textParam = "", modelId = "", imgParam = "", textId = "";
        public int size, isCreateVideo, reads;

        Work(String id, String userId) { this.id = id; this.userId = userId; }
    }

    public static final class Advice {
        public final long id;
        public final String userId, createTime = now();
        public final long createdAt = State.millis();
        public int type;
        public String content = "", mobile = "";
        public int reads;
        public final List<String> images = new ArrayList<>();
        public boolean seen;

        Advice(long id, String userId) { this.id = id; this.userId = userId; }
    }

    public static final class Order {
        public final String id, userId, planId, createTime = now();
        public final int payType, vipType;
        public final double price;
        public final boolean paid = false;

        Order(String id, String userId, String planId, int payType, int vipType, double price) {
            this.id = id; this.userId = userId; this.planId = planId; this.payType = payType; this.vipType = vipType; this.price = price;
        }
    }

    record Upload(String name, String contentType, byte[] bytes) {}

    record Forced(int code, String msg, int[] left) {}

    private final AtomicLong seq = new AtomicLong(1000), userSeq = new AtomicLong(100000);
    final Map<String, User> users = new HashMap<>(), byToken = new HashMap<>(), byDevice = new HashMap<>();
    /** Newest first. */
    final List<Work> texts = new ArrayList<>(), videos = new ArrayList<>(), drawings = new ArrayList<>();
    final List<Advice> advices = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, Upload> uploads = new HashMap<>();
    /** Questions asked so far per chat/agent client id (cleared by refreshDialog). */
    final Map<String, List<String>> sessions = new HashMap<>();
    private final Map<String, Forced> forced = new HashMap<>();

    String nextId() { return String.valueOf(seq.incrementAndGet()); }

    /** What onlyPhone-login does: the device's live user, or a new one (after a freeze, a new one too). */
    public synchronized User login(String deviceId) {
        String key = deviceId == null ? "" : deviceId;
        User u = byDevice.get(key);
        if (u == null || u.frozen) {
            String id;
            do id = String.valueOf(userSeq.incrementAndGet()); while (users.containsKey(id));
            u = new User(id, key);
            u.token = java.util.UUID.randomUUID().toString().replace("-", "");
            users.put(u.id, u);
            byToken.put(u.token, u);
            byDevice.put(key, u);
        }
        return u;
    }

    public synchronized User userByToken(String token) {
        User u = token == null ? null : byToken.get(token);
        return u == null || u.frozen ? null : u;
    }

    public synchronized User userById(String id) { return users.get(id); }

    /** A WebSocket's user: the token's user, else the user id of the URL (created on the fly if unknown). */
    synchronized User socketUser(String userId, String token) {
        User u = userByToken(token);
        if (u == null) u = users.computeIfAbsent(userId, id -> new User(id, ""));
        return u;
    }

    synchronized void freeze(User u) {
        u.frozen = true;
        byToken.remove(u.token);
    }

    /** Test hook: makes the user a VIP for the given days from now (vipInfo.state 0). */
    public synchronized void setVip(String userId, int days) {
        User u = users.get(userId);
        u.vipStart = LocalDateTime.now();
        u.vipEnd = u.vipStart.plusDays(days);
    }

    /** Test hook: makes the user a permanent VIP (vipInfo.state 1). */
    public synchronized void setPermanentVip(String userId) {
        User u = users.get(userId);
        u.permanentVip = true;
        u.vipStart = LocalDateTime.now();
        u.vipEnd = u.vipStart.plusYears(100);
    }

    /** Test hook: back to a non-VIP user. */
    public synchronized void clearVip(String userId) {
        User u = users.get(userId);
        u.permanentVip = false;
        u.vipEnd = null;
    }

    /** Test hook: every request to path (e.g. "/api/v1/user/account/info") answers {code, msg, success:false, data:null}. */
    public void forceCode(String path, int code, String msg) { forceCode(path, code, msg, -1); }

    /** Same, for the next times requests only (times &lt; 0: until cleared). */
    public synchronized void forceCode(String path, int code, String msg, int times) {
        forced.put(path, new Forced(code, msg, new int[] {times}));
    }

    public synchronized void clearForcedCodes() { forced.clear(); }

    synchronized Forced takeForced(String path) {
        Forced f = forced.get(path);
        if (f == null) return null;
        if (f.left()[0] > 0 && --f.left()[0] == 0) forced.remove(path);
        return f;
    }

    public synchronized List<User> users() { return new ArrayList<>(users.values()); }
    public synchronized List<Work> texts() { return new ArrayList<>(texts); }
    public synchronized List<Work> videos() { return new ArrayList<>(videos); }
    public synchronized List<Work> drawings() { return new ArrayList<>(drawings); }
    public synchronized List<Advice> advices() { return new ArrayList<>(advices); }
    public synchronized List<Order> orders() { return new ArrayList<>(orders); }

    /** Test hook: forgets everything (users, works, feedback, uploads, orders, sessions, forced codes). */
    public synchronized void reset() {
        users.clear(); byToken.clear(); byDevice.clear(); texts.clear(); videos.clear(); drawings.clear();
        advices.clear(); orders.clear(); uploads.clear(); sessions.clear(); forced.clear();
    }

    static <T> List<T> mine(List<T> all, String userId, java.util.function.Function<T, String> owner) {
        List<T> out = new ArrayList<>();
        for (T t : all) if (userId.equals(owner.apply(t))) out.add(t);
        return out;
    }
}
