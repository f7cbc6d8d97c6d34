/*
 * Exercises the message centre end to end under Robolectric. Each test first creates the data on
 * the test server through the HttpApis Retrofit client: posts, comments, likes, follows and chats,
 * usually made in a second user's name. It then opens the screens and asserts on the texts they
 * show. Helpers find a centre row by its notice type, lay out and tap a RecyclerView row, and
 * flatten every shown TextView into one " | "-joined string. The push tests call the Umeng click
 * handler, the vendor click page and the MiPush receiver directly, and check which activity each
 * one starts.
 */
package com.seldeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.act.LoginAct;
import com.seldeto.app.act.MainActivity;
import com.seldeto.app.act.MessageAtMeList;
import com.seldeto.app.act.MessageChatList;
import com.seldeto.app.act.MessageCommentList;
import com.seldeto.app.act.MessageFansListAct;
import com.seldeto.app.act.MessageNotifyListAct;
import com.seldeto.app.act.MessageQuestionListAct;
import com.seldeto.app.act.MessageZanListAct;
import com.seldeto.app.act.NotifyDetailAct;
import com.seldeto.app.act.PostDetailAct;
import com.seldeto.app.act.QuestionDetailAct;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.MessageHomeBean;
import com.seldeto.app.utils.MyUtils;

import com.seldeto.app.receiver.MiPushMessageReceiver;
import com.seldeto.app.receiver.MipushActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** The message centre, its notice lists, the chat and the push routing. */
public class MessageJobsTest extends AppTestCase {

    /** The other user (who comments, likes, follows, chats) and the signed-in user. */
    int friend, me;
    /**
     * The friend's access token. It is captured before the second login replaces the stored one,
     * and every call made in the friend's name uses it.
     */
    String friendToken;

    /**
     * Static so MineJobsTest can import it. A new HttpApis proxy is built on each call from the
     * RetrofitManager instance for the test host.
     */
    static HttpApis api() {
        return RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class);
    }

    /** Logs in a friend, then the user whose session the app keeps. */
    void twoUsers() throws Exception {
        friend = Integer.parseInt(login());
        // Read straight after the friend's login, because the next login overwrites the token
        // MyUtils returns.
        friendToken = MyUtils.getAccToken();
        me = Integer.parseInt(login());
    }

    /** Publishes a post of the given type as the signed-in user; returns its id. */
    static int publish(int type, String title, String text) throws Exception {
        // Uses whatever token is current, so after twoUsers the post belongs to me. The tests pass
        // 3 for a plain post and 2 for a question.
        return publishAs(MyUtils.getAccToken(), type, title, text);
    }

    /**
     * Sends type, title and content through MyUtils.getParams with the given token. Returns the id
     * of the first entry in the answer's data list.
     */
    static int publishAs(String token, int type, String title, String text) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("title", title);
        map.put("content", text);
        return api().postPost(MyUtils.getParams(map), token).blockingFirst().data.get(0).id;
    }

    /**
     * Always comments as the friend, so the notice lands on the post owner. A server code other
     * than 0 fails the test here, before any screen opens.
     */
    void comment(int pid, String text) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        map.put("content", text);
        assertEquals(0, api().postCommentPost(MyUtils.getParams(map), friendToken).blockingFirst().code);
    }

    /** The count the message centre's row of this type shows once the centre has loaded ("" when none). */
    static String centreCount(int type) throws Exception {
        // Opens a fresh main screen on every call, so the count comes from a new load taken after
        // the list under test was read.
        MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.main_message_layout));
        RecyclerView rows = main.findViewById(R.id.message_recycler);
        String[] count = new String[1];
        // the system notices' row gets its title from the same answer that sets the counts
        waitUntil(() -> {
            // The type-7 row's content being shown is the sign that the centre's answer has
            // arrived. Only then is the requested row's count meaningful.
            if (!row(rows, rowOfType(rows, 7)).findViewById(R.id.item_message_content).isShown()) {
                return false;
            }
            TextView num = row(rows, rowOfType(rows, type)).findViewById(R.id.item_message_num);
            // A hidden count becomes "". Callers compare with "" to mean that the notices of that
            // type are now read.
            count[0] = num.isShown() ? num.getText().toString() : "";
            return true;
        });
        return count[0];
    }

    /** Every text shown under the view, joined by " | ". */
    static String shown(View view) {
        // Walks the tree depth first, parent before children. Each shown TextView adds its text
        // plus " | ", so two views give "a | b | ", and a tree with nothing shown gives "". Tests
        // rely on the trailing separator, as in endsWith(" | 1 | ").
        StringBuilder out = new StringBuilder();
        if (view.isShown() && view instanceof TextView) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    static void assertHas(String text, String part) {
        // The failure message carries the whole text, so a miss shows what was actually on screen.
        assertTrue("'" + part + "' not in: " + text, text.contains(part));
    }

    static String shown(Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    static void waitForText(Activity activity, String text) throws Exception {
        waitUntil(() -> shown(activity).contains(text));
    }

    static RecyclerView list(Activity activity) {
        // The comment, at-me, like, fans and question screens all use this same recycler id.
        return activity.findViewById(R.id.message_comment_recycler);
    }

    /** A row of the list, scrolled into view and laid out. */
    static View row(RecyclerView recycler, int position) {
        // Idling first lets pending main-thread work run. The recycler is then scrolled and
        // measured and laid out at its current size, so the holder for the position exists.
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // would throw on itemView.
        idle();
        recycler.scrollToPosition(position);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(recycler.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(recycler.getHeight(), View.MeasureSpec.EXACTLY));
        recycler.layout(recycler.getLeft(), recycler.getTop(), recycler.getRight(), recycler.getBottom());
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a view of a row, as BaseQuickAdapter reports child clicks. */
    static void tapRow(RecyclerView recycler, int position, int id) {
        // The click goes to the child view with the given id inside the row, not to the row
        // itself.
        click(row(recycler, position).findViewById(id));
    }

    /** A list opened from the message centre row of the given type. */
    static <T extends Activity> T openFromCentre(int type, Class<T> cls) throws Exception {
        // Each call starts a new main screen and switches to the message tab before reading the
        // centre's list.
        MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.main_message_layout));
        RecyclerView rows = main.findViewById(R.id.message_recycler);
        // chat rows (type 5) arrive with their own request
        waitUntil(() -> rowOfType(rows, type) >= 0);
        // The row index is looked up again, since the list may have changed after the wait.
        tapRow(rows, rowOfType(rows, type), R.id.item_message_layout);
        // The activity started from the centre is expected to be of cls.
        return next(main, cls);
    }

    /**
     * Scans the adapter's data linearly, casting each item to UnreadListBean. Returns the first
     * index with a matching type, or -1 when no row has it, for example before the chat rows have
     * arrived.
     */
    static int rowOfType(RecyclerView rows, int type) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (((MessageHomeBean.UnreadListBean) ((BaseQuickAdapter) rows.getAdapter()).getData().get(i)).type == type) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void messageCentreShowsUnreadCountsAndChats() throws Exception {
        twoUsers();
        // After twoUsers the post is mine and the comment comes from the friend, giving me a
        // comment notice.
        int pid = publish(3, "", "我家柴犬会握手");
        comment(pid, "太可爱了");
        Map<String, Object> map = new HashMap<>();
        map.put("uid", friend);
        map.put("tuid", me);
        map.put("chatId", 0);
        map.put("content", "你好呀");
        // The friend also opens a chat with me, so the centre gets a chat row.
        api().postMessageChat(MyUtils.getParams(map), friendToken).blockingFirst();

        MainActivity main = open(MainActivity.class, null);
        // Waits for the main screen's total badge to reach the value these notices produce before
        // switching tabs.
        waitUntil(() -> text(main, R.id.main_message_num).equals("4"));
        click(main.findViewById(R.id.main_message_layout));
        // opening the tab clears the badge
        assertEquals(View.GONE, main.findViewById(R.id.main_message_num).getVisibility());
        RecyclerView rows = main.findViewById(R.id.message_recycler);
        // Waits for seven rows and for row 0, the comment row, to show its label. Rows are read by
        // index: 0 holds comments, 5 holds system notices and 6 holds the single chat.
        waitUntil(() -> rows.getAdapter().getItemCount() == 7 && shown(row(rows, 0)).contains("评论了你的内容 | "));
        // The comment row shows a count of 1 right after its label.
        assertHas(shown(row(rows, 0)), "评论了你的内容 | 1 | ");
        assertTrue(shown(row(rows, 5)).startsWith("通知 | "));
        // The chat row starts with the sender's name, so the friend's username is read from the
        // server to compare.
        String name = api().getUserInfo(friend, friend, friendToken).blockingFirst().data.userInfo.username;
        String chat = shown(row(rows, 6));
        // The row text is the assertion message. The row must also end with the last message and
        // an unread count of 1.
        assertTrue(chat, chat.startsWith(name + " | ") && chat.endsWith(" | 你好呀 | 1 | "));
    }

    @Test
    public void commentNoticeListedReadAndOpensThePost() throws Exception {
        twoUsers();
        int pid = publish(3, "", "今天去公园");
        comment(pid, "玩得开心");

        // The notice comes from the comment made in the friend's name.
        MessageCommentList list = openFromCentre(1, MessageCommentList.class);
        waitForText(list, "玩得开心");
        // The list row shows the commented post's text as well as the comment.
        assertHas(shown(list), "今天去公园");
        // Opening the list clears the type-1 count on a freshly loaded centre.
        assertEquals("", centreCount(1));
        tapRow(list(list), 0, R.id.item_message_comment_comment_layout);
        // Tapping the comment area starts a screen whose int extra "id" is the commented post's
        // id.
        assertEquals(pid, shadowOf(list).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void atMeNoticeListedAndOpensThePost() throws Exception {
        twoUsers();
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);
        map.put("content", "带你去看樱花");
        Map<String, Object> mention = new HashMap<>();
        mention.put("uid", me);
        mention.put("username", "");
        map.put("mentions", java.util.Collections.singletonList(mention));
        // The friend publishes a post with a mention entry for my uid, with an empty username.
        // That mention is what puts it in my at-me list.
        int pid = api().postPost(MyUtils.getParams(map), friendToken).blockingFirst().data.get(0).id;

        MessageAtMeList list = openFromCentre(2, MessageAtMeList.class);
        waitForText(list, "带你去看樱花");
        // As with comments, reading the list clears its centre count.
        assertEquals("", centreCount(2));
        tapRow(list(list), 0, R.id.item_message_comment_comment_layout);
        // Tapping the row opens PostDetailAct with the mentioning post's id.
        assertEquals(pid, next(list, PostDetailAct.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void likeNoticeListed() throws Exception {
        twoUsers();
        int pid = publish(3, "", "晒太阳的猫");
        // The friend likes my post. A status of 1 in the answer confirms the like took.
        assertEquals(1, api().postZan(friend, pid, 3, pid, friendToken).blockingFirst().data.status);
        // The follow creates a second notice of a different kind, which the list must leave out.
        api().postFocus(friend, "", me, "", friendToken).blockingFirst();

        MessageZanListAct list = openFromCentre(3, MessageZanListAct.class);
        waitForText(list, "赞了你的内容");
        assertHas(shown(list), "晒太阳的猫");
        // a follow is the fans list's notice, not a row here
        assertEquals(1, ((BaseQuickAdapter) list(list).getAdapter()).getData().size());
        assertEquals("", centreCount(3));
    }

    @Test
    public void newFanFollowedBack() throws Exception {
        twoUsers();
        // The friend follows me, making the friend my new fan.
        api().postFocus(friend, "", me, "", friendToken).blockingFirst();

        MessageFansListAct fans = openFromCentre(4, MessageFansListAct.class);
        // The fan row offers a follow-back button until it is used.
        waitForText(fans, "+ 关注");
        assertEquals("", centreCount(4));
        // Tapping the status button follows the friend back.
        tapRow(list(fans), 0, R.id.item_circle_fans_status);
        waitForToast("关注成功");
        assertHas(shown(fans), "互相关注");
        // The server's follow list for me now has the friend first.
        assertEquals(friend, api().getPostFollowList(me, 1, 10, MyUtils.getAccToken()).blockingFirst().data.get(0).uid);
    }

    @Test
    public void answerNoticeOpensTheQuestion() throws Exception {
        twoUsers();
        // A type-2 post is a question. The friend's comment on it is counted as an answer.
        int pid = publish(2, "狗狗不吃饭怎么办", "三天了");
        comment(pid, "换一种狗粮试试");

        MessageQuestionListAct tabs = openFromCentre(6, MessageQuestionListAct.class);
        waitForText(tabs, "狗狗不吃饭怎么办");
        // The row shows the answer count next to the question.
        assertHas(shown(tabs), "1 回答");
        // loaded on the first resume and again by the fragment's own onResume: shown once
        settleRequests();
        // After all requests have settled, the list still holds one row, so a second load replaces
        // the data rather than adding to it.
        assertEquals(1, ((BaseQuickAdapter) list(tabs).getAdapter()).getData().size());
        assertEquals("", centreCount(6));
        tapRow(list(tabs), 0, R.id.item_message_answer_layout);
        // Tapping the answer layout opens QuestionDetailAct with the question's id.
        assertEquals(pid, next(tabs, QuestionDetailAct.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void systemNoticeOpensItsDetail() throws Exception {
        // Only one user is needed, since the system notice checked here is already on the server.
        login();
        MessageNotifyListAct list = openFromCentre(7, MessageNotifyListAct.class);
        waitForText(list, "社区公约");
        assertEquals("", centreCount(7));
        tapRow(list(list), 0, R.id.item_message_notify_detail);
        NotifyDetailAct detail = next(list, NotifyDetailAct.class);
        // The detail screen loads the notice's body after it opens.
        waitForText(detail, "请文明发言");
        assertEquals("社区公约", text(detail, R.id.notify_detail_title));
    }

    @Test
    public void chatShowsBothSidesAndSends() throws Exception {
        twoUsers();
        Map<String, Object> map = new HashMap<>();
        map.put("uid", friend);
        map.put("tuid", me);
        map.put("chatId", 0);
        map.put("content", "在吗");
        // Sent with chatId 0. The answer's data is the chat's id, used below to read the history
        // back.
        int chatId = api().postMessageChat(MyUtils.getParams(map), friendToken).blockingFirst().data;

        MessageChatList chat = openFromCentre(5, MessageChatList.class);
        // The friend's message appears on my side of the chat.
        waitForText(chat, "在吗");
        ((TextView) chat.findViewById(R.id.message_chat_edit)).setText("周末一起遛狗");
        click(chat.findViewById(R.id.message_chat_send));
        waitForText(chat, "周末一起遛狗");
        // Reads the chat from the friend's side. Index 1 is the second message, after the friend's
        // opening one.
        assertEquals("周末一起遛狗", api().getMessageList(friend, me, chatId, 1, 1000, friendToken).blockingFirst().data.get(1).content);
        // Sent with no network, the text stays in the box and the user is told.
        serverDown(() -> {
            ((TextView) chat.findViewById(R.id.message_chat_edit)).setText("没发出去");
            click(chat.findViewById(R.id.message_chat_send));
            waitForToast("发送失败，请检查网络");
            return null;
        });
        // The failed send leaves the typed text in the box, and the toast alone reports the
        // failure.
        assertEquals("没发出去", text(chat, R.id.message_chat_edit));
    }

    @Test
    public void pushNotificationsOpenTheirLists() throws Exception {
        login();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Umeng: the extras of the tapped notification pick the screen.
        UMessage message = new UMessage(new JSONObject("{msg_id:1, display_type:notification, body:{},"
                + " extra:{jump_type:5, jump_id:77, user_id:12, user_name:小白}}"));
        // push is set up at start once the user has agreed to the terms
        com.seldeto.app.utils.SharePrefrenceUtils.putByInfo(app, "isAgree", "1");
        ((com.seldeto.app.base.MengChongApplication) app).initUmeng();
        ((UmengNotificationClickHandler) PushAgent.getInstance(app).getNotificationClickHandler()).launchApp(app, message);
        // The handler starts the chat screen from the application context, so the shadow
        // application records it. The extras arrive as strings under username, userId and chartId.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageChatList.class.getName(), opened.getComponent().getClassName());
        assertEquals("小白", opened.getStringExtra("username"));
        assertEquals("12", opened.getStringExtra("userId"));
        assertEquals("77", opened.getStringExtra("chartId"));

        // The vendor channels' click page: type 6 is a like; the page then closes.
        MipushActivity page = Robolectric.buildActivity(MipushActivity.class).create().get();
        // onMessage is called directly with the body JSON. The custom field is itself a JSON
        // string holding the type.
        page.onMessage(new Intent().putExtra("body", "{msg_id:2, display_type:notification, body:{custom:'{type:6}'}}"));
        assertEquals(MessageZanListAct.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The click page finishes itself after routing.
        assertTrue(page.isFinishing());

        // MiPush: type 3 is a comment (it starts without FLAG_ACTIVITY_NEW_TASK, so from an activity).
        MiPushMessage mi = new MiPushMessage();
        // The extra field is written directly by reflection, so the receiver reads type "3".
        java.lang.reflect.Field extra = MiPushMessage.class.getDeclaredField("extra");
        extra.setAccessible(true);
        extra.set(mi, java.util.Collections.singletonMap("type", "3"));
        // The page is passed as the context, so the started intent is recorded on the page's
        // shadow.
        new MiPushMessageReceiver().onNotificationMessageClicked(page, mi);
        assertEquals(MessageCommentList.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guestIsSentToLoginExceptForSystemNotices() throws Exception {
        // No login here, so the app runs as a guest.
        MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.main_message_layout));
        RecyclerView rows = main.findViewById(R.id.message_recycler);
        // Row 0, the comments row, sends a guest to the login screen.
        tapRow(rows, 0, R.id.item_message_layout);
        next(main, LoginAct.class);
        // Row 5, the system notices, opens for a guest too, and the notices load without a
        // session.
        tapRow(rows, 5, R.id.item_message_layout);
        MessageNotifyListAct list = next(main, MessageNotifyListAct.class);
        waitForText(list, "社区公约");
    }

    @Test
    public void pagingPastTheLastNoticeSaysAllLoaded() throws Exception {
        twoUsers();
        // Exactly one notice exists, so the first page is also the last.
        comment(publish(3, "", "第一条"), "收到");
        // Opened directly rather than from the centre.
        MessageCommentList list = open(MessageCommentList.class, null);
        waitForText(list, "收到");
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = list.findViewById(R.id.message_comment_refresh);
        // The first load-more is asked for, and the main Looper clock is moved on two seconds.
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> !refresh.isLoading());
        // The extra page adds nothing, so the list keeps its single row.
        assertEquals(1, list(list).getAdapter().getItemCount());
        // The footer animation runs on the real clock: ask again until the load-more starts.
        waitUntil(() -> {
            refresh.autoLoadMore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // The wait ends only when a later load-more answers with the "all loaded" toast.
            return "已全部加载完成".equals(toast());
        });
    }

    @Test
    public void tappedMiPushOpensItsScreenFromTheApplicationContext() throws Exception {
        // The application context is used instead of an activity, as when the system delivers the
        // click.
        android.app.Application app = RuntimeEnvironment.getApplication();
        MiPushMessage mi = new MiPushMessage();
        java.lang.reflect.Field extra = MiPushMessage.class.getDeclaredField("extra");
        extra.setAccessible(true);
        // Type "6" is set through the same reflective write as above.
        extra.set(mi, java.util.Collections.singletonMap("type", "6"));
        // the system delivers the click to the receiver with the application's context
        new MiPushMessageReceiver().onNotificationMessageClicked(app, mi);
        // The like list starts even without an activity context.
        assertEquals(MessageZanListAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fansListLoadsThePagesAfterTheFirst() throws Exception {
        // One fan more than a page, so exactly one row has to come from the second page.
        int count = MengChongApplication.pageSize + 1;
        Map<Integer, String> fans = new HashMap<>();
        for (int i = 0; i < count; i++) {
            // Each fan logs in and stores its own id and token, taken before the next login
            // replaces them.
            fans.put(Integer.parseInt(login()), MyUtils.getAccToken());
        }
        // My login comes last, so the screen runs in my session.
        me = Integer.parseInt(login());
        for (Map.Entry<Integer, String> fan : fans.entrySet()) {
            // Each fan follows me using that fan's own token.
            api().postFocus(fan.getKey(), "", me, "", fan.getValue()).blockingFirst();
        }

        // Opened directly with my uid as the list's owner.
        MessageFansListAct list = open(MessageFansListAct.class, new Intent().putExtra("uid", me));
        // The adapter's data list is kept once, and the waits below read its size repeatedly.
        java.util.List<?> rows = ((BaseQuickAdapter) list(list).getAdapter()).getData();
        // The first load stops at exactly one page.
        waitUntil(() -> rows.size() == MengChongApplication.pageSize);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = list.findViewById(R.id.message_comment_refresh);
        // The footer animation runs on the real clock: ask again until the load-more starts.
        waitUntil(() -> {
            refresh.autoLoadMore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // Done once the second page brings the list to all the fans.
            return rows.size() == count;
        });
    }
}
