// Stands in for the app's backend server: accounts (SMS code, login, password, QQ and WeChat binding,
// profile, cancellation, token refresh), users, follows, config and the video signature.
package com.seldeto.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.seldeto.server.StubServer.Answer;
import com.seldeto.server.StubServer.ApiError;
import com.seldeto.server.StubServer.Req;
import com.seldeto.server.Store.User;

import java.util.ArrayList;
import java.util.List;

final class AccountApi {

    private AccountApi() {
    }

    static void register(StubServer server) {
        Store s = server.store;
        String v2 = "/app/v2/";

        server.route("POST", v2 + "user/mcAuthCode", "{}", false, r -> {
            String tel = r.str("tel").trim();
            if (!tel.matches("\\d{11}")) {
                throw new ApiError(1001, "请输入正确的手机号");
            }
            if (r.str("type").equals("3") && s.userByTel(tel) == null) {
                throw new ApiError(1002, "该手机号尚未注册");
            }
            String code = String.format("%06d", s.random.nextInt(1000000));
            s.codes.put(tel, code);
            // Rather than sending an SMS, the stub prints the code to standard output, so a tester
            // reads it from the server log while the client is still told the code was sent.
            System.out.println("[StubServer] SMS code for " + tel + ": " + code);
            return new Answer("验证码已发送", new JsonObject());
        });

        server.route("POST", v2 + "user/login", "{}", false, r -> {
            int type = r.num("type");
            if (type == 1) {
                String tel = r.str("tel").trim();
                checkCode(s, tel, r.str("code"));
                User u = s.userByTel(tel);
                boolean isNew = u == null;
                if (isNew) {
                    u = s.newUser(tel, "萌宠用户" + tel.substring(Math.max(0, tel.length() - 4)));
                }
                return new Answer("登录成功", s.loginData(u, isNew));
            }
            if (type == 3) {
                User u = s.userByTel(r.str("username", "tel").trim());
                if (u == null || u.password.isEmpty() || !u.password.equals(r.str("password"))) {
                    throw new ApiError(1003, "账号或密码错误");
                }
                return new Answer("登录成功", s.loginData(u, false));
            }
            if (type == 4) {
                // Turning the code into a WeChat account is WeChat's own sign-in service; its plain
                // stand-in here: the code names the WeChat account.
                String wxId = r.str("code").trim();
                if (wxId.isEmpty()) {
                    throw new ApiError(1004, "缺少微信授权码");
                }
                for (User u : s.users.values()) {
                    if (!u.cancelled && wxId.equals(u.wxId)) {
                        return new Answer("登录成功", s.loginData(u, false));
                    }
                }
                s.wxPending.add(wxId);
                throw new ApiError(3007, "请先绑定手机号", Json.obj("uid", wxId));
            }
            if (type == 5) {
                JsonElement info = r.body.get("qqInfo");
                String openId = Json.str(info, "openId", "openid");
                if (openId.isEmpty()) {
                    throw new ApiError(1004, "缺少QQ信息");
                }
                for (User u : s.users.values()) {
                    if (!u.cancelled && openId.equals(u.openId)) {
                        return new Answer("登录成功", s.loginData(u, false));
                    }
                }
                if (r.me != null) {
                    r.me.openId = openId;
                    return new Answer("绑定成功", s.loginData(r.me, false));
                }
                s.qqPending.put(openId, info.getAsJsonObject());
                throw new ApiError(3007, "请先绑定手机号");
            }
            throw new ApiError(1005, "不支持的登录方式");
        });

        server.route("POST", v2 + "user/bindTel", "{}", false, r -> {
            String tel = r.str("tel").trim();
            checkCode(s, tel, r.str("code"));
            String openId = r.str("tripartiteId");
            User u = s.userByTel(tel);
            if (openId.isEmpty()) {
                if (r.me == null) {
                    throw new ApiError(401, "请先登录");
                }
                if (u != null && u != r.me) {
                    throw new ApiError(1006, "该手机号已绑定其他账号");
                }
                r.me.tel = tel;
                return new Answer("绑定成功", s.loginData(r.me, false));
            }
            boolean isNew = u == null;
            if (s.wxPending.remove(openId)) {
                if (isNew) {
                    u = s.newUser(tel, "萌宠用户" + tel.substring(7));
                }
                u.wxId = openId;
                return new Answer("绑定成功", s.loginData(u, isNew));
            }
            JsonObject info = s.qqPending.remove(openId);
            if (isNew) {
                u = s.newUser(tel, info == null || Json.str(info, "nickname").isEmpty() ? "萌宠用户" + tel.substring(7) : Json.str(info, "nickname"));
                String figure = Json.str(info, "figureurl_qq_2", "figureurl_qq_1", "figureurl_2");
                if (!figure.isEmpty()) {
                    u.userHead = figure;
                }
                u.sex = "女".equals(Json.str(info, "gender")) ? 2 : 1;
            }
            u.openId = openId;
            return new Answer("绑定成功", s.loginData(u, isNew));
        });

        server.route("POST", v2 + "user/setPassword", "{}", false, r -> {
            String tel = r.str("tel").trim();
            String password = r.str("password");
            if (password.length() < 6 || password.length() > 20) {
                throw new ApiError(1007, "请输入6-20位密码");
            }
            User u = s.userByTel(tel);
            if (r.me != null && tel.isEmpty()) {
                u = r.me;
            } else {
                checkCode(s, tel, r.str("code"));
            }
            if (u == null) {
                throw new ApiError(1002, "该手机号尚未注册");
            }
            u.password = password;
            return new Answer("修改成功", new JsonObject());
        });

        server.route("POST", v2 + "user/setUserInfo", "{}", true, r -> {
            User u = r.me;
            String name = r.str("nickname", "username", "userName", "name").trim();
            if (!name.isEmpty()) {
                for (User other : s.users.values()) {
                    if (other != u && !other.cancelled && other.username.equals(name)) {
                        throw new ApiError(1008, "该昵称已被使用");
                    }
                }
                u.username = name;
            }
            String head = r.str("avatar", "userHead", "headimg", "icon", "face", "headPic");
            if (!head.isEmpty()) {
                u.userHead = head;
            }
            if (r.has("describe") || r.has("bio") || r.has("signature")) {
                u.describe = r.str("describe", "bio", "signature");
            }
            if (r.has("sex")) {
                u.sex = r.num("sex");
            }
            if (r.has("userBackground")) {
                u.background = r.str("userBackground");
            }
            if (r.has("password") && r.str("password").length() >= 6) {
                u.password = r.str("password");
            }
            return new Answer("保存成功", s.loginData(u, false));
        });

        server.route("GET", v2 + "user/logout", "0", true, r -> {
            r.me.cancelled = true;
            r.me.tel = "";
            r.me.openId = "";
            r.me.wxId = "";
            s.tokens.values().removeIf(uid -> uid == r.me.uid);
            s.freshTokens.values().removeIf(uid -> uid == r.me.uid);
            return new Answer("注销成功", 0);
        });

        server.route("POST", v2 + "user/refresh_token", "{}", false, r -> {
            Integer uid = s.freshTokens.remove(r.str("refresh_token", "freshToken", "refreshToken"));
            if (uid == null || s.user(uid) == null) {
                throw new ApiError(401, "登录已过期，请重新登录");
            }
            JsonObject login = s.loginData(s.user(uid), false);
            return Json.obj("access_token", login.get("token"), "refresh_token", login.get("freshToken"),
                    "access_token_end_time", Long.parseLong(login.get("validTime").getAsString()),
                    "refresh_token_end_time", Long.parseLong(login.get("freshValidTime").getAsString()));
        });

        server.route("POST", v2 + "user/equipment", "{}", false, r -> {
            s.equipment.put(r.viewer() > 0 ? "u" + r.viewer() : "e" + r.str("equipment", "deviceId"), r.body);
            return new JsonObject();
        });

        server.route("POST", v2 + "user/forum_follow", "{}", true, r -> {
            for (String fid : (r.str("fids") + "," + r.str("fid")).split(",")) {
                if (!fid.trim().isEmpty()) {
                    s.forumFollows.computeIfAbsent(r.viewer(), k -> new java.util.HashSet<>()).add(fid.trim());
                }
            }
            return new Answer("关注成功", Json.obj("fids", Json.arr(s.forumFollows.getOrDefault(r.viewer(), new java.util.HashSet<String>()))));
        });

        server.route("GET", v2 + "user/userInfo", "{}", false, r -> {
            int see = r.num("seeUid") > 0 ? r.num("seeUid") : r.num("uid");
            User u = s.user(see);
            if (u == null) {
                throw new ApiError(1009, "用户不存在");
            }
            int viewer = r.viewer();
            int posts = s.posts(viewer, p -> p.uid == see).size();
            return Json.obj("userInfo", Json.obj("uid", u.uid, "username", u.username, "userHead", u.userHead,
                    "userLevel", s.level(u.uid), "postNumber", posts, "fansNumber", s.fans(u.uid).size(),
                    "followNumber", s.follows(u.uid).size(), "likeNumber", s.likesReceived(u.uid), "describe", u.describe,
                    "credits", String.valueOf(u.credits), "sex", u.sex, "shareUrl", s.base + "app/h5/user/" + u.uid,
                    "isFollow", s.isFollowing(viewer, u.uid) ? 1 : 0, "is_own", viewer == u.uid ? 1 : 0,
                    "tel", viewer == u.uid ? u.tel : "", "signUrl", s.base + "app/h5/sign?uid=" + u.uid,
                    "userBackground", u.background));
        });

        server.route("GET", v2 + "user/followUserList", "[]", false, r -> {
            int uid = r.num("uid") > 0 ? r.num("uid") : r.viewer();
            List<JsonObject> rows = new ArrayList<>();
            List<Integer> list = new ArrayList<>(s.follows(uid));
            java.util.Collections.reverse(list);
            for (int f : list) {
                if (s.user(f) != null) {
                    rows.add(s.userRow(f, uid));
                }
            }
            return Json.arr(Json.page(rows, r.page(), r.pageSize()));
        });

        server.route("GET", v2 + "user/fansUser", "[]", false, r -> {
            int uid = r.num("uid") > 0 ? r.num("uid") : r.viewer();
            if (uid == r.viewer()) {
                MessageApi.markRead(s, uid, 4);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (int f : s.fans(uid)) {
                rows.add(s.userRow(f, uid));
            }
            return Json.arr(Json.page(rows, r.page(), r.pageSize()));
        });

        server.route("GET", v2 + "user/followUser", "{}", true, r -> {
            int target = r.num("followUid");
            if (s.user(target) == null || target == r.viewer()) {
                throw new ApiError(1010, target == r.viewer() ? "不能关注自己" : "用户不存在");
            }
            boolean now = s.follows(r.viewer()).add(target);
            if (!now) {
                s.follows(r.viewer()).remove(target);
            } else {
                s.notify(target, 4, r.viewer(), 0, 0, "关注了你", "");
            }
            return new Answer(now ? "关注成功" : "取消关注", Json.obj("status", now ? 1 : 0));
        });

        server.route("GET", v2 + "control/config", "{}", false, r -> {
            JsonObject upgrade = s.seed.getAsJsonObject("upgrade");
            String latest = Json.str(upgrade, "targetVersion");
            boolean newer = compareVersions(latest, r.str("version")) > 0;
            return Json.obj("upgrade", Json.obj("isUpgrade", newer, "force", newer && upgrade.get("force").getAsBoolean(),
                    "targetVersion", latest, "content", Json.str(upgrade, "content"), "url", s.base + "app/download/" + Json.str(upgrade, "file")));
        });

        server.route("GET", v2 + "video/sign", "{}", false, r -> {
            long now = Store.now();
            String sign = "t=" + Long.toHexString(now + 3600) + "&us=" + s.token().substring(0, 10)
                    + "&sign=" + Integer.toHexString((r.str("fieldId") + now + r.viewer()).hashCode());
            return Json.obj("sign", sign, "secretId", "local-" + r.viewer(), "secretKey", s.token(), "validTime", now,
                    "expireTime", now + 3600, "accessToken", s.token(), "count", 0);
        });

        server.route("GET", v2 + "video/show", "{}", false, r -> {
            for (Store.Post p : s.posts(r.viewer(), p -> p.videos.size() > 0)) {
                for (JsonElement v : p.videos) {
                    if (Json.str(v, "vid").equals(r.str("videoId"))) {
                        return Json.obj("title", Json.str(v, "title"), "state", 0, "videoId", Json.str(v, "vid"),
                                "videoFile", Json.str(v, "url"), "thumbnail", Json.str(v, "picUrl"));
                    }
                }
            }
            throw new ApiError(1011, "视频不存在");
        });
    }

    static void checkCode(Store s, String tel, String code) {
        String expected = s.codes.get(tel);
        if (expected == null || !expected.equals(code.trim())) {
            throw new ApiError(1012, "验证码错误");
        }
        s.codes.remove(tel);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        String digits = s.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits.substring(0, Math.min(9, digits.length())));
    }
}
