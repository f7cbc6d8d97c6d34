/*
 * Binds NewHandPetAct's pet RecyclerView, MagicIndicator and ViewPager by resource id within a
 * source view, and each lookup throws if its view is missing or of the wrong type. unbind nulls
 * those fields and the stored target, and it may run only once.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewHandPetAct_ViewBinding implements Unbinder {
    private NewHandPetAct target;

    public NewHandPetAct_ViewBinding(NewHandPetAct target) {
        // Takes the activity's decor view as the source, so this must run after the content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    public NewHandPetAct_ViewBinding(NewHandPetAct target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_hand_pet_petlist, "field 'recyclerView'", RecyclerView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.new_hand_pet_indicator, "field 'indicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.new_hand_pet_viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        NewHandPetAct target = this.target;
        // A repeated unbind throws because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.indicator = null;
        target.viewPager = null;
    }
}
