/*
 * Finds each required view under a root, writes 34 of them into the activity's fields, and
 * attaches a debouncing click listener to 21 views. Each listener forwards the tapped view to the
 * activity's single onClick(View). Binding runs entirely inside the constructor in source order,
 * so the layout must already be inflated, and the fields are filled before the constructor
 * returns. Some clickable views also fill an activity field, while others are reachable only
 * through this class's own view fields. unbind uses those fields to detach the listeners after
 * clearing the activity's fields.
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
import com.dueeeke.videoplayer.player.VideoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Construct once per activity instance, then call unbind at most once; unbind leaves target null,
 * so the same instance cannot bind again.
 */
public class LongVideoDetailAct_ViewBinding implements Unbinder {

    /**
     * Also the guard for unbind: null means the bindings were already cleared.
     */
    private LongVideoDetailAct target;

    /**
     * Each field keeps one view that received a click listener so unbind can clear it. The
     * activity's own field may point to the same object, but unbind clears the two separately.
     */
    private View view7f0804b7;
    private View view7f0804b6;
    private View view7f0804aa;
    private View view7f0804b4;
    private View view7f0804ac;
    private View view7f0804e0;
    private View view7f0804c6;
    private View view7f0804a9;
    private View view7f0804cd;
    private View view7f0804b2;
    private View view7f0804dc;
    private View view7f0804ab;
    private View view7f0804ae;
    private View view7f0804ad;
    private View view7f0804a8;
    private View view7f0804c2;
    private View view7f0804c3;
    private View view7f0804c1;
    private View view7f0804d2;
    private View view7f0804d5;
    private View view7f0804df;

    /**
     * Uses the window decor view as the search root, so call it only after the layout has been set
     * on the window.
     */
    public LongVideoDetailAct_ViewBinding(LongVideoDetailAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong class throws, with the quoted
     * description in the message. Binding stops there with earlier fields already set, so a layout
     * that drops any of these ids fails here, at construction.
     */
    public LongVideoDetailAct_ViewBinding(final LongVideoDetailAct target, View source) {
        this.target = target;

        // Reused for each lookup that needs a listener, with or without a field; lookups that only
        // store a view skip it.
        View view;
        // For a view that is both a field and a click source, the raw view is found once and then
        // cast for the field, so the stored field and the listener's view are one object.
        view = Utils.findRequiredView(source, R.id.long_video_detail_headimg, "field 'img_head' and method 'onClick'");
        target.img_head = Utils.castView(view, R.id.long_video_detail_headimg, "field 'img_head'", AppCompatImageView.class);
        view7f0804b7 = view;
        // Forwards to the activity's shared handler, which receives the tapped view and must tell
        // the sources apart; the debouncing base class drops clicks that follow too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views: they are stored in the activity but given no listener, so this class
        // never sends their taps to onClick.
        target.tx_name = Utils.findRequiredViewAsType(source, R.id.long_video_detail_nickname, "field 'tx_name'", AppCompatTextView.class);
        target.tx_level = Utils.findRequiredViewAsType(source, R.id.long_video_detail_level, "field 'tx_level'", AppCompatTextView.class);
        target.tx_time = Utils.findRequiredViewAsType(source, R.id.long_video_detail_time, "field 'tx_time'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.long_video_detail_follow, "field 'tx_follow' and method 'onClick'");
        target.tx_follow = Utils.castView(view, R.id.long_video_detail_follow, "field 'tx_follow'", AppCompatTextView.class);
        view7f0804b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tx_video_des = Utils.findRequiredViewAsType(source, R.id.long_video_detail_albumname, "field 'tx_video_des'", AppCompatTextView.class);
        target.tx_title = Utils.findRequiredViewAsType(source, R.id.long_video_detail_title, "field 'tx_title'", AppCompatTextView.class);
        target.tx_zan_copy = Utils.findRequiredViewAsType(source, R.id.long_video_detail_zan_tx, "field 'tx_zan_copy'", AppCompatTextView.class);
        target.tx_petName = Utils.findRequiredViewAsType(source, R.id.long_video_detail_pettype_name, "field 'tx_petName'", AppCompatTextView.class);
        // Two distinct indicator views are bound from two ids, and this class links neither to the
        // other nor to the pager below.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.long_video_detail_indicator, "field 'indicator'", MagicIndicator.class);
        target.indicator_copy = Utils.findRequiredViewAsType(source, R.id.long_video_detail_indicator_copy, "field 'indicator_copy'", MagicIndicator.class);
        // The cast checks for the custom class, so a view of any other class at this id, even its
        // superclass, throws here.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.long_video_detail_viewpager, "field 'viewPager'", NoScrollViewPager.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.long_video_detail_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        // A layout container is made clickable here as well as stored, so taps on the container
        // itself also reach onClick.
        view = Utils.findRequiredView(source, R.id.long_video_detail_comment_layout, "field 'lin_comment' and method 'onClick'");
        target.lin_comment = Utils.castView(view, R.id.long_video_detail_comment_layout, "field 'lin_comment'", ConstraintLayout.class);
        view7f0804aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The comment input is typed as the custom AtMeEditText, so the activity can call that
        // class's own methods without casting.
        target.edit_comment = Utils.findRequiredViewAsType(source, R.id.long_video_detail_comment_layout_edit, "field 'edit_comment'", AtMeEditText.class);
        view = Utils.findRequiredView(source, R.id.long_video_detail_comment_post, "field 'tx_post' and method 'onClick'");
        target.tx_post = Utils.castView(view, R.id.long_video_detail_comment_post, "field 'tx_post'", AppCompatTextView.class);
        view7f0804b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.long_video_detail_comment_layout_choseimg, "field 'img_share' and method 'onClick'");
        target.img_share = Utils.castView(view, R.id.long_video_detail_comment_layout_choseimg, "field 'img_share'", AppCompatImageView.class);
        view7f0804ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.img_emoji = Utils.findRequiredViewAsType(source, R.id.long_video_detail_comment_layout_emoji, "field 'img_emoji'", AppCompatImageView.class);
        // Like the pager, the scroll view must be the custom class, or the cast throws.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.long_video_detail_scorllview, "field 'scrollView'", GradationScrollView.class);
        target.lin_top = Utils.findRequiredViewAsType(source, R.id.long_video_detail_top_layout, "field 'lin_top'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.long_video_detail_zan_num, "field 'tx_zan' and method 'onClick'");
        target.tx_zan = Utils.castView(view, R.id.long_video_detail_zan_num, "field 'tx_zan'", AppCompatTextView.class);
        view7f0804e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.long_video_detail_recomment_layout, "field 'lin_recomment' and method 'onClick'");
        target.lin_recomment = Utils.castView(view, R.id.long_video_detail_recomment_layout, "field 'lin_recomment'", ConstraintLayout.class);
        view7f0804c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Stored without a cast: the assignment takes the raw View, so any view class at this id
        // is accepted.
        view = Utils.findRequiredView(source, R.id.long_video_detail_bg, "field 'view_comment' and method 'onClick'");
        target.view_comment = view;
        view7f0804a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Also stored as a plain View, but unlike the view above it gets no listener.
        target.view_recomment = Utils.findRequiredView(source, R.id.long_video_detail_recomment_bg, "field 'view_recomment'");
        target.img_recomment_img = Utils.findRequiredViewAsType(source, R.id.long_video_detail_recomment_headimg, "field 'img_recomment_img'", AppCompatImageView.class);
        target.tx_recomment_name = Utils.findRequiredViewAsType(source, R.id.long_video_detail_recomment_nickname, "field 'tx_recomment_name'", AppCompatTextView.class);
        target.tx_recomment_time = Utils.findRequiredViewAsType(source, R.id.long_video_detail_recomment_time, "field 'tx_recomment_time'", AppCompatTextView.class);
        target.tx_recomment_title = Utils.findRequiredViewAsType(source, R.id.long_video_detail_recomment_title, "field 'tx_recomment_title'", AppCompatTextView.class);
        target.tx_content = Utils.findRequiredViewAsType(source, R.id.long_video_detail_des, "field 'tx_content'", AppCompatTextView.class);
        target.tx_recomment_content = Utils.findRequiredViewAsType(source, R.id.long_video_detail_recomment_content, "field 'tx_recomment_content'", AppCompatTextView.class);
        target.recyclerView_recomment = Utils.findRequiredViewAsType(source, R.id.long_video_detail_recomment_recycler, "field 'recyclerView_recomment'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.long_video_detail_recomment_zan, "field 'tx_recomment_zan' and method 'onClick'");
        target.tx_recomment_zan = Utils.castView(view, R.id.long_video_detail_recomment_zan, "field 'tx_recomment_zan'", AppCompatTextView.class);
        view7f0804cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain View as well; only the id must exist, not any particular class.
        target.space = Utils.findRequiredView(source, R.id.long_video_detail_space, "field 'space'");
        // Only the lookup happens here: this class calls nothing on the player, and unbind just
        // drops the reference.
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.long_video_detail_player, "field 'mVideoView'", VideoView.class);
        // From here on, views are bound for clicks only. The activity holds no field for them, so
        // these binding fields are the only references kept for detaching their listeners.
        view = Utils.findRequiredView(source, R.id.long_video_detail_comment_num, "method 'onClick'");
        view7f0804b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.long_video_detail_views_num, "method 'onClick'");
        view7f0804dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.long_video_detail_comment_layout_ate, "method 'onClick'");
        view7f0804ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.long_video_detail_comment_layout_content, "method 'onClick'");
        view7f0804ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.long_video_detail_comment_layout_chosetx, "method 'onClick'");
        view7f0804ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like the other click-only views, its tap goes to the same onClick as every other view
        // here.
        view = Utils.findRequiredView(source, R.id.long_video_detail_back, "method 'onClick'");
        view7f0804a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.long_video_detail_recomment_close, "method 'onClick'");
        view7f0804c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.long_video_detail_recomment_comment, "method 'onClick'");
        view7f0804c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.long_video_detail_recomment_bottom_comment, "method 'onClick'");
        view7f0804c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.long_video_detail_sharefriend_layout, "method 'onClick'");
        view7f0804d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.long_video_detail_sharewechat_layout, "method 'onClick'");
        view7f0804d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This is the last of the 21 listeners. Adding a clickable view means adding its lookup
        // here, a binding field above, and its detach step in unbind.
        view = Utils.findRequiredView(source, R.id.long_video_detail_zan_layout, "method 'onClick'");
        view7f0804df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A repeat call throws instead of silently returning.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        LongVideoDetailAct target = this.target;
        // Cleared before the rest, so a repeat call fails at the check even if a later step
        // throws.
        this.target = null;

        // Drops every view reference the constructor put in the activity, including the plain-View
        // ones and the player. The activity must not read these fields afterwards, or it gets a
        // NullPointerException.
        target.img_head = null;
        target.tx_name = null;
        target.tx_level = null;
        target.tx_time = null;
        target.tx_follow = null;
        target.tx_video_des = null;
        target.tx_title = null;
        target.tx_zan_copy = null;
        target.tx_petName = null;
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
        // Clearing this field does not detach its listener; that happens below through the
        // matching binding field.
        target.view_comment = null;
        target.view_recomment = null;
        target.img_recomment_img = null;
        target.tx_recomment_name = null;
        target.tx_recomment_time = null;
        target.tx_recomment_title = null;
        target.tx_content = null;
        target.tx_recomment_content = null;
        target.recyclerView_recomment = null;
        target.tx_recomment_zan = null;
        target.space = null;
        target.mVideoView = null;

        // The anonymous listeners hold the constructor's final target parameter, so clearing
        // this.target does not free them. Setting each listener to null is what removes the
        // activity reference from the views.
        view7f0804b7.setOnClickListener(null);
        view7f0804b7 = null;
        view7f0804b6.setOnClickListener(null);
        view7f0804b6 = null;
        view7f0804aa.setOnClickListener(null);
        view7f0804aa = null;
        view7f0804b4.setOnClickListener(null);
        view7f0804b4 = null;
        view7f0804ac.setOnClickListener(null);
        view7f0804ac = null;
        view7f0804e0.setOnClickListener(null);
        view7f0804e0 = null;
        view7f0804c6.setOnClickListener(null);
        view7f0804c6 = null;
        view7f0804a9.setOnClickListener(null);
        view7f0804a9 = null;
        view7f0804cd.setOnClickListener(null);
        view7f0804cd = null;
        view7f0804b2.setOnClickListener(null);
        view7f0804b2 = null;
        view7f0804dc.setOnClickListener(null);
        view7f0804dc = null;
        view7f0804ab.setOnClickListener(null);
        view7f0804ab = null;
        view7f0804ae.setOnClickListener(null);
        view7f0804ae = null;
        view7f0804ad.setOnClickListener(null);
        view7f0804ad = null;
        view7f0804a8.setOnClickListener(null);
        view7f0804a8 = null;
        view7f0804c2.setOnClickListener(null);
        view7f0804c2 = null;
        view7f0804c3.setOnClickListener(null);
        view7f0804c3 = null;
        view7f0804c1.setOnClickListener(null);
        view7f0804c1 = null;
        view7f0804d2.setOnClickListener(null);
        view7f0804d2 = null;
        view7f0804d5.setOnClickListener(null);
        view7f0804d5 = null;
        // This list must mirror the constructor: a clickable view bound there but missing here
        // keeps its listener, and through it, the activity.
        view7f0804df.setOnClickListener(null);
        view7f0804df = null;
    }
}
