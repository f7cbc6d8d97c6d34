/*
 * Binds SharePostAct's seven view fields under a source view and routes clicks on four views
 * through debounced listeners to the activity's onClick; unbind undoes all of it. The emoji view
 * and the comment image serve both as fields and as click sources, while the mention view and the
 * comment text view are bound for clicks only. Every view that gets a listener is held in a field
 * so unbind can detach it. unbind throws on a second call because target is already null by then.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.seldeto.app.views.AtMeEditText;

public class SharePostAct_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes any repeated unbind throw.
     */
    private SharePostAct target;
    private View emojiView;
    private View choseImgView;
    private View ateView;
    private View choseTxView;

    public SharePostAct_ViewBinding(SharePostAct act) {
        // Looks views up under the window's decor view, so all ids must be in the activity's
        // window hierarchy.
        this(act, act.getWindow().getDecorView());
    }

    public SharePostAct_ViewBinding(final SharePostAct target, View source) {
        this.target = target;
        this.target.editText = Utils.findRequiredViewAsType(source,
                R.id.share_post_edit, "field 'editText'", AtMeEditText.class);
        this.target.tx_name = Utils.findRequiredViewAsType(source,
                R.id.share_post_name, "field 'tx_name'", AppCompatTextView.class);
        this.target.tx_content = Utils.findRequiredViewAsType(source,
                R.id.share_post_content, "field 'tx_content'", AppCompatTextView.class);
        this.target.img_video = Utils.findRequiredViewAsType(source,
                R.id.share_post_video_icon, "field 'img_video'", AppCompatImageView.class);
        this.target.img_pic = Utils.findRequiredViewAsType(source,
                R.id.share_post_img, "field 'img_pic'", AppCompatImageView.class);
        // A missing view, or a view of another type, fails here with this description in the
        // message.
        View findViewById = Utils.findRequiredView(source, R.id.share_post_emoji, "field 'img_emoji' and method 'onClick'");
        this.target.img_emoji = Utils.castView(findViewById,
                R.id.share_post_emoji, "field 'img_emoji'", AppCompatImageView.class);
        this.emojiView = findViewById;
        // Debounced: a second tap arriving before the main thread re-enables the listener is
        // dropped.
        findViewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClick(doClick);
            }
        });
        // The comment image and the comment text view bound below lead to the same case in
        // onClick, so tapping either one toggles the comment option.
        View findViewById2 = Utils.findRequiredView(source,
                R.id.share_post_choseimg, "field 'img_comment' and method 'onClick'");
        this.target.img_comment = Utils.castView(findViewById2,
                R.id.share_post_choseimg, "field 'img_comment'", AppCompatImageView.class);
        this.choseImgView = findViewById2;
        findViewById2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClick(doClick);
            }
        });
        // The mention button has no field in the activity; only its click is wanted, so the view
        // is held here for unbind.
        View findRequiredView = Utils.findRequiredView(source, R.id.share_post_ate, "method 'onClick'");
        this.ateView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClick(doClick);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(source, R.id.share_post_chosetx, "method 'onClick'");
        this.choseTxView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClick(doClick);
            }
        });
    }

    @Override
    public void unbind() {
        SharePostAct sharePostAct = this.target;
        if (sharePostAct == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else so that a second unbind throws instead of
        // clearing twice.
        this.target = null;
        sharePostAct.editText = null;
        sharePostAct.tx_name = null;
        sharePostAct.tx_content = null;
        sharePostAct.img_video = null;
        sharePostAct.img_pic = null;
        sharePostAct.img_emoji = null;
        sharePostAct.img_comment = null;
        // Detaching the listeners drops the anonymous classes, and with them their hold on the
        // activity.
        this.emojiView.setOnClickListener(null);
        this.emojiView = null;
        this.choseImgView.setOnClickListener(null);
        this.choseImgView = null;
        this.ateView.setOnClickListener(null);
        this.ateView = null;
        this.choseTxView.setOnClickListener(null);
        this.choseTxView = null;
    }
}
