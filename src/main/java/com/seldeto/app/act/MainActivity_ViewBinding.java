/*
 * Binds MainActivity's five tab icons, four tab labels and the message-count label to views found
 * under a source view, and routes clicks on five tab layouts to MainActivity.onClick through
 * debouncing listeners. The constructor needs the layout already inflated, because every lookup is
 * required. unbind reverses this once, nulling the target's fields and detaching the listeners so
 * the views stop referencing the activity.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;
    /**
     * These layouts are kept only so unbind can remove the click listeners set on them; the
     * release tab has an icon field but no label field.
     */
    private View mainHomepageLayout;
    private View mainMineLayout;
    private View mainReleaseLayout;
    private View mainCircleLayout;
    private View mainMessageLayout;

    /**
     * The window's decor view is used as the search root, so the window must already hold the
     * inflated content.
     */
    public MainActivity_ViewBinding(MainActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException when the id is not under source or
        // the view is not of the given class; the quoted string names the field in that message.
        target.img_homepage = Utils.findRequiredViewAsType(source, R.id.main_homepage_img, "field 'img_homepage'", AppCompatImageView.class);
        target.img_mine = Utils.findRequiredViewAsType(source, R.id.main_mine_img, "field 'img_mine'", AppCompatImageView.class);
        target.img_release = Utils.findRequiredViewAsType(source, R.id.main_release_img, "field 'img_release'", AppCompatImageView.class);
        target.img_circle = Utils.findRequiredViewAsType(source, R.id.main_circle_img, "field 'img_circle'", AppCompatImageView.class);
        target.img_message = Utils.findRequiredViewAsType(source, R.id.main_message_img, "field 'img_message'", AppCompatImageView.class);
        target.tx_homepage = Utils.findRequiredViewAsType(source, R.id.main_homepage_tx, "field 'tx_homepage'", AppCompatTextView.class);
        target.tx_mine = Utils.findRequiredViewAsType(source, R.id.main_mine_tx, "field 'tx_mine'", AppCompatTextView.class);
        target.tx_circle = Utils.findRequiredViewAsType(source, R.id.main_circle_tx, "field 'tx_circle'", AppCompatTextView.class);
        target.tx_message = Utils.findRequiredViewAsType(source, R.id.main_message_tx, "field 'tx_message'", AppCompatTextView.class);
        target.tx_messageNum = Utils.findRequiredViewAsType(source, R.id.main_message_num, "field 'tx_messageNum'", AppCompatTextView.class);
        View view;
        // One local is reused for all five layouts, and each is also saved in its own field
        // because unbind needs them after the constructor returns.
        view = Utils.findRequiredView(source, R.id.main_homepage_layout, "method 'onClick'");
        this.mainHomepageLayout = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap calls onClick once. Every layout forwards the clicked
        // view, so onClick tells tabs apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_mine_layout, "method 'onClick'");
        this.mainMineLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_release_layout, "method 'onClick'");
        this.mainReleaseLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_circle_layout, "method 'onClick'");
        this.mainCircleLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_message_layout, "method 'onClick'");
        this.mainMessageLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading and clearing target first makes a second call throw instead of nulling the
        // fields again.
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_homepage = null;
        target.img_mine = null;
        target.img_release = null;
        target.img_circle = null;
        target.img_message = null;
        target.tx_homepage = null;
        target.tx_mine = null;
        target.tx_circle = null;
        target.tx_message = null;
        target.tx_messageNum = null;

        // Each anonymous listener captures target, so clearing the listeners is what stops the
        // views from keeping the activity reachable.
        mainHomepageLayout.setOnClickListener(null);
        mainHomepageLayout = null;
        mainMineLayout.setOnClickListener(null);
        mainMineLayout = null;
        mainReleaseLayout.setOnClickListener(null);
        mainReleaseLayout = null;
        mainCircleLayout.setOnClickListener(null);
        mainCircleLayout = null;
        mainMessageLayout.setOnClickListener(null);
        mainMessageLayout = null;
    }
}
