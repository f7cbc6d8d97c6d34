// Stands in for the app's backend server: notices (comments, @me, likes/favorites/follows, fans,
// answers, system), their unread counts, and the private chats.
package com.seldeto.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.seldeto.server.StubServer.Answer;
import com.seldeto.server.StubServer.ApiError;
import com.seldeto.server.StubServer.Req;
import com.seldeto.server.Store.Chat;
import com.seldeto.server.Store.Comment;
import com.seldeto.server.Store.Notice;
import com.seldeto.server.Store.Post;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class MessageApi {

    private MessageApi() {
    }

    static void register(StubServer server) {
        Store s = server.store;
        String v2 = "/app/v2/";

        server.route("GET", v2 + "user/messageCount", "{\"totalCount\":0,\"messageList\":[]}", false, r -> {
            JsonArray rows = new JsonArray();
            int total = 0;
            for (int type = 1; type <= 7; type++) {
                if (type == 7 || r.viewer() > 0) {
                    List<JsonObject> list = notices(s, r, type);
                    int unread = unread(list);
                    total += unread;
                    JsonObject last = list.isEmpty() ? null : list.get(0);
                    rows.add(Json.obj("type", type, "title", last == null ? "" : (type == 7 ? "" : Json.str(last, "author")) + Json.str(last, "newsTitle"),
                            "content", last == null ? "" : Json.str(last, "newsContent"), "count_num", unread,
                            "dateline", last == null ? 0 : last.get("dateline").getAsLong()));
                }
            }
            return Json.obj("totalCount", total, "messageList", rows);
        });

        // the badge: the unread notices of the message centre's rows (system ones included) and chats
        server.route("GET", v2 + "message/unread", "{}", false, r -> {
            int count = 0;
            for (int type = 1; type <= 7; type++) {
                count += type == 7 || r.viewer() > 0 ? unread(notices(s, r, type)) : 0;
            }
            for (Chat c : s.chats.values()) {
                count += c.unread.getOrDefault(r.viewer(), 0);
            }
            return Json.obj("count", count);
        });

        server.route("GET", v2 + "user/messageList", "[]", false, r -> {
            int type = r.num("type");
            if (type != 7 && r.viewer() == 0) {
                throw new ApiError(401, "请先登录");
            }
            List<JsonObject> list = notices(s, r, type);
            markRead(s, r.viewer(), type);
            if (type == 7) {
                Set<Integer> read = s.systemRead.computeIfAbsent(reader(r), k -> new HashSet<>());
                for (JsonElement e : s.seed.getAsJsonArray("notices")) {
                    read.add(Json.num(e, "id"));
                }
            }
            return Json.arr(Json.page(list, r.page(), r.pageSize()));
        });

        server.route("GET", v2 + "user/systemDetail", "{}", false, r -> {
            for (JsonElement e : s.seed.getAsJsonArray("notices")) {
                if (Json.str(e, "id").equals(r.str("system_id"))) {
                    s.systemRead.computeIfAbsent(reader(r), k -> new HashSet<>()).add(Json.num(e, "id"));
                    return Json.obj("id", Json.num(e, "id"), "title", Json.str(e, "title"), "content", Json.str(e, "content"),
                            "createDate", Json.num(e, "dateline"));
                }
            }
            throw new ApiError(7001, "消息不存在");
        });

        server.route("GET", v2 + "user/userMessageList", "{\"totalCount\":0,\"messageList\":[]}", true, r -> {
            int me = r.viewer();
            List<JsonObject> rows = new ArrayList<>();
            int total = 0;
            for (Chat c : s.chats.values()) {
                if ((c.a == me || c.b == me) && !c.messages.isEmpty()) {
                    int other = c.a == me ? c.b : c.a;
                    JsonObject last = c.messages.get(c.messages.size() - 1);
                    int unread = c.unread.getOrDefault(me, 0);
                    total += unread;
                    rows.add(0, Json.obj("plid", c.id, "uid", other, "username", s.name(other), "avatar", s.head(other),
                            "subject", last.get("content"), "pmnum", unread, "count_num", unread, "isnew", unread > 0 ? 1 : 0,
                            "dateline", last.get("happenTime"), "lastdateline", last.get("happenTime"),
                            "title", s.name(other), "content", last.get("content"), "type", 5));
                }
            }
            rows.sort((x, y) -> Long.compare(y.get("dateline").getAsLong(), x.get("dateline").getAsLong()));
            return Json.obj("totalCount", total, "messageList", Json.arr(Json.page(rows, r.page(), r.pageSize())));
        });

        server.route("GET", v2 + "user/userMessageInfo", "[]", true, r -> {
            Chat c = chat(s, r.viewer(), r.num("tuid"), r.num("chatId"), false);
            if (c == null) {
                return new JsonArray();
            }
            c.unread.put(r.viewer(), 0);
            return Json.arr(Json.page(c.messages, r.page(), r.pageSize()));
        });

        server.route("POST", v2 + "user/sendMessageUser", "0", true, r -> {
            String content = r.str("content").trim();
            if (content.isEmpty()) {
                throw new ApiError(7002, "请输入内容");
            }
            int to = r.num("tuid");
            Chat c = chat(s, r.viewer(), to, r.num("chatId"), true);
            if (c == null) {
                throw new ApiError(7003, "用户不存在");
            }
            int other = c.a == r.viewer() ? c.b : c.a;
            c.messages.add(Json.obj("messageId", s.id(), "uid", r.viewer(), "username", s.name(r.viewer()),
                    "avatar", s.head(r.viewer()), "content", content, "happenTime", Store.now()));
            c.unread.put(other, c.unread.getOrDefault(other, 0) + 1);
            return new Answer("发送成功", c.id);
        });
    }

    /** A chat by id (when the viewer is in it) or between the two users; made on demand when asked. */
    private static Chat chat(Store s, int me, int other, int chatId, boolean create) {
        Chat byId = s.chats.get(chatId);
        if (byId != null && (byId.a == me || byId.b == me)) {
            return byId;
        }
        for (Chat c : s.chats.values()) {
            if ((c.a == me && c.b == other) || (c.b == me && c.a == other)) {
                return c;
            }
        }
        if (!create || s.user(other) == null || other == me) {
            return null;
        }
        Chat c = new Chat();
        c.id = s.id();
        c.a = me;
        c.b = other;
        s.chats.put(c.id, c);
        return c;
    }

    private static String reader(Req r) {
        return r.viewer() > 0 ? "u" + r.viewer() : "e" + r.str("equipment");
    }

    static void markRead(Store s, int uid, int type) {
        for (Notice n : s.notices) {
            if (n.touid == uid && n.type == type) {
                n.read = true;
            }
        }
    }

    private static int unread(List<JsonObject> list) {
        int unread = 0;
        for (JsonObject n : list) {
            unread += Json.num(n, "isRead") == 0 ? 1 : 0;
        }
        return unread;
    }

    /** The notices of one type for the viewer, newest first, as CommentListHttpBean.ListBean rows. */
    private static List<JsonObject> notices(Store s, Req r, int type) {
        List<JsonObject> out = new ArrayList<>();
        if (type == 7) {
            Set<Integer> read = s.systemRead.getOrDefault(reader(r), new HashSet<Integer>());
            for (JsonElement e : s.seed.getAsJsonArray("notices")) {
                out.add(0, Json.obj("id", Json.num(e, "id"), "title", Json.str(e, "title"), "content", Json.str(e, "content"),
                        "newsTitle", Json.str(e, "title"), "newsContent", Json.str(e, "content"), "author", "系统通知",
                        "authorid", 0, "authorHead", "", "dateline", Json.num(e, "dateline"), "postType", 0, "jumpId", Json.num(e, "id"),
                        "sourceId", Json.num(e, "id"), "sourceUid", 0, "isRead", read.contains(Json.num(e, "id")) ? 1 : 0));
            }
            return out;
        }
        for (Notice n : s.notices) {
            if (n.touid != r.viewer() || n.type != type || s.user(n.fromUid) == null) {
                continue;
            }
            Post p = s.posts.get(n.pid);
            Comment c = s.comments.get(n.cid);
            Comment parent = c == null ? null : s.comments.get(c.replyTo);
            JsonObject row = Json.obj("id", n.id, "author", s.name(n.fromUid), "authorid", n.fromUid, "authorHead", s.head(n.fromUid),
                    "newsTitle", n.title, "newsContent", n.content, "dateline", n.dateline, "isRead", n.read ? 1 : 0,
                    "mentionsList", c != null ? c.mentions : p != null && n.cid == 0 ? p.mentions : new JsonArray(),
                    "imageList", p != null ? p.pics : new JsonArray(), "postType", p == null ? 0 : p.type,
                    "jumpId", p == null ? 0 : p.id, "sourceId", p == null ? 0 : p.id,
                    "replies", p == null ? 0 : s.comments(p.id, 0).size(),
                    "sourceUid", type == 5 && p != null && s.post(p.id) != null ? p.uid : 0);
            if (p != null && parent != null && parent.uid == r.viewer() && type != 5) {
                // a reply to my comment: the quoted text is my comment, the source is the post
                row.addProperty("title", "");
                row.addProperty("content", parent.content);
                row.addProperty("sourceUid", p.deleted ? 0 : p.uid);
                row.addProperty("sourceName", s.name(p.uid));
                row.addProperty("sourceTitle", p.title);
                row.addProperty("sourceContent", p.desc);
                row.addProperty("source_head", s.head(p.uid));
            } else if (p != null) {
                row.addProperty("title", p.title);
                row.addProperty("content", p.desc);
                row.addProperty("sourceName", s.name(p.uid));
                row.addProperty("sourceTitle", p.title);
                row.addProperty("sourceContent", p.desc);
                row.addProperty("source_head", p.pics.size() > 0 ? Json.str(p.pics.get(0), "urlThumb") : s.head(p.uid));
            } else {
                // a follow: the followed user is the source
                row.addProperty("title", "");
                row.addProperty("content", "");
                row.addProperty("sourceName", s.name(n.touid));
            }
            out.add(0, row);
        }
        return out;
    }
}
