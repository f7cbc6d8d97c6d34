/*
 * Robolectric tests for the publishing screens. Most reach an editor through the main tab's
 * release dialog, fill its fields, tap the toolbar's right button, then read the stub server's
 * stored posts through reflection to check the saved type. The helpers share that path: release()
 * opens an editor, type() fills a field, publishAndWait() submits and waits for the screen to
 * close, and heldType() with field() inspects server records by private field name. Other tests
 * cover empty input being refused, back navigation, a guest sent to login, and a slow-server case
 * run while the store's lock is held.
 */
package com.seldeto.app;

import static com.seldeto.app.MessageJobsTest.assertHas;
import static com.seldeto.app.MessageJobsTest.shown;
import static com.seldeto.app.MessageJobsTest.tapRow;
import static com.seldeto.app.MessageJobsTest.waitForText;
import static com.seldeto.app.SearchCircleJobsTest.held;
import static com.seldeto.app.SearchCircleJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import com.seldeto.app.act.LoginAct;
import com.seldeto.app.act.MainActivity;
import com.seldeto.app.act.MyDiaryListAct;
import com.seldeto.app.act.RecordingVideoAct;
import com.seldeto.app.act.UpLoadAlbumNewAct;
import com.seldeto.app.act.UpLoadArticleAct;
import com.seldeto.app.act.UpLoadDiaryAct;
import com.seldeto.app.act.UpLoadPostAct;
import com.seldeto.app.act.UpLoadQuestionAct;
import com.seldeto.app.act.UpLoadVoteAct;
import com.seldeto.app.act.UpLoadVoteNextAct;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/** The release tab's dialog and the publishing screens. */
@Config(qualifiers = "w600dp-h3000dp")
public class PublishJobsTest extends AppTestCase {

    /** Opens the release dialog from the tabs and taps one of its entries. */
    static <T extends Activity> T release(int entry, Class<T> cls) {
        // Each call opens a fresh MainActivity and taps the release tab. It then taps the given
        // dialog entry, which must close the dialog before the editor is returned.
        MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.main_release_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(entry));
        assertTrue(!dialog.isShowing());
        return next(main, cls);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The server's post of the logged-in user with this title: "type" field, or -1 if none. */
    static int heldType(String title) throws Exception {
        Map<?, ?> posts = (Map<?, ?>) held("posts");
        // Scans the server's post map under its lock. The first post, in the map's iteration
        // order, that matches both the title and the current user gives the type. If none matches
        // the result is -1, which the empty-form test relies on.
        synchronized (posts) {
            for (Object post : posts.values()) {
                if (title.equals(field(post, "title")) && field(post, "uid").equals(Integer.parseInt(com.seldeto.app.utils.MyUtils.getUserId()))) {
                    return (Integer) field(post, "type");
                }
            }
        }
        return -1;
    }

    static Object field(Object object, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, not its superclasses, and throws
        // NoSuchFieldException for an unknown name.
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }

    static void publishAndWait(Activity activity) throws Exception {
        // The right toolbar button publishes on each editor used here. waitFor then polls until
        // the activity is finishing, so callers can read the server right away.
        click(activity.findViewById(R.id.right_bg));
        waitForToast("发布成功");
        waitFor(activity::isFinishing);
    }

    @Test
    public void publishPostWithText() throws Exception {
        login();
        UpLoadPostAct post = release(R.id.dialog_upload_post, UpLoadPostAct.class);
        type(post, R.id.upload_post_title, "周末洗澡");
        type(post, R.id.upload_post_content, "狗狗第一次洗澡");
        publishAndWait(post);
        // A text post is stored with type 3.
        assertEquals(3, heldType("周末洗澡"));
    }

    @Test
    public void videoEntryOpensTheRecorder() throws Exception {
        login();
        RecordingVideoAct recorder = release(R.id.dialog_upload_video, RecordingVideoAct.class);
        // Launched from the release dialog, the recorder gets isHome set to true.
        assertTrue(recorder.getIntent().getBooleanExtra("isHome", false));
    }

    @Test
    public void writeDiary() throws Exception {
        login();
        UpLoadDiaryAct diary = release(R.id.dialog_upload_diary, UpLoadDiaryAct.class);
        // a new category, made from the "新建分类" cell, takes the diary
        RecyclerView categories = diary.findViewById(R.id.upload_diary_category_list);
        // At first only the add-category cell is listed, and one more appears after the dialog.
        waitFor(() -> categories.getAdapter().getItemCount() == 1);
        tapRow(categories, 0, R.id.item_upload_album_list_layout);
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.dialog_edit_content)).setText("成长日记");
        click(create.findViewById(R.id.dialog_edit_sure));
        waitFor(() -> categories.getAdapter().getItemCount() == 2);
        type(diary, R.id.upload_diary_title, "第一天到家");
        type(diary, R.id.upload_diary_content, "小猫很胆小");
        publishAndWait(diary);
        // A diary is stored as type 7 and is then listed on the diary screen with its category.
        assertEquals(7, heldType("第一天到家"));
        MyDiaryListAct list = MineJobsTest.fromMine(R.id.mine_diary, MyDiaryListAct.class);
        waitForText(list, "[萌宠日记]第一天到家");
        assertHas(shown(list), "成长日记");
    }

    @Test
    public void aDiaryCategoryNamedOnlyBySpacesIsRefused() throws Exception {
        login();
        UpLoadDiaryAct diary = release(R.id.dialog_upload_diary, UpLoadDiaryAct.class);
        RecyclerView categories = diary.findViewById(R.id.upload_diary_category_list);
        waitFor(() -> categories.getAdapter().getItemCount() == 1);
        tapRow(categories, 0, R.id.item_upload_album_list_layout);
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.dialog_edit_content)).setText("  ");
        click(create.findViewById(R.id.dialog_edit_sure));
        // A name of spaces alone counts as empty, and the dialog stays open for another try.
        waitForToast("名称不能为空");
        assertTrue(create.isShowing());
    }

    @Test
    public void writeArticle() throws Exception {
        login();
        UpLoadArticleAct article = release(R.id.dialog_upload_article, UpLoadArticleAct.class);
        type(article, R.id.upload_article_title, "驱虫指南");
        type(article, R.id.upload_article_content, "每三个月一次");
        publishAndWait(article);
        // An article is stored as type 5.
        assertEquals(5, heldType("驱虫指南"));
    }

    @Test
    public void createVoteInTwoSteps() throws Exception {
        login();
        UpLoadVoteAct vote = release(R.id.dialog_upload_vote, UpLoadVoteAct.class);
        type(vote, R.id.vote_title, "猫粮哪家强");
        // The 3 typed here reappears in the vote detail's remaining-time text checked at the end.
        type(vote, R.id.vote_guide_time, "3");
        final RecyclerView options = vote.findViewById(R.id.vote_options_list);
        // The options list starts with two rows. The wait makes sure they are laid out before
        // their children are reached.
        waitFor(() -> options.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            EditText option = options.getChildAt(i).findViewById(R.id.item_vote_upload_text);
            option.requestFocus();
            option.setText(i == 0 ? "进口" : "国产");
        }
        // On this first step the right button moves to the second screen instead of publishing.
        click(vote.findViewById(R.id.right_bg));
        UpLoadVoteNextAct next = next(vote, UpLoadVoteNextAct.class);
        publishAndWait(next);
        assertEquals(4, heldType("猫粮哪家强"));
        // The newest of the user's own posts is taken as the vote. Its id and sourceId open the
        // vote detail with type 4.
        com.seldeto.app.models.HomeRecommendBean.Data held = FeedJobsTest.api().getMyPostList(FeedJobsTest.me(), FeedJobsTest.me(), 0, 1, 10, 0,
                com.seldeto.app.utils.MyUtils.getAccToken()).blockingFirst().data.get(0);
        Activity detail = open(com.seldeto.app.act.VoteDetailAct.class, new android.content.Intent()
                .putExtra("id", held.id).putExtra("sourceId", held.sourceId).putExtra("type", 4));
        waitFor(() -> text(detail, R.id.vote_detail_vote_vote_num).contains("3天结束"));
    }

    @Test
    public void oneBackPressClosesThePostScreen() throws Exception {
        login();
        UpLoadPostAct post = release(R.id.dialog_upload_post, UpLoadPostAct.class);
        // the emoji panel, set up with the screen, is no step of its own to go back through
        post.onBackPressed();
        // idle() runs the posted back handling so finishing can be checked.
        idle();
        assertTrue(post.isFinishing());
    }

    @Test
    public void aVideoDeletedWhileItUploadsHoldsThePublishAndLeavesThePostItsPicture() throws Exception {
        login();
        File cover = File.createTempFile("cover", ".jpg"), video = File.createTempFile("clip", ".mp4"), photo = File.createTempFile("cat", ".jpg");
        // Each file gets distinct text, so the stored picture can be told apart from the cover by
        // its bytes.
        Files.write(cover.toPath(), "封面".getBytes("UTF-8"));
        Files.write(video.toPath(), "视频".getBytes("UTF-8"));
        Files.write(photo.toPath(), "猫的照片".getBytes("UTF-8"));
        // Holding the store's monitor stalls the server, so the video upload is still pending
        // while the user edits.
        Field store = com.seldeto.server.StubServer.class.getDeclaredField("store");
        store.setAccessible(true);
        UpLoadPostAct post;
        // a slow server: the video still uploads when it is deleted and a picture is published instead
        synchronized (store.get(server)) {
            post = open(UpLoadPostAct.class, new Intent().putExtra("videoPath", video.getPath()).putExtra("coverPath", cover.getPath()));
            click(post.findViewById(R.id.upload_post_video_delete));
            RecyclerView pics = post.findViewById(R.id.upload_post_piclist);
            // The first cell of the picture list opens the picker. Its result is fed back as if
            // one photo had been chosen.
            click(((android.view.ViewGroup) FeedJobsTest.row(pics, 0)).getChildAt(0));
            ShadowActivity.IntentForResult picker = shadowOf(post).getNextStartedActivityForResult();
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            media.setAndroidQToPath(photo.getPath());
            shadowOf(post).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
            type(post, R.id.upload_post_content, "换成照片");
            click(post.findViewById(R.id.right_bg));
            assertEquals("视频上传中，请稍后发布", toast());
        }
        // Lets the stalled requests finish after the lock is released, so the second tap can
        // publish.
        settleRequests();
        publishAndWait(post);
        Map<?, ?> posts = (Map<?, ?>) held("posts"), pictures = (Map<?, ?>) held("pictures");
        Object mine = null;
        synchronized (posts) {
            for (Object held : posts.values()) {
                // Each post whose description matches replaces the previous one, so the last one
                // visited is kept.
                mine = "换成照片".equals(field(held, "desc")) ? held : mine;
            }
        }
        // the post's picture is the photo, not the deleted video's cover
        int id = ((JsonArray) field(mine, "pics")).get(0).getAsJsonObject().get("id").getAsInt();
        // The stored bytes are decoded as UTF-8 and compared with what was written to the photo
        // file.
        assertEquals("猫的照片", new String((byte[]) field(pictures.get(id), "bytes"), "UTF-8"));
    }

    @Test
    public void askQuestion() throws Exception {
        login();
        UpLoadQuestionAct question = release(R.id.dialog_upload_question, UpLoadQuestionAct.class);
        type(question, R.id.upload_question_title, "猫咪不吃饭怎么办");
        type(question, R.id.upload_question_content, "两天了");
        publishAndWait(question);
        // A question is stored as type 2.
        assertEquals(2, heldType("猫咪不吃饭怎么办"));
    }

    @Test
    public void emptyFormsAreRefusedWithTheirToast() throws Exception {
        login();
        UpLoadQuestionAct question = open(UpLoadQuestionAct.class, null);
        // Each editor is opened bare and refuses to publish with its own toast. The vote has a
        // title but no options, and heldType confirms nothing was stored under that title.
        click(question.findViewById(R.id.right_bg));
        waitForToast("请输入标题");
        UpLoadPostAct post = open(UpLoadPostAct.class, null);
        click(post.findViewById(R.id.right_bg));
        waitForToast("请输入内容");
        UpLoadVoteAct vote = open(UpLoadVoteAct.class, null);
        type(vote, R.id.vote_title, "只有标题");
        click(vote.findViewById(R.id.right_bg));
        waitForToast("请填入所有选项");
        UpLoadAlbumNewAct album = open(UpLoadAlbumNewAct.class, null);
        click(album.findViewById(R.id.right_bg));
        waitForToast("请至少上传一张照片");
        assertEquals(-1, heldType("只有标题"));
    }

    @Test
    public void guestReleaseGoesToLogin() {
        MainActivity main = open(MainActivity.class, null);
        // With no login() call the release tab starts LoginAct.
        click(main.findViewById(R.id.main_release_layout));
        assertEquals(LoginAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
