/*
 * Robolectric tests that drive the profile-side screens against the stub server: another user's
 * homepage and your own, the diary and album screens, pet reminders, the guide and question lists
 * reached from the home nav grid, and the web page's script bridge. Static helpers seed data in
 * one of two ways: through the api() client's RxJava calls, taken with blockingFirst(), or by
 * reading the server's stored maps through reflection. Each test then opens a screen, waits for
 * its asynchronous loads and checks both the views and what the server now holds. Two tests hold
 * the server store's monitor while they act, so that requests stall and the screen can be tested
 * while it is still loading.
 */
package com.seldeto.app;

import static com.seldeto.app.MessageJobsTest.api;
import static com.seldeto.app.MessageJobsTest.assertHas;
import static com.seldeto.app.MessageJobsTest.publish;
import static com.seldeto.app.MessageJobsTest.shown;
import static com.seldeto.app.MessageJobsTest.waitForText;
import static com.seldeto.app.MineJobsTest.addPet;
import static com.seldeto.app.MineJobsTest.clickText;
import static com.seldeto.app.MineJobsTest.fromMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.act.DetailArticleAct;
import com.seldeto.app.act.MainActivity;
import com.seldeto.app.act.MessageChatList;
import com.seldeto.app.act.MyAlbumDetailAct;
import com.seldeto.app.act.MyAlbumListAct;
import com.seldeto.app.act.MyDiaryListAct;
import com.seldeto.app.act.MyPetsListAct;
import com.seldeto.app.act.NewHandPetAct;
import com.seldeto.app.act.PetQuestionsListAct;
import com.seldeto.app.act.PetRemindAct;
import com.seldeto.app.act.QuestionDetailAct;
import com.seldeto.app.act.UserHomepageAct;
import com.seldeto.app.act.WebViewAct;
import com.seldeto.app.models.HomeBannerBean;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.models.PetsRemindHttpBean;
import com.seldeto.app.models.UpLoadPicInfo;
import com.seldeto.app.utils.ImgFileUtils;
import com.seldeto.app.utils.MyUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Homepages, diary, album detail, reminders, guides and the H5 bridge. */
@Config(qualifiers = "w600dp-h3000dp")
public class MineMoreJobsTest extends AppTestCase {

    /**
     * The logged-in user's id as an int, for comparison with the integer uid fields of server
     * records and for request maps.
     */
    static int me() {
        return Integer.parseInt(MyUtils.getUserId());
    }

    /** The list of a UserHomepagePostFragment tab. */
    static RecyclerView homepageList(UserHomepageAct page, int tab) {
        // getView() is non-null only if getItem returns a fragment that has already been attached,
        // so callers use this only after the page has built its tabs.
        ViewPager pager = page.findViewById(R.id.user_homepage_viewpager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.fm_post_detail_list);
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> data(RecyclerView list) {
        // Unchecked cast: the caller picks T to match the adapter's item type. A wrong choice
        // fails only later, with a ClassCastException, when an element is used.
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** The ids of the posts a homepage tab now lists, in order. */
    static List<Integer> ids(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        for (Object item : data(list)) {
            // Each item wraps a post bean whose id is the server's post id, so the result compares
            // directly with the ids that publish() returns.
            ids.add(((com.seldeto.app.adapters.HomepageMultipleItem) item).getItems().id);
        }
        return ids;
    }

    /** Picks an entry of the menu dialog opened by a row's "…" (report) button. */
    static void menu(RecyclerView list, int position, String entry) {
        // The latest dialog is the one this button just showed. No other dialog may open between
        // these two calls.
        click(FeedJobsTest.child(list, position, R.id.item_home_post_report));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), entry);
    }

    /** Opens a screen from the home tab's nav grid entry with the given key. */
    static <T extends Activity> T fromNav(String key, Class<T> cls) throws Exception {
        // Opens a fresh MainActivity. The nav grid sits in the first page of the header's pager,
        // which fills asynchronously, hence the wait on its child count.
        MainActivity main = open(MainActivity.class, null);
        ViewGroup navPager = FeedJobsTest.header(main).findViewById(R.id.fm_home_header_recycler);
        waitUntil(() -> navPager.getChildCount() > 0);
        RecyclerView grid = navPager.getChildAt(0).findViewById(R.id.item_home_zonghe_recycler);
        List<HomeBannerBean.BannerData> nav = data(grid);
        // Matches entries by typeKey rather than by position, so the server's order doesn't
        // matter. Every entry with a matching key gets clicked.
        for (int i = 0; i < nav.size(); i++) {
            if (key.equals(nav.get(i).typeKey)) {
                click(FeedJobsTest.child(grid, i, R.id.item_homepage_grid_layout));
            }
        }
        return next(main, cls);
    }

    /** Uploads a photo as the app does and publishes it into the user's first album; returns the picture id. */
    static int albumPhoto(String caption) throws Exception {
        File photo = File.createTempFile("pet", ".jpg");
        // The file's bytes are the caption text, so the stored picture is told apart by its
        // content and not only by its name.
        Files.write(photo.toPath(), caption.getBytes("UTF-8"));
        // The upload's response isn't read here, so the new picture's id is recovered from the
        // server's picture store below.
        ImgFileUtils.upLoadImageByUserId(photo.getPath(), "/app/user/album/upload_pic", "file");
        UpLoadPicInfo info = new UpLoadPicInfo();
        Map<?, ?> pictures = (Map<?, ?>) SearchCircleJobsTest.held("pictures");
        // Request threads may write to the map, so iteration happens under its lock.
        synchronized (pictures) {
            for (Object picture : pictures.values()) {
                // A picture of this user with newsId 0 belongs to no post yet and is taken as the
                // fresh upload. If several match, the last one visited sets info.id.
                if (PublishJobsTest.field(picture, "uid").equals(me()) && PublishJobsTest.field(picture, "newsId").equals(0)) {
                    info.id = (Integer) PublishJobsTest.field(picture, "id");
                }
            }
        }
        info.describe = caption;
        ArrayList<UpLoadPicInfo> pics = new ArrayList<>();
        pics.add(info);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", me());
        map.put("friend", "0");
        // Publishes to the album with friend "0" and the picture list serialised under "pics". The
        // returned code must be 0.
        assertEquals(0, api().postAlbumPublish(MyUtils.getParamsArray(map, "pics", pics), MyUtils.getAccToken()).blockingFirst().code);
        return info.id;
    }

    static MyAlbumDetailAct myFirstAlbum() throws Exception {
        // Goes through the Mine tab to the album list and taps the row titled "默认相册". albumPhoto
        // publishes into the first album, and these tests take that row to be it.
        MyAlbumListAct albums = fromMine(R.id.mine_album, MyAlbumListAct.class);
        waitForText(albums, "默认相册");
        click(SearchCircleJobsTest.inRow(albums.getWindow().getDecorView(), "默认相册", R.id.item_myalbum_list_layout));
        return next(albums, MyAlbumDetailAct.class);
    }

    static int albumPicNum() {
        // Asks the server rather than the screen: it takes the user's first album, then the picNum
        // reported with page 1 (size 10) of its pictures.
        int album = api().getAlbumList(MyUtils.getUserId(), "myalbum", MyUtils.getAccToken()).blockingFirst().data.get(0).id;
        return api().getAlbumDetailPicsList(me(), album, 1, 10, MyUtils.getAccToken()).blockingFirst().data.picNum;
    }

    static void createDiaryCategory(String name) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", me());
        map.put("name", name);
        assertEquals(0, api().postCreateDiaryCate(MyUtils.getParams(map), MyUtils.getAccToken()).blockingFirst().code);
    }

    static void diary(int catalogId, String subject) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", me());
        map.put("subject", subject);
        // The body is the subject wrapped in a paragraph tag, so the stored content is HTML.
        map.put("content", "<p>" + subject + "</p>");
        map.put("catalogId", catalogId);
        assertEquals(0, api().postDiaryPublish(MyUtils.getParams(map), MyUtils.getAccToken()).blockingFirst().code);
    }

    static PetRemindAct reminders(int pet) {
        // Opens the reminder screen directly for the pet id, with the fixed animal and type extras
        // these tests always pass.
        return open(PetRemindAct.class, new Intent().putExtra("id", pet).putExtra("animalId", 101).putExtra("typeID", 1));
    }

    static PetsRemindHttpBean.Data heldRemind(int pet, int index) {
        // Reads one reminder from page 1 of the server's list for the pet, to check what the
        // switch and add actions stored. It throws if the index is past the list's end.
        return api().getPetsRemindList(me(), pet, 1, MyUtils.getAccToken()).blockingFirst().data.get(index);
    }

    @Test
    public void otherUsersHomepageShowsProfilePostsFollowAndChat() throws Exception {
        // The first login's user publishes a post and becomes the homepage owner. The second login
        // makes the viewer someone else, so the follow button shows and edit-info is hidden.
        login();
        int friend = me();
        String name = MyUtils.getUserName();
        publish(3, "", "周末去爬山");
        login();
        UserHomepageAct page = open(UserHomepageAct.class, new Intent().putExtra("uid", friend));
        // The nickname arrives asynchronously. Waiting for it ensures the profile request finished
        // before the post count is read.
        waitUntil(() -> text(page, R.id.user_homepage_nickname).equals(name));
        assertEquals("1", text(page, R.id.user_homepage_post_postnum));
        assertEquals("+ 关注", text(page, R.id.user_homepage_follow));
        assertEquals(View.GONE, page.findViewById(R.id.user_homepage_edit_info).getVisibility());
        RecyclerView posts = homepageList(page, 0);
        // The tab's list loads separately from the header, so it needs its own wait.
        waitUntil(() -> posts.getAdapter().getItemCount() == 1);
        assertEquals("周末去爬山", ((TextView) FeedJobsTest.child(posts, 0, R.id.item_home_post_title)).getText().toString());

        click(page.findViewById(R.id.user_homepage_follow));
        waitForToast("关注成功");
        assertEquals("已关注", text(page, R.id.user_homepage_follow));
        // The follow must reach the server: the viewer's first followed user is now the owner.
        assertEquals(friend, api().getPostFollowList(me(), 1, 10, MyUtils.getAccToken()).blockingFirst().data.get(0).uid);
        click(page.findViewById(R.id.user_homepage_wechat));
        // getNextStartedActivity consumes the intent, so the chat screen is checked without being
        // opened.
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(MessageChatList.class.getName(), chat.getComponent().getClassName());
        assertEquals(name, chat.getStringExtra("username"));
        // Rebuilt by the system (rotation), the tab still lists this user's posts.
        UserHomepageAct again = recreate(page);
        // homepageList reads the recreated activity's pager, so this checks the rebuilt fragment
        // rather than the old one.
        waitUntil(() -> homepageList(again, 0).getAdapter().getItemCount() == 1);
    }

    @Test
    public void pinUnpinAndDeleteMyPostFromMyHomepage() throws Exception {
        login();
        int older = publish(3, "", "旧的说说");
        int newer = publish(3, "", "新的说说");
        UserHomepageAct page = fromMine(R.id.mine_headimg, UserHomepageAct.class);
        RecyclerView posts = homepageList(page, 0);
        waitUntil(() -> ids(posts).size() == 2);
        // Nothing is pinned yet, so the later post is listed first.
        assertEquals(newer, (int) ids(posts).get(0));

        // Pinning the second row moves it to the top. The list is refetched, so the wait checks
        // both its size and its order.
        menu(posts, 1, "置顶");
        waitForToast("置顶成功");
        waitUntil(() -> ids(posts).size() == 2 && ids(posts).get(0) == older);
        assertEquals(View.VISIBLE, FeedJobsTest.child(posts, 0, R.id.item_home_post_top).getVisibility());
        // The server must agree: the first entry of the user's own posts (page 1, 10 per page) is
        // the pinned one, with isTop 1.
        HomeRecommendBean.Data held = api().getMyPostList(me(), me(), 0, 1, 10, 0, MyUtils.getAccToken()).blockingFirst().data.get(0);
        assertEquals(older, held.id);
        assertEquals(1, held.isTop);

        menu(posts, 0, "取消置顶");
        waitForToast("取消置顶");
        // Unpinning restores the plain newest-first order.
        waitUntil(() -> ids(posts).size() == 2 && ids(posts).get(0) == newer);

        menu(posts, 0, "删除");
        waitForToast("删除成功");
        // There is no wait on the list here. The test expects the list updated by the time the
        // toast shows, and the server to keep one post.
        assertEquals(older, (int) ids(posts).get(0));
        assertEquals(1, api().getMyPostList(me(), me(), 0, 1, 10, 0, MyUtils.getAccToken()).blockingFirst().data.size());
    }

    @Test
    public void myDiaryShowsCategoriesAndTheFirstCategorysDiaries() throws Exception {
        // Two categories each get one diary. The screen shows every category name but only the
        // first category's diaries until another is tapped.
        login();
        createDiaryCategory("豆豆成长记");
        createDiaryCategory("旅行");
        List<com.seldeto.app.models.AlbumListHttpBean.AlbumListBean> cats =
                api().getDiaryCateList(MyUtils.getUserId(), MyUtils.getAccToken()).blockingFirst().data.catalog;
        diary(cats.get(0).id, "第一次打疫苗");
        diary(cats.get(1).id, "去海边");
        MyDiaryListAct list = fromMine(R.id.mine_diary, MyDiaryListAct.class);
        waitForText(list, "[萌宠日记]第一次打疫苗");
        // The category names are joined by " | ", and a separator also follows the last one.
        assertHas(shown(list), "豆豆成长记 | 旅行 | ");
        assertHas(shown(list), "0评论·0赞");
        assertFalse(shown(list).contains("去海边"));
        // Tapping the second category row switches the diary list, and the first category's entry
        // is no longer shown.
        MessageJobsTest.tapRow(list.findViewById(R.id.diary_list_petslist), 1, R.id.item_upload_album_list_layout);
        waitForText(list, "去海边");
        assertFalse(shown(list).contains("第一次打疫苗"));
    }

    @Test
    public void diaryWithoutCategoriesOrEntriesShowsEmpty() throws Exception {
        login();
        MyDiaryListAct none = open(MyDiaryListAct.class, null);
        // With no category at all, the diary list view is hidden.
        waitUntil(() -> none.findViewById(R.id.diary_list_diarylist).getVisibility() == View.GONE);
        createDiaryCategory("空分类");
        MyDiaryListAct empty = open(MyDiaryListAct.class, null);
        // With one category that holds no diary, the empty layout and its text show instead.
        waitUntil(() -> empty.findViewById(R.id.myalbum_list_empty_layout).isShown());
        assertHas(shown(empty), "还没有日记哦");
    }

    @Test
    public void diaryPulledToRefreshBeforeAnyCategoryStaysUp() throws Exception {
        login();
        // Holding the stub server's store monitor stalls its request handling until the block
        // ends.
        java.lang.reflect.Field field = com.seldeto.server.StubServer.class.getDeclaredField("store");
        field.setAccessible(true);
        MyDiaryListAct none;
        SmartRefreshLayout refresh;
        // a slow server: the list is on screen while the categories still load, and the user pulls
        synchronized (field.get(server)) {
            none = open(MyDiaryListAct.class, null);
            refresh = none.findViewById(R.id.diary_list_refresh);
            assertTrue(refresh.isShown());
            // autoRefresh starts a pull while the category request is still pending.
            refresh.autoRefresh();
        }
        // Once the lock is released the requests complete. The refresh must then end with the list
        // hidden and the empty-content text shown.
        SearchCircleJobsTest.waitFor(() -> !refresh.isRefreshing() && none.findViewById(R.id.diary_list_diarylist).getVisibility() == View.GONE);
        assertHas(shown(none), "暂无内容");
    }

    @Test
    public void albumDetailLikeThenDeleteAPicture() throws Exception {
        login();
        // The returned picture id is used later to find the picture's cell after the view switch.
        int pic = albumPhoto("小狗在草地上");
        MyAlbumDetailAct detail = myFirstAlbum();
        RecyclerView list = detail.findViewById(R.id.album_detail_recycler);
        // One picture gives two adapter items, with the picture at position 1, and the toolbar
        // count reads 1.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("1", text(detail, R.id.album_detail_toolbar_num));
        // Tapping the like count on the picture's row sends the like, and the count then reads 1.
        click(FeedJobsTest.child(list, 1, R.id.item_album_detail_post_zannum));
        waitForToast("被您点赞真开心");
        assertEquals("1", ((TextView) FeedJobsTest.child(list, 1, R.id.item_album_detail_post_zannum)).getText().toString());

        click(detail.findViewById(R.id.album_detail_toolbar_picture));
        // Switching to the picture view rebuilds the data as AlbumPicsMultipleItem entries.
        // waitFor retries until position 1 holds the uploaded picture's id.
        SearchCircleJobsTest.waitFor(() -> list.getAdapter().getItemCount() == 2
                && ((com.seldeto.app.adapters.AlbumPicsMultipleItem) data(list).get(1)).getItems().picId == pic);
        click(detail.findViewById(R.id.album_detail_toolbar_meun));
        // Entering edit mode from the menu dialog. In edit mode a tap on the picture marks it,
        // delete removes it, and the server's count drops to 0.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "编辑");
        click(FeedJobsTest.child(list, 1, R.id.item_album_detail_picture_item_img));
        click(detail.findViewById(R.id.album_detail_delete));
        waitForToast("删除成功");
        assertEquals(0, albumPicNum());
    }

    @Test
    public void albumDeleteWithNothingSelectedIsRefused() throws Exception {
        login();
        albumPhoto("猫咪晒太阳");
        MyAlbumDetailAct detail = myFirstAlbum();
        RecyclerView list = detail.findViewById(R.id.album_detail_recycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        click(detail.findViewById(R.id.album_detail_toolbar_meun));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "编辑");
        // In edit mode with no picture tapped, delete shows the prompt and the server still counts
        // 1.
        click(detail.findViewById(R.id.album_detail_delete));
        waitForToast("请选择想要删除的动态");
        assertEquals(1, albumPicNum());
    }

    @Test
    public void albumPictureGridLoadedToItsEndShowsTheNoMoreFooter() throws Exception {
        login();
        albumPhoto("兔子吃草");
        MyAlbumDetailAct detail = myFirstAlbum();
        RecyclerView list = detail.findViewById(R.id.album_detail_recycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // The instanceof check ensures the grid holds picture items and no refresh is running
        // before a load-more is started.
        click(detail.findViewById(R.id.album_detail_toolbar_picture));
        SmartRefreshLayout refresh = detail.findViewById(R.id.album_detail_refresh);
        SearchCircleJobsTest.waitFor(() -> !refresh.isRefreshing() && list.getAdapter().getItemCount() == 2
                && data(list).get(1) instanceof com.seldeto.app.adapters.AlbumPicsMultipleItem);
        // Old toasts are cleared so settle waits for the one this load-more raises, not an earlier
        // one.
        ShadowToast.reset();
        refresh.autoLoadMore();
        FeedJobsTest.settle(() -> "已全部加载完成".equals(toast()));
        // With one picture there is no next page. The adapter gains a third item, the end footer,
        // which must be on screen.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(list.getLayoutManager().findViewByPosition(2).isShown());
    }

    @Test
    public void petRemindersListedAndACustomOneAdded() throws Exception {
        login();
        // addPet returns the pet's id, which is used to query the server's reminders.
        int pet = addPet("豆豆");
        MyPetsListAct pets = fromMine(R.id.mine_pet_more, MyPetsListAct.class);
        waitForText(pets, "豆豆");
        MessageJobsTest.tapRow(pets.findViewById(R.id.mypet_list_recycler), 0, R.id.item_mine_pet_card_click_layout);
        PetRemindAct remind = next(pets, PetRemindAct.class);
        RecyclerView list = remind.findViewById(R.id.pet_remind_list);
        // A fresh pet's list has five rows. Tapping the row at index 4 opens the dialog for naming
        // a custom reminder.
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        assertHas(shown(remind), "养宠提醒");
        MessageJobsTest.tapRow(list, 4, R.id.item_pet_remind_layout);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.dialog_edit_content)).setText("喂药");
        click(dialog.findViewById(R.id.dialog_edit_sure));
        waitForToast("添加成功");
        // After the add there are six rows, and index 4 now holds the new reminder both on screen
        // and on the server.
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        // switched off, the new reminder still shows its name
        assertHas(shown(MessageJobsTest.row(list, 4)), "喂药");
        assertEquals("喂药", heldRemind(pet, 4).title);
    }

    @Test
    public void reminderSwitchedOffAndOnAgainKeepsTheServersState() throws Exception {
        login();
        int pet = addPet("球球");
        PetRemindAct remind = reminders(pet);
        RecyclerView list = remind.findViewById(R.id.pet_remind_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        MessageJobsTest.tapRow(list, 0, R.id.item_pet_remind_switch);
        // The wait polls the server until reminder 0 is stored as open.
        waitUntil(() -> heldRemind(pet, 0).isOpen == 1);
        // a fresh screen shows what the server holds: on, with its details open
        PetRemindAct again = reminders(pet);
        RecyclerView shownList = again.findViewById(R.id.pet_remind_list);
        waitUntil(() -> shownList.getAdapter().getItemCount() == 5);
        assertTrue(MessageJobsTest.row(shownList, 0).findViewById(R.id.item_pet_remind_content_ll).isShown());
        MessageJobsTest.tapRow(shownList, 0, R.id.item_pet_remind_switch);
        waitUntil(() -> heldRemind(pet, 0).isOpen == 0);
        // Switching it off hides the content area, and switching it on again sets isOpen back to 1
        // on the server.
        assertFalse(MessageJobsTest.row(shownList, 0).findViewById(R.id.item_pet_remind_content_ll).isShown());
        MessageJobsTest.tapRow(shownList, 0, R.id.item_pet_remind_switch);
        waitUntil(() -> heldRemind(pet, 0).isOpen == 1);
    }

    @Test
    public void newbieGuideListsArticlesForMyPet() throws Exception {
        login();
        addPet("旺财");
        // Reached from the nav entry keyed "NovicePamper". One expected article title shows and
        // another must not.
        NewHandPetAct guide = fromNav("NovicePamper", NewHandPetAct.class);
        SearchCircleJobsTest.waitFor(() -> SearchCircleJobsTest.shows(guide, "幼犬一天喂几顿"));
        assertHas(shown(guide), "喂养 | 健康 | 训练 | 美容");
        assertFalse(shown(guide).contains("猫咪能喝牛奶吗"));
        click(SearchCircleJobsTest.inRow(guide.getWindow().getDecorView(), "幼犬一天喂几顿", R.id.item_new_hand_article_layout));
        DetailArticleAct article = next(guide, DetailArticleAct.class);
        // The article screen is started with a type extra of 1.
        assertEquals(1, article.getIntent().getIntExtra("type", 0));
    }

    @Test
    public void newbieGuideWithoutAPetShowsTheNoPetDialog() throws Exception {
        login();
        open(NewHandPetAct.class, null);
        // The dialog appears asynchronously, and its exact class identifies the no-pet case.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(com.seldeto.app.views.dialogs.NewPetNoPetDialog.class, ShadowDialog.getLatestDialog().getClass());
    }

    @Test
    public void petQuestionsListOpensTheQuestion() throws Exception {
        login();
        // A nanoTime suffix makes the title distinct, so the row lookup below matches only this
        // question.
        String title = "仓鼠不喝水" + System.nanoTime() % 100000;
        // Type 2 publishes a question and returns its id.
        int pid = publish(2, title, "怎么办");
        PetQuestionsListAct questions = fromNav("PetsAnswers", PetQuestionsListAct.class);
        SearchCircleJobsTest.waitFor(() -> SearchCircleJobsTest.shows(questions, title));
        View row = SearchCircleJobsTest.inRow(questions.getWindow().getDecorView(), title, 0);
        assertHas(shown(row), "0 回答");
        click(row.findViewById(R.id.item_pet_question_layout));
        // The detail screen must be started with this question's id.
        assertEquals(pid, next(questions, QuestionDetailAct.class).getIntent().getIntExtra("id", 0));
    }

    /** Calls a method of the page's "androidObj" as the page's script would. */
    static void js(Object bridge, String name, Object... args) throws Exception {
        // Matches by name only and invokes every method with that name, so args must fit each
        // overload. setAccessible reaches bridge methods that aren't public.
        for (Method method : bridge.getClass().getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                method.setAccessible(true);
                method.invoke(bridge, args);
            }
        }
        // Runs whatever the call posted to the main looper, so its effects can be checked right
        // after.
        idle();
    }

    static String started(Activity from, String extra) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Strips everything up to the last dot and appends ":" plus the named extra. For example,
        // com.seldeto.app.act.WebViewAct with url u gives "WebViewAct:u". Each call consumes the
        // next started intent.
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + (extra == null ? "" : ":" + intent.getExtras().get(extra));
    }

    @Test
    public void pageScriptOpensNativeScreens() throws Exception {
        login();
        WebViewAct web = open(WebViewAct.class, new Intent().putExtra("title", "活动").putExtra("url", "https://h5.example/app/h5/baike"));
        // The SDK view wraps a platform WebView, whose shadow exposes the registered script
        // interface and the client.
        android.webkit.WebView view = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.myweb_webview)).getView();
        Object bridge = shadowOf(view).getJavascriptInterface("androidObj");
        // A link to another site leaves the page with the bridge and opens in the browser.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, System.getProperty("seldeto.server") + "app/h5/sign"));
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://other.example/page"));
        // The handled link leaves as a started activity whose data is exactly that URL.
        assertEquals("https://other.example/page", shadowOf(web).getNextStartedActivity().getDataString());
        // Each bridge call below should start one screen. Because started() consumes intents in
        // order, each check reads the intent of the call just made.
        js(bridge, "startNewPage", "https://h5.example/app/h5/sign");
        assertEquals("WebViewAct:https://h5.example/app/h5/sign", started(web, "url"));
        js(bridge, "getLogin");
        assertEquals("LoginAct", started(web, null));
        // The second argument picks the screen: 2 opens a question detail and 3 a post detail,
        // each with the first argument as its id.
        js(bridge, "jumpPostDetails", 42, 2);
        assertEquals("QuestionDetailAct:42", started(web, "id"));
        js(bridge, "jumpPostDetails", 43, 3);
        assertEquals("PostDetailAct:43", started(web, "id"));
        js(bridge, "getChatList", 7, 12, "小白");
        assertEquals("MessageChatList:小白", started(web, "username"));
        // uploadPost with 3 opens the post editor with type "forum".
        js(bridge, "uploadPost", 3, 0);
        assertEquals("UpLoadPostAct:forum", started(web, "type"));
        js(bridge, "getToHomePage");
        assertEquals("MainActivity", started(web, null));
        // The share call shows a popup window through the application. One share target is then
        // tapped.
        js(bridge, "getThirdShare", "标题", "描述", "", "https://h5.example/app/h5/post/1");
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        click(FeedJobsTest.popup(R.id.pop_sharebottom_qq));
        // setAvatar writes the stored head image. getLogOut clears the login and finishes the web
        // screen.
        js(bridge, "setAvatar", "https://h5.example/face.png");
        assertEquals("https://h5.example/face.png", MyUtils.getHeadImg());
        js(bridge, "getLogOut");
        assertFalse(MyUtils.isLogin());
        assertTrue(web.isFinishing());
    }
}
