// Stands in for the app's backend server: the in-memory store of everything users create, the seed
// data (stubs/server/seed.json) and the JSON views the app reads back.
package com.seldeto.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

/** All state of the server. Every access is made while holding the Store's lock. */
class Store {

    static class User {
        int uid, sex, credits;
        String tel = "", password = "", username = "", userHead = "", describe = "", openId = "", wxId = "", background = "";
        long created, lastSign;
        boolean cancelled;
    }

    static class Post {
        int id, type, uid, animalId, animalTypeId, pId, pType, views, isTop, maximum, albumId, catalogId, postType, sharetimes;
        long dateline, expiration;
        String title = "", desc = "", friend = "0", petName = "";
        JsonArray pics = new JsonArray(), videos = new JsonArray(), mentions = new JsonArray(), options = new JsonArray();
        JsonObject extra = new JsonObject();
        boolean deleted;
    }

    static class Comment {
        int id, pid, uid, parentId, replyTo, answerPostId;
        long dateline;
        String content = "";
        JsonArray mentions = new JsonArray();
        boolean deleted;
    }

    static class Notice {
        int id, touid, type, fromUid, pid, cid;
        String title = "", content = "";
        long dateline;
        boolean read;
    }

    static class Chat {
        int id, a, b;
        List<JsonObject> messages = new ArrayList<>();
        Map<Integer, Integer> unread = new HashMap<>();
    }

    static class Pet {
        int id, uid, aid, atid, sex, isSterilization;
        String name = "", birthday = "", headPic = "";
        long dateline;
        List<Remind> reminds = new ArrayList<>();
    }

    static class Remind {
        int id, isOpen, cycle = 1, proposal;
        String title = "", proposalKey = "";
        long lastTime, nextTime;
    }

    static class Album {
        int id, uid, petSex;
        String name = "";
        long created;
        boolean deleted;
    }

    static class Picture {
        int id, uid, albumId, newsId, width, height;
        String contentType = "image/jpeg", describe = "";
        byte[] bytes;
        long created;
        boolean deleted;
    }

    final String base;
    final JsonObject seed;
    /** The folder of seed.json, which also holds the update package. */
    final File data;
    final SecureRandom random = new SecureRandom();
    int nextId = 1000;

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>(), freshTokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, JsonObject> qqPending = new HashMap<>();
    final Set<String> wxPending = new HashSet<>();
    final Map<Integer, LinkedHashSet<Integer>> following = new HashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<Integer, LinkedHashSet<Integer>> likes = new HashMap<>(), favorites = new HashMap<>();
    final Map<Integer, Set<Integer>> commentLikes = new HashMap<>(), commentOpposes = new HashMap<>();
    final Map<Integer, Map<Integer, Set<Integer>>> votes = new HashMap<>();
    final Map<Integer, LinkedHashSet<Integer>> circleJoins = new HashMap<>();
    final Map<Integer, JsonObject> circles = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<String, Set<Integer>> systemRead = new HashMap<>();
    final Map<Integer, Chat> chats = new LinkedHashMap<>();
    final Map<Integer, Pet> pets = new LinkedHashMap<>();
    final Map<Integer, Album> albums = new LinkedHashMap<>();
    final Map<Integer, Picture> pictures = new LinkedHashMap<>();
    final Map<Integer, JsonObject> catalogs = new LinkedHashMap<>();
    final Map<Integer, LinkedHashSet<Integer>> history = new HashMap<>();
    final Map<String, JsonObject> keywords = new LinkedHashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    final Map<String, JsonObject> equipment = new HashMap<>();
    final Map<Integer, Set<String>> forumFollows = new HashMap<>();

    Store(String base) {
        this.base = base;
        File file = seedFile();
        this.data = file.getAbsoluteFile().getParentFile();
        try {
            this.seed = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
        for (JsonElement e : seed.getAsJsonArray("circles")) {
            circles.put(Json.num(e, "id"), e.getAsJsonObject());
        }
        // The encyclopedia articles are posts of an editor account.
        User editor = newUser("", seed.get("editor").getAsString());
        for (JsonElement e : seed.getAsJsonArray("baike")) {
            Post p = newPost(editor.uid, 1);
            p.title = Json.str(e, "title");
            p.desc = Json.str(e, "content");
            p.animalTypeId = Json.num(e, "animalTypeId");
            p.postType = Json.num(e, "postType");
        }
    }

    /** seed.json next to this source (stubs/server), found from the working directory or the class's location. */
    private static File seedFile() {
        List<File> candidates = new ArrayList<>();
        if (System.getProperty("seldeto.seed") != null) {
            candidates.add(new File(System.getProperty("seldeto.seed")));
        }
        candidates.add(new File("stubs/server/seed.json"));
        candidates.add(new File("seed.json"));
        try {
            File dir = new File(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; dir != null; dir = dir.getParentFile()) {
                candidates.add(new File(dir, "seed.json"));
                candidates.add(new File(dir, "stubs/server/seed.json"));
            }
        } catch (URISyntaxException | SecurityException | NullPointerException ignored) {
            // only the working-directory candidates remain
        }
        for (File file : candidates) {
            if (file.isFile()) {
                return file;
            }
        }
        throw new IllegalStateException("stubs/server/seed.json not found (run from the project folder or set -Dseldeto.seed)");
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    int id() {
        return ++nextId;
    }

    String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    // ---------------------------------------------------------------- users

    User newUser(String tel, String name) {
        User u = new User();
        u.uid = id();
        u.tel = tel;
        u.username = name;
        u.userHead = base + "app/img/avatar/" + u.uid + ".png";
        u.created = now();
        users.put(u.uid, u);
        Album album = new Album();
        album.id = id();
        album.uid = u.uid;
        album.name = "默认相册";
        album.created = now();
        albums.put(album.id, album);
        return u;
    }

    User user(int uid) {
        User u = users.get(uid);
        return u == null || u.cancelled ? null : u;
    }

    User userByTel(String tel) {
        for (User u : users.values()) {
            if (!u.cancelled && !tel.isEmpty() && (tel.equals(u.tel) || tel.equals(u.username))) {
                return u;
            }
        }
        return null;
    }

    User userOfToken(String header) {
        if (header == null) {
            return null;
        }
        String t = header.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) {
            t = t.substring(7).trim();
        }
        Integer uid = tokens.get(t);
        return uid == null ? null : user(uid);
    }

    String name(int uid) {
        User u = users.get(uid);
        return u == null ? "" : u.username;
    }

    String head(int uid) {
        User u = users.get(uid);
        return u == null ? "" : u.userHead;
    }

    Set<Integer> follows(int uid) {
        return following.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    boolean isFollowing(int a, int b) {
        return a > 0 && follows(a).contains(b);
    }

    List<Integer> fans(int uid) {
        List<Integer> out = new ArrayList<>();
        for (Map.Entry<Integer, LinkedHashSet<Integer>> e : following.entrySet()) {
            if (e.getValue().contains(uid) && user(e.getKey()) != null) {
                out.add(0, e.getKey());
            }
        }
        return out;
    }

    int likesReceived(int uid) {
        int n = 0;
        for (Post p : posts.values()) {
            if (!p.deleted && p.uid == uid) {
                n += likes(p.id).size();
            }
        }
        return n;
    }

    int level(int uid) {
        User u = users.get(uid);
        return u == null ? 1 : 1 + u.credits / 50;
    }

    /** A user row of the follow, fans and @ lists; isFollow 1 = viewer follows, 2 = both ways. */
    JsonObject userRow(int uid, int viewer) {
        User u = users.get(uid);
        int isFollow = isFollowing(viewer, uid) ? (isFollowing(uid, viewer) ? 2 : 1) : 0;
        return Json.obj("uid", uid, "username", u.username, "userHead", u.userHead, "userLevel", level(uid),
                "credits", u.credits, "fansNumber", fans(uid).size(), "describe", u.describe, "isFollow", isFollow);
    }

    JsonObject loginData(User u, boolean isNew) {
        String token = token(), fresh = token();
        tokens.put(token, u.uid);
        freshTokens.put(fresh, u.uid);
        return Json.obj("uid", String.valueOf(u.uid), "userId", String.valueOf(u.uid), "userName", u.username,
                "nickname", u.username, "phone", u.tel, "icon", u.userHead, "pic", u.userHead, "headimgurl", u.userHead,
                "token", token, "validTime", String.valueOf(now() + 30 * 86400L), "freshToken", fresh,
                "freshValidTime", String.valueOf(now() + 90 * 86400L), "isLogin", isNew ? 0 : 1,
                "cookieInfo", Json.obj("kRSw_2132_auth", token, "kRSw_2132_saltkey", Long.toHexString(u.created)));
    }

    // ---------------------------------------------------------------- posts

    Post newPost(int uid, int type) {
        Post p = new Post();
        p.id = id();
        p.uid = uid;
        p.type = type;
        p.dateline = now();
        posts.put(p.id, p);
        return p;
    }

    Post post(int pid) {
        Post p = posts.get(pid);
        return p == null || p.deleted || user(p.uid) == null ? null : p;
    }

    LinkedHashSet<Integer> likes(int pid) {
        return likes.computeIfAbsent(pid, k -> new LinkedHashSet<>());
    }

    LinkedHashSet<Integer> favorites(int uid) {
        return favorites.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    int favCount(int pid) {
        int n = 0;
        for (Set<Integer> set : favorites.values()) {
            n += set.contains(pid) ? 1 : 0;
        }
        return n;
    }

    /** Top-level comments of a post (for a question: its answers), newest first. */
    List<Comment> comments(int pid, int parentId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments.values()) {
            if (!c.deleted && c.pid == pid && c.parentId == parentId && user(c.uid) != null) {
                out.add(0, c);
            }
        }
        return out;
    }

    int forwards(int pid) {
        int n = 0;
        for (Post p : posts.values()) {
            n += !p.deleted && p.pId == pid && p.type != 8 ? 1 : 0;
        }
        return n;
    }

    /** Whether the viewer may see a post: album posts can be kept to friends (1) or oneself (3). */
    boolean visible(Post p, int viewer) {
        if (p.friend.equals("3")) {
            return viewer == p.uid;
        }
        if (p.friend.equals("1")) {
            return viewer == p.uid || (isFollowing(viewer, p.uid) && isFollowing(p.uid, viewer));
        }
        return true;
    }

    List<Post> posts(int viewer, Predicate<Post> filter) {
        List<Post> out = new ArrayList<>();
        for (Post p : posts.values()) {
            if (!p.deleted && user(p.uid) != null && visible(p, viewer) && filter.test(p)) {
                out.add(0, p);
            }
        }
        return out;
    }

    JsonObject circle(int animalId) {
        return circles.get(animalId);
    }

    String circleName(int animalId) {
        JsonObject c = circles.get(animalId);
        return c == null ? "" : Json.str(c, "name");
    }

    String speciesName(int typeId) {
        for (JsonElement e : seed.getAsJsonArray("species")) {
            if (Json.num(e, "id") == typeId) {
                return Json.str(e, "name");
            }
        }
        return "";
    }

    String h5(Post p) {
        return base + "app/h5/post/" + p.id;
    }

    static String time(long seconds) {
        long ago = now() - seconds;
        if (ago < 60) {
            return "刚刚";
        }
        if (ago < 3600) {
            return ago / 60 + "分钟前";
        }
        if (ago < 86400) {
            return ago / 3600 + "小时前";
        }
        return new SimpleDateFormat("MM-dd").format(new Date(seconds * 1000));
    }

    JsonArray voteList(Post p, int viewer) {
        JsonArray out = new JsonArray();
        Map<Integer, Set<Integer>> cast = votes.getOrDefault(p.id, new HashMap<Integer, Set<Integer>>());
        for (JsonElement e : p.options) {
            int optionId = Json.num(e, "id");
            int num = 0;
            for (Set<Integer> chosen : cast.values()) {
                num += chosen.contains(optionId) ? 1 : 0;
            }
            boolean mine = cast.containsKey(viewer) && cast.get(viewer).contains(optionId);
            out.add(Json.obj("id", optionId, "title", Json.str(e, "title"), "num", num, "isSelect", mine ? 1 : 0,
                    "voteId", p.id, "pid", p.id));
        }
        return out;
    }

    /** The common post object (HomeRecommendBean.Data) as the viewer sees it. */
    JsonObject postView(Post p, int viewer) {
        User author = users.get(p.uid);
        int count = p.type == 2 ? comments(p.id, 0).size() : (int) comments.values().stream().filter(c -> !c.deleted && c.pid == p.id).count();
        JsonObject o = Json.obj("id", p.id, "type", p.type, "sourceId", p.id, "uid", p.uid, "username", author.username,
                "userHead", author.userHead, "userLevel", level(p.uid), "credits", author.credits, "aTTime", time(p.dateline),
                "dateline", p.dateline, "title", p.title, "desc", p.desc, "typeName", circleName(p.animalId),
                "aName", circleName(p.animalId), "paName", speciesName(p.animalTypeId), "animalId", p.animalId,
                "animalTypeId", p.animalTypeId, "pics", p.pics, "videosArr", p.videos, "mentionsArr", p.mentions,
                "isLike", likes(p.id).contains(viewer) ? 1 : 0, "isFollow", isFollowing(viewer, p.uid) ? 1 : 0,
                "reisFollow", isFollowing(p.uid, viewer) ? 1 : 0, "isFavorite", favorites(viewer).contains(p.id) ? 1 : 0,
                "isTop", p.isTop, "isCreate", viewer == p.uid ? 1 : 0, "recommendAdd", likes(p.id).size(),
                "recommendSub", 0, "replies", count, "forwards", forwards(p.id), "sharetimes", p.sharetimes,
                "views", p.views, "favtimes", favCount(p.id), "shareUrl", h5(p) + "?share=1", "h5Url", h5(p),
                "isForward", 0, "displayorder", p.isTop, "avatarstatus", 1, "postType", p.postType);
        if (p.type == 4) {
            o.add("vList", voteList(p, viewer));
            o.addProperty("voters", votes.getOrDefault(p.id, new HashMap<Integer, Set<Integer>>()).size());
            o.addProperty("maximum", p.maximum);
            o.addProperty("expiration", p.expiration);
        }
        if (p.videos.size() > 0) {
            JsonObject v = p.videos.get(0).getAsJsonObject();
            o.add("videoInfo", Json.obj("title", Json.str(v, "title"), "state", 0, "videoId", Json.str(v, "vid"),
                    "videoFile", Json.str(v, "url"), "thumbnail", Json.str(v, "picUrl")));
        }
        if (p.albumId > 0) {
            // an album post: the app reads the album's name as aName and the caption as title
            o.addProperty("albumId", p.albumId);
            o.addProperty("aName", albumName(p));
            o.addProperty("title", p.desc);
        }
        if (p.pId > 0) {
            Post parent = posts.get(p.pId);
            o.addProperty("isForward", p.type == 8 ? 0 : 1);
            o.addProperty("pId", p.pId);
            o.addProperty("pType", p.pType);
            if (parent != null && !parent.deleted) {
                o.addProperty("pUid", parent.uid);
                o.addProperty("pUsername", name(parent.uid));
                o.addProperty("pTitle", parent.albumId > 0 ? parent.desc : parent.title);
                if (parent.albumId > 0) {
                    o.addProperty("paName", albumName(parent));
                }
                o.addProperty("pDesc", parent.desc);
                o.add("pPics", parent.pics);
                o.add("pVideosArr", parent.videos);
                o.add("pMentionsArr", parent.mentions);
                if (parent.type == 4) {
                    o.add("pVList", voteList(parent, viewer));
                    o.addProperty("pVoters", votes.getOrDefault(parent.id, new HashMap<Integer, Set<Integer>>()).size());
                }
            } else {
                o.addProperty("pDesc", "该内容已被删除");
            }
        }
        return o;
    }

    String albumName(Post p) {
        Album album = albums.get(p.albumId);
        return album == null ? "" : album.name;
    }

    JsonArray postViews(List<Post> list, int viewer) {
        JsonArray out = new JsonArray();
        for (Post p : list) {
            out.add(postView(p, viewer));
        }
        return out;
    }

    JsonObject commentView(Comment c, int viewer) {
        User u = users.get(c.uid);
        return Json.obj("id", c.id, "uid", c.uid, "username", u.username, "userHead", u.userHead, "userLevel", level(c.uid),
                "content", c.content, "mentionsArr", c.mentions, "dateline", c.dateline, "aTTime", time(c.dateline),
                "isLike", commentLikes.getOrDefault(c.id, new HashSet<Integer>()).contains(viewer) ? 1 : 0,
                "recommendAdd", commentLikes.getOrDefault(c.id, new HashSet<Integer>()).size(),
                "isSub", commentOpposes.getOrDefault(c.id, new HashSet<Integer>()).contains(viewer) ? 1 : 0,
                "recommendSub", commentOpposes.getOrDefault(c.id, new HashSet<Integer>()).size(),
                "replies", comments(c.pid, c.id).size(), "postId", c.answerPostId, "pid", c.pid, "parentId", c.parentId);
    }

    // ---------------------------------------------------------------- notices

    /** Makes a notice for another user (nothing for oneself). */
    void notify(int touid, int type, int fromUid, int pid, int cid, String title, String content) {
        if (touid <= 0 || touid == fromUid) {
            return;
        }
        // the same act again (a like after an unlike) renews the earlier notice
        notices.removeIf(old -> old.touid == touid && old.type == type && old.fromUid == fromUid && old.pid == pid
                && old.cid == cid && old.title.equals(title) && old.content.equals(content));
        Notice n = new Notice();
        n.id = id();
        n.touid = touid;
        n.type = type;
        n.fromUid = fromUid;
        n.pid = pid;
        n.cid = cid;
        n.title = title;
        n.content = content;
        n.dateline = now();
        notices.add(n);
    }

    /** Notices the mentioned users of a text. */
    void notifyMentions(JsonArray mentions, int fromUid, int pid, int cid, String content) {
        for (JsonElement m : mentions) {
            notify(Json.num(m, "uid"), 2, fromUid, pid, cid, content, content);
        }
    }

    /** The users' @-list as sent by the app (key "mentions"), kept as [{uid, username}]. */
    JsonArray mentions(JsonObject body) {
        JsonArray out = new JsonArray();
        for (JsonElement m : Json.list(body, "mentions", "mentionsArr", "atList")) {
            int uid = Json.num(m, "uid");
            if (user(uid) != null) {
                out.add(Json.obj("uid", uid, "username", name(uid)));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- circles and pets

    JsonObject circleView(JsonObject c, int viewer) {
        int id = Json.num(c, "id");
        List<Post> list = posts(viewer, p -> p.animalId == id);
        return Json.obj("id", id, "name", Json.str(c, "name"), "anotherName", Json.str(c, "anotherName"),
                "picture", base + "app/img/circle/" + id + ".png", "animalTypeId", Json.num(c, "animalTypeId"),
                "isFollow", circleJoins.getOrDefault(viewer, new LinkedHashSet<Integer>()).contains(id) ? 1 : 0,
                "ucount", members(id).size(), "pcount", list.size(),
                "pTitle", list.isEmpty() ? "" : list.get(0).title, "pDesc", list.isEmpty() ? Json.str(c, "desc") : list.get(0).desc);
    }

    List<Integer> members(int animalId) {
        List<Integer> out = new ArrayList<>();
        for (Map.Entry<Integer, LinkedHashSet<Integer>> e : circleJoins.entrySet()) {
            if (e.getValue().contains(animalId) && user(e.getKey()) != null) {
                out.add(e.getKey());
            }
        }
        return out;
    }

    static final String[][] PRESET_REMINDS = {
            {"体外驱虫", "30"}, {"体内驱虫", "90"}, {"洗澡", "7"}, {"打疫苗", "365"}};

    Pet newPet(int uid) {
        Pet pet = new Pet();
        pet.id = id();
        pet.uid = uid;
        pet.dateline = now();
        for (int i = 0; i < PRESET_REMINDS.length; i++) {
            Remind r = new Remind();
            r.id = i + 1;
            r.title = PRESET_REMINDS[i][0];
            r.proposal = Integer.parseInt(PRESET_REMINDS[i][1]);
            r.cycle = r.proposal;
            r.proposalKey = "建议每" + r.proposal + "天一次";
            pet.reminds.add(r);
        }
        pets.put(pet.id, pet);
        return pet;
    }

    JsonObject petView(Pet pet) {
        Remind next = null;
        for (Remind r : pet.reminds) {
            if (r.isOpen == 1 && r.nextTime > 0 && (next == null || r.nextTime < next.nextTime)) {
                next = r;
            }
        }
        return Json.obj("id", pet.id, "name", pet.name, "headPic", pet.headPic.isEmpty() ? base + "app/img/pet/" + pet.id + ".png" : pet.headPic,
                "aName", circleName(pet.aid), "animalId", pet.aid, "animalTypeId", pet.atid, "sex", pet.sex,
                "isSterilization", pet.isSterilization, "birthday", pet.birthday, "isRemind", next == null ? 0 : 1,
                "remindTitle", next == null ? "" : next.title, "remindTime", next == null ? 0 : next.nextTime,
                "remindType", next == null ? 0 : next.id, "dateline", pet.dateline);
    }

    JsonObject remindView(Remind r, int uid) {
        return Json.obj("id", r.id, "title", r.title, "isOpen", r.isOpen, "cycle", r.cycle, "lastTime", r.lastTime,
                "nextTime", r.nextTime, "proposal", r.proposal, "proposal_key", r.proposalKey, "uid", uid);
    }

    // ---------------------------------------------------------------- albums

    List<Album> albums(int uid) {
        List<Album> out = new ArrayList<>();
        for (Album a : albums.values()) {
            if (!a.deleted && a.uid == uid) {
                out.add(a);
            }
        }
        return out;
    }

    List<Picture> pictures(Predicate<Picture> filter) {
        List<Picture> out = new ArrayList<>();
        for (Picture pic : pictures.values()) {
            if (!pic.deleted && pic.newsId > 0 && filter.test(pic)) {
                out.add(0, pic);
            }
        }
        return out;
    }

    String picUrl(int id) {
        return base + "app/file/" + id;
    }

    /** Groups rows by their first letter, A to Z, every key present. */
    static JsonObject byLetter(List<JsonObject> rows, Map<Integer, String> letters) {
        Map<String, JsonArray> groups = new TreeMap<>();
        for (char ch = 'A'; ch <= 'Z'; ch++) {
            groups.put(String.valueOf(ch), new JsonArray());
        }
        for (JsonObject row : rows) {
            String letter = letters.get(Json.num(row, "id"));
            groups.computeIfAbsent(letter == null ? "Z" : letter.toUpperCase(), k -> new JsonArray()).add(row);
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            out.add(e.getKey(), e.getValue());
        }
        return out;
    }
}
