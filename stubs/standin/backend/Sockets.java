// Stand-in for the app's own server and AI, used by the start command and tests: the chat, agent and create
// WebSockets. Each text frame gets a reply computed from it (the question, or the " name: value;" form), streamed
// in chunks a few tens of ms apart; the last frame holds "^~^" (for create, followed by the id of the stored text).
package standin.backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import standin.backend.State.User;
import standin.backend.State.Work;

final class Sockets {
    static final String PREFIX = "/wss/api/v1/wen-xin/ai-websocket/", END = "^~^";
    static final String CHAT_QUOTA = "您的免费次数已用完！", CREATE_QUOTA = "免费次数已用完，开通会员即可继续创作";
    private static final String[] ORDINAL = {"第一", "第二", "第三", "第四"};
    private static final String[] ASPECT = {"先明确它的含义和涉及的范围", "再看它产生的原因和带来的影响",
        "然后考虑具体可行的做法和步骤", "最后留意过程中需要注意的风险"};

    private Sockets() {}

    /** chat: {userid}/{clientId}; agent: {userid}/{helpId}/{clientId}; create: create/{userid}/{templateId}/{session}. */
    static MockResponse upgrade(String path, RecordedRequest r) {
        String[] s = path.substring(PREFIX.length()).split("/");
        String token = r.getHeader("token");
        Session session;
        if (s.length == 4 && s[0].equals("create")) session = new Session("create", s[1], s[2], s[3], token);
        else if (s.length == 3) session = new Session("agent", s[0], s[1], s[2], token);
        else if (s.length == 2) session = new Session("chat", s[0], "", s[1], token);
        else return new MockResponse().setResponseCode(404);
        return new MockResponse().withWebSocketUpgrade(session);
    }

    static final class Session extends WebSocketListener {
        final String kind, userId, ref, client, token;
        final ExecutorService out = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "standin-ws");
            t.setDaemon(true);
            return t;
        });

        Session(String kind, String userId, String ref, String client, String token) {
            this.kind = kind; this.userId = userId; this.ref = ref; this.client = client; this.token = token;
        }

        @Override public void onMessage(WebSocket ws, String text) {
            try {
                out.execute(() -> reply(ws, text));
            } catch (RejectedExecutionException closed) {
                // the socket is going away
            }
        }

        @Override public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
            out.shutdown();
        }

        @Override public void onFailure(WebSocket ws, Throwable t, Response response) { out.shutdownNow(); }

        void reply(WebSocket ws, String text) {
            pause(150); // like the real AI, the first words come a moment after the question
            State st = Backend.state();
            User u = st.socketUser(userId, token);
            String answer, tail = "";
            synchronized (st) {
                List<String> history = st.sessions.computeIfAbsent(client, k -> new ArrayList<>());
                if (kind.equals("create")) {
                    if (!u.isVip() && u.createLeft <= 0) answer = null;
                    else {
                        JsonObject template = Api.item(ref);
                        Work w = new Work(st.nextId(), u.id);
                        w.title = template == null ? "AI创作" : Api.str(template, "title");
                        w.isCreateVideo = template == null ? 0 : Api.num(template, "isCreateVideo", 0);
                        w.textParam = text;
                        w.content = answer = create(w.title, text);
                        st.texts.add(0, w);
                        if (!u.isVip()) u.createLeft--;
                        tail = w.id;
                    }
                } else if (kind.equals("chat")) {
                    answer = !u.isVip() && u.chatUsed >= State.FREE_CHAT ? null : chat(text, history);
                    if (answer != null && !u.isVip()) u.chatUsed++;
                } else {
                    JsonObject agent = Api.item(ref);
                    answer = !u.isVip() && u.agentUsed >= State.FREE_AGENT ? null : agent(agent, text, history);
                    if (answer != null && !u.isVip()) u.agentUsed++;
                }
                if (answer != null) history.add(text.strip());
            }
            if (answer == null) {
                ws.send((kind.equals("create") ? CREATE_QUOTA : CHAT_QUOTA) + END);
                return;
            }
            int step = Math.max(8, answer.length() / 6);
            for (int i = 0; i < answer.length(); i += step) {
                boolean last = i + step >= answer.length();
                ws.send(answer.substring(i, Math.min(answer.length(), i + step)) + (last ? END + tail : ""));
                if (!last) pause();
            }
        }
    }

    static void pause() {
        pause(40);
    }

    static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The question's clauses (split at punctuation), at most four. */
    static List<String> parts(String q) {
        List<String> out = new ArrayList<>();
        for (String p : q.split("[，,。.！!？?；;、\\s]+"))
            if (!p.isBlank() && !out.contains(p.strip()) && out.size() < 4) out.add(p.strip());
        return out;
    }

    /** Restates the question and structures it into a few points, linking it to the previous question of the session. */
    static String chat(String text, List<String> history) {
        String q = text.strip();
        if (q.isEmpty()) return "我还没有收到你的问题，请把想了解的内容发给我。";
        List<String> ps = parts(q);
        if (ps.isEmpty()) ps.add(q);
        StringBuilder sb = new StringBuilder("你的问题是：“").append(q).append("”。");
        if (!history.isEmpty())
            sb.append("这是本次对话的第").append(history.size() + 1).append("个问题，结合上一个问题“")
                .append(history.get(history.size() - 1)).append("”一起来看。");
        String key = ps.get(0);
        for (String p : ps) if (p.length() > key.length()) key = p;
        if (ps.size() > 1) {
            sb.append("它包含").append(ps.size()).append("个要点：");
            for (int i = 0; i < ps.size(); i++)
                sb.append(ORDINAL[i]).append("，“").append(ps.get(i)).append("”——").append(ASPECT[i]).append(i + 1 < ps.size() ? "；" : "。");
        } else {
            sb.append("可以分三步来理解“").append(key).append("”：");
            for (int i = 0; i < 3; i++) sb.append(ORDINAL[i]).append("，").append(ASPECT[i]).append(i < 2 ? "；" : "。");
        }
        return sb.append("总的来说，围绕“").append(key).append("”，先理清概念，再结合自身情况一步步行动；需要的话，我可以就其中任何一点展开。").toString();
    }

    static String agent(JsonObject agent, String text, List<String> history) {
        String title = agent == null ? "智能体" : Api.str(agent, "title");
        String summary = agent == null ? "" : Api.str(agent, "summary");
        String intro = history.isEmpty() ? "我是" + title + (summary.isEmpty() ? "" : "，可以" + summary) + "。" : "";
        return intro + "从" + title + "的角度，" + chat(text, history);
    }

    /** Parses " name: value; name: value;" into an ordered map. */
    static Map<String, String> form(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : text.split("[;；]")) {
            int at = pair.indexOf(':') >= 0 ? pair.indexOf(':') : pair.indexOf('：');
            if (at > 0 && !pair.substring(at + 1).isBlank()) out.put(pair.substring(0, at).strip(), pair.substring(at + 1).strip());
        }
        return out;
    }

    /** Writes a text of about the requested word count ("字数") from the template title and the form values. */
    static String create(String title, String text) {
        Map<String, String> f = form(text);
        int target = 300;
        List<String[]> values = new ArrayList<>();
        for (Map.Entry<String, String> e : f.entrySet()) {
            if (e.getKey().contains("字数")) {
                try {
                    target = Integer.parseInt(e.getValue().replaceAll("\\D", ""));
                } catch (NumberFormatException ignored) {
                    // keep the default length
                }
            } else if (!e.getKey().equals("批量生成")) values.add(new String[] {e.getKey(), e.getValue()});
        }
        target = Math.max(80, Math.min(1200, target));
        if (values.isEmpty()) values.add(new String[] {"主题", text.isBlank() ? title : text.strip()});
        StringBuilder sb = new StringBuilder("《").append(values.get(0)[1]).append("》\n这是一篇").append(title).append("，");
        for (int i = 0; i < values.size(); i++)
            sb.append(values.get(i)[0]).append("为“").append(values.get(i)[1]).append("”").append(i + 1 < values.size() ? "，" : "。\n");
        for (int i = 0; sb.length() < target && i < 200; i++) {
            String[] v = values.get((i + i / 6) % values.size()), other = values.get((i + i / 6 + 1) % values.size());
            switch (i % 6) {
                case 0 -> sb.append("关于").append(v[0]).append("，“").append(v[1]).append("”是这篇内容的出发点，后面的段落都围绕它展开。");
                case 1 -> sb.append("把“").append(v[1]).append("”放进具体的场景里，读者更容易理解，也更容易产生共鸣。");
                case 2 -> sb.append("在").append(v[0]).append("上选择“").append(v[1]).append("”，让这篇").append(title).append("的重点更加鲜明。");
                case 3 -> sb.append("“").append(v[1]).append("”与“").append(other[1]).append("”前后呼应，使整篇内容连贯完整。");
                case 4 -> sb.append("如果只记住一句话，那就是：").append(v[0]).append("离不开“").append(v[1]).append("”。");
                default -> sb.append("从“").append(other[1]).append("”说到“").append(v[1]).append("”，层层递进，").append(title).append("的脉络也就清楚了。");
            }
            if (i % 3 == 2) sb.append("\n");
        }
        List<String> names = new ArrayList<>();
        for (String[] v : values) names.add(v[0]);
        return sb.append("\n以上内容依据").append(String.join("、", names)).append("写成，可按需要继续修改。").toString();
    }
}
