/*
 * Keeps a tool item's style and icon matched to its checked state. Each onCheckStatusUpdate call
 * sets the style's checked flag and swaps the icon between the checked and default drawables.
 */
package com.seldeto.app.views.areitems;

import android.view.View;
import android.widget.ImageView;

import com.chinalwb.are.styles.toolitems.IARE_ToolItem;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem_Updater;

public class ARE_ToolItem_MyUpdater implements IARE_ToolItem_Updater
{

    private IARE_ToolItem mToolItem;
    //选中
    private int mCheckedImg;
    //默认
    private int mDefaultImg;

    public ARE_ToolItem_MyUpdater(IARE_ToolItem toolItem, int mCheckedImg, int mDefaultImg) {
        this.mToolItem = toolItem;
        this.mCheckedImg = mCheckedImg;
        this.mDefaultImg = mDefaultImg;
    }

    @Override
    public void onCheckStatusUpdate(boolean enabled)
    {
        //当选中样式变化时，将状态设置为enable值；
        this.mToolItem.getStyle().setChecked(enabled);
        // Passing null makes these tool items return their cached view without building one. That
        // view must already exist and be an ImageView for the cast below.
        View view = this.mToolItem.getView(null);
        //根据选中状态，设置不同的资源
        int imgRes = enabled ? this.mCheckedImg : this.mDefaultImg;
        ((ImageView) view).setImageResource(imgRes);

    }
}
