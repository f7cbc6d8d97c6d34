/*
 * Binds circle entries to rows with a rounded picture, name, alias, member and post counts, latest
 * post text and a join button styled by the follow state. Taps on the button and on the row go to
 * the child click listener. The button is shown only when the type has been set to 1.
 */
package com.seldeto.app.adapters;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.PetVarListBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;

public class CircleAllItemAdapter extends BaseQuickAdapter<PetVarListBean.VarBean, BaseViewHolder> {
    /**
     * 为1时显示加入按钮
     */
    private int type=0;

    /**
     * Takes effect for rows bound after the call; rows already on screen keep their old state
     * until they are redrawn.
     */
    public void setType(int type) {
        this.type = type;
    }

    public CircleAllItemAdapter() {
        super(R.layout.item_circle_all, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PetVarListBean.VarBean item) {
        GlideUtils.loadRidus(mContext, item.picture, (ImageView) helper.getView(R.id.item_circle_all_headimg), 10, 0, R.mipmap.icon_loadfail_square);
        // The latest post text is pTitle, or pDesc when pTitle is empty. isFollow == 1 gives the
        // gray "已加入" style, and any other value gives "+ 加入" in white on the app colour.
        helper.setText(R.id.item_circle_all_name, item.name)
                .setText(R.id.item_circle_all_nickname, item.anotherName)
                .setText(R.id.item_circle_all_info, "宠友·" + item.ucount + "  动态·" + item.pcount)
                .setText(R.id.item_circle_all_des, MyUtils.isEmpty(item.pTitle) ? item.pDesc : item.pTitle)
                .setText(R.id.item_circle_all_add,item.isFollow==1?"已加入":"+ 加入")
                .setBackgroundRes(R.id.item_circle_all_add,item.isFollow==1?R.drawable.bg_grayf5_25:R.drawable.bg_appcolor_50)
                .setTextColor(R.id.item_circle_all_add, ContextCompat.getColor(mContext,item.isFollow==1?R.color.gray_66:R.color.white))
                .addOnClickListener(R.id.item_circle_all_add)
                .addOnClickListener(R.id.item_circle_all_layout);
        // Any type other than 1, including the default 0, hides the join button completely.
        helper.setGone(R.id.item_circle_all_add,type==1);
    }
}
