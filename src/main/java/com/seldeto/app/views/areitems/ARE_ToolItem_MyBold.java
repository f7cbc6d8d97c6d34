/*
 * Bold button for the rich-text editor toolbar, with this app's own icons. getView builds a 40dp
 * ImageView once and caches it in mToolItemView. getToolItemUpdater makes an
 * ARE_ToolItem_MyUpdater that swaps between the chosen and default icons. getStyle passes both to
 * an ARE_Style_Bold. getStyle reads mToolItemView as it stands, so getView must first run with a
 * non-null context, or the style gets a null view.
 */
package com.seldeto.app.views.areitems;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.Util;
import com.chinalwb.are.styles.IARE_Style;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Bold;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem_Updater;
import com.chinalwb.are.styles.toolitems.styles.ARE_Style_Bold;
import com.seldeto.app.R;

public class ARE_ToolItem_MyBold extends ARE_ToolItem_Bold {
    @Override
    public View getView(Context context) {
        // A null context cannot build a view, so this branch only returns the cached view, which
        // may still be null. The updater depends on this to reach the existing icon.
        if (context == null) {
            return this.mToolItemView;
        } else {
            if (this.mToolItemView == null) {
                ImageView tmpImageView = new ImageView(context);
                // 40dp is converted to pixels for the screen density and used for both width and
                // height, with 2dp margins on the left and right.
                int wh = Util.getPixelByDp(context, 40);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(wh, wh);
                layoutParams.setMargins(Util.getPixelByDp(context, 2), 0, Util.getPixelByDp(context, 2), 0);
                tmpImageView.setLayoutParams(layoutParams);
                tmpImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                tmpImageView.setImageResource(R.mipmap.upload_diary_blold);
                tmpImageView.bringToFront();
                this.mToolItemView = tmpImageView;
            }

            return this.mToolItemView;
        }
    }
    @Override
    public IARE_ToolItem_Updater getToolItemUpdater() {
        // The updater is created once and registered with the base class. Its first resource shows
        // while bold is active and its second otherwise.
        if (this.mToolItemUpdater == null) {
            this.mToolItemUpdater = new ARE_ToolItem_MyUpdater(this,
                    R.mipmap.upload_diary_blold_choose,
                    R.mipmap.upload_diary_blold
            );
            setToolItemUpdater(this.mToolItemUpdater);
        }

        return this.mToolItemUpdater;
    }

    @Override
    public IARE_Style getStyle() {
        if (this.mStyle == null) {
            AREditText are = this.getEditText();
            IARE_ToolItem_Updater mToolItemUpdater = this.getToolItemUpdater();
            this.mStyle = new ARE_Style_Bold(are, (ImageView)this.mToolItemView, mToolItemUpdater);
        }

        return this.mStyle;
    }
}
