/*
 * Robolectric tests drive two publishing flows through the real screens, after login() so posts
 * carry a user. The album test types a caption and feeds a temporary file back as the picture
 * selector's result. It then publishes and checks that the picture shows up in the user's album
 * detail. The music test returns a chosen track to the recorder and fires the panel's delete
 * callback. It then confirms the dialog and checks that both the shared RecordMusicManager state
 * and the panel visibility are cleared.
 */
package com.seldeto.app;

import static com.seldeto.app.PublishJobsTest.release;
import static com.seldeto.app.PublishJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldeto.app.act.RecordingVideoAct;
import com.seldeto.app.act.UpLoadAlbumNewAct;
import com.seldeto.app.act.WebViewAct;
import com.seldeto.app.adapters.AlbumPicsMultipleItem;
import com.tencent.qcloud.ugckit.module.record.RecordMusicManager;
import com.tencent.qcloud.ugckit.module.record.RecordMusicPannel;
import com.tencent.qcloud.ugckit.module.record.interfaces.IRecordMusicPannel;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** Album photos; the recorder's background music. */
@Config(qualifiers = "w600dp-h3000dp")
public class PublishMoreJobsTest extends AppTestCase {

    @Test
    public void publishAlbumPhotoAndSeeItInMyAlbum() throws Exception {
        login();
        // release yields the album upload screen that the dialog entry starts, so every lookup
        // below runs against that activity.
        UpLoadAlbumNewAct album = release(R.id.dialog_upload_album, UpLoadAlbumNewAct.class);
        RecyclerView albums = album.findViewById(R.id.upload_album_new_album_list);
        // Waiting for exactly two album entries lets the screen's first load land before any input
        // is given, so its answer cannot overwrite the typed caption.
        waitUntil(() -> albums.getAdapter().getItemCount() == 2);
        type(album, R.id.upload_album_new_content, "第一次去海边");
        // The file holds UTF-8 text rather than image data; the flow only needs a file at the path
        // that the selector result names.
        File photo = File.createTempFile("beach", ".jpg");
        Files.write(photo.toPath(), "海边的照片".getBytes("UTF-8"));
        // the "+" cell opens the picker; its result comes back as PictureSelector's list
        RecyclerView picList = album.findViewById(R.id.upload_album_new_piclist);
        BaseQuickAdapter<?, ?> pics = (BaseQuickAdapter<?, ?>) picList.getAdapter();
        // Row 0 of the picture list is the add cell; tapping its first child starts the picker for
        // a result instead of an ordinary activity.
        click(((android.view.ViewGroup) FeedJobsTest.row(picList, 0)).getChildAt(0));
        ShadowActivity.IntentForResult picker = shadowOf(album).getNextStartedActivityForResult();
        // Pinning the request code matters because receiveResult hands the result back to
        // onActivityResult with this same code, and the screen picks its branch by it.
        assertEquals(10005, picker.requestCode);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // Both the plain path and the Android Q path point at the same file, so whichever one the
        // screen reads resolves.
        media.setAndroidQToPath(photo.getPath());
        // putIntentResult packs the media list into a result intent the way the selector library
        // would; the singleton list is copied into an ArrayList first.
        shadowOf(album).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        // One entry in the adapter data shows the result was applied once.
        assertEquals(1, pics.getData().size());

        // right_bg is the toolbar's publish action; publishing is followed by a toast and then a
        // detail web page.
        click(album.findViewById(R.id.right_bg));
        waitForToast("发布成功");
        assertEquals("发布详情", next(album, WebViewAct.class).getIntent().getStringExtra("title"));

        // the photo is shown among the album's pictures
        com.seldeto.app.act.MyAlbumDetailAct detail = MineMoreJobsTest.myFirstAlbum();
        RecyclerView list = detail.findViewById(R.id.album_detail_recycler);
        // the album's post list answers first (its answer would end the pictures' refresh)
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        click(detail.findViewById(R.id.album_detail_toolbar_picture));
        // waitFor advances the main looper's clock on each poll, and the type check on row 0 tells
        // the pictures tab apart from the post list, which also has two rows.
        SearchCircleJobsTest.waitFor(() -> list.getAdapter().getItemCount() == 2
                && MineMoreJobsTest.data(list).get(0) instanceof AlbumPicsMultipleItem);
    }

    @Test
    public void recorderMusicIsRemovedOnceTheDeleteIsConfirmed() throws Exception {
        login();
        RecordingVideoAct recorder = release(R.id.dialog_upload_video, RecordingVideoAct.class);
        click(recorder.findViewById(R.id.record_music));
        ShadowActivity.IntentForResult picker = shadowOf(recorder).getNextStartedActivityForResult();
        // The result carries the bgm_path and bgm_name extras that the recorder reads to show the
        // music panel.
        shadowOf(recorder).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("bgm_path", "/music/star.mp3").putExtra("bgm_name", "小星星"));
        RecordMusicPannel panel = recorder.findViewById(R.id.record_music_pannel);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // the stand-in panel has no delete button: its tap reaches the screen through the panel's listener
        ((IRecordMusicPannel.MusicChangeListener) PublishJobsTest.field(panel, "listener")).onMusicDelete();
        // getLatestDialog returns the most recently shown dialog, which is the confirmation opened
        // by the delete call.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        click(confirm.findViewById(R.id.dialog_sure_sure));
        // Confirming clears the music choice in the RecordMusicManager singleton as well as hiding
        // the panel, so both are asserted.
        assertFalse(RecordMusicManager.getInstance().isChooseMusic());
        assertEquals(View.GONE, panel.getVisibility());
    }
}
