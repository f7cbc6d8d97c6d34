// Stands in for the app's backend server: home header, search, circles, pets and reminders, albums and
// their pictures (incl. the multipart upload), diaries and the legacy forum list.
package com.seldeto.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.seldeto.server.StubServer.Answer;
import com.seldeto.server.StubServer.ApiError;
import com.seldeto.server.StubServer.Req;
import com.seldeto.server.Store.Album;
import com.seldeto.server.Store.Pet;
import com.seldeto.server.Store.Picture;
import com.seldeto.server.Store.Post;
import com.seldeto.server.Store.Remind;
import com.seldeto.server.Store.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Static holder for the community routes. Every handler closes over the same Store s, so what one
 * route changes is seen by all the others: circle joins, pets and their reminds, albums, pictures,
 * diary catalogs, posts and the search keyword counts.
 */
final class CommunityApi {

    private CommunityApi() {
    }

    /**
     * Each route gets an HTTP method, a path, a JSON text shaped like its reply ("[]" for list
     * replies, "{}" for object replies), a flag that is true on every route acting for r.viewer()
     * as owner, and a handler on Req r. A handler returns a JSON value or an Answer (message plus
     * data), or throws ApiError with a code and a message. All paths here use the v2 prefix except
     * the picture upload.
     */
    static void register(StubServer server) {
        Store s = server.store;
        String v2 = "/app/v2/";

        server.route("GET", v2 + "home/homeApi", "{\"button\":[],\"banner\":[],\"nav\":[],\"animal\":[]}", false, r -> {
            // Works on a deep copy, so the imageValue and href edits below never pile up in the
            // shared seed from one call to the next.
            JsonObject home = s.seed.getAsJsonObject("home").deepCopy();
            for (String key : new String[]{"button", "banner", "nav"}) {
                for (JsonElement e : home.getAsJsonArray(key)) {
                    JsonObject item = e.getAsJsonObject();
                    // The base is joined with no slash here and in every URL below (base +
                    // "app/img/..."), so it is expected to end with one.
                    item.addProperty("imageValue", s.base + "app/img/" + key + "/" + Json.str(item, "title") + ".png");
                    // Only site-relative hrefs are rewritten; substring(1) drops their leading
                    // slash before the base is put in front.
                    if (Json.str(item, "href").startsWith("/")) {
                        String href = s.base + Json.str(item, "href").substring(1);
                        // Only a sign link gets a uid, the larger of the viewer and the uid
                        // parameter. For example, viewer 0 with uid=7 gives "?uid=7", and viewer 5
                        // with no uid gives "?uid=5".
                        item.addProperty("href", href.endsWith("/sign") ? href + "?uid=" + Math.max(r.viewer(), r.num("uid")) : href);
                    }
                }
            }
            JsonArray animal = new JsonArray();
            // getOrDefault with a fresh set means a viewer who joined nothing gets an empty
            // "animal" list and no map entry. The set's insertion order is the order the circles
            // were joined.
            for (int id : s.circleJoins.getOrDefault(r.viewer(), new LinkedHashSet<Integer>())) {
                JsonArray postList = new JsonArray();
                // Json.page with page 1 and size 3 limits each joined circle to a short preview of
                // posts the viewer may see.
                for (Post p : Json.page(s.posts(r.viewer(), p -> p.animalId == id), 1, 3)) {
                    postList.add(Json.obj("id", p.id, "type", p.type, "title", p.title, "desc", p.desc, "userHead", s.head(p.uid)));
                }
                animal.add(Json.obj("id", id, "aName", s.circleName(id), "PostList", postList));
            }
            home.add("animal", animal);
            return home;
        });

        server.route("GET", v2 + "hotkw", "{\"kws\":[]}", false, r -> {
            List<JsonObject> list = new ArrayList<>(s.keywords.values());
            // b is compared to a, so the keywords sort by times from most to least. For example,
            // times 5, 9 and 2 give 9, 5, 2.
            list.sort((a, b) -> Integer.compare(Json.num(b, "times"), Json.num(a, "times")));
            return Json.obj("kws", Json.arr(Json.page(list, 1, 10)));
        });

        server.route("GET", v2 + "searchkw", "{\"kws\":[]}", false, r -> {
            // A blank keyword matches nothing in either loop below, so it always gives an empty
            // "kws".
            String kw = r.str("kw").trim();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject k : s.keywords.values()) {
                // Stored keywords are added with no cap. Circle names are added only while fewer
                // than 10 rows are held, so 12 keyword hits leave no room for circles, and the
                // final page trims to 10 anyway.
                if (!kw.isEmpty() && Json.str(k, "keyword").contains(kw)) {
                    list.add(k);
                }
            }
            for (JsonObject c : s.circles.values()) {
                if (!kw.isEmpty() && Json.str(c, "name").contains(kw) && list.size() < 10) {
                    // A circle name is offered as a suggestion row with id 0 and zero counts,
                    // because it is not a stored keyword.
                    list.add(Json.obj("id", 0, "keyword", Json.str(c, "name"), "lastMatchTime", 0, "times", 0));
                }
            }
            return Json.obj("kws", Json.arr(Json.page(list, 1, 10)));
        });

        server.route("GET", v2 + "home/searchKeyword", "{}", false, r -> search(s, r));

        // circles
        server.route("GET", v2 + "circle/circleType", "[]", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("species")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                // Both icon URLs come from the species id, one for the normal state and one for
                // the selected state.
                o.addProperty("icon", s.base + "app/img/species/" + Json.num(o, "id") + ".png");
                o.addProperty("selectIcon", s.base + "app/img/species-selected/" + Json.num(o, "id") + ".png");
                out.add(o);
            }
            return out;
        });

        server.route("GET", v2 + "circle/recCircleList", "[]", false, r -> {
            List<JsonObject> list = circlesOf(s, r.num("typeId"), r.viewer());
            // Ranks by the sum ucount + pcount + hot, highest first. For example, 3 + 4 + 1 = 8
            // ranks above 2 + 2 + 2 = 6. The hot value is put on the view by circlesOf.
            list.sort((a, b) -> Integer.compare(Json.num(b, "ucount") + Json.num(b, "pcount") + Json.num(b, "hot"),
                    Json.num(a, "ucount") + Json.num(a, "pcount") + Json.num(a, "hot")));
            return Json.arr(Json.page(list, 1, 8));
        });

        server.route("GET", v2 + "circle/circleList", "{}", false, r -> {
            // Maps circle id to its index letter, so Store.byLetter can group the filtered circle
            // views.
            Map<Integer, String> letters = new HashMap<>();
            for (JsonObject c : s.circles.values()) {
                letters.put(Json.num(c, "id"), Json.str(c, "letter"));
            }
            return Store.byLetter(circlesOf(s, r.num("typeId"), r.viewer()), letters);
        });

        server.route("GET", v2 + "circle/userCircleTop", "[]", false, r -> {
            JsonArray out = new JsonArray();
            // A positive uid parameter lists that user's circles. The circle views are still built
            // for the viewer, so isFollow reflects the viewer.
            int uid = r.num("uid") > 0 ? r.num("uid") : r.viewer();
            for (int id : s.circleJoins.getOrDefault(uid, new LinkedHashSet<Integer>())) {
                out.add(s.circleView(s.circle(id), r.viewer()));
            }
            return out;
        });

        server.route("GET", v2 + "circle/userCirclePost", "[]", false, r -> {
            int uid = r.num("uid") > 0 ? r.num("uid") : r.viewer();
            LinkedHashSet<Integer> joined = s.circleJoins.getOrDefault(uid, new LinkedHashSet<Integer>());
            // Takes only postType 0 posts (baikePostList takes the ones above 0) from circles that
            // uid joined, filtered for what the viewer may see.
            return s.postViews(Json.page(s.posts(r.viewer(), p -> p.postType == 0 && joined.contains(p.animalId)), r.page(), r.pageSize()), r.viewer());
        });

        server.route("GET", v2 + "circle/circleInfo", "{}", false, r -> {
            JsonObject c = s.circle(r.num("animalId"));
            if (c == null) {
                // 3001 is also thrown by joinCircle for an unknown circle id.
                throw new ApiError(3001, "部落不存在");
            }
            JsonObject out = s.circleView(c, r.viewer());
            JsonArray fans = new JsonArray();
            // Shows the first three members from s.members as fans, each with a head picture and a
            // name.
            for (int uid : Json.page(s.members(Json.num(c, "id")), 1, 3)) {
                fans.add(Json.obj("uid", uid, "userHead", s.head(uid), "username", s.name(uid)));
            }
            out.add("fans", fans);
            // Both title and desc are set to the circle's desc, replacing whatever circleView put
            // there.
            out.addProperty("title", Json.str(c, "desc"));
            out.addProperty("desc", Json.str(c, "desc"));
            out.addProperty("typeName", s.speciesName(Json.num(c, "animalTypeId")));
            out.addProperty("shareUrl", s.base + "app/h5/circle/" + Json.num(c, "id"));
            return out;
        });

        // Follow and unfollow share joinCircle. Unfollow passes false, which always removes the
        // circle, while follow toggles.
        server.route("GET", v2 + "circle/followCircle", "{}", true, r -> joinCircle(s, r, true));
        server.route("GET", v2 + "circle/delFollowCircle", "{}", true, r -> joinCircle(s, r, false));

        server.route("GET", v2 + "circle/getAnimalUserList", "[]", false, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (int uid : s.members(r.num("animalId"))) {
                rows.add(s.userRow(uid, r.viewer()));
            }
            return Json.arr(Json.page(rows, r.page(), r.pageSize()));
        });

        server.route("GET", v2 + "circle/animalType", "[]", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("baikeTypes")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("typeIcon", s.base + "app/img/baike/" + Json.num(o, "typeId") + ".png");
                out.add(o);
            }
            return out;
        });

        server.route("GET", v2 + "circle/baikePostList", "[]", false, r -> {
            // species maps a circle id to its species. postType 0 means any baike type, but only
            // posts with postType above 0 are taken.
            int species = species(s, r.num("animalId")), postType = r.num("postType");
            JsonArray out = new JsonArray();
            // species 0 means all species.
            List<Post> list = s.posts(r.viewer(), p -> p.postType > 0 && (species == 0 || p.animalTypeId == species)
                    && (postType == 0 || p.postType == postType));
            for (Post p : Json.page(list, r.page(), r.pageSize())) {
                out.add(Json.obj("id", p.id, "title", p.title, "desc", p.desc, "dateline", p.dateline, "uid", p.uid,
                        "username", s.name(p.uid), "userHead", s.head(p.uid), "userLevel", s.level(p.uid), "views", p.views,
                        "animalId", p.animalId, "animalTypeId", p.animalTypeId, "postType", p.postType));
            }
            return out;
        });

        server.route("GET", v2 + "user/userFollowAnimal", "[]", false, r -> {
            JsonArray out = new JsonArray();
            // A positive uid shows that user's circles. Unlike the other lists here, isSelect is
            // always false.
            int uid = r.num("uid") > 0 ? r.num("uid") : r.viewer();
            for (int id : s.circleJoins.getOrDefault(uid, new LinkedHashSet<Integer>())) {
                out.add(Json.obj("id", id, "animalId", id, "name", s.circleName(id),
                        "animalTypeId", Json.num(s.circle(id), "animalTypeId"), "isSelect", false));
            }
            return out;
        });

        server.route("GET", v2 + "user/getAnimalPet", "[]", false, r -> {
            JsonArray out = new JsonArray();
            int uid = r.num("uid") > 0 ? r.num("uid") : r.viewer();
            // Pets come first as titleType 1 rows, then joined circles as titleType 2 rows, in one
            // flat array.
            for (Pet pet : s.pets.values()) {
                if (pet.uid == uid) {
                    out.add(Json.obj("titleType", 1, "title", "我的宠物", "name", pet.name, "icon", s.petView(pet).get("headPic"),
                            "content", pet.birthday, "sex", pet.sex, "focusCount", s.members(pet.aid).size(),
                            "animalId", pet.aid, "animalTypeId", pet.atid));
                }
            }
            for (int id : s.circleJoins.getOrDefault(uid, new LinkedHashSet<Integer>())) {
                // The circle view here is built for uid, not for the viewer.
                JsonObject c = s.circleView(s.circle(id), uid);
                out.add(Json.obj("titleType", 2, "title", "我的部落", "name", c.get("name"), "icon", c.get("picture"),
                        "content", c.get("pDesc"), "sex", 0, "focusCount", c.get("ucount"), "animalId", id,
                        "animalTypeId", c.get("animalTypeId")));
            }
            return out;
        });

        server.route("GET", v2 + "forum/list", "[]", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("forums")) {
                JsonObject f = e.getAsJsonObject().deepCopy();
                f.addProperty("icon", s.base + "app/img/forum/" + Json.num(f, "fid") + ".png");
                // The icon is set on each sub-forum of the copy too, so the seed stays untouched.
                for (JsonElement sub : f.getAsJsonArray("sub")) {
                    sub.getAsJsonObject().addProperty("icon", s.base + "app/img/forum/" + Json.num(sub, "fid") + ".png");
                }
                out.add(f);
            }
            return out;
        });

        // pets
        server.route("GET", v2 + "pets/petsList", "[]", false, r -> {
            // Like the circle lists, a positive uid picks whose pets are shown; otherwise the
            // viewer's.
            int uid = r.num("uid") > 0 ? r.num("uid") : r.viewer();
            List<JsonObject> rows = new ArrayList<>();
            for (Pet pet : s.pets.values()) {
                if (pet.uid == uid) {
                    rows.add(s.petView(pet));
                }
            }
            return Json.arr(Json.page(rows, r.page(), r.pageSize()));
        });

        server.route("POST", v2 + "pets/addPets", "{}", true, r -> {
            // The name is checked before newPet runs, so a blank name creates no pet.
            if (r.str("name").trim().length() < 1) {
                throw new ApiError(4001, "请填写宠物昵称");
            }
            Pet pet = s.newPet(r.viewer());
            // editPet fills in only the fields the request carries.
            editPet(s, pet, r);
            return new Answer("添加成功", Json.obj("id", pet.id));
        });

        server.route("POST", v2 + "pets/updatePets", "{}", true, r -> {
            // The pet id may come under any of the three names, and ownPet refuses a pet that is
            // not the viewer's.
            Pet pet = ownPet(s, r, r.num("id", "petId", "petsId"));
            editPet(s, pet, r);
            return new Answer("修改成功", Json.obj("id", pet.id));
        });

        server.route("GET", v2 + "pets/delPets", "{}", true, r -> {
            // ownPet throws 4004 for a missing or foreign pet before anything is removed.
            s.pets.remove(ownPet(s, r, r.num("id")).id);
            return new Answer("删除成功", new JsonObject());
        });

        server.route("GET", v2 + "pets/petRemindLiet", "[]", true, r -> {
            Pet pet = ownPet(s, r, r.num("petsId", "petId"));
            JsonArray out = new JsonArray();
            for (Remind remind : pet.reminds) {
                // Each remind is viewed with the pet owner's uid.
                out.add(s.remindView(remind, pet.uid));
            }
            return out;
        });

        server.route("POST", v2 + "pets/implementRemind", "0", true, r -> {
            Pet pet = ownPet(s, r, r.num("petId", "petsId"));
            for (Remind remind : pet.reminds) {
                if (remind.id == r.num("remindId", "id")) {
                    // When a "status" parameter is sent it wins over isOpen.
                    remind.isOpen = r.has("status") ? r.num("status") : r.num("isOpen");
                    // Clamps the cycle to 1..365 days. For example, 0 becomes 1 and 400 becomes
                    // 365.
                    remind.cycle = Math.max(1, Math.min(365, r.num("cycle")));
                    remind.lastTime = r.lng("lastTime");
                    long next = r.lng("nextTime");
                    // A positive nextTime is kept. Otherwise it is lastTime plus cycle days in
                    // seconds; 86400L makes the product a long. For example, lastTime 1000 and
                    // cycle 7 give 1000 + 604800 = 605800. With no lastTime it is 0.
                    remind.nextTime = next > 0 ? next : (remind.lastTime > 0 ? remind.lastTime + remind.cycle * 86400L : 0);
                    return new Answer("设置成功", remind.id);
                }
            }
            // Reached only when none of the pet's reminds has the given id.
            throw new ApiError(4002, "提醒不存在");
        });

        server.route("POST", v2 + "pets/addPetRemind", "0", true, r -> {
            Pet pet = ownPet(s, r, r.num("petId", "petsId"));
            String title = r.str("title").trim();
            if (title.isEmpty()) {
                throw new ApiError(4003, "请输入提醒名称");
            }
            Remind remind = new Remind();
            // Takes its id from the same s.id() counter as pictures, albums and catalogs.
            remind.id = s.id();
            remind.title = title;
            remind.proposalKey = "自定义提醒";
            pet.reminds.add(remind);
            return new Answer("添加成功", remind.id);
        });

        // albums
        server.route("POST", "/app/user/album/upload_pic", "{}", true, r -> {
            // Reads the multipart part named "file"; a missing or empty part gives 5001.
            byte[] bytes = r.parts.get("file");
            if (bytes == null || bytes.length == 0) {
                throw new ApiError(5001, "请选择图片");
            }
            Picture pic = new Picture();
            pic.id = s.id();
            pic.uid = r.viewer();
            pic.bytes = bytes;
            // Uses the part's own content type when it has one, else image/jpeg.
            pic.contentType = r.partTypes.getOrDefault("file", "image/jpeg");
            pic.created = Store.now();
            // The picture has newsId 0 and belongs to no album yet. It is tied to a post only by a
            // later POST user/album_news.
            s.pictures.put(pic.id, pic);
            return new Answer("上传成功", Json.obj("id", pic.id, "url", s.picUrl(pic.id)));
        });

        server.route("GET", v2 + "user/album", "{}", false, r -> {
            // The userId parameter picks whose albums are listed, falling back to the viewer.
            int uid = r.num("userId") > 0 ? r.num("userId") : r.viewer();
            String showType = r.str("showType");
            // In community mode there is one row per uploader, built from that user's first
            // picture in s.pictures order whose post exists and is visible. The seen list keeps
            // later pictures of the same user out.
            if (showType.equals("community")) {
                List<JsonObject> rows = new ArrayList<>();
                List<Integer> seen = new ArrayList<>();
                for (Picture pic : s.pictures(p -> true)) {
                    Post news = s.post(pic.newsId);
                    if (news != null && s.visible(news, r.viewer()) && !seen.contains(pic.uid)) {
                        seen.add(pic.uid);
                        User u = s.user(pic.uid);
                        rows.add(Json.obj("id", u.uid, "uid", u.uid, "name", u.username, "username", u.username,
                                "avatar", u.userHead, "userHead", u.userHead, "pic", s.picUrl(pic.id), "cover", s.picUrl(pic.id),
                                "picNum", s.pictures(p -> p.uid == u.uid).size(), "albumNum", s.albums(u.uid).size(), "createDate", pic.created));
                    }
                }
                return Json.obj("totalPage", Json.totalPage(rows.size(), r.pageSize()), "list", Json.arr(Json.page(rows, r.page(), r.pageSize())));
            }
            JsonArray out = new JsonArray();
            for (Album a : s.albums(uid)) {
                // A picture counts only when s.post returns its post and that post is visible, so
                // pictures not yet published in a post are left out of picNum and the cover.
                List<Picture> pics = s.pictures(p -> p.albumId == a.id && s.post(p.newsId) != null && s.visible(s.post(p.newsId), r.viewer()));
                out.add(Json.obj("id", a.id, "Id", a.id, "name", a.name, "Name", a.name, "petSex", a.petSex, "isSelect", false,
                        "picNum", pics.size(), "pic", pics.isEmpty() ? "" : s.picUrl(pics.get(0).id)));
            }
            // The "myalbum" mode returns the bare array; any other mode wraps it under "album".
            return showType.equals("myalbum") ? out : Json.obj("album", out);
        });

        server.route("POST", v2 + "user/album", "{}", true, r -> {
            // The name may come as name, albumName or title, and it must not be blank.
            String name = r.str("name", "albumName", "title").trim();
            if (name.isEmpty()) {
                throw new ApiError(5002, "请输入相册名称");
            }
            Album a = new Album();
            a.id = s.id();
            a.uid = r.viewer();
            a.name = name;
            a.petSex = r.num("petSex");
            a.created = Store.now();
            s.albums.put(a.id, a);
            return new Answer("创建成功", Json.obj("id", a.id, "name", a.name));
        });

        server.route("DELETE", v2 + "user/album/", "{}", true, r -> {
            // Ids are checked and deleted one by one, so ids before a failing one stay deleted.
            for (int id : ids(r.rest)) {
                Album a = s.albums.get(id);
                if (a == null || a.uid != r.viewer() || a.deleted) {
                    throw new ApiError(5003, "相册不存在");
                }
                // The first album that s.albums returns for the owner counts as the default and is
                // refused.
                if (s.albums(a.uid).get(0) == a) {
                    throw new ApiError(5004, "默认相册不能删除");
                }
                a.deleted = true;
                for (Post p : s.posts.values()) {
                    // The |= keeps posts and pictures that were already deleted marked as deleted.
                    p.deleted |= p.albumId == a.id;
                }
                for (Picture pic : s.pictures.values()) {
                    pic.deleted |= pic.albumId == a.id;
                }
            }
            return new Answer("删除成功", new JsonObject());
        });

        server.route("POST", v2 + "user/album_news", "[]", true, r -> {
            Album a = s.albums.get(r.num("albumId"));
            if (a == null || a.deleted || a.uid != r.viewer()) {
                // An unknown, deleted or foreign album falls back to the viewer's first album.
                a = s.albums(r.viewer()).get(0);
            }
            List<Picture> pics = new ArrayList<>();
            for (JsonElement e : Json.list(r.body, "pics")) {
                Picture pic = s.pictures.get(Json.num(e, "id"));
                // Takes only the viewer's own uploads that are not yet in a post, so a picture id
                // sent twice or already published is skipped.
                if (pic != null && pic.uid == r.viewer() && pic.newsId == 0) {
                    pic.describe = Json.str(e, "describe");
                    pic.width = Json.num(e, "width");
                    pic.height = Json.num(e, "height");
                    pics.add(pic);
                }
            }
            if (pics.isEmpty()) {
                throw new ApiError(5005, "请至少上传一张照片");
            }
            Post p = s.newPost(r.viewer(), 6);
            p.albumId = a.id;
            // The friend setting defaults to "0" when it is not sent.
            p.friend = r.str("friend").isEmpty() ? "0" : r.str("friend");
            p.desc = r.str("content", "desc");
            if (p.desc.isEmpty()) {
                // With no text, the post's desc is the first picture's describe.
                p.desc = pics.get(0).describe;
            }
            p.extra = r.body.deepCopy();
            for (Picture pic : pics) {
                pic.albumId = a.id;
                pic.newsId = p.id;
                // The same URL serves as both full image and thumbnail.
                p.pics.add(Json.obj("url", s.picUrl(pic.id), "urlThumb", s.picUrl(pic.id), "id", pic.id, "describe", pic.describe));
            }
            return new Answer("发布成功", Json.arr(java.util.Collections.singletonList(s.postView(p, r.viewer()))));
        });

        server.route("GET", v2 + "user/album_pics", "{\"totalPage\":0,\"picNum\":0,\"list\":[]}", false, r -> {
            int albumId = r.num("albumId"), uid = r.num("userId");
            // albumId 0 means all of userId's pictures, else that album. In both cases the
            // picture's post must exist and be visible.
            List<Picture> pics = s.pictures(p -> (albumId == 0 ? p.uid == uid : p.albumId == albumId)
                    && s.post(p.newsId) != null && s.visible(s.post(p.newsId), r.viewer()));
            JsonArray list = new JsonArray();
            for (Picture pic : Json.page(pics, r.page(), r.pageSize())) {
                list.add(Json.obj("picId", pic.id, "picOrigin", s.picUrl(pic.id), "picThumbnail", s.picUrl(pic.id),
                        "createDate", pic.created, "describe", pic.describe, "albumNewsId", pic.newsId));
            }
            return Json.obj("totalPage", Json.totalPage(pics.size(), r.pageSize()), "picNum", pics.size(), "list", list);
        });

        server.route("GET", v2 + "user/album_news", "{\"totalPage\":0,\"picNum\":0,\"list\":[]}", false, r -> {
            int albumId = r.num("albumId"), uid = r.num("userId");
            // Without a signed-in viewer, currUserId decides what is visible and whether isLike is
            // set.
            int viewer = r.viewer() > 0 ? r.viewer() : r.num("currUserId");
            List<Post> list = s.posts(viewer, p -> p.type == 6 && (albumId == 0 ? p.uid == uid : p.albumId == albumId));
            JsonArray rows = new JsonArray();
            for (Post p : Json.page(list, r.page(), r.pageSize())) {
                JsonArray pics = new JsonArray();
                for (JsonElement e : p.pics) {
                    pics.add(Json.obj("picId", Json.num(e, "id"), "picThumbnail", Json.str(e, "url"), "picOrigin", Json.str(e, "url")));
                }
                rows.add(Json.obj("albumNewsId", p.id, "pid", p.id, "type", 6, "createDate", p.dateline, "content", p.desc,
                        "recommendAdd", s.likes(p.id).size(), "isLike", s.likes(p.id).contains(viewer) ? 1 : 0,
                        "replies", s.comments(p.id, 0).size(), "pics", pics));
            }
            return Json.obj("totalPage", Json.totalPage(list.size(), r.pageSize()),
                    "picNum", s.pictures(p -> albumId == 0 ? p.uid == uid : p.albumId == albumId).size(), "list", rows);
        });

        server.route("DELETE", v2 + "user/album_pics/", "{}", true, r -> {
            for (int id : ids(r.rest)) {
                Picture pic = s.pictures.get(id);
                if (pic == null || pic.uid != r.viewer()) {
                    throw new ApiError(5006, "图片不存在");
                }
                pic.deleted = true;
                Post news = s.posts.get(pic.newsId);
                if (news != null) {
                    JsonArray left = new JsonArray();
                    // Rebuilds the post's pics without this id. A post left with no pictures is
                    // marked deleted.
                    for (JsonElement e : news.pics) {
                        if (Json.num(e, "id") != id) {
                            left.add(e);
                        }
                    }
                    news.pics = left;
                    news.deleted |= left.size() == 0;
                }
            }
            return new Answer("删除成功", new JsonObject());
        });

        server.route("DELETE", v2 + "user/album_news/", "{}", true, r -> {
            for (int id : ids(r.rest)) {
                Post p = s.posts.get(id);
                if (p == null || p.uid != r.viewer() || p.type != 6) {
                    throw new ApiError(5007, "动态不存在");
                }
                p.deleted = true;
                for (Picture pic : s.pictures.values()) {
                    // Deleting a post also marks every picture attached to it as deleted.
                    pic.deleted |= pic.newsId == id;
                }
            }
            return new Answer("删除成功", new JsonObject());
        });

        // diaries
        server.route("POST", v2 + "user/blog/catalog/create", "{}", true, r -> {
            String name = r.str("name", "catalogName", "title").trim();
            if (name.isEmpty()) {
                throw new ApiError(6001, "请输入分类名称");
            }
            int id = s.id();
            // Catalogs are kept as plain JsonObjects keyed by the shared id, with the owner's uid
            // inside.
            s.catalogs.put(id, Json.obj("id", id, "name", name, "petSex", r.num("petSex"), "uid", r.viewer()));
            return new Answer("创建成功", Json.obj("id", id, "name", name));
        });

        server.route("GET", v2 + "user/blog/catalog/list", "{\"catalog\":[]}", false, r -> {
            int uid = r.num("userId") > 0 ? r.num("userId") : r.viewer();
            JsonArray out = new JsonArray();
            for (JsonObject c : s.catalogs.values()) {
                // Only catalogs of the chosen user are listed, each with both lower- and
                // upper-case id and name keys.
                if (Json.num(c, "uid") == uid) {
                    out.add(Json.obj("id", c.get("id"), "Id", c.get("id"), "name", c.get("name"), "Name", c.get("name"),
                            "petSex", c.get("petSex"), "isSelect", false));
                }
            }
            return Json.obj("catalog", out);
        });

        server.route("POST", v2 + "user/blog/logs", "{}", true, r -> {
            // PostApi.publish creates the diary post as type 7 before the catalog and pet are
            // attached.
            Post p = PostApi.publish(s, r, 7);
            JsonObject catalog = s.catalogs.get(r.num("catalogId", "catalog"));
            // A catalog that is missing or belongs to someone else leaves catalogId 0.
            p.catalogId = catalog != null && Json.num(catalog, "uid") == r.viewer() ? Json.num(catalog, "id") : 0;
            Pet pet = s.pets.get(r.num("petId", "petsId"));
            // A known pet gives its name, whoever owns it; otherwise the petName parameter is
            // used.
            p.petName = pet != null ? pet.name : r.str("petName");
            return new Answer("发布成功", Json.obj("id", p.id, "url", s.h5(p)));
        });

        server.route("GET", v2 + "user/blog/logs", "{\"totalPage\":0,\"list\":[]}", false, r -> {
            // catalogId 0 lists all of the user's diaries.
            int uid = r.num("userId") > 0 ? r.num("userId") : r.viewer(), catalogId = r.num("catalogId");
            List<Post> list = s.posts(r.viewer(), p -> p.type == 7 && p.uid == uid && (catalogId == 0 || p.catalogId == catalogId));
            JsonArray rows = new JsonArray();
            for (Post p : Json.page(list, r.page(), r.pageSize())) {
                rows.add(Json.obj("id", p.id, "pid", p.id, "type", 7, "posttime", p.dateline, "subject", p.title,
                        "content", p.desc, "pic", p.pics.size() > 0 ? Json.str(p.pics.get(0), "url") : "",
                        "replynum", s.comments(p.id, 0).size(), "recommendAdd", s.likes(p.id).size(), "petName", p.petName,
                        "catalogId", p.catalogId));
            }
            return Json.obj("totalPage", Json.totalPage(list.size(), r.pageSize()), "list", rows);
        });
    }

    private static List<JsonObject> circlesOf(Store s, int typeId, int viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.circles.values()) {
            // typeId 0 takes every circle. Each view gets the circle's hot value, which the
            // ranking in recCircleList uses.
            if (typeId == 0 || Json.num(c, "animalTypeId") == typeId) {
                JsonObject view = s.circleView(c, viewer);
                view.addProperty("hot", Json.num(c, "hot"));
                out.add(view);
            }
        }
        return out;
    }

    /** The species of a circle id (breeds are numbered from 100), or the id itself for a species. */
    static int species(Store s, int animalId) {
        JsonObject c = s.circle(animalId);
        // For example, a circle 120 of species 2 gives 2, while an id with no circle, such as 3,
        // gives 3 back.
        return c != null ? Json.num(c, "animalTypeId") : animalId;
    }

    private static Object joinCircle(Store s, Req r, boolean toggle) {
        int id = r.num("animalId");
        if (s.circle(id) == null) {
            throw new ApiError(3001, "部落不存在");
        }
        // computeIfAbsent creates the viewer's set on the first follow.
        LinkedHashSet<Integer> joined = s.circleJoins.computeIfAbsent(r.viewer(), k -> new LinkedHashSet<>());
        // On follow this toggles: following a circle already joined leaves it. For example, with
        // joined {5}, a follow of 5 removes 5 and answers "已取消" with status 0.
        boolean in = toggle && !joined.contains(id);
        if (in) {
            joined.add(id);
        } else {
            joined.remove(id);
        }
        // ucount is counted after the change.
        return new Answer(in ? "关注成功" : "已取消", Json.obj("status", in ? 1 : 0, "ucount", s.members(id).size()));
    }

    private static Pet ownPet(Store s, Req r, int id) {
        Pet pet = s.pets.get(id);
        // A missing pet and another user's pet give the same 4004 error.
        if (pet == null || pet.uid != r.viewer()) {
            throw new ApiError(4004, "宠物不存在");
        }
        return pet;
    }

    private static void editPet(Store s, Pet pet, Req r) {
        if (r.has("name")) {
            pet.name = r.str("name").trim();
        }
        if (r.has("aid") || r.has("animalId")) {
            // Setting the circle also sets the species from that circle, if it exists. An explicit
            // atid below runs later, so it wins.
            pet.aid = r.num("aid", "animalId");
            pet.atid = s.circle(pet.aid) != null ? Json.num(s.circle(pet.aid), "animalTypeId") : pet.atid;
        }
        if (r.has("atid") || r.has("animalTypeId")) {
            pet.atid = r.num("atid", "animalTypeId");
        }
        if (r.has("birthday")) {
            pet.birthday = r.str("birthday");
        }
        if (r.has("sex")) {
            pet.sex = r.num("sex");
        }
        if (r.has("isSterilization")) {
            pet.isSterilization = r.num("isSterilization");
        }
        if (r.has("headPic") || r.has("icon")) {
            pet.headPic = r.str("headPic", "icon");
        }
    }

    private static List<Integer> ids(String path) {
        List<Integer> out = new ArrayList<>();
        // The path is a comma list. For example, "12, 15,x" gives [12, 15], since parts that are
        // not all digits are skipped.
        for (String id : path.split(",")) {
            if (id.trim().matches("\\d+")) {
                out.add(Integer.parseInt(id.trim()));
            }
        }
        // No usable id at all gives 5008, so each DELETE handler sees at least one id.
        if (out.isEmpty()) {
            throw new ApiError(5008, "请选择要删除的内容");
        }
        return out;
    }

    private static Object search(Store s, Req r) {
        // An empty type means "all".
        String type = r.str("type").isEmpty() ? "all" : r.str("type");
        String kw = r.str("keyword").trim();
        int viewer = r.viewer(), page = r.page(), size = r.pageSize();
        // Only page 1 of a non-blank search counts toward the keyword's times and last match time.
        if (!kw.isEmpty() && page == 1) {
            // The new id is the map size plus one, taken before the insert. For example, with 4
            // keywords stored, a new one gets id 5.
            JsonObject k = s.keywords.computeIfAbsent(kw, key -> Json.obj("id", s.keywords.size() + 1, "keyword", key, "times", 0));
            k.addProperty("times", Json.num(k, "times") + 1);
            k.addProperty("lastMatchTime", Store.now());
        }
        JsonObject out = new JsonObject();
        boolean all = type.equals("all");
        // A blank keyword is contained in every string, so it matches all postType 0 posts; the
        // user and group searches below require a non-blank keyword.
        java.util.function.Predicate<Post> match = p -> p.postType == 0 && (p.title.contains(kw) || p.desc.contains(kw));
        // Posts of type 2 or 8 go to "qa", and "thread" holds the rest, filled only for "all".
        out.add("qa", all || type.equals("qa") ? s.postViews(Json.page(s.posts(viewer, p -> match.test(p) && (p.type == 2 || p.type == 8)), page, size), viewer) : new JsonArray());
        out.add("thread", all ? s.postViews(Json.page(s.posts(viewer, p -> match.test(p) && p.type != 2 && p.type != 8), page, size), viewer) : new JsonArray());
        out.add("album", all || type.equals("album") ? s.postViews(Json.page(s.posts(viewer, p -> match.test(p) && p.type == 6), page, size), viewer) : new JsonArray());
        // isLength 2 sends a post to "video", which is filled only when asked for by name. Other
        // video posts go to "svideo".
        out.add("video", type.equals("video") ? s.postViews(Json.page(s.posts(viewer, p -> match.test(p) && p.videos.size() > 0 && Json.num(p.videos.get(0), "isLength") == 2), page, size), viewer) : new JsonArray());
        out.add("svideo", all || type.equals("svideo") ? s.postViews(Json.page(s.posts(viewer, p -> match.test(p) && p.videos.size() > 0 && Json.num(p.videos.get(0), "isLength") != 2), page, size), viewer) : new JsonArray());
        JsonArray users = new JsonArray(), groups = new JsonArray(), baike = new JsonArray();
        // For "all", users and groups are shown only on page 1, and always from their own page 1.
        // A type of "user" or "group" pages them by the request.
        if ((all && page == 1) || type.equals("user")) {
            List<User> found = new ArrayList<>();
            for (User u : s.users.values()) {
                if (!u.cancelled && !kw.isEmpty() && u.username.contains(kw)) {
                    found.add(u);
                }
            }
            for (User u : Json.page(found, all ? 1 : page, size)) {
                users.add(Json.obj("id", u.uid, "userName", u.username, "avatar", u.userHead, "describe", u.describe,
                        "followers", s.fans(u.uid).size(), "follow", s.isFollowing(viewer, u.uid),
                        "followTogether", s.isFollowing(viewer, u.uid) && s.isFollowing(u.uid, viewer)));
            }
        }
        if ((all && page == 1) || type.equals("group")) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : s.circles.values()) {
                if (!kw.isEmpty() && (Json.str(c, "name").contains(kw) || Json.str(c, "anotherName").contains(kw))) {
                    found.add(c);
                }
            }
            for (JsonObject c : Json.page(found, all ? 1 : page, size)) {
                JsonObject v = s.circleView(c, viewer);
                groups.add(Json.obj("id", v.get("id"), "title", v.get("name"), "icon", v.get("picture"), "content", Json.str(c, "desc"),
                        "followers", v.get("ucount"), "dynamics", v.get("pcount"), "followed", Json.num(v, "isFollow") == 1,
                        "latestThread", v.get("pTitle"), "animalTypeId", v.get("animalTypeId"), "anotherName", v.get("anotherName")));
                // "baike" carries only the first matched circle on the page.
                if (baike.size() == 0) {
                    baike.add(Json.obj("id", v.get("id"), "name", v.get("name"), "tag", s.speciesName(Json.num(c, "animalTypeId")),
                            "picture", v.get("picture"), "anotherName", v.get("anotherName"), "content", Json.str(c, "desc"),
                            "h5Url", s.base + "app/h5/circle/" + Json.num(c, "id")));
                }
            }
        }
        out.add("user", users);
        out.add("group", groups);
        out.add("baike", baike);
        return out;
    }
}
