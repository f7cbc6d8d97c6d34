/*
 * Shows circle fans with a round avatar, a name, a fan count line and a follow button. The button
 * is hidden on the row for the logged-in user and styled by isFollow on the other rows. Taps on
 * the button and on the row go to the child click listener.
 */
package com.seldeto.app.adapters;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.CircleFansListHttpBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;

public class CircleFansAdapter extends BaseQuickAdapter<CircleFansListHttpBean.Data, BaseViewHolder> {
    public CircleFansAdapter() {
        super(R.layout.item_circle_fans, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleFansListHttpBean.Data item) {
        // The fan line joins the count and an optional description, so 12 with "猫" gives "12粉丝·猫",
        // while an empty description gives "12粉丝".
        helper.setText(R.id.item_circle_fans_nickname,item.username)
                .setText(R.id.item_circle_fans_fansdes,item.fansNumber+"粉丝"+(MyUtils.isEmpty(item.describe)?"":("·"+item.describe)))
                .addOnClickListener(R.id.item_circle_fans_status)
                .addOnClickListener(R.id.item_circle_fans_layout);
        // The status button stays visible only when the row's uid differs from the logged-in user
        // id parsed to an int, so users cannot follow themselves.
        helper.setGone(R.id.item_circle_fans_status,item.uid!=Integer.parseInt(MyUtils.getUserId()));
        // isFollow == 1 gives the gray "已关注" outline; any other value gives the app-colour "+ 关注"
        // outline.
        if(item.isFollow==1){
            helper.setText(R.id.item_circle_fans_status,"已关注")
                    .setTextColor(R.id.item_circle_fans_status, ContextCompat.getColor(mContext,R.color.gray_bc))
                    .setBackgroundRes(R.id.item_circle_fans_status,R.drawable.bg_white_graybb_50);
        }else{
            helper.setText(R.id.item_circle_fans_status,"+ 关注")
                    .setTextColor(R.id.item_circle_fans_status, ContextCompat.getColor(mContext,R.color.appcolor))
                    .setBackgroundRes(R.id.item_circle_fans_status,R.drawable.bg_white_appcolor_50);
        }
        GlideUtils.loadCircl(mContext,item.userHead, (ImageView) helper.getView(R.id.item_circle_fans_headimg));
    }


}
