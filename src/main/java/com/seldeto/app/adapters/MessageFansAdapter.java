/*
 * Binds a user row of a fans or follow list into item_circle_fans. It fills the name, fan count
 * with description and round avatar, and sets a follow button whose label and style depend on
 * isFollow.
 */
package com.seldeto.app.adapters;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.AtFollowListBean;
import com.seldeto.app.utils.GlideUtils;

public class MessageFansAdapter extends BaseQuickAdapter<AtFollowListBean.UserData,BaseViewHolder> {

    public MessageFansAdapter(){
        super(R.layout.item_circle_fans,null);
    }
    boolean isMine = true;//是否显示关注button，true显示


    /**
     * Takes effect on rows bound after the call, since convert reads isMine on each bind.
     */
    public void setMine(boolean mine) {
        isMine = mine;
    }

    @Override
    protected void convert(BaseViewHolder helper, AtFollowListBean.UserData item) {

        helper.setText(R.id.item_circle_fans_nickname,item.username)
                .setText(R.id.item_circle_fans_fansdes,item.fansNumber+"粉丝·"+item.describe)
                .addOnClickListener(R.id.item_circle_fans_status)
                .addOnClickListener(R.id.item_circle_fans_layout)
        ;
        helper.setGone(R.id.item_circle_fans_status,isMine);
        // isFollow 0 shows the accent-coloured follow prompt. A value of 2 shows the mutual-follow
        // label, and any other non-zero value shows the followed label; both use grey text on the
        // grey-bordered background.
        if(item.isFollow!=0){
            helper.setText(R.id.item_circle_fans_status,item.isFollow==2?"互相关注":"已关注")
                    .setTextColor(R.id.item_circle_fans_status, ContextCompat.getColor(mContext,R.color.gray_bc))
                    .setBackgroundRes(R.id.item_circle_fans_status,R.drawable.bg_white_graybb_50);
        }else{
            helper.setText(R.id.item_circle_fans_status,"+ 关注")
                    .setTextColor(R.id.item_circle_fans_status, ContextCompat.getColor(mContext,R.color.appcolor))
                    .setBackgroundRes(R.id.item_circle_fans_status,R.drawable.bg_white_appcolor_50);
        }
        // mine_defeault_head is shown when the avatar cannot be loaded.
        GlideUtils.loadCircl(mContext,item.userHead,helper.getView(R.id.item_circle_fans_headimg),R.mipmap.mine_defeault_head);
    }
}
