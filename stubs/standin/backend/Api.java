// Stand-in for the app's own server and AI, used by the start command and tests: the app's HTTP endpoints,
// each answering the envelope {code, msg, success, data} from the data file and the state.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import standin.backend.State.Advice;
import standin.backend.State.Order;
import standin.backend.State.User;
import standin.backend.State.Work;

final class Api {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String V = "/api/v1/";

    private Api() {}

    static MockResponse envelope(int code, String msg, Object data) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(GSON.toJson(map("code", code, "msg", msg, "success", code == 0, "data", data)));
    }

    static MockResponse ok(Object data) { return envelope(0, "操作成功", data); }

    static MockResponse fail(int code, String msg) { return envelope(code, msg, null); }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String k, int def) {
        try {
            return Integer.parseInt(str(o, k).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static JsonObject body(RecordedRequest r) {
        try {
            JsonElement e = JsonParser.parseString(r.getBody().clone().readUtf8());
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    static Set<String> ids(JsonObject b) {
        Set<String> out = new HashSet<>();
        if (b.get("ids") instanceof JsonArray a) for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    /** Paging as the app expects: records of the page, current, pages, size, total...; a short page is the last. */
    static <T> Map<String, Object> page(List<T> all, JsonObject b, Function<T, Object> fn) {
        int current = Math.max(1, num(b, "current", 1)), size = Math.max(1, num(b, "size", 10)), total = all.size();
        int from = Math.min(total, (current - 1) * size), to = Math.min(total, from + size);
        List<Object> records = new ArrayList<>();
        for (T t : all.subList(from, to)) records.add(fn.apply(t));
        return map("current", current, "pages", (total + size - 1) / size, "records", records, "searchCount", true,
            "size", size, "total", total, "orders", List.of());
    }

    static List<JsonObject> items() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Backend.data.getAsJsonArray("items")) out.add(e.getAsJsonObject());
        out.sort(Comparator.comparingInt(o -> num(o, "sort", 0)));
        return out;
    }

    static JsonObject item(String id) {
        for (JsonObject o : items()) if (str(o, "id").equals(id)) return o;
        return null;
    }

    static MockResponse handle(String path, RecordedRequest r) {
        JsonObject b = body(r);
        State st = Backend.state();
        synchronized (st) {
            MockResponse open = open(path, r, b, st);
            if (open != null) return open;
            User u = st.userByToken(r.getHeader("token"));
            if (u == null) return fail(10010002, "登录已失效，请重新登录");
            MockResponse res = user(path, r, b, st, u);
            return res != null ? res : fail(404, "接口不存在：" + path).setResponseCode(404);
        }
    }

    /** Endpoints that need no login. */
    static MockResponse open(String path, RecordedRequest r, JsonObject b, State st) {
        JsonObject data = Backend.data;
        switch (path.startsWith(V) ? path.substring(V.length()) : path) {
            case "user/account/onlyPhone-login": {
                int before = st.users.size();
                User u = st.login(str(b, "deviceId"));
                boolean fresh = st.users.size() > before;
                return ok(map("avatar", "", "birthday", "", "id", u.id, "invStr", "S" + u.id, "mobile", "", "nickName", u.nickName,
                    "sex", 0, "token", u.token, "points", 0, "newUser", fresh ? 1 : 0, "coin", 0, "redCoin", 0));
            }
            case "assistant/create/catalog-list": {
                JsonElement list = data.getAsJsonObject("categories").get(String.valueOf(r.getRequestUrl().queryParameter("type")));
                return ok(list == null ? new JsonArray() : list);
            }
            case "assistant/create/paging": {
                JsonObject params = b.get("params") instanceof JsonObject p ? p : new JsonObject();
                String title = str(params, "title"), type = str(params, "createType"), cat = str(params, "catId");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject o : items()) {
                    boolean match = !title.isEmpty()
                        ? str(o, "title").contains(title) && (type.isEmpty() ? !str(o, "createType").equals("3") : str(o, "createType").equals(type))
                        : str(o, "createType").equals(type) && (cat.isEmpty() || str(o, "catId").equals(cat));
                    if (match) found.add(o);
                }
                return ok(page(found, b, o -> {
                    JsonObject c = o.deepCopy();
                    c.remove("skuList");
                    return c;
                }));
            }
            case "assistant/create/detail": {
                JsonObject o = item(str(b, "id"));
                return o == null ? fail(1, "内容不存在") : ok(o.deepCopy());
            }
            case "assistant/create/hot-list": return ok(data.get("hotList"));
            case "assistant/aiImg/model-list": return ok(data.get("drawModels"));
            case "vip/list": { // the plans, the permanent one last (the app's VipBean.getDayPrice has a case for it)
                JsonArray plans = data.getAsJsonArray("vipPlans").deepCopy();
                plans.add(data.get("permanentVip"));
                return ok(plans);
            }
            case "vip/permanent-vip-info": return ok(data.get("permanentVip"));
            case "home/pay-switch": return ok(map("wx", "1", "alipay", "1", "wxmini", "0", "pay", System.getProperty("standin.pay.switch", "1")));
            case "common/support/detail": {
                JsonElement s = data.getAsJsonObject("support").get(String.valueOf(num(b, "type", 0)));
                return s == null ? fail(1, "内容不存在") : ok(s);
            }
            case "common/release/check-update": {
                String want = System.getProperty("standin.update.version", "").trim();
                String have = String.valueOf(r.getHeader("version")).replaceFirst("^[vV]", "");
                if (want.isEmpty() || want.replaceFirst("^[vV]", "").equals(have)) return fail(1, "已是最新版本");
                String comment = System.getProperty("standin.update.comment", "新版本 " + want + " 已发布，请更新后使用");
                return ok(map("comment", comment, "createTime", State.now(), "id", "1", "isOn", 1, "online", true,
                    "platform", "android", "url", Backend.BASE + "/standin/media/update.apk", "version", want));
            }
            default: return null;
        }
    }

    /** Endpoints of a logged-in user (header token). */
    static MockResponse user(String path, RecordedRequest r, JsonObject b, State st, User u) {
        switch (path.startsWith(V) ? path.substring(V.length()) : path) {
            case "user/account/info": return ok(userInfo(st, u));
            case "user/account/freeze": st.freeze(u); return envelope(0, "注销成功", null);
            case "assistant/create/getFreeTimes":
                return ok(map("chatDialog", Math.max(0, State.FREE_CHAT - u.chatUsed), "createDialog", Math.max(0, u.createLeft),
                    "helpDialog", Math.max(0, State.FREE_AGENT - u.agentUsed)));
            case "assistant/create/createText/log":
                return ok(page(State.mine(st.texts, u.id, w -> w.userId), b, w -> map("content", w.content, "createTime", w.createTime,
                    "id", w.id, "textParam", w.textParam, "title", w.title, "userId", w.userId, "isCreateVideo", w.isCreateVideo)));
            case "assistant/create/createText/log/remove": return removed(st.texts, ids(b), u);
            case "assistant/create/createText":
                return fail(1, "请通过创作页面生成文案");
            case "assistant/create/createTextVideo": {
                Work t = find(st.texts, str(b, "id"), u);
                if (t == null) return fail(1, "文案不存在，请先生成文案");
                Work v = new Work(st.nextId(), u.id);
                v.title = t.title;
                v.content = t.content;
                v.textParam = t.textParam;
                v.textId = t.id;
                st.videos.add(0, v);
                return envelope(0, "视频生成中，请稍后在我的视频查看", null);
            }
            case "assistant/create/createTextVideo/log":
                return ok(page(State.mine(st.videos, u.id, w -> w.userId), b, w -> {
                    // A video counts as ready on its second listing, or three seconds after it was
                    // created. Every ready video points at /standin/video/<id>.mp4, and media()
                    // serves one bundled clip for that path whatever the id, so no video follows
                    // its text as a generated one would.
                    boolean ready = w.reads++ >= 1 || State.millis() - w.createdAt >= 3000;
                    return map("content", w.content, "createTime", w.createTime, "id", w.id, "state", ready ? 1 : 0, "textParam", w.textParam,
                        "title", w.title, "userId", w.userId, "video", ready ? Backend.BASE + "/standin/video/" + w.id + ".mp4" : "",
                        "videoImage", Backend.BASE + "/standin/draw/" + w.id + ".png");
                }));
            case "assistant/create/createTextVideo/log/remove": return removed(st.videos, ids(b), u);
            case "assistant/aiImg/create": return draw(b, st, u);
            case "assistant/aiImg/createImg/log":
                return ok(page(State.mine(st.drawings, u.id, w -> w.userId), b, w -> {
                    // Progress is made up from listings and time, not from any drawing service.
                    // The state is 1 plus the larger of the earlier listings and the whole
                    // two-second steps since creation, capped at 3. Listed at 1 s, 2 s and 3 s, a
                    // drawing shows 1, then 2, then 3. A finished drawing whose prompt contains
                    // "fail" reports 4 instead.
                    int state = (int) Math.min(3, 1 + Math.max(w.reads++, (State.millis() - w.createdAt) / 2000));
                    if (state == 3 && w.content.toLowerCase().contains("fail")) state = 4;
                    return map("content", w.content, "contentUrl", state == 3 ? Backend.BASE + "/standin/draw/" + w.id + ".png" : "",
                        "createTime", w.createTime, "id", w.id, "imgParam", w.imgParam, "modelId", w.modelId, "size", w.size,
                        "state", state, "title", w.title, "userId", w.userId);
                }));
            case "assistant/aiImg/remove": return removed(st.drawings, ids(b), u);
            case "assistant/ai/refreshDialog": st.sessions.remove(str(b, "clientId")); return ok(null);
            case "common/advice/save": {
                if (str(b, "content").isBlank()) return fail(1, "请填写反馈内容");
                Advice a = new Advice(Long.parseLong(st.nextId()), u.id);
                a.type = num(b, "type", 1);
                a.content = str(b, "content");
                a.mobile = str(b, "mobile");
                if (b.get("imageList") instanceof JsonArray list)
                    for (JsonElement e : list) if (e.isJsonObject() && !str(e.getAsJsonObject(), "fileUrl").isEmpty()) a.images.add(str(e.getAsJsonObject(), "fileUrl"));
                st.advices.add(0, a);
                return envelope(0, "提交成功", null);
            }
            case "common/advice/paging": return ok(page(State.mine(st.advices, u.id, a -> a.userId), b, a -> {
                    Map<String, Object> m = advice(a);
                    a.reads++;
                    return m;
                }));
            case "common/advice/detail": {
                for (Advice a : st.advices)
                    if (a.userId.equals(u.id) && String.valueOf(a.id).equals(str(b, "id"))) {
                        Map<String, Object> m = advice(a);
                        a.seen |= replied(a);
                        return ok(m);
                    }
                return fail(1, "反馈不存在");
            }
            case "common/oss/upload": return upload(r, st);
            case "vip/submit": {
                JsonObject plan = plan(str(b, "id"));
                if (plan == null) return fail(1, "会员套餐不存在");
                Order o = new Order(st.nextId(), u.id, str(plan, "id"), num(b, "type", 1), num(plan, "vipType", 1),
                    plan.get("price").getAsDouble());
                st.orders.add(0, o);
                return ok(map("id", o.id, "price", o.price, "title", str(plan, "title")));
            }
            case "pay/alipay/app-pay-quota": {
                Order o = order(st, str(b, "orderId"), u);
                if (o == null) return fail(1, "订单不存在");
                if (o.vipType == 2) return ok(Backend.BASE + "/standin/pay/alipay?orderId=" + o.id);
                String biz = GSON.toJson(map("out_trade_no", o.id, "total_amount", String.format("%.2f", o.price),
                    "subject", str(plan(o.planId), "title"), "product_code", "QUICK_MSECURITY_PAY"));
                String unsigned = "app_id=standin&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + URLEncoder.encode(o.createTime, StandardCharsets.UTF_8) + "&version=1.0";
                // The sign is a hex SHA-256 of the unsigned string, not the RSA2 signature that
                // sign_type declares, and app_id is the literal standin. The Alipay SDK therefore
                // cannot verify this order string as it could a real one.
                return ok(unsigned + "&sign=" + sha256(unsigned));
            }
            case "pay/wxpay/app-pay": {
                Order o = order(st, str(b, "orderId"), u);
                if (o == null) return fail(1, "订单不存在");
                String nonce = UUID.randomUUID().toString().replace("-", ""), ts = String.valueOf(State.millis() / 1000);
                String prepay = "wx" + o.id + ts;
                // The appid is a placeholder, and the sign is an upper-case SHA-256 of only the
                // nonce, prepay id and timestamp. It is not the WeChat Pay signature, which is
                // computed over the request parameters with the merchant key, so WeChat would not
                // accept this request.
                return ok(map("appid", "YOUR_WX_APP_ID", "noncestr", nonce, "partnerid", "standin", "prepayid", prepay,
                    "package", "Sign=WXPay", "sign", sha256(nonce + prepay + ts).toUpperCase(), "timestamp", ts));
            }
            default: return null;
        }
    }

    static Map<String, Object> userInfo(State st, User u) {
        Object vipInfo = null;
        if (u.vipEnd != null) {
            long left = Math.max(0, java.time.Duration.between(java.time.LocalDateTime.now(), u.vipEnd).toDays());
            vipInfo = map("endTime", u.vipEnd.format(State.TIME), "id", "V" + u.id, "leftDays", left,
                "startTime", u.vipStart.format(State.TIME), "state", u.permanentVip ? 1 : 0, "updateTime", u.vipStart.format(State.TIME),
                "vipType", u.permanentVip ? 3 : 1);
        }
        int unread = 0;
        for (Advice a : st.advices) if (a.userId.equals(u.id) && replied(a) && !a.seen) unread++;
        return map("account", map("cashChange", 0.0, "id", u.id, "redChange", 0.0, "smallChange", 0.0), "adviceNum", unread,
            "auctionNum", 0, "avatar", "", "birthday", "", "couponNum", 0, "createTime", u.createTime, "giftOrderNum", 0, "id", u.id,
            "mallOrderNum", 0, "mobile", "", "nickName", u.nickName, "points", 0, "preId", 0, "sex", 0, "ucLevel", 0, "redCoinTimes", 0,
            "redCoinState", 0, "vipBanner", "", "vipEnabled", u.isVip(), "vipInfo", vipInfo);
    }

    static MockResponse draw(JsonObject b, State st, User u) {
        String summary = str(b, "summary"), modelId = str(b, "modelId");
        int size = num(b, "size", 1);
        if (!str(b, "id").isEmpty()) {
            JsonObject square = item(str(b, "id"));
            if (square == null) return fail(1, "作品不存在");
            summary = str(square, "summary");
            modelId = str(square, "modelId");
        }
        if (summary.isBlank()) return fail(1, "描述词不得为空");
        // The outage is triggered by the word "unavailable" in the prompt, not by any real drawing
        // service being down, so the error path can be reached on demand.
        if (summary.toLowerCase().contains("unavailable")) return fail(40000036, "绘画服务暂不可用，请稍后再试");
        Work w = new Work(st.nextId(), u.id);
        w.title = summary.length() > 16 ? summary.substring(0, 16) : summary;
        w.content = summary;
        w.modelId = modelId;
        w.size = size;
        w.imgParam = GSON.toJson(map("summary", summary, "modelId", modelId, "size", size));
        st.drawings.add(0, w);
        return ok(w.id);
    }

    static MockResponse upload(RecordedRequest r, State st) {
        String type = String.valueOf(r.getHeader("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) return fail(1, "请以 multipart 上传文件");
        try (MultipartReader reader = new MultipartReader(r.getBody().clone(), type.substring(at + 9).replace("\"", "").trim())) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                String cd = String.valueOf(part.headers().get("Content-Disposition"));
                if (!cd.matches("(?s).*\\bname=\"?file\"?(;.*|$)")) continue;
                String name = cd.contains("filename=") ? cd.replaceAll("(?s).*filename=\"?([^\";]*)\"?.*", "$1") : "file";
                name = name.replaceAll("[^A-Za-z0-9._-]", "_");
                String ct = part.headers().get("Content-Type");
                String id = st.nextId();
                st.uploads.put(id, new State.Upload(name, ct == null ? "application/octet-stream" : ct, part.body().readByteArray()));
                return ok(map("url", Backend.BASE + "/standin/upload/" + id + "/" + (name.isEmpty() ? "file" : name), "name", name));
            }
        } catch (IOException e) {
            return fail(1, "上传失败：" + e.getMessage());
        }
        return fail(1, "未找到文件");
    }

    static boolean replied(Advice a) { return a.reads >= 1 || State.millis() - a.createdAt >= 3000; }

    /** Feedback is acknowledged (state 1) a few seconds after it is saved, with a reply that restates it. */
    static Map<String, Object> advice(Advice a) {
        boolean done = replied(a);
        String kind = switch (a.type) { case 1 -> "新功能建议"; case 2 -> "功能异常"; case 3 -> "服务投诉"; default -> "反馈"; };
        String gist = a.content.length() > 30 ? a.content.substring(0, 30) + "…" : a.content;
        List<Object> images = new ArrayList<>();
        for (int i = 0; i < a.images.size(); i++)
            images.add(map("fileType", 0, "fileUrl", a.images.get(i), "id", a.id + "-" + i, "refId", String.valueOf(a.id), "refType", 1, "sort", i));
        String update = done ? java.time.LocalDateTime.parse(a.createTime, State.TIME).plusSeconds(3).format(State.TIME) : a.createTime;
        return map("content", a.content, "createTime", a.createTime, "id", a.id, "imageList", images, "mobile", a.mobile,
            "reContent", done ? "您好，您提交的" + kind + "“" + gist + "”已收到并记录" + (a.images.isEmpty() ? "" : "（含" + a.images.size() + "张图片）")
                + "，我们会据此改进，感谢支持。" : "",
            "state", done ? 1 : 0, "type", a.type, "updateTime", update, "userId", a.userId);
    }

    static JsonObject plan(String id) {
        JsonObject perm = Backend.data.getAsJsonObject("permanentVip");
        if (str(perm, "id").equals(id)) return perm;
        for (JsonElement e : Backend.data.getAsJsonArray("vipPlans")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    static Order order(State st, String id, User u) {
        for (Order o : st.orders) if (o.id.equals(id) && o.userId.equals(u.id)) return o;
        return null;
    }

    static Work find(List<Work> list, String id, User u) {
        for (Work w : list) if (w.id.equals(id) && w.userId.equals(u.id)) return w;
        return null;
    }

    static MockResponse removed(List<Work> list, Set<String> ids, User u) {
        list.removeIf(w -> w.userId.equals(u.id) && ids.contains(w.id));
        return envelope(0, "删除成功", null);
    }

    static String sha256(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", x));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
