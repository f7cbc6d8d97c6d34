/*
 * Full-screen menu dialog for picking what kind of content to publish. Each of the seven kinds has
 * an icon and a text label, and both go to the same click handler. A click logs a MobclickAgent
 * event carrying the current user id, opens the matching upload screen from the owning activity
 * and closes the dialog. A separate close control only dismisses.
 */
package com.seldeto.app.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.seldeto.app.R;
import com.seldeto.app.act.RecordingVideoAct;
import com.seldeto.app.act.UpLoadAlbumNewAct;
import com.seldeto.app.act.UpLoadArticleAct;
import com.seldeto.app.act.UpLoadDiaryAct;
import com.seldeto.app.act.UpLoadPostAct;
import com.seldeto.app.act.UpLoadQuestionAct;
import com.seldeto.app.act.UpLoadVoteAct;
import com.seldeto.app.utils.MyUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UploadPostDialog extends Dialog implements View.OnClickListener {
    /**
     * Serves both as the context for the analytics events and as the activity that starts each
     * upload screen.
     */
    private Activity context;

    public UploadPostDialog(@NonNull Activity context) {
        super(context);
        this.context = context;
        initView();
    }

    public void initView() {
        Window window = getWindow();
        // Must come before setContentView on the next lines, or Android rejects the window
        // feature.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_upload_post);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The window is stretched to the full screen and given a transparent background, so the
        // layout's own views decide the visible frame and placement.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = Gravity.CENTER;
        // Each icon and its text label share this listener, which is why every case in onClick
        // lists two ids.
        findViewById(R.id.dialog_upload_post).setOnClickListener(this);
        findViewById(R.id.dialog_upload_video).setOnClickListener(this);
        findViewById(R.id.dialog_upload_diary).setOnClickListener(this);
        findViewById(R.id.dialog_upload_album).setOnClickListener(this);
        findViewById(R.id.dialog_upload_article).setOnClickListener(this);
        findViewById(R.id.dialog_upload_vote).setOnClickListener(this);
        findViewById(R.id.dialog_upload_question).setOnClickListener(this);
        findViewById(R.id.dialog_upload_post_tx).setOnClickListener(this);
        findViewById(R.id.dialog_upload_video_tx).setOnClickListener(this);
        findViewById(R.id.dialog_upload_diary_tx).setOnClickListener(this);
        findViewById(R.id.dialog_upload_album_tx).setOnClickListener(this);
        findViewById(R.id.dialog_upload_article_tx).setOnClickListener(this);
        findViewById(R.id.dialog_upload_vote_tx).setOnClickListener(this);
        findViewById(R.id.dialog_upload_question_tx).setOnClickListener(this);
        findViewById(R.id.dialog_upload_post_close).setOnClickListener(this);

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Every publish branch runs in the same order: build a new map holding only uid, log the
        // event under its own name, start the screen, then dismiss. An id that is not listed falls
        // through and does nothing.
        switch (v.getId()) {
            case R.id.dialog_upload_post:
            case R.id.dialog_upload_post_tx:
                Map<String, Object> micl = new HashMap<>();
                micl.put("uid", MyUtils.getUserId());
                // The event name is what tells the kinds apart in the analytics; the map only adds
                // who clicked.
                MobclickAgent.onEventObject(context, "2.0release-Microblog", micl);
                context.startActivity(new Intent(context, UpLoadPostAct.class));
                dismiss();
                break;
            case R.id.dialog_upload_diary:
            case R.id.dialog_upload_diary_tx:
                Map<String, Object> dimap = new HashMap<>();
                dimap.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(context, "2.0release-Diary", dimap);
                context.startActivity(new Intent(context, UpLoadDiaryAct.class));
                dismiss();
                break;
            case R.id.dialog_upload_article:
            case R.id.dialog_upload_article_tx:
                Map<String, Object> mar = new HashMap<>();
                mar.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(context, "2.0release-Articles", mar);
                context.startActivity(new Intent(context, UpLoadArticleAct.class));
                dismiss();
                break;
            case R.id.dialog_upload_vote:
            case R.id.dialog_upload_vote_tx:
                Map<String, Object> mvote = new HashMap<>();
                mvote.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(context, "2.0release-Vote", mvote);
                context.startActivity(new Intent(context, UpLoadVoteAct.class));
                dismiss();
                break;
            case R.id.dialog_upload_question:
            case R.id.dialog_upload_question_tx:
                Map<String, Object> mqu = new HashMap<>();
                mqu.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(context, "2.0release-Questions", mqu);
                context.startActivity(new Intent(context, UpLoadQuestionAct.class));
                dismiss();
                break;
            case R.id.dialog_upload_album:
            case R.id.dialog_upload_album_tx:
                Map<String, Object> mal = new HashMap<>();
                mal.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(context, "2.0release-Photo", mal);
                context.startActivity(new Intent(context, UpLoadAlbumNewAct.class));
                dismiss();
                break;
            case R.id.dialog_upload_video:
            case R.id.dialog_upload_video_tx:
                Map<String, Object> mvl = new HashMap<>();
                mvl.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(context, "2.0release-Video", mvl);
                // Video is the only branch that adds an extra, isHome set to true, for
                // RecordingVideoAct.
                context.startActivity(new Intent(context, RecordingVideoAct.class).putExtra("isHome",true));
                dismiss();
                break;
            // Close dismisses without logging any event.
            case R.id.dialog_upload_post_close:
                dismiss();
                break;
        }
    }

}
