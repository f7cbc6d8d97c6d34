/*
 * Robolectric tests cover search, the circles tab, circle detail and members, and the forum and
 * section pickers, along with static helpers that other test classes reuse. Tests first set up
 * server state by calling HttpApis directly with the stored user id and token, so login() must
 * come before publish, circle or api calls. They then drive the screens with click, clickText and
 * clickInRow and poll with waitFor. Finally they check both the views and the server's answer.
 * Texts get a time-based suffix so posts from earlier runs on the same server cannot satisfy the
 * checks.
 */
package com.seldeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.seldeto.app.act.CirCleChoseListAct;
import com.seldeto.app.act.CircleDetailAct;
import com.seldeto.app.act.CircleFansListAct;
import com.seldeto.app.act.LoginAct;
import com.seldeto.app.act.MainActivity;
import com.seldeto.app.act.PostChoosePlateAct;
import com.seldeto.app.act.SearchAct;
import com.seldeto.app.act.UpLoadPostAct;
import com.seldeto.app.act.WebViewAct;
import com.seldeto.app.fragments.CircleDetailFragment;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.CircleDetailHttpBean;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.server.StubServer;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.HashMap;
import java.util.Map;

/** Search, the circles tab, circle detail and members, the legacy forum pickers. */
@Config(qualifiers = "w600dp-h3000dp")
public class SearchCircleJobsTest extends AppTestCase {

    /**
     * Each call builds a Retrofit proxy for the fixed base URL; its methods return observables
     * that the tests block on with blockingFirst.
     */
    static HttpApis api() {
        return RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class);
    }

    /**
     * The id comes from the stored user, so it is only valid after login(); a non-numeric stored
     * value makes parseInt throw NumberFormatException.
     */
    static int me() {
        return Integer.parseInt(MyUtils.getUserId());
    }

    /** A post of the logged-in user in the given circle (0 = none), made as the app's forward does. */
    static void publish(String text, int animalId) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", me());
        map.put("type", 3);
        map.put("title", text);
        map.put("content", text);
        map.put("animalId", animalId);
        // blockingFirst waits for the server's first answer, so the post exists before any screen
        // is opened, and a nonzero code fails the test right here.
        assertEquals(0, api().postPost(MyUtils.getParams(map), MyUtils.getAccToken()).blockingFirst().code);
    }

    /** Waits as waitUntil does, letting the fake clock run (list refresh animations start late). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        waitUntil(() -> {
            // Each poll moves the paused main looper forward by 100 ms and runs what falls due;
            // without it, delayed posts such as animations would stay pending and the condition
            // would never change.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        });
    }

    /** A shown TextView whose text contains (or, exact, equals) the given text, or null. */
    static TextView find(View root, String text, boolean exact) {
        // The search is depth-first and checks the root before its children, returning the first
        // match in child order. A view that is not shown is skipped, but its children are still
        // visited (and they are not shown either). In substring mode, text 布偶 matches a view
        // showing 布偶猫, while exact mode does not.
        if (root instanceof TextView && root.isShown() && (exact ? ((TextView) root).getText().toString().equals(text)
                : ((TextView) root).getText().toString().contains(text))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(Activity activity, String text) {
        // Idling first lets posted UI updates render before the decor view is searched; the match
        // is by substring.
        idle();
        return find(activity.getWindow().getDecorView(), text, false) != null;
    }

    static void clickText(Activity activity, String text) {
        // An exact match is used here, so a tab label cannot be hit by a longer text that merely
        // contains it.
        TextView view = find(activity.getWindow().getDecorView(), text, true);
        assertNotNull("no view shows " + text, view);
        click(view);
    }

    /** The view with the given id in the list row that shows exactly the text. */
    static View inRow(View list, String text, int id) {
        View row = find(list, text, true);
        assertNotNull("no row shows " + text, row);
        // The climb stops at the child whose parent is the RecyclerView, which is the item's root
        // view, so id lookups stay within that one row; the text must lie inside a RecyclerView
        // item.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // An id of 0 returns the row itself, which is how tests click a whole row.
        return id == 0 ? row : row.findViewById(id);
    }

    static void clickInRow(View list, String text, int id) {
        click(inRow(list, text, id));
    }

    static String started(Activity from) {
        // peekNextStartedActivity leaves the intent queued, so a later getNextStartedActivity
        // still sees it; null means nothing was started yet.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** A field of the server's store (no reading endpoint exists for it). */
    static Object held(String name) throws Exception {
        // The server's store field and the named field within it are both private, so both are
        // opened by reflection.
        Field field = StubServer.class.getDeclaredField("store");
        field.setAccessible(true);
        Object store = field.get(server);
        Field held = store.getClass().getDeclaredField(name);
        held.setAccessible(true);
        // The value is read while holding the store's monitor.
        synchronized (store) {
            return held.get(store);
        }
    }

    static CircleDetailHttpBean.Data circle(int animalId) {
        // The current user's id is passed both as requester and as viewer, so isFollow reflects
        // that user; tests compare ucount, pcount and isFollow against the screen.
        return api().getCircleInfo(me(), animalId, me(), MyUtils.getAccToken()).blockingFirst().data;
    }

    static SearchAct searchFromHome() {
        MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.homepage_search));
        // next returns the SearchAct that the home search button started.
        return next(main, SearchAct.class);
    }

    static void search(SearchAct search, String word) throws Exception {
        ((EditText) search.findViewById(R.id.search_edittext)).setText(word);
        // the typed word first asks for suggestions; their answer would cover the results
        settleRequests();
        // The click runs the search with the word already in the box; the results screen stores
        // the word in history.
        click(search.findViewById(R.id.search_search));
    }

    @Test
    public void searchFromHomeShowsMatchesAndKeepsTheWord() throws Exception {
        login();
        // nanoTime modulo 100000 keeps five digits, for example 123456789 gives 56789, making the
        // word unlikely to match older posts.
        final String word = "遛弯" + System.nanoTime() % 100000;
        publish("今天" + word + "很开心", 0);
        final SearchAct search = searchFromHome();
        // typing a part of a circle name suggests it
        ((EditText) search.findViewById(R.id.search_edittext)).setText("布偶");
        // Both the suggestion list's visibility and the suggested name are required, since the
        // list can be visible before its items arrive.
        waitFor(() -> search.findViewById(R.id.search_recycler_keys).getVisibility() == View.VISIBLE && shows(search, "布偶猫"));
        search(search, word);
        waitFor(() -> shows(search, "今天" + word + "很开心"));
        assertTrue(SharePrefrenceUtils.get(search, "search_history", "").contains(word));
        // the word comes back among the hot words of the next search screen, and in its history
        final SearchAct again = open(SearchAct.class, null);
        waitFor(() -> find(again.findViewById(R.id.search_hot_list), word, true) != null);
        assertTrue(find(again.findViewById(R.id.search_history_list), word, true) != null);
        // without history the hot words still show
        click(again.findViewById(R.id.search_history_delete));
        assertNotNull(find(again.findViewById(R.id.search_hot_list), word, true));
    }

    @Test
    public void joinCircleAndOpenEncyclopediaFromResults() throws Exception {
        login();
        publish("布偶猫的日常", 202);
        final SearchAct search = searchFromHome();
        search(search, "布偶猫");
        // the encyclopedia card fills the screen; the circles row is below it
        waitFor(() -> shows(search, "别名：布偶"));
        ((RecyclerView) search.findViewById(R.id.search_recycler)).scrollToPosition(1);
        waitFor(() -> shows(search, "+ 加入"));
        CircleDetailHttpBean.Data ragdoll = circle(202);
        // The expected label is built from the server's own counts for circle 202, with two spaces
        // between the parts, so the check holds whatever those counts are.
        assertTrue(shows(search, "宠友·" + ragdoll.ucount + "  动态·" + ragdoll.pcount));
        clickText(search, "+ 加入");
        waitForToast("加入成功");
        assertTrue(shows(search, "已加入"));
        // The server-side follow flag must agree with the button label shown above.
        assertEquals(1, circle(202).isFollow);

        ((RecyclerView) search.findViewById(R.id.search_recycler)).scrollToPosition(0);
        waitFor(() -> shows(search, "别名：布偶"));
        // Back at position 0, the encyclopedia card's click target opens a web page titled for the
        // encyclopedia, and its URL ends with the circle's id.
        click(search.findViewById(R.id.item_search_baike_click));
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(WebViewAct.class.getName(), intent.getComponent().getClassName());
        assertEquals("百科详情", intent.getStringExtra("title"));
        assertTrue(intent.getStringExtra("url").endsWith("app/h5/circle/202"));
    }

    @Test
    public void squareShowsNewPosts() throws Exception {
        login();
        final String text = "广场新鲜事" + System.nanoTime() % 100000;
        publish(text, 103);
        MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.main_circle_layout));
        // The exact match picks the square tab label rather than any post text that contains the
        // same word.
        clickText(main, "广场");
        waitFor(() -> shows(main, text));
    }

    @Test
    public void allCirclesBySpeciesJoinThenLeave() throws Exception {
        login();
        final MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.main_circle_layout));
        waitFor(() -> find(main.findViewById(R.id.circle_all_recycler), "柴犬", true) != null);
        ((RecyclerView) main.findViewById(R.id.circle_all_circle_list)).scrollToPosition(1);
        waitFor(() -> shows(main, "猫咪"));
        clickInRow(main.findViewById(R.id.circle_all_circle_list), "猫咪", R.id.item_upload_album_list_layout);
        // Requiring the earlier dog breed to be gone proves the list was replaced by the chosen
        // species rather than appended to.
        waitFor(() -> shows(main, "暹罗猫") && !shows(main, "柴犬"));

        clickInRow(main.findViewById(R.id.circle_all_recycler), "暹罗猫", R.id.item_circle_all_add);
        waitForToast("关注成功");
        assertEquals("已加入", ((TextView) inRow(main.findViewById(R.id.circle_all_recycler), "暹罗猫", R.id.item_circle_all_add)).getText().toString());
        assertEquals(1, circle(205).isFollow);

        // the same button undoes it
        clickInRow(main.findViewById(R.id.circle_all_recycler), "暹罗猫", R.id.item_circle_all_add);
        waitForToast("已取消");
        assertEquals("+ 加入", ((TextView) inRow(main.findViewById(R.id.circle_all_recycler), "暹罗猫", R.id.item_circle_all_add)).getText().toString());
        assertEquals(0, circle(205).isFollow);
    }


    @Test
    public void myCirclesShowJoinedCirclesAndTheirPosts() throws Exception {
        login();
        // Circle 601 is followed through the API before the screen opens, so it should appear on
        // the mine tab on first load.
        api().postFocusCircle(me(), 6, 601, MyUtils.getAccToken()).blockingFirst();
        final String text = "鹦鹉学舌" + System.nanoTime() % 100000;
        publish(text, 601);
        final MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.main_circle_layout));
        clickText(main, "我的部落");
        waitFor(() -> shows(main, "虎皮鹦鹉") && shows(main, text));
    }

    @Test
    public void circleDetailShowsItsPostsAndJoinsAndLeaves() throws Exception {
        login();
        final String text = "泰迪美容" + System.nanoTime() % 100000;
        publish(text, 103);
        // The second post goes to circle 101; after recreate it must be absent, proving the tabs
        // list only circle 103's posts.
        publish("别的圈子" + text, 101);
        final MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.main_circle_layout));
        waitFor(() -> find(main.findViewById(R.id.circle_all_recycler), "泰迪", true) != null);
        // With id 0, the whole row is tapped, opening the circle detail.
        clickInRow(main.findViewById(R.id.circle_all_recycler), "泰迪", 0);
        final CircleDetailAct detail = next(main, CircleDetailAct.class);
        // The member count is read before joining; with ucount 7, for example, the label must
        // later start with 宠友·8.
        final int members = circle(103).ucount;
        waitFor(() -> text(detail, R.id.circle_detail_name).equals("泰迪") && shows(detail, text));
        assertEquals("+ 加入", text(detail, R.id.circle_detail_add));

        click(detail.findViewById(R.id.circle_detail_add));
        waitForToast("关注成功");
        waitFor(() -> text(detail, R.id.circle_detail_fans_num).startsWith("宠友·" + (members + 1)));
        assertEquals("已加入", text(detail, R.id.circle_detail_add));
        assertEquals(1, circle(103).isFollow);

        click(detail.findViewById(R.id.circle_detail_add));
        waitForToast("已取消");
        assertEquals("+ 加入", text(detail, R.id.circle_detail_add));
        assertEquals(0, circle(103).isFollow);
        // Rebuilt by the system (rotation), the tabs list this circle's posts again.
        CircleDetailAct again = recreate(detail);
        waitFor(() -> shows(again, text));
        assertFalse(shows(again, "别的圈子"));
        // A pull with no network ends and asks for another pull.
        SmartRefreshLayout pull = ((CircleDetailFragment) again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CircleDetailFragment).findFirst().get()).getRefreshLayout();
        // serverDown runs the block while the server cannot be reached, so autoRefresh fails and
        // the retry toast appears.
        serverDown(() -> {
            pull.autoRefresh();
            waitFor(() -> "加载失败，请下拉重试".equals(toast()));
            return null;
        });
        // Returning to RefreshState.None shows the failed pull ended, so another pull can start.
        waitFor(() -> pull.getState() == RefreshState.None);
    }

    @Test
    public void circleMembersFollowOne() throws Exception {
        login();
        final String name = MyUtils.getUserName();
        final int member = me();
        api().postFocusCircle(me(), 3, 302, MyUtils.getAccToken()).blockingFirst();
        // name and member keep the first session's user; after this login, me() is the viewer
        // whose follow of that user is checked below.
        login();
        CircleDetailAct detail = open(CircleDetailAct.class, new Intent().putExtra("aid", 302).putExtra("aTypeId", 3));
        click(detail.findViewById(R.id.circle_detail_fans_layout));
        final CircleFansListAct fans = next(detail, CircleFansListAct.class);
        waitFor(() -> shows(fans, name));
        clickInRow(fans.findViewById(R.id.message_comment_recycler), name, R.id.item_circle_fans_status);
        waitForToast("关注成功");
        assertEquals("已关注", ((TextView) inRow(fans.findViewById(R.id.message_comment_recycler), name, R.id.item_circle_fans_status)).getText().toString());
        boolean followed = false;
        // Page 1 with size 1000 fetches the whole member list, and the loop ORs in any row for
        // that user that carries the follow flag.
        for (com.seldeto.app.models.MyFansHttpBean.Data row : api().getCircleFansList(me(), 302, 1, 1000, MyUtils.getAccToken()).blockingFirst().data) {
            followed |= row.uid == member && row.isFollow == 1;
        }
        assertTrue(followed);
    }

    @Test
    public void pickForumsFollowsThemAndOpensTheTabs() throws Exception {
        login();
        final CirCleChoseListAct chose = open(CirCleChoseListAct.class, null);
        waitFor(() -> shows(chose, "养宠交流"));
        clickInRow(chose.findViewById(R.id.circle_recycler), "养宠交流", R.id.item_circle_layout);
        clickInRow(chose.findViewById(R.id.circle_recycler), "健康医疗", R.id.item_circle_layout);
        // The sure button's label counts selections, so two picks must end it with (2/7).
        assertTrue(text(chose, R.id.circle_sure).endsWith("(2/7)"));
        click(chose.findViewById(R.id.circle_sure));
        waitFor(() -> started(chose) != null);
        // getNextStartedActivity consumes the intent that started(chose) only peeked at.
        assertTrue(shadowOf(chose).getNextStartedActivity().getBooleanExtra("refresh", false));
        // The follows map is keyed by user id and holds the forum ids as strings, so it is
        // compared with a set of "1" and "2".
        Object follows = ((Map<?, ?>) held("forumFollows")).get(me());
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("1", "2")), follows);
    }

    @Test
    public void pickASectionOpensThePostScreenWithIt() throws Exception {
        // No login is needed: picking a section only starts the post screen with the section id.
        final PostChoosePlateAct plate = open(PostChoosePlateAct.class, null);
        waitFor(() -> shows(plate, "猫咪天地"));
        clickInRow(plate.findViewById(R.id.post_choose_plate_category), "猫咪天地", R.id.item_choose_plate_category_layout);
        Intent intent = shadowOf(plate).getNextStartedActivity();
        assertEquals(UpLoadPostAct.class.getName(), intent.getComponent().getClassName());
        // The chosen section reaches the post screen as the int extra fid, which defaults to 0
        // when absent.
        assertEquals(12, intent.getIntExtra("fid", 0));
        assertTrue(plate.isFinishing());
    }

    @Test
    public void searchRefusesEmptyInputAndShowsTheEmptyViewForNoMatch() throws Exception {
        final SearchAct search = searchFromHome();
        // An empty box gives a toast before any request is sent.
        click(search.findViewById(R.id.search_search));
        waitForToast("请输入搜索内容");
        search(search, "无此内容qz" + System.nanoTime() % 100000);
        waitFor(() -> search.findViewById(R.id.search_empty_layout).isShown());
        // With no match, the empty layout replaces the refresh layout rather than showing an empty
        // list inside it.
        assertEquals(View.GONE, search.findViewById(R.id.search_refresh).getVisibility());
    }

    @Test
    public void guestIsSentToLoginFromCirclesAndSearchResults() throws Exception {
        // Without login(), the app is used as a guest, so each join or login tap must start
        // LoginAct.
        final MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.main_circle_layout));
        waitFor(() -> find(main.findViewById(R.id.circle_all_recycler), "柴犬", true) != null);
        clickInRow(main.findViewById(R.id.circle_all_recycler), "柴犬", R.id.item_circle_all_add);
        assertEquals(LoginAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        clickText(main, "我的部落");
        final View empty = main.findViewById(R.id.circle_mine_follow_empty);
        waitFor(() -> empty.isShown());
        click(empty.findViewById(R.id.empty_login));
        assertEquals(LoginAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        CircleDetailAct detail = open(CircleDetailAct.class, new Intent().putExtra("aid", 101).putExtra("aTypeId", 1));
        click(detail.findViewById(R.id.circle_detail_add));
        // started peeks rather than consumes, since nothing else reads this intent.
        assertEquals(LoginAct.class.getName(), started(detail));
    }
}
