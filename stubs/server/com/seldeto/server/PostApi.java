// Stands in for the app's backend server: posts of every type, feeds, details, comments and replies,
// likes, favorites, forwards, votes, pins, reports, deletions and the browse history.
package com.seldeto.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.seldeto.server.StubServer.Answer;
import com.seldeto.server.StubServer.ApiError;
import com.seldeto.server.StubServer.Req;
import com.seldeto.server.Store.Comment;
import com.seldeto.server.Store.Post;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class PostApi {

    private PostApi() {
    }

    static void register(StubServer server) {
        Store s = server.store;
        String v2 = "/app/v2/";

        server.route("GET", v2 + "home/homeRecommend", "[]", false, r -> {
            int viewer = r.viewer();
            List<Post> list = r.num("type") == 2
                    ? s.posts(viewer, p -> s.isFollowing(viewer, p.uid))
                    : s.posts(viewer, p -> p.postType == 0);
            return s.postViews(Json.page(list, r.page(), r.pageSize()), viewer);
        });

        server.route("GET", v2 + "home/reddot", "{}", false, r -> {
            int viewer = r.viewer() > 0 ? r.viewer() : r.num("userId");
            long latest = 0;
            for (Post p : s.posts(viewer, p -> s.isFollowing(viewer, p.uid))) {
                latest = Math.max(latest, p.dateline);
            }
            return Json.obj("timestamp", latest);
        });

        server.route("GET", v2 + "post/detailsPost", "{}", false, r -> {
            Post p = s.post(r.num("pid") > 0 ? r.num("pid") : r.num("sourceId"));
            if (p == null || !s.visible(p, r.viewer())) {
                throw new ApiError(2001, "内容不存在或已被删除");
            }
            p.views++;
            if (r.viewer() > 0) {
                LinkedHashSet<Integer> seen = s.history.computeIfAbsent(r.viewer(), k -> new LinkedHashSet<>());
                seen.remove(p.id);
                seen.add(p.id);
            }
            return s.postView(p, r.viewer());
        });

        server.route("GET", v2 + "user/browse_log", "[]", true, r -> {
            List<Post> list = new ArrayList<>();
            for (int pid : s.history.getOrDefault(r.viewer(), new LinkedHashSet<Integer>())) {
                Post p = s.post(pid);
                if (p != null && s.visible(p, r.viewer())) {
                    list.add(0, p);
                }
            }
            return s.postViews(Json.page(list, r.page(), r.pageSize()), r.viewer());
        });

        server.route("GET", v2 + "post/postComment", "[]", false, r -> {
            JsonArray out = new JsonArray();
            List<Comment> list = s.comments(r.num("pid"), r.num("parentId"));
            if (r.num("parentId") > 0) {
                Collections.reverse(list);
            }
            for (Comment c : Json.page(list, r.page(), r.pageSize())) {
                out.add(s.commentView(c, r.viewer()));
            }
            return out;
        });

        server.route("GET", v2 + "post/postCommentInfo", "{}", false, r -> {
            int id = r.num("commentId");
            Comment c = s.comments.get(id);
            Post answer = s.post(id);
            if (c == null && answer != null && answer.type == 8) {
                for (Comment each : s.comments.values()) {
                    c = each.answerPostId == id ? each : c;
                }
            }
            if (c == null || c.deleted || s.post(c.pid) == null) {
                throw new ApiError(2002, "回答不存在或已被删除");
            }
            JsonObject out = s.commentView(c, r.viewer());
            out.add("question", s.postView(s.post(c.pid), r.viewer()));
            if (s.post(c.answerPostId) != null) {
                out.add("answer", s.postView(s.post(c.answerPostId), r.viewer()));
            }
            return out;
        });

        server.route("POST", v2 + "post/commentPost", "{}", true, r -> {
            Post p = s.post(r.num("pid") > 0 ? r.num("pid") : r.num("sourceId"));
            String content = r.str("content").trim();
            if (p == null) {
                throw new ApiError(2001, "内容不存在或已被删除");
            }
            if (content.isEmpty()) {
                throw new ApiError(2003, "请输入评论内容");
            }
            Comment c = new Comment();
            c.id = s.id();
            c.pid = p.id;
            c.uid = r.viewer();
            c.content = content;
            c.dateline = Store.now();
            c.mentions = s.mentions(r.body);
            Comment parent = s.comments.get(r.num("parentId"));
            if (parent != null && !parent.deleted) {
                c.replyTo = parent.id;
                c.parentId = parent.parentId > 0 ? parent.parentId : parent.id;
            }
            s.comments.put(c.id, c);
            if (p.type == 2 && c.parentId == 0) {
                // An answer to a question is also a post of type 8 of its own.
                Post answer = s.newPost(c.uid, 8);
                answer.desc = content;
                answer.title = p.title;
                answer.pId = p.id;
                answer.pType = 2;
                answer.animalId = p.animalId;
                answer.animalTypeId = p.animalTypeId;
                answer.mentions = c.mentions;
                c.answerPostId = answer.id;
                s.notify(p.uid, 5, c.uid, p.id, c.id, "回答了你的问题", content);
            } else if (parent != null) {
                s.notify(parent.uid, p.type == 8 ? 6 : 1, c.uid, p.id, c.id, "回复了你的评论", content);
                if (parent.uid != p.uid) {
                    s.notify(p.uid, p.type == 8 ? 6 : 1, c.uid, p.id, c.id, "评论了你的内容", content);
                }
            } else {
                s.notify(p.uid, p.type == 8 ? 6 : 1, c.uid, p.id, c.id, "评论了你的内容", content);
            }
            s.notifyMentions(c.mentions, c.uid, p.id, c.id, content);
            return new Answer(parent != null ? "回复成功" : "评论成功", s.commentView(c, r.viewer()));
        });

        server.route("GET", v2 + "post/delComment", "{}", true, r -> {
            Comment c = s.comments.get(r.num("commentId"));
            if (c == null || c.deleted) {
                throw new ApiError(2004, "评论不存在");
            }
            Post p = s.posts.get(c.pid);
            if (c.uid != r.viewer() && (p == null || p.uid != r.viewer())) {
                throw new ApiError(2005, "只能删除自己的评论");
            }
            c.deleted = true;
            if (s.posts.containsKey(c.answerPostId)) {
                s.posts.get(c.answerPostId).deleted = true;
            }
            return new Answer("删除成功", new JsonObject());
        });

        server.route("GET", v2 + "post/commentRecommend", "{}", true, r -> toggleComment(s, s.commentLikes, r, true));
        server.route("GET", v2 + "post/commentOppose", "{}", true, r -> toggleComment(s, s.commentOpposes, r, false));

        server.route("GET", v2 + "post/executeLike", "{}", true, r -> {
            Post p = s.post(r.num("pid") > 0 ? r.num("pid") : r.num("type_id"));
            if (p == null) {
                throw new ApiError(2001, "内容不存在或已被删除");
            }
            boolean liked = s.likes(p.id).add(r.viewer());
            if (!liked) {
                s.likes(p.id).remove(r.viewer());
            } else {
                s.notify(p.uid, 3, r.viewer(), p.id, 0, "赞了你的内容", "");
            }
            return new Answer(liked ? "被您点赞真开心" : "已取消", Json.obj("status", liked ? 1 : 0, "likeCount", s.likes(p.id).size()));
        });

        server.route("GET", v2 + "post/postLikeUser", "[]", false, r -> {
            JsonArray out = new JsonArray();
            List<Integer> list = new ArrayList<>(s.likes(r.num("pid") > 0 ? r.num("pid") : r.num("sourceId")));
            Collections.reverse(list);
            for (int uid : list) {
                if (s.user(uid) != null) {
                    out.add(Json.obj("uid", uid, "username", s.name(uid), "user_head", s.head(uid), "userHead", s.head(uid)));
                }
            }
            return out;
        });

        server.route("GET", v2 + "post/favoritePost", "0", true, r -> {
            Post p = s.post(r.num("pid") > 0 ? r.num("pid") : r.num("sourceId"));
            if (p == null) {
                throw new ApiError(2001, "内容不存在或已被删除");
            }
            boolean added = s.favorites(r.viewer()).add(p.id);
            if (!added) {
                s.favorites(r.viewer()).remove(p.id);
            } else {
                s.notify(p.uid, 3, r.viewer(), p.id, 0, "收藏了你的内容", "");
            }
            return new Answer(added ? "收藏成功" : "取消收藏", added ? 1 : 0);
        });

        server.route("GET", v2 + "post/userFavoritePost", "[]", true, r -> {
            List<Post> list = new ArrayList<>();
            for (int pid : s.favorites(r.viewer())) {
                Post p = s.post(pid);
                if (p != null && s.visible(p, r.viewer())) {
                    list.add(0, p);
                }
            }
            return s.postViews(Json.page(list, r.page(), r.pageSize()), r.viewer());
        });

        server.route("GET", v2 + "post/delPost", "{}", true, r -> {
            Post p = s.post(r.num("pid") > 0 ? r.num("pid") : r.num("sourceId"));
            if (p == null || p.uid != r.viewer()) {
                throw new ApiError(2006, p == null ? "内容不存在或已被删除" : "只能删除自己的内容");
            }
            p.deleted = true;
            for (Store.Picture pic : s.pictures.values()) {
                pic.deleted |= pic.newsId == p.id;
            }
            return new Answer("删除成功", new JsonObject());
        });

        server.route("GET", v2 + "post/userTop", "{}", true, r -> {
            Post p = s.post(r.num("pid"));
            if (p == null || p.uid != r.viewer()) {
                throw new ApiError(2006, p == null ? "内容不存在或已被删除" : "只能置顶自己的内容");
            }
            p.isTop = r.num("isTop") == 1 ? 1 : 0;
            return new Answer(p.isTop == 1 ? "置顶成功" : "取消置顶", Json.obj("isTop", p.isTop));
        });

        server.route("GET", v2 + "post/reportTypeList", "[]", false, r -> s.seed.get("reportTypes"));

        server.route("POST", v2 + "post/report", "{}", true, r -> {
            if (r.str("types").replace(",", "").trim().isEmpty()) {
                throw new ApiError(2007, "请选择举报类型");
            }
            JsonObject report = r.body.deepCopy();
            report.addProperty("reporter", r.viewer());
            report.addProperty("dateline", Store.now());
            s.reports.add(report);
            return new Answer("举报成功", Json.obj("id", s.reports.size()));
        });

        server.route("POST", v2 + "post/releasePost", "[]", true, r -> {
            Post p = publish(s, r, r.num("type") > 0 ? r.num("type") : 3);
            return new Answer("发布成功", Json.arr(Collections.singletonList(s.postView(p, r.viewer()))));
        });

        server.route("POST", v2 + "post/voteAdd", "{}", true, r -> {
            int pid = r.num("pid", "postId");
            if (pid > 0) {
                return castVote(s, r, pid);
            }
            Post p = publish(s, r, 4);
            return new Answer("发布成功", Json.arr(Collections.singletonList(s.postView(p, r.viewer()))));
        });

        server.route("GET", v2 + "post/forwardPostList", "[]", false, r -> {
            JsonArray out = new JsonArray();
            int pid = r.num("pid");
            for (Post p : s.posts(r.viewer(), p -> p.pId == pid && p.type != 8)) {
                out.add(Json.obj("id", p.id, "uid", p.uid, "username", s.name(p.uid), "userHead", s.head(p.uid),
                        "desc", p.desc, "mentionsArr", p.mentions, "dateline", p.dateline));
            }
            return out;
        });

        server.route("GET", v2 + "post/postList", "[]", false, r -> {
            int animalId = r.num("animalId"), second = r.num("animalTypeId"), source = r.num("source"), see = r.num("seeUid");
            List<Post> list = s.posts(r.viewer(), p -> p.postType == 0 && (animalId == 0 || p.animalId == animalId)
                    && (second == 0 || (animalId > 0 ? p.type == second : p.animalTypeId == second))
                    && (source == 0 || p.type == source) && (see == 0 || p.uid == see));
            if (r.num("isHot") == 1) {
                list.sort((a, b) -> Integer.compare(s.likes(b.id).size() + b.views, s.likes(a.id).size() + a.views));
            }
            return s.postViews(Json.page(list, r.page(), r.pageSize()), r.viewer());
        });

        server.route("GET", v2 + "post/userVideoList", "[]", false, r -> {
            int isLength = r.num("isLength"), see = r.num("seeUid"), animalId = r.num("animalId"), typeId = r.num("animalTypeId");
            List<Post> list = s.posts(r.viewer(), p -> p.videos.size() > 0 && (see == 0 || p.uid == see)
                    && (isLength == 0 || Json.num(p.videos.get(0), "isLength") == isLength)
                    && (animalId == 0 || p.animalId == animalId) && (typeId == 0 || p.animalTypeId == typeId));
            return s.postViews(Json.page(list, r.page(), r.pageSize()), r.viewer());
        });

        server.route("GET", v2 + "post/userPost", "[]", false, r -> {
            int see = r.num("seeUid") > 0 ? r.num("seeUid") : r.num("uid"), type = r.num("type");
            boolean liked = r.num("recommendAdd") == 1;
            List<Post> list = s.posts(r.viewer(), p -> p.uid == see && (type == 0 || p.type == type)
                    && (!liked || !s.likes(p.id).isEmpty()));
            list.sort((a, b) -> Integer.compare(b.isTop, a.isTop));
            return s.postViews(Json.page(list, r.page(), r.pageSize()), r.viewer());
        });

        server.route("GET", v2 + "post/userPostList", "[]", false, r -> {
            int animalId = r.num("animalId"), type = r.num("type") > 0 ? r.num("type") : 2, uid = r.num("uid");
            boolean mine = uid > 0 && uid == r.viewer() && animalId == 0;
            JsonArray out = new JsonArray();
            List<Post> list = s.posts(r.viewer(), p -> p.type == type && (animalId == 0 || p.animalId == animalId
                    || (animalId < 100 && p.animalTypeId == animalId)) && (!mine || p.uid == uid));
            for (Post p : Json.page(list, r.page(), r.pageSize())) {
                out.add(Json.obj("id", p.id, "title", p.title, "desc", p.desc, "dateline", p.dateline, "animalId", p.animalId,
                        "animalTypeId", p.animalTypeId, "replies", s.comments(p.id, 0).size(), "uid", p.uid, "sourceId", p.id));
            }
            return out;
        });

        server.route("GET", v2 + "post/userComment", "[]", false, r -> {
            int uid = r.num("uid") > 0 ? r.num("uid") : r.viewer();
            JsonArray out = new JsonArray();
            List<Comment> list = new ArrayList<>();
            for (Comment c : s.comments.values()) {
                Post q = s.post(c.pid);
                if (!c.deleted && c.uid == uid && q != null && q.type == 2 && c.parentId == 0) {
                    list.add(0, c);
                }
            }
            for (Comment c : Json.page(list, r.page(), r.pageSize())) {
                Post q = s.post(c.pid);
                out.add(Json.obj("pid", q.id, "sourceId", q.id, "problemTitle", q.title, "problemContent", q.desc,
                        "answerTitle", c.content, "answerContent", c.content, "answerDateline", c.dateline,
                        "commentId", c.id, "answerId", c.answerPostId));
            }
            return out;
        });
    }

    private static Object toggleComment(Store s, Map<Integer, Set<Integer>> table, Req r, boolean like) {
        Comment c = s.comments.get(r.num("commentId"));
        if (c == null || c.deleted) {
            throw new ApiError(2004, "评论不存在");
        }
        Set<Integer> set = table.computeIfAbsent(c.id, k -> new HashSet<>());
        boolean on = set.add(r.viewer());
        if (!on) {
            set.remove(r.viewer());
        } else if (like) {
            Post p = s.posts.get(c.pid);
            s.notify(c.uid, 3, r.viewer(), c.pid, c.id, "赞了你的评论", c.content);
            if (p != null && p.type == 2) {
                s.notify(c.uid, 6, r.viewer(), c.answerPostId, c.id, "赞了你的回答", c.content);
            }
        }
        String msg = like ? (on ? "被您点赞真开心" : "已取消") : (on ? "反对成功" : "已取消");
        return new Answer(msg, Json.obj("status", on ? 1 : 0, "count", set.size()));
    }

    /** Creates a post of the given type from a publish body; a forward names its original in pPostId. */
    static Post publish(Store s, Req r, int type) {
        JsonObject b = r.body;
        String title = r.str("title", "subject").trim(), desc = r.str("content", "desc", "message").trim();
        int parent = r.num("pPostId", "pId");
        JsonArray pics = pics(s, b);
        JsonArray videos = videos(b);
        if (parent == 0 && title.isEmpty() && desc.isEmpty() && pics.size() == 0 && videos.size() == 0) {
            throw new ApiError(2008, "请输入内容");
        }
        if ((type == 2 || type == 4 || type == 1 || type == 5) && title.isEmpty()) {
            throw new ApiError(2009, "请输入标题");
        }
        Post original = parent > 0 ? s.post(parent) : null;
        if (parent > 0 && original == null) {
            throw new ApiError(2001, "原内容不存在或已被删除");
        }
        Post p = s.newPost(r.viewer(), type);
        p.title = title;
        p.desc = desc;
        p.pics = pics;
        p.videos = videos;
        p.mentions = s.mentions(b);
        p.animalId = r.num("animalId", "aid");
        p.animalTypeId = r.num("animalTypeId", "aType", "atid");
        if (p.animalTypeId == 0 && s.circle(p.animalId) != null) {
            p.animalTypeId = Json.num(s.circle(p.animalId), "animalTypeId");
        }
        p.extra = b.deepCopy();
        if (original != null) {
            p.pId = original.id;
            p.pType = original.type;
            original.sharetimes++;
            s.notify(original.uid, 1, p.uid, original.id, 0, "转发了你的内容", desc);
        }
        if (type == 4) {
            List<JsonElement> options = Json.list(b, "options", "vList", "list", "voteList");
            int id = 0;
            for (JsonElement o : options) {
                String text = o.isJsonPrimitive() ? o.getAsString() : Json.str(o, "title", "content");
                if (!text.trim().isEmpty()) {
                    p.options.add(Json.obj("id", ++id, "title", text.trim()));
                }
            }
            if (p.options.size() < 2) {
                p.deleted = true;
                throw new ApiError(2010, "请填入所有选项");
            }
            p.maximum = Math.max(1, Math.min(p.options.size(), r.num("num", "maximum")));
            int days = r.num("days");
            p.expiration = p.dateline + (days > 0 ? days : 7) * 86400L;
        }
        s.notifyMentions(p.mentions, p.uid, p.id, 0, desc.isEmpty() ? title : desc);
        return p;
    }

    private static Object castVote(Store s, Req r, int pid) {
        Post p = s.post(pid);
        if (p == null || p.type != 4) {
            throw new ApiError(2001, "投票不存在或已被删除");
        }
        if (Store.now() > p.expiration) {
            throw new ApiError(2011, "投票已结束");
        }
        Set<Integer> chosen = new HashSet<>();
        for (String id : r.str("voteIds", "ids", "voteId", "optionIds").replaceAll("[\\[\\]\"\\s]", "").split(",")) {
            if (!id.isEmpty()) {
                chosen.add((int) Double.parseDouble(id));
            }
        }
        for (JsonElement e : Json.list(r.body, "vList", "options")) {
            if (Json.num(e, "isSelect") == 1) {
                chosen.add(Json.num(e, "id"));
            }
        }
        Set<Integer> valid = new HashSet<>();
        for (JsonElement o : p.options) {
            valid.add(Json.num(o, "id"));
        }
        if (chosen.isEmpty() || !valid.containsAll(chosen)) {
            throw new ApiError(2012, "请选择投票选项");
        }
        if (chosen.size() > p.maximum) {
            throw new ApiError(2013, "最多选择" + p.maximum + "项");
        }
        s.votes.computeIfAbsent(p.id, k -> new java.util.HashMap<>()).put(r.viewer(), chosen);
        return new Answer("投票成功", s.postView(p, r.viewer()));
    }

    /** Pictures of a publish body: URLs, {url,…} objects or {id} of uploaded pictures. */
    static JsonArray pics(Store s, JsonObject body) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.list(body, "pics", "images", "imgs")) {
            String url = e.isJsonPrimitive() ? e.getAsString() : Json.str(e, "url", "picOrigin");
            int id = e.isJsonObject() ? Json.num(e, "id", "picId") : 0;
            if (url.isEmpty() && s.pictures.containsKey(id)) {
                url = s.picUrl(id);
            }
            if (!url.isEmpty()) {
                String thumb = e.isJsonObject() && !Json.str(e, "urlThumb").isEmpty() ? Json.str(e, "urlThumb") : url;
                boolean full = e.isJsonObject();
                out.add(Json.obj("url", url, "urlThumb", thumb, "id", id, "width", full ? Json.num(e, "width") : 0,
                        "height", full ? Json.num(e, "height") : 0, "describe", full ? Json.str(e, "describe") : ""));
            }
        }
        return out;
    }

    static JsonArray videos(JsonObject body) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.list(body, "videos", "videosArr")) {
            if (e.isJsonObject()) {
                JsonObject v = e.getAsJsonObject();
                out.add(Json.obj("vid", Json.str(v, "vid", "fileId"), "url", Json.str(v, "url"), "picUrl", Json.str(v, "picUrl", "cover"),
                        "isLength", Json.num(v, "isLength") == 0 ? 1 : Json.num(v, "isLength"), "title", Json.str(v, "title"),
                        "duration", Json.num(v, "duration"), "pid", Json.num(v, "pid")));
            }
        }
        return out;
    }
}
