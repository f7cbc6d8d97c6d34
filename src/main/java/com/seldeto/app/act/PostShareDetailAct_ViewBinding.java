/*
 * Binds the post-share detail screen's views to fields of PostShareDetailAct and sends their
 * clicks to that activity's single onClick method. The constructor looks up each view by resource
 * id inside a root view. It stores 25 of them on the target's fields and attaches a
 * DebouncingOnClickListener to 20 of them, six of which are also stored fields. unbind undoes this
 * in reverse: it clears the target's fields, detaches every listener and drops its own references.
 * It may run only once per binding; a second call throws.
 */
package com.seldeto.app.act;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.seldeto.app.views.AtMeEditText;
import com.seldeto.app.views.GradationScrollView;
import com.seldeto.app.views.NoScrollViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PostShareDetailAct_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the activity's fields; setting it to null in unbind is also what
     * marks this binding as already cleared.
     */
    private PostShareDetailAct target;

    /**
     * These 20 views are exactly the ones that get a click listener, kept here so unbind can
     * detach each listener; views that are only assigned to fields are not kept here.
     */
    private View viewCommentLayout, viewCommentPost, viewChoseImg, viewZanNum, viewRecommentLayout, viewRecommentZan,
            viewCommentNum, viewViewsNum, viewAte, viewCommentContent, viewChoseTx, viewBack, viewRightImage,
            viewRecommentClose, viewRecommentComment, viewRecommentBottomComment, viewShareWechat, viewShareFriend,
            viewShareQq, viewShareQzone;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window; the activity's content must already be set, or the required lookups fail.
     */
    public PostShareDetailAct_ViewBinding(PostShareDetailAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each Utils lookup throws IllegalStateException if the id is absent or the view has the wrong
     * type, using the quoted description in the message, so a layout change shows up here at bind
     * time rather than later as a null field.
     */
    public PostShareDetailAct_ViewBinding(final PostShareDetailAct target, View source) {
        this.target = target;

        // The first six bindings are field-only: the view is found, cast to the field's declared
        // type and assigned, with no listener attached.
        target.tx_toolbar_title = Utils.findRequiredViewAsType(source, R.id.post_share_detail_toolbartitle, "field 'tx_toolbar_title'", AppCompatTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.post_share_detail_recycler, "field 'recyclerView'", RecyclerView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.post_share_detail_indicator, "field 'indicator'", MagicIndicator.class);
        target.indicator_copy = Utils.findRequiredViewAsType(source, R.id.post_share_detail_indicator_copy, "field 'indicator_copy'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.post_share_detail_viewpager, "field 'viewPager'", NoScrollViewPager.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.post_share_detail_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        // A view that is both a field and a click target is found once as a plain View, kept in
        // viewCommentLayout for unbind, then cast to ConstraintLayout for the field; the field and
        // the listener therefore share the same object.
        viewCommentLayout = Utils.findRequiredView(source, R.id.post_share_detail_comment_layout, "field 'lin_comment' and method 'onClick'");
        target.lin_comment = Utils.castView(viewCommentLayout, R.id.post_share_detail_comment_layout, "field 'lin_comment'", ConstraintLayout.class);
        // Every listener in this constructor calls the same target.onClick, so the activity must
        // tell the sources apart, for example by v.getId(); the debouncing base class drops repeat
        // clicks that arrive before its re-enable step posted to the main thread has run.
        viewCommentLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The edit box and the emoji image (bound below) get no listener here, so taps on them are
        // handled, if at all, outside this binding.
        target.edit_comment = Utils.findRequiredViewAsType(source, R.id.post_share_detail_comment_layout_edit, "field 'edit_comment'", AtMeEditText.class);
        viewCommentPost = Utils.findRequiredView(source, R.id.post_share_detail_comment_post, "field 'tx_post' and method 'onClick'");
        target.tx_post = Utils.castView(viewCommentPost, R.id.post_share_detail_comment_post, "field 'tx_post'", AppCompatTextView.class);
        viewCommentPost.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The choose-image view is stored as img_share and also routes its clicks to onClick.
        viewChoseImg = Utils.findRequiredView(source, R.id.post_share_detail_comment_layout_choseimg, "field 'img_share' and method 'onClick'");
        target.img_share = Utils.castView(viewChoseImg, R.id.post_share_detail_comment_layout_choseimg, "field 'img_share'", AppCompatImageView.class);
        viewChoseImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.img_emoji = Utils.findRequiredViewAsType(source, R.id.post_share_detail_comment_layout_emoji, "field 'img_emoji'", AppCompatImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.post_share_detail_scorllview, "field 'scrollView'", GradationScrollView.class);
        target.lin_top = Utils.findRequiredViewAsType(source, R.id.post_share_detail_top_layout, "field 'lin_top'", LinearLayout.class);
        // The like-count text is both a field, so the activity can update its text, and a click
        // source.
        viewZanNum = Utils.findRequiredView(source, R.id.post_share_detail_zan_num, "field 'tx_zan' and method 'onClick'");
        target.tx_zan = Utils.castView(viewZanNum, R.id.post_share_detail_zan_num, "field 'tx_zan'", AppCompatTextView.class);
        viewZanNum.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewRecommentLayout = Utils.findRequiredView(source, R.id.post_share_detail_recomment_layout, "field 'lin_recomment' and method 'onClick'");
        target.lin_recomment = Utils.castView(viewRecommentLayout, R.id.post_share_detail_recomment_layout, "field 'lin_recomment'", ConstraintLayout.class);
        viewRecommentLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These two views, like space below, are bound as plain View with no cast, so any view
        // type in the layout is accepted for them.
        target.view_comment = Utils.findRequiredView(source, R.id.post_share_detail_bg, "field 'view_comment'");
        target.view_recomment = Utils.findRequiredView(source, R.id.post_share_detail_recomment_bg, "field 'view_recomment'");
        target.img_recomment_img = Utils.findRequiredViewAsType(source, R.id.post_share_detail_recomment_headimg, "field 'img_recomment_img'", AppCompatImageView.class);
        target.tx_recomment_name = Utils.findRequiredViewAsType(source, R.id.post_share_detail_recomment_nickname, "field 'tx_recomment_name'", AppCompatTextView.class);
        target.tx_recomment_time = Utils.findRequiredViewAsType(source, R.id.post_share_detail_recomment_time, "field 'tx_recomment_time'", AppCompatTextView.class);
        target.tx_recomment_title = Utils.findRequiredViewAsType(source, R.id.post_share_detail_recomment_title, "field 'tx_recomment_title'", AppCompatTextView.class);
        target.tx_recomment_content = Utils.findRequiredViewAsType(source, R.id.post_share_detail_recomment_content, "field 'tx_recomment_content'", AppCompatTextView.class);
        // This is the second list on the screen, separate from recyclerView bound at the start;
        // the two have different ids and are set up independently.
        target.recyclerView_recomment = Utils.findRequiredViewAsType(source, R.id.post_share_detail_recomment_recycler, "field 'recyclerView_recomment'", RecyclerView.class);
        viewRecommentZan = Utils.findRequiredView(source, R.id.post_share_detail_recomment_zan, "field 'tx_recomment_zan' and method 'onClick'");
        target.tx_recomment_zan = Utils.castView(viewRecommentZan, R.id.post_share_detail_recomment_zan, "field 'tx_recomment_zan'", AppCompatTextView.class);
        viewRecommentZan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.space = Utils.findRequiredView(source, R.id.post_share_detail_space, "field 'space'");
        // From here on the views are click-only: the description names just the method, and
        // nothing is assigned on target, so the activity cannot reach these views through this
        // binding.
        viewCommentNum = Utils.findRequiredView(source, R.id.post_share_detail_comment_num, "method 'onClick'");
        viewCommentNum.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewViewsNum = Utils.findRequiredView(source, R.id.post_share_detail_views_num, "method 'onClick'");
        viewViewsNum.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewAte = Utils.findRequiredView(source, R.id.post_share_detail_comment_layout_ate, "method 'onClick'");
        viewAte.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewCommentContent = Utils.findRequiredView(source, R.id.post_share_detail_comment_layout_content, "method 'onClick'");
        viewCommentContent.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewChoseTx = Utils.findRequiredView(source, R.id.post_share_detail_comment_layout_chosetx, "method 'onClick'");
        viewChoseTx.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back control goes through the same onClick as everything else, so closing the screen
        // depends on the activity handling this view's id.
        viewBack = Utils.findRequiredView(source, R.id.post_share_detail_back, "method 'onClick'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewRightImage = Utils.findRequiredView(source, R.id.post_share_detail_right_image, "method 'onClick'");
        viewRightImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The close, comment and bottom-comment controls in the recomment area are click-only and
        // need matching id branches in onClick.
        viewRecommentClose = Utils.findRequiredView(source, R.id.post_share_detail_recomment_close, "method 'onClick'");
        viewRecommentClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewRecommentComment = Utils.findRequiredView(source, R.id.post_share_detail_recomment_comment, "method 'onClick'");
        viewRecommentComment.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewRecommentBottomComment = Utils.findRequiredView(source, R.id.post_share_detail_recomment_bottom_comment, "method 'onClick'");
        viewRecommentBottomComment.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The four share targets bound from here to the end all use the same handler as well;
        // adding a fifth share button means adding a field, this find-and-listen block and a
        // matching detach in unbind.
        viewShareWechat = Utils.findRequiredView(source, R.id.post_share_detail_share_wechat, "method 'onClick'");
        viewShareWechat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewShareFriend = Utils.findRequiredView(source, R.id.post_share_detail_share_friend, "method 'onClick'");
        viewShareFriend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewShareQq = Utils.findRequiredView(source, R.id.post_share_detail_share_qq, "method 'onClick'");
        viewShareQq.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewShareQzone = Utils.findRequiredView(source, R.id.post_share_detail_share_qzone, "method 'onClick'");
        viewShareQzone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the field to a local first so the null check and the clearing below work on one
        // value.
        PostShareDetailAct target = this.target;
        // A second unbind finds target already null and throws instead of silently repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the binding is marked finished before any of the
        // work below runs.
        this.target = null;

        // Nulls all 25 fields set in the constructor so the activity no longer holds these views;
        // code that reads a field after unbind sees null.
        target.tx_toolbar_title = null;
        target.recyclerView = null;
        target.indicator = null;
        target.indicator_copy = null;
        target.viewPager = null;
        target.refreshLayout = null;
        target.lin_comment = null;
        target.edit_comment = null;
        target.tx_post = null;
        target.img_share = null;
        target.img_emoji = null;
        target.scrollView = null;
        target.lin_top = null;
        target.tx_zan = null;
        target.lin_recomment = null;
        target.view_comment = null;
        target.view_recomment = null;
        target.img_recomment_img = null;
        target.tx_recomment_name = null;
        target.tx_recomment_time = null;
        target.tx_recomment_title = null;
        target.tx_recomment_content = null;
        target.recyclerView_recomment = null;
        target.tx_recomment_zan = null;
        target.space = null;

        // Each anonymous listener captured target, so a view that outlived the activity would
        // still reference it; setting the listener to null breaks that link before the stored view
        // reference is dropped.
        viewCommentLayout.setOnClickListener(null);
        viewCommentLayout = null;
        viewCommentPost.setOnClickListener(null);
        viewCommentPost = null;
        viewChoseImg.setOnClickListener(null);
        viewChoseImg = null;
        viewZanNum.setOnClickListener(null);
        viewZanNum = null;
        viewRecommentLayout.setOnClickListener(null);
        viewRecommentLayout = null;
        viewRecommentZan.setOnClickListener(null);
        viewRecommentZan = null;
        // The click-only views are detached the same way, even though the activity never had
        // fields for them.
        viewCommentNum.setOnClickListener(null);
        viewCommentNum = null;
        viewViewsNum.setOnClickListener(null);
        viewViewsNum = null;
        viewAte.setOnClickListener(null);
        viewAte = null;
        viewCommentContent.setOnClickListener(null);
        viewCommentContent = null;
        viewChoseTx.setOnClickListener(null);
        viewChoseTx = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRightImage.setOnClickListener(null);
        viewRightImage = null;
        viewRecommentClose.setOnClickListener(null);
        viewRecommentClose = null;
        viewRecommentComment.setOnClickListener(null);
        viewRecommentComment = null;
        viewRecommentBottomComment.setOnClickListener(null);
        viewRecommentBottomComment = null;
        // The share listeners are cleared last, in the same order they were attached; each stored
        // view must still be non-null here, which holds because it was set in the constructor and
        // only cleared in this single allowed unbind.
        viewShareWechat.setOnClickListener(null);
        viewShareWechat = null;
        viewShareFriend.setOnClickListener(null);
        viewShareFriend = null;
        viewShareQq.setOnClickListener(null);
        viewShareQq = null;
        viewShareQzone.setOnClickListener(null);
        viewShareQzone = null;
    }
}
