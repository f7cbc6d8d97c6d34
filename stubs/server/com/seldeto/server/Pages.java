// Stands in for the app's backend server: the H5 pages the app opens in its WebViews, the uploaded
// pictures, generated placeholder pictures (avatars, icons, banners) and the update package.
package com.seldeto.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.seldeto.server.StubServer.ApiError;
import com.seldeto.server.StubServer.Raw;
import com.seldeto.server.Store.Album;
import com.seldeto.server.Store.Picture;
import com.seldeto.server.Store.Post;
import com.seldeto.server.Store.User;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;

final class Pages {

    private Pages() {
    }

    static void register(StubServer server) {
        Store s = server.store;

        server.route("GET", "/app/app/agreement", "{}", false, r -> page("用户协议", s.seed.get("agreement").getAsString()));
        server.route("GET", "/app/app/privacy", "{}", false, r -> page("隐私政策", s.seed.get("privacy").getAsString()));

        server.route("GET", "/app/h5/post/", "{}", false, r -> {
            Post p = s.post(number(r.rest));
            if (p == null || !s.visible(p, r.viewer())) {
                return page("内容不存在", "<p>该内容已被删除</p>");
            }
            StringBuilder body = new StringBuilder();
            body.append("<p class=meta>").append(escape(s.name(p.uid))).append(" · ")
                    .append(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(p.dateline * 1000))).append("</p>");
            // articles and diaries come from the app's rich-text editor as HTML
            body.append(p.type == 1 || p.type == 5 || p.type == 7 ? p.desc : "<p>" + escape(p.desc) + "</p>");
            for (JsonElement pic : p.pics) {
                body.append("<img src=\"").append(escape(Json.str(pic, "url"))).append("\"><p>")
                        .append(escape(Json.str(pic, "describe"))).append("</p>");
            }
            return page(p.title.isEmpty() ? "详情" : p.title, body.toString());
        });

        server.route("GET", "/app/h5/album/albumid/", "{}", false, r -> {
            Album a = s.albums.get(number(r.rest));
            if (a == null || a.deleted) {
                return page("相册不存在", "<p>该相册已被删除</p>");
            }
            StringBuilder body = new StringBuilder("<p class=meta>" + escape(s.name(a.uid)) + "的相册</p>");
            for (Picture pic : s.pictures(p -> p.albumId == a.id && s.post(p.newsId) != null && s.visible(s.post(p.newsId), r.viewer()))) {
                body.append("<img src=\"").append(s.picUrl(pic.id)).append("\"><p>").append(escape(pic.describe)).append("</p>");
            }
            return page(a.name, body.toString());
        });

        server.route("GET", "/app/h5/user/", "{}", false, r -> {
            User u = s.user(number(r.rest));
            if (u == null) {
                return page("用户不存在", "<p>该用户不存在</p>");
            }
            return page(u.username, "<img class=head src=\"" + escape(u.userHead) + "\"><p>" + escape(u.describe) + "</p><p class=meta>粉丝 "
                    + s.fans(u.uid).size() + " · 关注 " + s.follows(u.uid).size() + " · 获赞 " + s.likesReceived(u.uid) + "</p>");
        });

        server.route("GET", "/app/h5/circle/", "{}", false, r -> {
            JsonObject c = s.circle(number(r.rest));
            if (c == null) {
                return page("部落不存在", "<p>该部落不存在</p>");
            }
            JsonObject v = s.circleView(c, r.viewer());
            return page(Json.str(c, "name"), "<img class=head src=\"" + Json.str(v, "picture") + "\"><p>" + escape(Json.str(c, "desc"))
                    + "</p><p class=meta>成员 " + Json.num(v, "ucount") + " · 帖子 " + Json.num(v, "pcount") + "</p>");
        });

        server.route("GET", "/app/h5/baike", "{}", false, r -> {
            StringBuilder body = new StringBuilder();
            for (JsonObject c : s.circles.values()) {
                body.append("<h3><a href=\"").append(s.base).append("app/h5/circle/").append(Json.num(c, "id")).append("\">")
                        .append(escape(Json.str(c, "name"))).append("</a></h3><p>").append(escape(Json.str(c, "desc"))).append("</p>");
            }
            return page("萌宠百科", body.toString());
        });

        server.route("GET", "/app/h5/sign", "{}", false, r -> {
            User u = r.me != null ? r.me : s.user(r.num("uid"));
            if (u == null) {
                return page("每日签到", "<p>请先登录</p>");
            }
            long today = Store.now() / 86400;
            String text;
            if (u.lastSign == today) {
                text = "今天已经签到过了";
            } else {
                u.lastSign = today;
                u.credits += 5;
                text = "签到成功，积分 +5";
            }
            return page("每日签到", "<p>" + text + "</p><p class=meta>" + escape(u.username) + " 当前积分 " + u.credits + "</p>");
        });

        server.route("GET", "/app/file/", "{}", false, r -> {
            Picture pic = s.pictures.get(number(r.rest));
            if (pic == null || pic.bytes == null) {
                throw new ApiError(404, "文件不存在");
            }
            return new Raw(pic.contentType, pic.bytes);
        });

        // the update package named by control/config, held beside seed.json; any other name is not found
        server.route("GET", "/app/download/", "{}", false, r -> {
            File file = new File(s.data, Json.str(s.seed.getAsJsonObject("upgrade"), "file"));
            if (!r.rest.equals(file.getName()) || !file.isFile()) {
                Raw missing = page("文件不存在", "<p>该文件不存在</p>");
                missing.status = 404;
                return missing;
            }
            return new Raw("application/vnd.android.package-archive", Files.readAllBytes(file.toPath()));
        });

        server.route("GET", "/app/img/", "{}", false, r -> new Raw("image/png", placeholder(r.rest)));
    }

    private static int number(String rest) {
        String digits = rest.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static Raw page(String title, String body) {
        return Raw.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + escape(title) + "</title><style>body{font-family:sans-serif;padding:12px;color:#333}img{max-width:100%}"
                + "img.head{width:64px;height:64px;border-radius:32px}.meta{color:#999;font-size:13px}</style></head><body><h2>"
                + escape(title) + "</h2>" + body + "</body></html>");
    }

    /** A plain square picture whose colour comes from its name, for avatars, icons and banners. */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.fillOval(30, 30, 36, 36);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
