/*
 * Binds three views of MyQuestionsListAct by resource id, looking each one up in a source view and
 * assigning it to the activity's field; the lookup throws if a view is missing or has the wrong
 * type. unbind clears those fields and the stored target, and it may be called only once.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyQuestionsListAct_ViewBinding implements Unbinder {
    private MyQuestionsListAct target;

    public MyQuestionsListAct_ViewBinding(MyQuestionsListAct target) {
        // Uses the window's decor view as the source, so it must be called after the activity has
        // set its content.
        this(target, target.getWindow().getDecorView());
    }

    public MyQuestionsListAct_ViewBinding(MyQuestionsListAct target, View source) {
        this.target = target;

        target.indicator = Utils.findRequiredViewAsType(source, R.id.my_question_indicator, "field 'indicator'", MagicIndicator.class);
        target.img_post = Utils.findRequiredViewAsType(source, R.id.my_question_post_article, "field 'img_post'", AppCompatImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.my_question_viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyQuestionsListAct target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicator = null;
        target.img_post = null;
        target.viewPager = null;
    }
}
