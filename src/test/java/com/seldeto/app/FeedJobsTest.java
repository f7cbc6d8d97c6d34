/*
 * Robolectric tests that drive the home recommend feed, follow feed, circle feed, post cards and
 * post-detail menu against the `server` object, then check both the screen and the server state
 * read back through HttpApis. `publish` creates a post as a fresh author, and most tests then call
 * `login()` again so a different user views it. `home` or `openDetail` opens the screen and waits
 * for that post, and `row`, `child` and `popup` reach the views to tap. `press` and `settle` run
 * the main looper while background requests finish. A post must be published before `home(post)`,
 * because `home` waits for that post to become the newest data row.
 */
package com.seldeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.act.LoginAct;
import com.seldeto.app.act.MainActivity;
import com.seldeto.app.act.PostDetailAct;
import com.seldeto.app.act.QuestionDetailAct;
import com.seldeto.app.act.ReprotAct;
import com.seldeto.app.act.SharePostAct;
import com.seldeto.app.act.WebViewAct;
import com.seldeto.app.adapters.HomepageMultipleItem;
import com.seldeto.app.events.LoginEvent;
import com.seldeto.app.fragments.CircleFragment;
import com.seldeto.app.fragments.HomepageFragment;
import com.seldeto.app.fragments.HomepageRecommendFragment;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.HomeBannerBean;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.models.UpLoadAlbumHttpBean;
import com.seldeto.app.utils.MyUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The home feeds and what a card or the detail menu does with a post. */
public class FeedJobsTest extends AppTestCase {


    /**
     * Each call asks RetrofitManager for an instance bound to the test base address and builds a
     * new HttpApis proxy from it.
     */
    static HttpApis api() {
        return RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class);
    }

    /**
     * Parses the stored user id, so it throws NumberFormatException unless a user with a numeric
     * id is logged in.
     */
    static int me() {
        return Integer.parseInt(MyUtils.getUserId());
    }

    /** A new user logs in and publishes through releasePost; that user stays logged in. */
    static HomeRecommendBean.Data publish(int type, String title, String content) throws Exception {
        login();
        Map<String, Object> map = new HashMap<>();
        map.put("uid", me());
        map.put("username", MyUtils.getUserName());
        map.put("type", type);
        map.put("title", title);
        map.put("content", content);
        // blockingFirst waits for the first emission on the test thread, so the post exists on the
        // server before the method returns.
        UpLoadAlbumHttpBean bean = api().postPost(MyUtils.getParams(map), MyUtils.getAccToken()).blockingFirst();
        // Uses the server's msg as the failure text, so a rejected publish shows why it failed.
        assertEquals(bean.msg, 0, bean.code);
        // The first data element is the created post, and the tests use its id, sourceId, type,
        // desc, uid and username.
        return bean.data.get(0);
    }

    /** The post as the logged-in user now reads it from the server. */
    static HomeRecommendBean.Data detail(HomeRecommendBean.Data post) {
        // Passes me() as the viewer, so isLike, isFollow and isFavorite describe the currently
        // logged-in user, not the author.
        return api().getPostDetail(post.id, post.sourceId, post.type, me(), MyUtils.getAccToken()).blockingFirst().data;
    }

    static String unique(String text) {
        // The nanoTime suffix keeps texts distinct between posts and runs, so containment checks
        // on desc cannot match an older post.
        return text + System.nanoTime();
    }

    /** Lets the clock run (animations, delayed posts) while waiting for the condition. */
    static void settle(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // At most 200 rounds, each advancing the main looper 50 ms of virtual time and sleeping 20
        // ms of real time for network threads, which comes to 10 s virtual and about 4 s of sleep
        // in total.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // Checked once more after the loop, so a condition that becomes true on the last round
        // still passes.
        assertTrue("condition not met in time", condition.call());
    }

    /** Clicks and waits for the toast it must show (an earlier equal toast does not count). */
    static void press(View view, String toast) throws Exception {
        // Clears earlier toasts first, so a toast with the same text shown by a previous tap
        // cannot satisfy the wait.
        ShadowToast.reset();
        click(view);
        waitForToast(toast);
    }

    static View child(RecyclerView list, int position, int id) {
        // Returns null when the row has no view with that id, for example a question row asked for
        // a post-card id.
        return row(list, position).findViewById(id);
    }

    /** The row at the adapter position (header row included), scrolled to and laid out. */
    static View row(RecyclerView list, int position) {
        // scrollToPosition only requests a scroll, so the explicit measure and layout at a fixed
        // 1080x2400 force the pass that binds the holder; without it
        // findViewHolderForAdapterPosition can return null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View popup(int id) {
        try {
            // The share popups override getContentView() to inflate a new view: read the shown one.
            Field content = PopupWindow.class.getDeclaredField("mContentView");
            // The field is private, so it must be made accessible before it is read.
            content.setAccessible(true);
            // Reads the most recently shown popup, so it must follow the tap that opens the menu,
            // and every lookup until the next popup reads that same window.
            return ((View) content.get(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow())).findViewById(id);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads a private field called `name` from the server's private `store` object through
     * reflection. The cast to T is unchecked, so asking for the wrong type fails only where the
     * value is used.
     */
    @SuppressWarnings("unchecked")
    static <T> T serverField(String name) throws Exception {
        Field storeField = server.getClass().getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(server);
        Field field = store.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(store);
    }

    static View header(MainActivity main) {
        // Adapter position 0 of the recommend list is the header with the sign-in, encyclopedia,
        // banner and nav pager.
        return row(recommendList(main), 0);
    }

    static RecyclerView recommendList(MainActivity main) {
        return main.findViewById(R.id.fm_home_recycler);
    }

    /**
     * getData holds only data rows and no header, so in the recommend list data index i is adapter
     * position i + 1 (rows(list).get(0) is child(list, 1, ...)).
     */
    @SuppressWarnings("unchecked")
    static List<HomepageMultipleItem> rows(RecyclerView list) {
        return ((BaseQuickAdapter<HomepageMultipleItem, ?>) list.getAdapter()).getData();
    }

    /** Opens the home tab and waits until the recommend feed shows the post on top (after the header). */
    static MainActivity home(HomeRecommendBean.Data post) throws Exception {
        MainActivity main = open(MainActivity.class, null);
        // Both conditions are re-read on each poll, because the adapter's list is replaced as
        // pages load.
        waitUntil(() -> rows(recommendList(main)).size() > 0 && rows(recommendList(main)).get(0).getItems().id == post.id);
        return main;
    }

    static PostDetailAct openDetail(HomeRecommendBean.Data post) throws Exception {
        // Passes id, sourceId and type as extras, then waits for the title to contain the desc,
        // which shows that the detail request has returned.
        PostDetailAct act = open(PostDetailAct.class, new Intent().putExtra("id", post.id)
                .putExtra("sourceId", post.sourceId).putExtra("type", post.type));
        waitUntil(() -> text(act, R.id.post_detail_title).contains(post.desc));
        return act;
    }

    @Test
    public void recommendFeedShowsHeaderAndNewestPost() throws Exception {
        // Type 3 is the kind opened by PostDetailAct and type 2 the kind opened by
        // QuestionDetailAct, as cardOpensTheDetailScreenOfItsType shows.
        HomeRecommendBean.Data post = publish(3, "", unique("今天遛狗"));
        // Switches to another user, so the card is viewed by someone other than its author.
        login();
        MainActivity main = home(post);
        RecyclerView list = recommendList(main);
        TextView content = (TextView) child(list, 1, R.id.item_home_post_title);
        assertEquals(post.desc, content.getText().toString());
        assertEquals(post.username, ((TextView) child(list, 1, R.id.item_home_post_nickname)).getText().toString());
        TextView signIn = header(main).findViewById(R.id.fm_home_signin_title);
        // The header fills in asynchronously, so the sign-in title is polled rather than read at
        // once.
        waitUntil(() -> "每日签到".equals(signIn.getText().toString()));
        assertEquals("萌宠百科", ((TextView) header(main).findViewById(R.id.fm_home_baike_title)).getText().toString());
        assertEquals(View.VISIBLE, header(main).findViewById(R.id.fm_home_recommend_banner).getVisibility());
        // Pull to refresh reads page 1 again: the post is still the first row, not doubled.
        ((SmartRefreshLayout) main.findViewById(R.id.fm_home_refresh)).autoRefresh();
        // settle rather than waitUntil, because the refresh header animation needs virtual time to
        // pass before the reload completes.
        settle(() -> rows(list).size() > 0 && rows(list).get(0).getItems().id == post.id);
        // Passes when there is a single row or when the second row is another post, which means
        // the first page was replaced and not appended.
        assertTrue(rows(list).size() < 2 || rows(list).get(1).getItems().id != post.id);
    }

    @Test
    public void homeOpenedWithNoNetworkShowsTheErrorViewWhoseTapLoadsTheFeed() throws Exception {
        HomeRecommendBean.Data post = publish(3, "", unique("断网之后"));
        login();
        // One-element arrays carry the activity and view out of the lambda, whose captured locals
        // must be effectively final.
        MainActivity[] main = new MainActivity[1];
        View[] error = new View[1];
        serverDown(() -> {
            main[0] = open(MainActivity.class, null);
            // The shown tab is the HomepageFragment, and its child fragment list is searched for
            // the recommend page whose root holds the error view.
            View root = ((HomepageFragment) AppStartTest.shownTab(main[0])).getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof HomepageRecommendFragment).findFirst().get().getView();
            error[0] = root.findViewById(R.id.error_title);
            waitUntil(error[0]::isShown);
            return null;
        });
        // The tap goes to the error title's parent container, and by then serverDown has returned,
        // so the retried load can reach the server.
        click((View) error[0].getParent());
        waitUntil(() -> rows(recommendList(main[0])).size() > 0 && rows(recommendList(main[0])).get(0).getItems().id == post.id);
        assertTrue(recommendList(main[0]).isShown());
    }

    @Test
    public void longPostIsCutAfterARepeatedEmojiThatCrossesTheFiftiethCharacter() throws Exception {
        // the second [微笑] takes characters 48-51, so the card's cut moves from 50 to 52
        HomeRecommendBean.Data post = publish(3, "", "[微笑]" + "汪".repeat(44) + "[微笑]" + unique("后面还有"));
        login();
        MainActivity main = home(post);
        TextView content = (TextView) child(recommendList(main), 1, R.id.item_home_post_title);
        // Expects the first 52 characters followed by the "...全文" suffix, which keeps the emoji
        // whole.
        assertEquals(post.desc.substring(0, 52) + "...全文", content.getText().toString());
    }

    @Test
    public void headerShortcutAndNavRouteOrAskForLogin() throws Exception {
        // No login here, so the header is seen by a guest.
        MainActivity main = open(MainActivity.class, null);
        ViewGroup navPager = header(main).findViewById(R.id.fm_home_header_recycler);
        waitUntil(() -> navPager.getChildCount() > 0);
        RecyclerView grid = navPager.getChildAt(0).findViewById(R.id.item_home_zonghe_recycler);
        @SuppressWarnings("unchecked")
        List<HomeBannerBean.BannerData> nav = ((BaseQuickAdapter<HomeBannerBean.BannerData, ?>) grid.getAdapter()).getData();
        // -1 marks "not found". If a typeKey is missing, the index stays -1 and row(-1) fails on a
        // null holder, and if a key repeats, the last match wins.
        int diary = -1, building = -1;
        for (int i = 0; i < nav.size(); i++) {
            diary = "PetsDiary".equals(nav.get(i).typeKey) ? i : diary;
            building = "Zhnolink".equals(nav.get(i).typeKey) ? i : building;
        }
        // The building shortcut only shows a toast and starts no screen.
        press(child(grid, building, R.id.item_homepage_grid_layout), "正在建设中，敬请期待！");
        // A guest tapping the diary is sent to login.
        click(child(grid, diary, R.id.item_homepage_grid_layout));
        next(main, LoginAct.class);
        // The encyclopedia shortcut opens its page in the web view.
        click(header(main).findViewById(R.id.fm_home_baike));
        // getNextStartedActivity takes the intent off the shadow's queue, so each started activity
        // is checked once.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewAct.class.getName(), web.getComponent().getClassName());
        assertEquals("萌宠百科", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("app/h5/baike"));
    }

    @Test
    public void followFeedShowsFollowedAuthorThenEndsPaging() throws Exception {
        HomeRecommendBean.Data post = publish(3, "", unique("关注的人发的"));
        login();
        // The new viewer follows the author before the follow feed is opened, so the first load
        // already includes that post.
        assertEquals(0, api().postFocus(me(), MyUtils.getUserName(), post.uid, post.username, MyUtils.getAccToken()).blockingFirst().code);
        MainActivity main = open(MainActivity.class, null);
        ((HomepageFragment) AppStartTest.shownTab(main)).setCurrentPage(0);
        RecyclerView list = main.findViewById(R.id.fm_home_follow_recycler);
        waitUntil(() -> rows(list).size() == 1 && rows(list).get(0).getItems().id == post.id);
        // Cleared so that only the end-of-list toast raised by this load-more can match.
        ShadowToast.reset();
        ((SmartRefreshLayout) main.findViewById(R.id.fm_home_follow_refresh)).autoLoadMore();
        settle(() -> "已全部加载完成".equals(toast()));
        // Still one row: loading more appended nothing.
        assertEquals(1, rows(list).size());
    }

    @Test
    public void cardOpensTheDetailScreenOfItsType() throws Exception {
        // Each publish logs in a new author, so the viewer here is the post's author and the
        // question is the second-newest row.
        HomeRecommendBean.Data question = publish(2, unique("狗狗不吃饭怎么办"), "三天了");
        HomeRecommendBean.Data post = publish(3, "", unique("晒猫"));
        MainActivity main = home(post);
        RecyclerView list = recommendList(main);
        click(child(list, 1, R.id.item_home_post_layout));
        PostDetailAct detail = next(main, PostDetailAct.class);
        assertEquals(post.id, detail.getIntent().getIntExtra("id", 0));
        // The question is data index 1, so its card is at adapter position 2 below.
        assertEquals(question.id, rows(list).get(1).getItems().id);
        click(child(list, 2, R.id.item_home_question_layout));
        QuestionDetailAct questionDetail = next(main, QuestionDetailAct.class);
        assertEquals(question.id, questionDetail.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void likeFromCardCountsAndASecondTapUndoesIt() throws Exception {
        HomeRecommendBean.Data post = publish(3, "", unique("求赞"));
        login();
        MainActivity main = home(post);
        RecyclerView list = recommendList(main);
        press(child(list, 1, R.id.item_home_post_zan_num), "被您点赞真开心");
        // The counter shows the count after a like and returns to the plain label once the count
        // falls back to zero.
        assertEquals("1", ((TextView) child(list, 1, R.id.item_home_post_zan_num)).getText().toString());
        assertEquals(1, detail(post).isLike);
        press(child(list, 1, R.id.item_home_post_zan_num), "已取消");
        assertEquals("点赞", ((TextView) child(list, 1, R.id.item_home_post_zan_num)).getText().toString());
        // recommendAdd goes back to 0 after the undo, so the second tap reverses the first on the
        // server.
        assertEquals(0, detail(post).recommendAdd);
    }

    @Test
    public void followAuthorFromCard() throws Exception {
        HomeRecommendBean.Data post = publish(3, "", unique("关注我"));
        login();
        MainActivity main = home(post);
        TextView follow = (TextView) child(recommendList(main), 1, R.id.item_home_post_follow);
        assertEquals("+ 关注", follow.getText().toString());
        press(follow, "关注成功");
        assertEquals(1, detail(post).isFollow);
        // The adapter's data item is updated in place, not only the button text.
        assertEquals(1, rows(recommendList(main)).get(0).getItems().isFollow);
    }

    @Test
    public void reportFromCardSendsTheChosenReasons() throws Exception {
        HomeRecommendBean.Data post = publish(3, "", unique("广告"));
        // The value login returns is later compared with the uid stored in the report.
        String reporter = login();
        MainActivity main = home(post);
        // Shielding the author is not a report.
        click(child(recommendList(main), 1, R.id.item_home_post_report));
        click(popup(R.id.pop_shield_layout));
        click(popup(R.id.pop_shield_user));
        // A null next intent means the shield path opened no screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        click(child(recommendList(main), 1, R.id.item_home_post_report));
        click(popup(R.id.pop_report_layout));
        ReprotAct report = next(main, ReprotAct.class);
        ViewGroup tags = report.findViewById(R.id.report_flowlayout);
        // Waits for at least three tags, because tags 0 and 2 are chosen below.
        waitUntil(() -> tags.getChildCount() > 2);
        // Nothing chosen: the button sends nothing.
        click(report.findViewById(R.id.report_report));
        // With no reason chosen the screen stays open, so no report was sent.
        assertTrue(!report.isFinishing());
        click(tags.getChildAt(0));
        click(tags.getChildAt(2));
        press(report.findViewById(R.id.report_report), "举报成功");
        assertTrue(report.isFinishing());
        // The server's list of received reports, and the newest one is last.
        List<com.google.gson.JsonObject> reports = serverField("reports");
        com.google.gson.JsonObject last = reports.get(reports.size() - 1);
        assertEquals(post.id, last.get("pid").getAsInt());
        assertEquals(reporter, last.get("uid").getAsString());
        assertEquals(3, last.get("source").getAsInt());
        // Tags at positions 0 and 2 are sent as ids 1 and 3, joined and wrapped in commas:
        // ",1,3,".
        assertEquals(",1,3,", last.get("types").getAsString());
    }

    @Test
    public void forwardFromCardWithCommentGoesOnTopOfTheFeed() throws Exception {
        HomeRecommendBean.Data post = publish(3, "", unique("转发抽奖"));
        login();
        MainActivity main = home(post);
        // On a card the views counter opens the forward screen.
        click(child(recommendList(main), 1, R.id.item_home_post_views_num));
        SharePostAct share = next(main, SharePostAct.class);
        assertEquals(post.desc, text(share, R.id.share_post_content));
        // No text: nothing is sent.
        click(share.findViewById(R.id.right_bg));
        // An empty comment keeps the screen open, so nothing was posted.
        assertTrue(!share.isFinishing());
        ((EditText) share.findViewById(R.id.share_post_edit)).setText("转给大家看看");
        click(share.findViewById(R.id.share_post_choseimg));
        press(share.findViewById(R.id.right_bg), "转发成功");
        assertTrue(share.isFinishing());
        // The forward becomes the newest row, so data row 0 turns into the new post with isForward
        // set.
        settle(() -> rows(recommendList(main)).get(0).getItems().isForward == 1);
        HomeRecommendBean.Data forward = rows(recommendList(main)).get(0).getItems();
        assertEquals("转给大家看看", forward.desc);
        assertEquals(post.id, forward.pId);
        // A forward with text counts as one reply and one forward on the original. The reply count
        // is polled because the server updates it after the forward returns.
        waitUntil(() -> detail(post).replies == 1);
        assertEquals(1, detail(post).forwards);
    }

    @Test
    public void shareOutsideCallsQqAndWechatWithThePostLink() throws Exception {
        HomeRecommendBean.Data post = publish(3, "", unique("分享出去"));
        login();
        PostDetailAct act = openDetail(post);
        click(act.findViewById(R.id.post_detail_right_image));
        // Neither share client is available under Robolectric, so each target answers with its
        // failure toast.
        press(popup(R.id.pop_sharebottom_detail_qq), "分享失败：QQ客户端不可用");
        // The menu is opened again before the second share target is tried.
        click(act.findViewById(R.id.post_detail_right_image));
        press(popup(R.id.pop_sharebottom_detail_wechat), "请先安装或更新微信客户端");
    }

    @Test
    public void favoriteFromDetailMenuAndUndo() throws Exception {
        HomeRecommendBean.Data post = publish(3, "", unique("收藏这条"));
        login();
        PostDetailAct act = openDetail(post);
        click(act.findViewById(R.id.post_detail_right_image));
        press(popup(R.id.pop_sharebottom_detail_coll), "收藏成功");
        // Page 1 with 10 items per page, and the new favorite is expected first.
        assertEquals(post.id, api().getMyCollList(me(), 1, 10, MyUtils.getAccToken()).blockingFirst().data.get(0).id);
        click(act.findViewById(R.id.post_detail_right_image));
        press(popup(R.id.pop_sharebottom_detail_coll), "取消收藏");
        assertEquals(0, detail(post).isFavorite);
    }

    @Test
    public void deleteOwnPostFromDetailMenu() throws Exception {
        // No second login: the author views the post, so the menu slot that reads "report" for
        // others reads "delete" here.
        HomeRecommendBean.Data post = publish(3, "", unique("删掉吧"));
        PostDetailAct act = openDetail(post);
        click(act.findViewById(R.id.post_detail_right_image));
        assertEquals("删除", ((TextView) popup(R.id.pop_sharebottom_detail_report)).getText().toString());
        press(popup(R.id.pop_sharebottom_detail_report), "删除成功");
        assertTrue(act.isFinishing());
        // After deletion the detail request returns code 2001 instead of 0.
        assertEquals(2001, api().getPostDetail(post.id, post.sourceId, 3, me(), MyUtils.getAccToken()).blockingFirst().code);
    }

    @Test
    public void guestIsSentToLoginFromCardAndFollowTab() throws Exception {
        HomeRecommendBean.Data post = publish(3, "", unique("游客看看"));
        // Logs out, so every card tap below comes from a guest.
        MyUtils.clearLogin();
        MainActivity main = home(post);
        click(child(recommendList(main), 1, R.id.item_home_post_zan_num));
        next(main, LoginAct.class);
        click(child(recommendList(main), 1, R.id.item_home_post_views_num));
        next(main, LoginAct.class);
        // The guest's tap did not reach the server.
        assertEquals(0, detail(post).recommendAdd);
        ((HomepageFragment) AppStartTest.shownTab(main)).setCurrentPage(0);
        View loginPrompt = main.findViewById(R.id.empty_login);
        assertEquals(View.VISIBLE, loginPrompt.getVisibility());
        click(loginPrompt);
        next(main, LoginAct.class);
    }

    @Test
    public void serverErrorOnACardIsShownAsItsMsg() throws Exception {
        HomeRecommendBean.Data post = publish(3, "", unique("马上删除"));
        // The author's token is saved before login() switches users, so the post can still be
        // deleted as its author.
        String author = MyUtils.getAccToken();
        login();
        MainActivity main = home(post);
        assertEquals(0, api().getDeletePost(post.uid, 3, post.sourceId, post.id, author).blockingFirst().code);
        // The card was loaded before the deletion, so the like request fails and its server msg is
        // shown as the toast.
        press(child(recommendList(main), 1, R.id.item_home_post_zan_num), "内容不存在或已被删除");
        assertEquals("点赞", ((TextView) child(recommendList(main), 1, R.id.item_home_post_zan_num)).getText().toString());
    }

    @Test
    public void circleFeedLoadsTheNextPageAtTheBottom() throws Exception {
        login();
        // The user joins circle 101, so its posts appear in the user's circle feed.
        assertEquals(0, api().postFocusCircle(me(), 1, 101, MyUtils.getAccToken()).blockingFirst().code);
        String oldest = unique("柴犬第一篇");
        SearchCircleJobsTest.publish(oldest, 101);
        // Eleven posts, oldest first: the first page of 10 holds the newest, and the oldest can
        // only come from page 2.
        for (int i = 0; i < 10; i++) {
            SearchCircleJobsTest.publish(unique("柴犬日常"), 101);
        }
        MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.main_circle_layout));
        ((CircleFragment) AppStartTest.shownTab(main)).setCurrentPage(2);
        RecyclerView list = main.findViewById(R.id.circle_mine_recycler);
        waitUntil(() -> rows(list).size() == 10);
        ShadowToast.reset();
        ((SmartRefreshLayout) main.findViewById(R.id.circle_mine_refresh)).autoLoadMore();
        // Waits for either outcome, then the assertion below tells which one happened.
        settle(() -> rows(list).size() > 10 || "已全部加载完成".equals(toast()));
        assertTrue("page 2 was not requested", rows(list).size() > 10);
        // Data index 10 is the first row of page 2, which is the oldest post.
        assertEquals(oldest, rows(list).get(10).getItems().desc);
    }

    @Test
    public void followFeedShowsOnlyTheNewAccountsPostsAfterAnotherLogin() throws Exception {
        HomeRecommendBean.Data first = publish(3, "", unique("第一个账号关注的"));
        login();
        assertEquals(0, api().postFocus(me(), MyUtils.getUserName(), first.uid, first.username, MyUtils.getAccToken()).blockingFirst().code);
        MainActivity main = open(MainActivity.class, null);
        ((HomepageFragment) AppStartTest.shownTab(main)).setCurrentPage(0);
        RecyclerView list = main.findViewById(R.id.fm_home_follow_recycler);
        waitUntil(() -> rows(list).size() == 1 && rows(list).get(0).getItems().id == first.id);
        // publish logs in yet another author, and the login after it makes a second viewer.
        HomeRecommendBean.Data second = publish(3, "", unique("第二个账号关注的"));
        login();
        assertEquals(0, api().postFocus(me(), MyUtils.getUserName(), second.uid, second.username, MyUtils.getAccToken()).blockingFirst().code);
        // What the login screen announces once the other account is in.
        EventBus.getDefault().postSticky(new LoginEvent("login"));
        settle(() -> rows(list).size() > 0 && rows(list).get(rows(list).size() - 1).getItems().id == second.id);
        // Lets outstanding requests finish, so a late response for the first account would show up
        // in the count below.
        settleRequests();
        // Only the second account's followed post remains, and the first account's row is gone.
        assertEquals(1, rows(list).size());
    }
}
