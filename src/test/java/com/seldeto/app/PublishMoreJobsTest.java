package com.seldeto.app;

import static com.seldeto.app.MessageJobsTest.tapRow;
import static com.seldeto.app.MessageJobsTest.waitForText;
import static com.seldeto.app.PublishJobsTest.publishAndWait;
import static com.seldeto.app.PublishJobsTest.release;
import static com.seldeto.app.PublishJobsTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldeto.app.act.MainActivity;
import com.seldeto.app.act.MyDiaryListAct;
import com.seldeto.app.act.UpLoadAlbumNewAct;
import com.seldeto.app.act.UpLoadDiaryAct;
import com.seldeto.app.act.UpLoadPostAct;
import com.seldeto.app.act.WebViewAct;
import com.seldeto.app.adapters.AlbumPicsMultipleItem;
import com.seldeto.app.adapters.HomepageMultipleItem;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.AlbumPicsListHttpBean;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/** Job 55 (album photos) and the read-back of what the publishing screens send. */
@Config(qualifiers = "w600dp-h3000dp")
public class PublishMoreJobsTest extends AppTestCase {

    @Test
    public void job55PublishAlbumPhotoAndSeeItInMyAlbum() throws Exception {
        login();
        UpLoadAlbumNewAct album = release(R.id.dialog_upload_album, UpLoadAlbumNewAct.class);
        RecyclerView albums = album.findViewById(R.id.upload_album_new_album_list);
        waitUntil(() -> albums.getAdapter().getItemCount() == 2);
        type(album, R.id.upload_album_new_content, "第一次去海边");
        byte[] bytes = "海边的照片".getBytes("UTF-8");
        File photo = File.createTempFile("beach", ".jpg");
        Files.write(photo.toPath(), bytes);
        // the "+" cell opens the picker; its result comes back as PictureSelector's list
        RecyclerView picList = album.findViewById(R.id.upload_album_new_piclist);
        BaseQuickAdapter<?, ?> pics = (BaseQuickAdapter<?, ?>) picList.getAdapter();
        click(((android.view.ViewGroup) FeedJobsTest.row(picList, 0)).getChildAt(0));
        ShadowActivity.IntentForResult picker = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(10005, picker.requestCode);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        shadowOf(album).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        assertEquals(1, pics.getData().size());

        click(album.findViewById(R.id.right_bg));
        waitForToast("发布成功");
        assertEquals("发布详情", next(album, WebViewAct.class).getIntent().getStringExtra("title"));

        // the photo is read back from the album's pictures
        com.seldeto.app.act.MyAlbumDetailAct detail = MineMoreJobsTest.myFirstAlbum();
        click(detail.findViewById(R.id.album_detail_toolbar_picture));
        RecyclerView list = detail.findViewById(R.id.album_detail_recycler);
        SearchCircleJobsTest.waitFor(() -> list.getAdapter().getItemCount() == 2
                && MineMoreJobsTest.data(list).get(0) instanceof AlbumPicsMultipleItem);
        List<AlbumPicsMultipleItem> rows = MineMoreJobsTest.data(list);
        String url = ((AlbumPicsListHttpBean.ListBean) rows.get(1).getItems()).picOrigin;
        okhttp3.Response response = RetrofitManager.getClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute();
        assertArrayEquals(bytes, response.body().bytes());
    }

    @Test
    public void publishedPostAndDiaryAreReadBackInTheFeedAndMyDiary() throws Exception {
        login();
        String text = "海边捡贝壳" + System.nanoTime() % 100000;
        UpLoadPostAct post = release(R.id.dialog_upload_post, UpLoadPostAct.class);
        type(post, R.id.upload_post_content, text);
        publishAndWait(post);
        MainActivity main = open(MainActivity.class, null);
        waitUntil(() -> {
            for (HomepageMultipleItem row : FeedJobsTest.rows(FeedJobsTest.recommendList(main))) {
                if (text.equals(row.getItems().desc)) {
                    return true;
                }
            }
            return false;
        });

        UpLoadDiaryAct diary = release(R.id.dialog_upload_diary, UpLoadDiaryAct.class);
        RecyclerView categories = diary.findViewById(R.id.upload_diary_category_list);
        waitUntil(() -> categories.getAdapter().getItemCount() == 1);
        tapRow(categories, 0, R.id.item_upload_album_list_layout);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.dialog_edit_content)).setText("成长日记");
        click(dialog.findViewById(R.id.dialog_edit_sure));
        waitUntil(() -> categories.getAdapter().getItemCount() == 2);
        type(diary, R.id.upload_diary_title, "学会坐下");
        type(diary, R.id.upload_diary_content, "练了三天");
        publishAndWait(diary);
        MyDiaryListAct list = MineJobsTest.fromMine(R.id.mine_diary, MyDiaryListAct.class);
        waitForText(list, "[萌宠日记]学会坐下");
        MessageJobsTest.assertHas(MessageJobsTest.shown(list), "成长日记");
    }
}
