/*
 * Exercises the detail screens for posts, articles, albums, forwarded posts, questions, votes,
 * pictures and short videos, including commenting, replying, liking, copying, deleting and
 * mentioning. Data is set up directly through the HTTP API with publish, login and comment. Each
 * screen is opened with id, sourceId and type extras, and the test waits on the main looper for
 * its lists to fill. Results are checked both on screen and on the server, which is read back
 * through comments, replies and detail. Every login() switches the session to a brand-new user, so
 * the order of the login calls decides who acts at each step.
 */
package com.seldeto.app;

import static com.seldeto.app.FeedJobsTest.api;
import static com.seldeto.app.FeedJobsTest.child;
import static com.seldeto.app.FeedJobsTest.detail;
import static com.seldeto.app.FeedJobsTest.me;
import static com.seldeto.app.FeedJobsTest.openDetail;
import static com.seldeto.app.FeedJobsTest.press;
import static com.seldeto.app.FeedJobsTest.publish;
import static com.seldeto.app.FeedJobsTest.row;
import static com.seldeto.app.FeedJobsTest.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.seldeto.app.act.AnswerQuestionAct;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.act.DetailAlbumAct;
import com.seldeto.app.act.ImageShowAct;
import com.seldeto.app.act.DetailArticleAct;
import com.seldeto.app.act.LoginAct;
import com.seldeto.app.act.MainActivity;
import com.seldeto.app.act.MyFocusListAct;
import com.seldeto.app.act.PostDetailAct;
import com.seldeto.app.act.PostShareDetailAct;
import com.seldeto.app.act.QuestionAnswerDetailAct;
import com.seldeto.app.act.QuestionDetailAct;
import com.seldeto.app.act.VideoListAct;
import com.seldeto.app.act.VoteDetailAct;
import com.seldeto.app.fragments.DetailCommentFragment;
import com.seldeto.app.fragments.DetailZanFragment;
import com.seldeto.app.fragments.VideoShortItemFragment;
import com.seldeto.app.models.DetailCommentListHttpBean;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.app.views.dialogs.MyLoadingDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The detail screens, comments and replies, questions, votes, videos and pictures. */
public class DetailJobsTest extends AppTestCase {


    /** The logged-in user comments on the post (a reply when parentId > 0). */
    static void comment(HomeRecommendBean.Data post, int parentId, String content) throws Exception {
        // The form holds uid, the post's type, id and sourceId, the session user's name, the
        // content and parentId; the map goes through MyUtils.getParams before sending.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", me());
        map.put("type", post.type);
        map.put("pid", post.id);
        map.put("sourceId", post.sourceId);
        map.put("username", MyUtils.getUserName());
        map.put("content", content);
        map.put("parentId", parentId);
        // blockingFirst waits on this thread for the server's answer, so the comment exists before
        // the caller's next step; any code other than 0 fails the test.
        assertEquals(0, api().postCommentPost(MyUtils.getParams(map), MyUtils.getAccToken()).blockingFirst().code);
    }

    /** Top-level comments (answers, for a question) as the logged-in user reads them. */
    static List<DetailCommentListHttpBean.Data> comments(HomeRecommendBean.Data post) {
        // Only page 1 with a page size of 100 is read, so a post with more than 100 top-level
        // comments would be cut at 100.
        return api().getDetailCommentList(post.type, me(), post.id, 1, 100, MyUtils.getAccToken()).blockingFirst().data;
    }

    /**
     * Replies under the comment whose id is parentId, read as page 1 of up to 100 with the session
     * user's token, the same way as comments.
     */
    static List<DetailCommentListHttpBean.Data> replies(HomeRecommendBean.Data post, int parentId) {
        return api().getCommentRepliceList(post.type, me(), post.id, parentId, 1, 100, MyUtils.getAccToken()).blockingFirst().data;
    }

    /**
     * Only the activity's own fragment manager is searched, not child managers. The first fragment
     * of the class wins, and its view must already exist because getView() is read directly. A
     * class that is absent throws an AssertionError.
     */
    static RecyclerView tabList(FragmentActivity act, Class<? extends Fragment> tab) {
        for (Fragment fragment : act.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.fm_post_detail_list);
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /**
     * Counts the adapter's data, not the laid-out rows. A header is not part of the data, so in
     * the question list one answer gives a count of 1 while its row is at position 1.
     */
    static int count(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Polls until the comment tab's list can be found, then looks it up again for the caller.
     */
    static RecyclerView commentList(FragmentActivity act) throws Exception {
        waitUntil(() -> tabList(act, DetailCommentFragment.class) != null);
        return tabList(act, DetailCommentFragment.class);
    }

    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) child(list, position, id)).getText().toString();
    }

    /** Picks an entry of the list dialog a comment's content opens and waits for its toast. */
    static void choose(int position, String toast) throws Exception {
        // Takes the most recently shown dialog as the menu, so it must follow the click that
        // opened the menu with no other dialog in between. The tests below pass 2 with the copy
        // toast and 3 with the delete toast.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_check_recycler);
        press(child(list, position, R.id.item_custom_list_check_tx), toast);
    }

    /**
     * setText fills the field without key events; text-change listeners on the field still run.
     */
    static void type(Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    /** A post by a new author with one comment by another new user; a third user is logged in. */
    static HomeRecommendBean.Data postWithComment(String text) throws Exception {
        // Only one login happens here, and the comment is written as that user. The session still
        // belongs to the commenter when this returns. Callers that need a different user call
        // login() again, while copyThenDeleteMyComment relies on still being the commenter.
        HomeRecommendBean.Data post = publish(3, "", unique("小狗洗澡"));
        login();
        comment(post, 0, text);
        return post;
    }

    @Test
    public void postDetailShowsThePostItsCommentsAndLikes() throws Exception {
        HomeRecommendBean.Data post = postWithComment("写得好");
        // The commenter also likes the post before a new user opens it, so the likes tab should
        // hold exactly one entry.
        api().postZan(me(), post.id, 3, post.sourceId, MyUtils.getAccToken()).blockingFirst();
        login();
        PostDetailAct act = openDetail(post);
        assertEquals(post.username, text(act, R.id.post_detail_nickname));
        RecyclerView comments = commentList(act);
        waitUntil(() -> count(comments) == 1);
        assertTrue(rowText(comments, 0, R.id.fm_detail_comment_content).contains("写得好"));
        RecyclerView likes = tabList(act, DetailZanFragment.class);
        waitUntil(() -> count(likes) == 1);
        // Rebuilt by the system (rotation), the tabs list this post's comments and likes again.
        PostDetailAct again = recreate(act);
        // The rebuilt activity must hold more than one fragment before any list is looked up,
        // since tabList throws while the comment tab is missing.
        waitUntil(() -> again.getSupportFragmentManager().getFragments().size() > 1);
        waitUntil(() -> count(commentList(again)) == 1 && count(tabList(again, DetailZanFragment.class)) == 1);
    }

    @Test
    public void commentOnAPostThenItIsListed() throws Exception {
        HomeRecommendBean.Data post = publish(3, "", unique("来评论"));
        login();
        PostDetailAct act = openDetail(post);
        // Clicking the comment count brings up the input layout, which is checked visible before
        // typing.
        click(act.findViewById(R.id.post_detail_comment_num));
        assertEquals(View.VISIBLE, act.findViewById(R.id.post_detail_comment_layout).getVisibility());
        type(act, R.id.post_detail_comment_layout_edit, "真可爱");
        press(act.findViewById(R.id.post_detail_comment_post), "评论成功");
        // The post had no comments before, so the one just sent is the only entry and sits at
        // index 0.
        assertEquals("真可爱", comments(post).get(0).content);
        RecyclerView comments = commentList(act);
        // The on-screen comment tab is polled until it also shows that single row.
        waitUntil(() -> count(comments) == 1);
    }

    @Test
    public void commentIsRefusedForAGuestAndWhenEmpty() throws Exception {
        HomeRecommendBean.Data post = publish(3, "", unique("评论规则"));
        // With no login, clicking send starts LoginAct instead of posting; next() fails if any
        // other activity was started.
        MyUtils.clearLogin();
        PostDetailAct guest = openDetail(post);
        type(guest, R.id.post_detail_comment_layout_edit, "游客评论");
        click(guest.findViewById(R.id.post_detail_comment_post));
        next(guest, LoginAct.class);
        login();
        PostDetailAct act = openDetail(post);
        // Logged in now, but this fresh detail screen's input is empty, so clicking send must not
        // reach the server.
        click(act.findViewById(R.id.post_detail_comment_post));
        // nothing is sent: the loading dialog stays closed
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(shown -> shown instanceof MyLoadingDialog));
    }

    @Test
    public void replyToAComment() throws Exception {
        HomeRecommendBean.Data post = postWithComment("第一");
        login();
        PostDetailAct act = openDetail(post);
        RecyclerView comments = commentList(act);
        waitUntil(() -> count(comments) == 1);
        // The row's comment button turns the input into a reply to that comment. That gives a
        // different toast, and the text ends up among the comment's replies instead of at the top
        // level.
        click(child(comments, 0, R.id.fm_detail_comment_comment));
        idle();
        assertEquals(View.VISIBLE, act.findViewById(R.id.post_detail_comment_layout).getVisibility());
        type(act, R.id.post_detail_comment_layout_edit, "同意");
        press(act.findViewById(R.id.post_detail_comment_post), "回复成功");
        int parent = comments(post).get(0).id;
        assertEquals("同意", replies(post, parent).get(0).content);
    }

    @Test
    public void aCommentsRepliesOpenInTheSheet() throws Exception {
        HomeRecommendBean.Data post = postWithComment("楼主好");
        // The session is still the commenter's after postWithComment, so the reply is written by
        // the comment's own author.
        comment(post, comments(post).get(0).id, "楼上好");
        login();
        PostDetailAct act = openDetail(post);
        RecyclerView comments = commentList(act);
        waitUntil(() -> count(comments) == 1);
        // The row shows the reply count with a trailing arrow, while the sheet's title shows the
        // same count without it; both read 1 here.
        assertEquals("共1条回复 >", rowText(comments, 0, R.id.fm_detail_comment_replice));
        click(child(comments, 0, R.id.fm_detail_comment_replice));
        idle();
        assertEquals(View.VISIBLE, act.findViewById(R.id.post_detail_recomment_layout).getVisibility());
        waitUntil(() -> "共1条回复".equals(text(act, R.id.post_detail_recomment_title)));
        RecyclerView replies = act.findViewById(R.id.post_detail_recomment_recycler);
        assertTrue(rowText(replies, 0, R.id.item_comment_replice_content).contains("楼上好"));
    }

    @Test
    public void aReplyToAReplyIsForgottenOnceTheSheetCloses() throws Exception {
        HomeRecommendBean.Data post = postWithComment("楼主好");
        comment(post, comments(post).get(0).id, "楼上好");
        login();
        PostDetailAct act = openDetail(post);
        RecyclerView comments = commentList(act);
        waitUntil(() -> count(comments) == 1);
        click(child(comments, 0, R.id.fm_detail_comment_replice));
        RecyclerView replies = act.findViewById(R.id.post_detail_recomment_recycler);
        waitUntil(() -> count(replies) == 1);
        // Tapping a reply opens its list dialog and entry 0 is picked. The sheet is then closed
        // and the looper is run for a second before the bottom input is used again.
        click(child(replies, 0, R.id.item_comment_replice_content));
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_check_recycler);
        click(child(menu, 0, R.id.item_custom_list_check_tx));
        click(act.findViewById(R.id.post_detail_recomment_close));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(act.findViewById(R.id.post_detail_comment_num));
        type(act, R.id.post_detail_comment_layout_edit, "新的评论");
        press(act.findViewById(R.id.post_detail_comment_post), "评论成功");
        // A top-level comment makes two on the server; if the text had gone out as a reply,
        // comments() would still return one.
        assertEquals(2, comments(post).size());
    }

    @Test
    public void theSheetsLikeLikesTheOpenComment() throws Exception {
        HomeRecommendBean.Data post = postWithComment("赞这条");
        comment(post, comments(post).get(0).id, "回复一下");
        login();
        PostDetailAct act = openDetail(post);
        RecyclerView comments = commentList(act);
        waitUntil(() -> count(comments) == 1);
        click(child(comments, 0, R.id.fm_detail_comment_replice));
        waitUntil(() -> "共1条回复".equals(text(act, R.id.post_detail_recomment_title)));
        // The sheet's like acts on the comment the sheet is open for. Its text turns to 1 and the
        // comment's isLike becomes 1, while the post's own isLike stays 0.
        click(act.findViewById(R.id.post_detail_recomment_zan));
        waitUntil(() -> "1".equals(text(act, R.id.post_detail_recomment_zan)));
        assertEquals(1, comments(post).get(0).isLike);
        assertEquals(0, detail(post).isLike);
    }

    @Test
    public void moreCommentsLoadOnTheCommentTab() throws Exception {
        HomeRecommendBean.Data post = publish(3, "", unique("很多评论"));
        login();
        // The loop runs from 0 through pageSize inclusive, so it posts pageSize + 1 comments. With
        // a pageSize of 10 that is 11: the first page shows 10 and load more must add the 11th.
        for (int i = 0; i <= MengChongApplication.pageSize; i++) {
            comment(post, 0, "评论" + i);
        }
        PostDetailAct act = openDetail(post);
        RecyclerView comments = commentList(act);
        waitUntil(() -> count(comments) == MengChongApplication.pageSize);
        // back to the comment tab after the others have answered (an empty tab turns load more off)
        settleRequests();
        ViewPager pager = act.findViewById(R.id.post_detail_viewpager);
        pager.setCurrentItem(0);
        pager.setCurrentItem(1);
        SmartRefreshLayout refresh = act.findViewById(R.id.post_detail_refresh);
        // autoLoadMore is called again on every poll, each followed by half a second of looper
        // time, until the list holds exactly one row more than a page or waitUntil's ten seconds
        // run out.
        waitUntil(() -> {
            refresh.autoLoadMore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return count(comments) == MengChongApplication.pageSize + 1;
        });
    }

    @Test
    public void likeACommentAndUndo() throws Exception {
        HomeRecommendBean.Data post = postWithComment("点赞我");
        login();
        PostDetailAct act = openDetail(post);
        RecyclerView comments = commentList(act);
        waitUntil(() -> count(comments) == 1);
        // The like button's text carries the count: 1 after liking, and back to the placeholder
        // word instead of 0 after undoing.
        press(child(comments, 0, R.id.fm_detail_comment_zan), "被您点赞真开心");
        assertEquals("1", rowText(comments, 0, R.id.fm_detail_comment_zan));
        assertEquals(1, comments(post).get(0).isLike);
        press(child(comments, 0, R.id.fm_detail_comment_zan), "已取消");
        assertEquals("赞", rowText(comments, 0, R.id.fm_detail_comment_zan));
        // The undo is also confirmed on the server, where the comment's recommendAdd is 0 again.
        assertEquals(0, comments(post).get(0).recommendAdd);
    }

    @Test
    public void copyThenDeleteMyComment() throws Exception {
        // No further login, so the session user wrote the comment and sees the author's menu for
        // it.
        HomeRecommendBean.Data post = postWithComment("我的评论");
        PostDetailAct act = openDetail(post);
        RecyclerView comments = commentList(act);
        waitUntil(() -> count(comments) == 1);
        click(child(comments, 0, R.id.fm_detail_comment_content));
        idle();
        choose(2, "评论内容已复制，长按可粘贴");
        // The copy is checked on Robolectric's clipboard service, reading the first item of the
        // primary clip.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("我的评论", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(child(comments, 0, R.id.fm_detail_comment_content));
        idle();
        choose(3, "删除成功");
        assertEquals(0, comments(post).size());
    }

    @Test
    public void mentionAFollowedUserInAComment() throws Exception {
        HomeRecommendBean.Data friend = publish(3, "", unique("朋友"));
        HomeRecommendBean.Data post = publish(3, "", unique("提到朋友"));
        login();
        // Following the other author makes them the single row in the followed-users list that the
        // mention button opens.
        api().postFocus(me(), MyUtils.getUserName(), friend.uid, friend.username, MyUtils.getAccToken()).blockingFirst();
        PostDetailAct act = openDetail(post);
        click(act.findViewById(R.id.post_detail_comment_num));
        click(act.findViewById(R.id.post_detail_comment_layout_ate));
        MyFocusListAct focus = next(act, MyFocusListAct.class);
        RecyclerView list = focus.findViewById(R.id.contacts_list_recycler);
        waitUntil(() -> count(list) == 1);
        click(child(list, 0, R.id.item_contacts_list_layout));
        // Picking a row finishes the list screen at once; the idle afterwards lets the detail
        // screen take the pick before its input is read.
        assertTrue(focus.isFinishing());
        idle();
        assertTrue(text(act, R.id.post_detail_comment_layout_edit).contains("@" + friend.username));
        press(act.findViewById(R.id.post_detail_comment_post), "评论成功");
        // The mention is also sent as data: the first entry of mentionsArr on the server holds the
        // friend's uid.
        assertEquals(friend.uid, comments(post).get(0).mentionsArr.get(0).uid);
    }

    @Test
    public void aUserMentionedAgainAfterATypedAtKeepsTheAt() throws Exception {
        HomeRecommendBean.Data friend = publish(3, "", unique("朋友"));
        HomeRecommendBean.Data post = publish(3, "", unique("两次提到"));
        login();
        api().postFocus(me(), MyUtils.getUserName(), friend.uid, friend.username, MyUtils.getAccToken()).blockingFirst();
        PostDetailAct act = openDetail(post);
        click(act.findViewById(R.id.post_detail_comment_num));
        EditText edit = act.findViewById(R.id.post_detail_comment_layout_edit);
        // Each of the two rounds types '@', expects the followed list to open, picks its only row,
        // and then waits past the click guard. The final text must be '@name@name', so each pick
        // reuses its typed '@' and adds no second one.
        for (int i = 0; i < 2; i++) {
            // a typed '@' opens the followed users; the chosen one is written after that '@'
            edit.getText().append("@");
            MyFocusListAct focus = next(act, MyFocusListAct.class);
            RecyclerView list = focus.findViewById(R.id.contacts_list_recycler);
            waitUntil(() -> count(list) == 1);
            click(child(list, 0, R.id.item_contacts_list_layout));
            idle();
            Thread.sleep(1000); // the list drops a pick within 1 s of the last (MyUtils.isFastClick)
        }
        assertEquals("@" + friend.username + "@" + friend.username, edit.getText().toString());
    }

    @Test
    public void articleDetailShowsTitleAndReadCount() throws Exception {
        // publish with type 5 and a title creates an article, which is then opened by its id,
        // sourceId and type 5 extras.
        HomeRecommendBean.Data article = publish(5, unique("猫咪驱虫指南"), "每三个月一次");
        login();
        DetailArticleAct act = open(DetailArticleAct.class, new Intent().putExtra("id", article.id)
                .putExtra("sourceId", article.sourceId).putExtra("type", 5));
        waitUntil(() -> text(act, R.id.article_detail_title).equals(article.title));
        assertEquals("文章详情", text(act, R.id.article_detail_toolbartitle));
        // The author's publish is not counted as a read, so this single opening gives a read count
        // of 1.
        assertEquals("阅读量 1", text(act, R.id.article_detail_readnum));
        assertEquals(article.username, text(act, R.id.article_detail_nickname));
    }

    @Test
    public void theArticlesAuthorDeletesAnotherUsersComment() throws Exception {
        HomeRecommendBean.Data article = publish(5, unique("狗狗训练"), "先学坐下");
        Context app = RuntimeEnvironment.getApplication();
        // The token left in preferences after publish is saved before login() replaces it with a
        // new user's token.
        String token = SharePrefrenceUtils.get(app, "acctoken", "");
        login();
        comment(article, 0, "说得对");
        // Restoring the author's uid and token makes the screen open as the article's author. The
        // menu on another user's comment then offers delete as entry 3.
        SharePrefrenceUtils.put(app, "uuid", article.uid + "");
        SharePrefrenceUtils.put(app, "acctoken", token);
        DetailArticleAct act = open(DetailArticleAct.class, new Intent().putExtra("id", article.id)
                .putExtra("sourceId", article.sourceId).putExtra("type", 5));
        waitUntil(() -> text(act, R.id.article_detail_title).equals(article.title));
        RecyclerView comments = commentList(act);
        waitUntil(() -> count(comments) == 1);
        click(child(comments, 0, R.id.fm_detail_comment_content));
        choose(3, "删除成功");
        assertEquals(0, comments(article).size());
    }

    @Test
    public void albumPostDetailIsReadAndLiked() throws Exception {
        login();
        String caption = unique("相册新照片");
        // albumPhoto adds a photo with a unique caption for the logged-in user. A search of type
        // album for that caption then finds the album entry at index 0.
        MineMoreJobsTest.albumPhoto(caption);
        HomeRecommendBean.Data album = api().getSearchList(0, "", "album", caption, 1, 10, "").blockingFirst().data.album.get(0);
        login();
        DetailAlbumAct act = open(DetailAlbumAct.class, new Intent().putExtra("id", album.id)
                .putExtra("sourceId", album.sourceId).putExtra("type", 6));
        waitUntil(() -> text(act, R.id.post_detail_title).endsWith(caption));
        // The album's name is shown wrapped in 《》 brackets.
        assertEquals("《默认相册》", text(act, R.id.post_detail_albumname));
        press(act.findViewById(R.id.post_detail_zan_num), "被您点赞真开心");
        // The second login makes the liker a user other than the album's owner; detail then
        // reports isLike 1 for this session.
        assertEquals(1, detail(album).isLike);
    }

    @Test
    public void theAlbumSheetsLikeLikesTheOpenComment() throws Exception {
        login();
        String caption = unique("相册评论");
        MineMoreJobsTest.albumPhoto(caption);
        HomeRecommendBean.Data album = api().getSearchList(0, "", "album", caption, 1, 10, "").blockingFirst().data.album.get(0);
        login();
        comment(album, 0, "拍得好");
        comment(album, comments(album).get(0).id, "同意");
        DetailAlbumAct act = open(DetailAlbumAct.class, new Intent().putExtra("id", album.id)
                .putExtra("sourceId", album.sourceId).putExtra("type", 6));
        // The comment tab's view must exist before commentList runs, because tabList reads the
        // fragment's getView() directly.
        waitUntil(() -> act.getSupportFragmentManager().getFragments().stream()
                .anyMatch(tab -> tab instanceof DetailCommentFragment && tab.getView() != null));
        RecyclerView comments = commentList(act);
        waitUntil(() -> count(comments) == 1);
        click(child(comments, 0, R.id.fm_detail_comment_replice));
        waitUntil(() -> "共1条回复".equals(text(act, R.id.post_detail_recomment_title)));
        click(act.findViewById(R.id.post_detail_recomment_zan));
        waitUntil(() -> "1".equals(text(act, R.id.post_detail_recomment_zan)));
        assertEquals(1, comments(album).get(0).isLike);
    }

    @Test
    public void forwardedPostDetailQuotesTheOriginal() throws Exception {
        HomeRecommendBean.Data original = publish(3, "", unique("原帖"));
        login();
        Map<String, Object> map = new HashMap<>();
        map.put("uid", me());
        map.put("type", 3);
        // pType, pPostId and pSourceId link the new type-3 post to the original, and that link is
        // what the share detail screen quotes.
        map.put("pType", 3);
        map.put("pPostId", original.id);
        map.put("pSourceId", original.sourceId);
        map.put("content", "转一下");
        HomeRecommendBean.Data forward = api().postPost(MyUtils.getParams(map), MyUtils.getAccToken()).blockingFirst().data.get(0);
        login();
        PostShareDetailAct act = open(PostShareDetailAct.class, new Intent().putExtra("id", forward.id)
                .putExtra("sourceId", forward.sourceId).putExtra("type", forward.type));
        RecyclerView card = act.findViewById(R.id.post_share_detail_recycler);
        waitUntil(() -> count(card) == 1);
        assertEquals("转一下", rowText(card, 0, R.id.item_home_post_title));
        // The card's title is the forward's own text. Its content quotes the original as
        // '@author：text', with a full-width colon between them.
        assertEquals("@" + original.username + "：" + original.desc, rowText(card, 0, R.id.item_home_post_content));
    }

    /**
     * Opens a question with type 2 and waits until the header row at position 0 shows the title,
     * so callers start with the header bound.
     */
    static QuestionDetailAct openQuestion(HomeRecommendBean.Data question) throws Exception {
        QuestionDetailAct act = open(QuestionDetailAct.class, new Intent().putExtra("id", question.id)
                .putExtra("sourceId", question.sourceId).putExtra("type", 2));
        RecyclerView list = act.findViewById(R.id.question_detail_recycler);
        waitUntil(() -> ((TextView) row(list, 0).findViewById(R.id.question_detail_title)).getText().toString().equals(question.title));
        return act;
    }

    @Test
    public void questionShowsAnswersWhichCanBeOpposedAndOpened() throws Exception {
        HomeRecommendBean.Data question = publish(2, unique("猫咪掉毛怎么办"), "每天都掉");
        login();
        comment(question, 0, "多梳毛");
        login();
        QuestionDetailAct act = openQuestion(question);
        RecyclerView list = act.findViewById(R.id.question_detail_recycler);
        waitUntil(() -> count(list) == 1);
        // The header's count line puts the number of answers first and the number of saves second,
        // here 1 and 0.
        assertEquals("1个回答·0收藏", ((TextView) row(list, 0).findViewById(R.id.question_detail_coll_num)).getText().toString());
        // Position 1 is the first answer, after the header. Opposing sets its isSub to 1 on the
        // server, and pressing again clears it to 0.
        press(child(list, 1, R.id.item_question_detail_unagree), "反对成功");
        assertEquals(1, comments(question).get(0).isSub);
        press(child(list, 1, R.id.item_question_detail_unagree), "已取消");
        assertEquals(0, comments(question).get(0).isSub);
        click(child(list, 1, R.id.item_question_detail_layout));
        QuestionAnswerDetailAct answer = next(act, QuestionAnswerDetailAct.class);
        // The answer screen receives the answer's postId as its cid extra.
        assertEquals(comments(question).get(0).postId, answer.getIntent().getIntExtra("cid", 0));
    }

    @Test
    public void answerAQuestion() throws Exception {
        HomeRecommendBean.Data question = publish(2, unique("狗狗能吃葡萄吗"), "");
        login();
        QuestionDetailAct detail = openQuestion(question);
        click(detail.findViewById(R.id.question_detail_answer));
        AnswerQuestionAct act = next(detail, AnswerQuestionAct.class);
        assertEquals(question.title, text(act, R.id.answer_article_title));
        // The first press, with nothing typed, is refused by a toast. After typing, the second
        // press succeeds and finishes the screen.
        press(act.findViewById(R.id.right), "请输入回答内容");
        type(act, R.id.answer_article_content, "不能，会中毒");
        press(act.findViewById(R.id.right), "回答成功");
        assertTrue(act.isFinishing());
        assertEquals("不能，会中毒", comments(question).get(0).content);
    }
    @Test
    public void voteInAPollOnceWithAChoice() throws Exception {
        login();
        Map<String, Object> option1 = new HashMap<>(), option2 = new HashMap<>();
        option1.put("title", "猫");
        option2.put("title", "狗");
        Map<String, Object> map = new HashMap<>();
        map.put("uid", me());
        map.put("title", unique("更喜欢哪个"));
        // The poll is sent with num 1, days 7 and two titled options. It is then read back as the
        // first entry of the creator's own post list.
        map.put("num", 1);
        map.put("days", 7);
        map.put("options", java.util.Arrays.asList(option1, option2));
        assertEquals(0, api().postVote(MyUtils.getParams(map), MyUtils.getAccToken()).blockingFirst().code);
        HomeRecommendBean.Data vote = api().getMyPostList(me(), me(), 0, 1, 10, 0, MyUtils.getAccToken()).blockingFirst().data.get(0);
        login();
        VoteDetailAct act = open(VoteDetailAct.class, new Intent().putExtra("id", vote.id)
                .putExtra("sourceId", vote.sourceId).putExtra("type", 4));
        RecyclerView options = act.findViewById(R.id.vote_detail_vote_list);
        waitUntil(() -> count(options) == 2);
        // Voting with no option chosen is refused. After option 1 is tapped and the vote is sent,
        // the server marks that option selected and counts 1 for it and 0 for the other.
        press(act.findViewById(R.id.vote_detail_vote), "请选择投票选项");
        click(child(options, 1, R.id.item_home_vote_list_bg));
        press(act.findViewById(R.id.vote_detail_vote), "投票成功");
        HomeRecommendBean.Data now = detail(vote);
        assertEquals(1, now.vList.get(1).isSelect);
        assertEquals(1, now.vList.get(1).num);
        assertEquals(0, now.vList.get(0).num);
    }

    @Test
    public void pictureOfAPostOpensFullScreen() throws Exception {
        login();
        String base = System.getProperty("seldeto.server");
        Map<String, Object> map = new HashMap<>();
        map.put("uid", me());
        map.put("type", 3);
        map.put("content", unique("两张图"));
        // Two picture URLs on the test server are attached. The second one is tapped, so the
        // viewer gets both URLs, opens at page index 1 and shows 2/2.
        map.put("pics", java.util.Arrays.asList(base + "app/img/a.png", base + "app/img/b.png"));
        HomeRecommendBean.Data post = api().postPost(MyUtils.getParams(map), MyUtils.getAccToken()).blockingFirst().data.get(0);
        PostDetailAct act = openDetail(post);
        RecyclerView pictures = act.findViewById(R.id.post_detail_recycler);
        waitUntil(() -> count(pictures) == 2);
        click(child(pictures, 1, R.id.item_brandlist_new_img_img));
        ImageShowAct show = next(act, ImageShowAct.class);
        assertEquals(2, show.getIntent().getStringArrayExtra("urls").length);
        assertEquals("2/2", text(show, R.id.image_show_index));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) show.findViewById(R.id.image_show_viewpager)).getCurrentItem());
    }
    /**
     * Searches depth first, each fragment before its children, and returns the first
     * VideoShortItemFragment or null. The page is found however deeply the pager nests it.
     */
    static VideoShortItemFragment shortVideoPage(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof VideoShortItemFragment) {
                return (VideoShortItemFragment) fragment;
            }
            VideoShortItemFragment inner = shortVideoPage(fragment.getChildFragmentManager().getFragments());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void videoOfACardPlaysWithItsSignature() throws Exception {
        login();
        String url = System.getProperty("seldeto.server") + "app/video/dog.mp4";
        Map<String, Object> video = new HashMap<>();
        video.put("vid", "v1");
        video.put("url", url);
        // One video entry with vid, url and isLength 1 is attached to a type-3 post.
        video.put("isLength", 1);
        Map<String, Object> map = new HashMap<>();
        map.put("uid", me());
        map.put("type", 3);
        map.put("content", unique("小视频"));
        map.put("videos", java.util.Arrays.asList(video));
        HomeRecommendBean.Data post = api().postPost(MyUtils.getParams(map), MyUtils.getAccToken()).blockingFirst().data.get(0);
        // home opens the main screen with the post in the feed; the test taps the video thumbnail
        // in row position 1 of the recommend list.
        MainActivity main = FeedJobsTest.home(post);
        click(child(FeedJobsTest.recommendList(main), 1, R.id.item_home_post_vidoe_sort));
        VideoListAct act = next(main, VideoListAct.class);
        waitUntil(() -> shortVideoPage(act.getSupportFragmentManager().getFragments()) != null
                && shortVideoPage(act.getSupportFragmentManager().getFragments()).playUrl != null);
        // Only the start of playUrl is compared: the posted url followed by '?t='. The rest of the
        // query is not checked.
        assertTrue(shortVideoPage(act.getSupportFragmentManager().getFragments()).playUrl.startsWith(url + "?t="));
    }

    @Test
    public void myOwnVideoCommentCanBeDeleted() throws Exception {
        login();
        Map<String, Object> video = new HashMap<>();
        video.put("vid", "v1");
        video.put("url", System.getProperty("seldeto.server") + "app/video/dog.mp4");
        video.put("isLength", 1);
        Map<String, Object> map = new HashMap<>();
        map.put("uid", me());
        map.put("type", 3);
        map.put("content", unique("小视频"));
        map.put("videos", java.util.Arrays.asList(video));
        HomeRecommendBean.Data post = api().postPost(MyUtils.getParams(map), MyUtils.getAccToken()).blockingFirst().data.get(0);
        comment(post, 0, "我的评论");
        // The video list is opened directly with the post as its data extra, not through the feed.
        VideoListAct act = open(VideoListAct.class, new Intent().putExtra("data", post));
        waitUntil(() -> shortVideoPage(act.getSupportFragmentManager().getFragments()) != null);
        View page = shortVideoPage(act.getSupportFragmentManager().getFragments()).getView();
        // The comment icon opens that page's own comment list, which is then read from the page's
        // view.
        click(page.findViewById(R.id.item_video_short_comment_img));
        RecyclerView comments = page.findViewById(R.id.short_video_comment_list);
        waitUntil(() -> count(comments) == 1);
        // On this page the row's comment button opens the menu, not the content as on the detail
        // screens; entry 3 deletes the comment.
        click(child(comments, 0, R.id.fm_detail_comment_comment));
        choose(3, "删除成功");
        assertEquals(0, comments(post).size());
    }
}
