/*
 * Binds the album detail activity's views to its fields and routes 22 clickable views to the
 * activity's single onClick through debounced listeners. The constructor resolves each view by id
 * under a source view and throws IllegalStateException at the first missing or mistyped one, so a
 * binding object exists only if every view was found. Views that are also click sources are kept
 * in view1 to view22 solely so unbind can detach their listeners. unbind nulls every activity
 * field the constructor assigned, then removes the listeners, and can succeed only once per
 * instance.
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

/**
 * 相册详情
 */
public class DetailAlbumAct_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private DetailAlbumAct target;

    /**
     * view1 through view22 hold each view given a click listener, in the order the constructor
     * binds them, so unbind can clear exactly those listeners; view9 onward have no matching
     * activity field.
     */
    private View view1;

    private View view2;

    private View view3;

    private View view4;

    private View view5;

    private View view6;

    private View view7;

    private View view8;

    private View view9;

    private View view10;

    private View view11;

    private View view12;

    private View view13;

    private View view14;

    private View view15;

    private View view16;

    private View view17;

    private View view18;

    private View view19;

    private View view20;

    private View view21;

    private View view22;

    /**
     * Uses the activity window's decor view as the lookup root, so the content layout must already
     * be set or the first required lookup throws.
     */
    public DetailAlbumAct_ViewBinding(DetailAlbumAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binding runs top to bottom and stops at the first failure, leaving any earlier fields on
     * target already assigned; every id must sit under source, so a layout lacking any of them
     * cannot be bound.
     */
    public DetailAlbumAct_ViewBinding(final DetailAlbumAct target, View source) {
        this.target = target;

        // Scratch reference for views that need both a field and a listener, so each such view is
        // looked up only once.
        View view;
        // Lookup and cast happen in one step; the description string names the field in the
        // exception when the id is absent or the view has another type.
        target.tx_toolbar_title = Utils.findRequiredViewAsType(source, R.id.post_detail_toolbartitle, "field 'tx_toolbar_title'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.post_detail_headimg, "field 'img_head' and method 'onClick'");
        // castView only checks and casts the view already found; it fails if post_detail_headimg
        // is not an AppCompatImageView.
        target.img_head = Utils.castView(view, R.id.post_detail_headimg, "field 'img_head'", AppCompatImageView.class);
        view1 = view;
        // Each listener captures the final target parameter rather than the field, so it keeps the
        // activity reachable until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All listeners forward the clicked view unchanged, so the activity's onClick must
                // tell sources apart itself, for example by view id.
                target.onClick(p0);
            }
        });
        target.tx_name = Utils.findRequiredViewAsType(source, R.id.post_detail_nickname, "field 'tx_name'", AppCompatTextView.class);
        target.tx_level = Utils.findRequiredViewAsType(source, R.id.post_detail_level, "field 'tx_level'", AppCompatTextView.class);
        target.tx_time = Utils.findRequiredViewAsType(source, R.id.post_detail_time, "field 'tx_time'", AppCompatTextView.class);
        // tx_follow is both a field and a click source, kept in view2, and follows the same find,
        // cast, store and listen order as img_head.
        view = Utils.findRequiredView(source, R.id.post_detail_follow, "field 'tx_follow' and method 'onClick'");
        target.tx_follow = Utils.castView(view, R.id.post_detail_follow, "field 'tx_follow'", AppCompatTextView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tx_title = Utils.findRequiredViewAsType(source, R.id.post_detail_title, "field 'tx_title'", AppCompatTextView.class);
        // Plain View fields use findRequiredView with no cast, so any view type under this id is
        // accepted.
        target.view_comment_bg = Utils.findRequiredView(source, R.id.post_detail_comment_bg, "field 'view_comment_bg'");
        target.view_comment_line1 = Utils.findRequiredView(source, R.id.post_detail_comment_line1, "field 'view_comment_line1'");
        target.tx_comment_title = Utils.findRequiredViewAsType(source, R.id.post_detail_comment_content, "field 'tx_comment_title'", AppCompatTextView.class);
        target.img_onepic = Utils.findRequiredViewAsType(source, R.id.post_detail_picture, "field 'img_onepic'", AppCompatImageView.class);
        target.img_video_full = Utils.findRequiredViewAsType(source, R.id.post_detail_vidoe_full, "field 'img_video_full'", AppCompatImageView.class);
        target.img_video_sort = Utils.findRequiredViewAsType(source, R.id.post_detail_vidoe_sort, "field 'img_video_sort'", AppCompatImageView.class);
        target.img_video_full_play = Utils.findRequiredViewAsType(source, R.id.post_detail_video_play_full, "field 'img_video_full_play'", AppCompatImageView.class);
        target.img_video_sort_play = Utils.findRequiredViewAsType(source, R.id.post_detail_video_play_sort, "field 'img_video_sort_play'", AppCompatImageView.class);
        // Field-only views such as this one get no listener, so a tap on them never reaches
        // onClick through this binding.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.post_detail_recycler, "field 'recyclerView'", RecyclerView.class);
        target.view_line2 = Utils.findRequiredView(source, R.id.post_detail_comment_line2, "field 'view_line2'");
        target.tx_petName = Utils.findRequiredViewAsType(source, R.id.post_detail_pettype_name, "field 'tx_petName'", AppCompatTextView.class);
        // Two separate MagicIndicator fields are bound, indicator and indicator_copy, each to its
        // own id; both must be present in the layout.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.post_detail_indicator, "field 'indicator'", MagicIndicator.class);
        target.indicator_copy = Utils.findRequiredViewAsType(source, R.id.post_detail_indicator_copy, "field 'indicator_copy'", MagicIndicator.class);
        // The field is typed as NoScrollViewPager, so a plain ViewPager under this id fails the
        // cast check.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.post_detail_viewpager, "field 'viewPager'", NoScrollViewPager.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.post_detail_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.post_detail_comment_layout, "field 'lin_comment' and method 'onClick'");
        target.lin_comment = Utils.castView(view, R.id.post_detail_comment_layout, "field 'lin_comment'", ConstraintLayout.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The comment input gets no listener here; only the comment bar's container, post button
        // and its other controls are wired to onClick.
        target.edit_comment = Utils.findRequiredViewAsType(source, R.id.post_detail_comment_layout_edit, "field 'edit_comment'", AtMeEditText.class);
        view = Utils.findRequiredView(source, R.id.post_detail_comment_post, "field 'tx_post' and method 'onClick'");
        target.tx_post = Utils.castView(view, R.id.post_detail_comment_post, "field 'tx_post'", AppCompatTextView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The img_share field is bound to the comment bar's choseimg id, not to one of the share
        // ids further down; keep this pairing when editing either the layout or the field.
        view = Utils.findRequiredView(source, R.id.post_detail_comment_layout_choseimg, "field 'img_share' and method 'onClick'");
        target.img_share = Utils.castView(view, R.id.post_detail_comment_layout_choseimg, "field 'img_share'", AppCompatImageView.class);
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // img_emoji sits in the same comment bar but is bound as a field only, with no click
        // forwarding.
        target.img_emoji = Utils.findRequiredViewAsType(source, R.id.post_detail_comment_layout_emoji, "field 'img_emoji'", AppCompatImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.post_detail_scorllview, "field 'scrollView'", GradationScrollView.class);
        target.lin_top = Utils.findRequiredViewAsType(source, R.id.post_detail_top_layout, "field 'lin_top'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.post_detail_zan_num, "field 'tx_zan' and method 'onClick'");
        target.tx_zan = Utils.castView(view, R.id.post_detail_zan_num, "field 'tx_zan'", AppCompatTextView.class);
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.post_detail_recomment_layout, "field 'lin_recomment' and method 'onClick'");
        target.lin_recomment = Utils.castView(view, R.id.post_detail_recomment_layout, "field 'lin_recomment'", ConstraintLayout.class);
        view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // view_comment and view_recomment are plain View fields like view_comment_bg, so any view
        // type under these ids passes.
        target.view_comment = Utils.findRequiredView(source, R.id.post_detail_bg, "field 'view_comment'");
        target.view_recomment = Utils.findRequiredView(source, R.id.post_detail_recomment_bg, "field 'view_recomment'");
        target.img_recomment_img = Utils.findRequiredViewAsType(source, R.id.post_detail_recomment_headimg, "field 'img_recomment_img'", AppCompatImageView.class);
        target.tx_recomment_name = Utils.findRequiredViewAsType(source, R.id.post_detail_recomment_nickname, "field 'tx_recomment_name'", AppCompatTextView.class);
        target.tx_recomment_time = Utils.findRequiredViewAsType(source, R.id.post_detail_recomment_time, "field 'tx_recomment_time'", AppCompatTextView.class);
        target.tx_recomment_title = Utils.findRequiredViewAsType(source, R.id.post_detail_recomment_title, "field 'tx_recomment_title'", AppCompatTextView.class);
        target.tx_recomment_content = Utils.findRequiredViewAsType(source, R.id.post_detail_recomment_content, "field 'tx_recomment_content'", AppCompatTextView.class);
        target.recyclerView_recomment = Utils.findRequiredViewAsType(source, R.id.post_detail_recomment_recycler, "field 'recyclerView_recomment'", RecyclerView.class);
        // tx_recomment_zan is the last view that is both a field and a click source; its view is
        // kept in view8.
        view = Utils.findRequiredView(source, R.id.post_detail_recomment_zan, "field 'tx_recomment_zan' and method 'onClick'");
        target.tx_recomment_zan = Utils.castView(view, R.id.post_detail_recomment_zan, "field 'tx_recomment_zan'", AppCompatTextView.class);
        view8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tx_album_dese = Utils.findRequiredViewAsType(source, R.id.post_detail_albumname_des, "field 'tx_album_dese'", AppCompatTextView.class);
        target.tx_album = Utils.findRequiredViewAsType(source, R.id.post_detail_albumname, "field 'tx_album'", AppCompatTextView.class);
        target.space = Utils.findRequiredView(source, R.id.post_detail_space, "field 'space'");
        // From here on views are wired only for clicks: the description string omits a field name
        // and nothing on target is assigned, so view9 to view22 are the only references this class
        // holds to them.
        view = Utils.findRequiredView(source, R.id.post_detail_comment_num, "method 'onClick'");
        view9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.post_detail_views_num, "method 'onClick'");
        view10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The comment bar's ate, content and chosetx controls are click-only; unlike its post
        // button and choseimg image they have no activity field.
        view = Utils.findRequiredView(source, R.id.post_detail_comment_layout_ate, "method 'onClick'");
        view11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.post_detail_comment_layout_content, "method 'onClick'");
        view12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.post_detail_comment_layout_chosetx, "method 'onClick'");
        view13 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back control is routed through onClick like every other source rather than handled
        // here.
        view = Utils.findRequiredView(source, R.id.post_detail_back, "method 'onClick'");
        view14 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.post_detail_right_image, "method 'onClick'");
        view15 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The recomment panel's close and two comment controls are click-only, while the panel
        // itself, lin_recomment, was wired earlier as view7.
        view = Utils.findRequiredView(source, R.id.post_detail_recomment_close, "method 'onClick'");
        view16 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.post_detail_recomment_comment, "method 'onClick'");
        view17 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.post_detail_recomment_bottom_comment, "method 'onClick'");
        view18 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four share targets follow the same pattern, each kept in its own field from view19
        // to view22.
        view = Utils.findRequiredView(source, R.id.post_detail_share_wechat, "method 'onClick'");
        view19 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.post_detail_share_friend, "method 'onClick'");
        view20 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.post_detail_share_qq, "method 'onClick'");
        view21 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.post_detail_share_qzone, "method 'onClick'");
        view22 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Runs at most once per binding; the activity should not touch the bound fields afterwards,
     * since they are all null.
     */
    @Override
    public void unbind() {
        // Reads the field into a local first so the field can be cleared before the activity's
        // fields are reset.
        DetailAlbumAct target = this.target;
        // A second call fails here with a clear message instead of reaching the already-nulled
        // views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With the field null, any later unbind call hits the guard above.
        this.target = null;

        // Nulls the same fields the constructor assigned, in the same order, so the activity stops
        // holding its views; a new bound field needs its reset added here too.
        target.tx_toolbar_title = null;
        target.img_head = null;
        target.tx_name = null;
        target.tx_level = null;
        target.tx_time = null;
        target.tx_follow = null;
        target.tx_title = null;
        target.view_comment_bg = null;
        target.view_comment_line1 = null;
        target.tx_comment_title = null;
        target.img_onepic = null;
        target.img_video_full = null;
        target.img_video_sort = null;
        target.img_video_full_play = null;
        target.img_video_sort_play = null;
        target.recyclerView = null;
        target.view_line2 = null;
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
        target.view_comment = null;
        target.view_recomment = null;
        target.img_recomment_img = null;
        target.tx_recomment_name = null;
        target.tx_recomment_time = null;
        target.tx_recomment_title = null;
        target.tx_recomment_content = null;
        target.recyclerView_recomment = null;
        target.tx_recomment_zan = null;
        target.tx_album_dese = null;
        target.tx_album = null;
        target.space = null;

        // Removing each listener drops the captured activity reference from the view; the views
        // are non-null here because the constructor only completes after all 22 are found, and
        // unbind cannot succeed twice.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
        view9.setOnClickListener(null);
        view9 = null;
        view10.setOnClickListener(null);
        view10 = null;
        view11.setOnClickListener(null);
        view11 = null;
        view12.setOnClickListener(null);
        view12 = null;
        view13.setOnClickListener(null);
        view13 = null;
        view14.setOnClickListener(null);
        view14 = null;
        view15.setOnClickListener(null);
        view15 = null;
        view16.setOnClickListener(null);
        view16 = null;
        view17.setOnClickListener(null);
        view17 = null;
        view18.setOnClickListener(null);
        view18 = null;
        view19.setOnClickListener(null);
        view19 = null;
        view20.setOnClickListener(null);
        view20 = null;
        view21.setOnClickListener(null);
        view21 = null;
        // view22 is the last click source; a new clickable view needs its own field, a listener in
        // the constructor and a reset here.
        view22.setOnClickListener(null);
        view22 = null;
    }
}
