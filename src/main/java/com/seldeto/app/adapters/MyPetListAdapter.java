/*
 * Binds each pet card: avatar, name, breed, age, sex and sterilisation markers, and the next
 * reminder with an icon matched to its title. Edit, delete and reminder areas are registered for
 * child clicks, so one listener handles all three by view id.
 */
package com.seldeto.app.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.MyPetsListBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;

public class MyPetListAdapter extends BaseQuickAdapter<MyPetsListBean.Data, BaseViewHolder> {

    public MyPetListAdapter() {
        super(R.layout.item_mine_petcard, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPetsListBean.Data item) {
        GlideUtils.loadCircl(mContext, item.headPic, (ImageView) helper.getView(R.id.item_mine_pet_card_headimg), R.mipmap.pet_demo);
        // The edit controls are shown on every card, and the age text is derived from the birthday
        // by MyUtils.getAge.
        helper.setGone(R.id.item_mine_pet_card_edit_layout, true).setText(R.id.item_mine_pet_card_nickname, item.name).setText(R.id.item_mine_pet_card_type, item.aName)
                .setText(R.id.item_mine_pet_card_age, MyUtils.getAge(item.birthday)).addOnClickListener(R.id.item_mine_pet_card_edit)
                .addOnClickListener(R.id.item_mine_pet_card_delete).addOnClickListener(R.id.item_mine_pet_card_click_layout);
        // Both reminder markers are visible only when isRemind is 1.
        helper.setGone(R.id.item_mine_pet_card_headimg_remind, item.isRemind == 1).setGone(R.id.item_mine_pet_card_remind, item.isRemind == 1);//提醒
        // sex 1 selects the male icon, and any other value selects the female icon.
        helper.setGone(R.id.item_mine_pet_card_jueyu, item.isSterilization == 1).setImageResource(R.id.item_mine_pet_card_gender, item.sex == 1 ? R.mipmap.mine_pet_mate : R.mipmap.mine_pet_female);
        // With no reminder title, the card prompts the user to add one (添加提醒) and clears the time,
        // so a recycled row does not keep another pet's date.
        if (MyUtils.isEmpty(item.remindTitle)) {
            helper.setText(R.id.item_mine_pet_card_click_tx, "添加提醒").setText(R.id.item_mine_pet_card_click_time, "");
        } else {
            helper.setText(R.id.item_mine_pet_card_click_tx, item.remindTitle)
                    .setText(R.id.item_mine_pet_card_click_time, MyUtils.transferLongToDate("yyyy-MM-dd", item.remindTime));
        }
        // A null title is mapped to "" because switching on a null String throws. The four known
        // titles get their own icons. Any other title, including empty, gets the custom-reminder
        // icon.
        switch (item.remindTitle == null ? "" : item.remindTitle) {
            case "洗澡":
                helper.setImageResource(R.id.item_mine_pet_card_click_img, R.mipmap.pet_click_xizao);
                break;
            case "体内驱虫":
                helper.setImageResource(R.id.item_mine_pet_card_click_img, R.mipmap.remind_out);
                break;
            case "体外驱虫":
                helper.setImageResource(R.id.item_mine_pet_card_click_img, R.mipmap.remind_outside);
                break;
            case "打疫苗":
                helper.setImageResource(R.id.item_mine_pet_card_click_img, R.mipmap.remind_yimiao);
                break;
            default:
                helper.setImageResource(R.id.item_mine_pet_card_click_img, R.mipmap.remind_zidingyi);
                break;
        }
    }

}
