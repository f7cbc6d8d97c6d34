/*
 * Binds pet care reminders: one row per reminder, plus an add row for any entry whose id is not
 * positive. Ids 1 to 4 each pick a fixed icon and a cycle caption with a grayed hint. Other
 * positive ids get the custom icon and a bare caption. isOpen 1 turns a row on, giving an orange
 * switch, a tinted background and a visible details block. The switch and the last time, next time
 * and period fields are all reported as child clicks.
 */
package com.seldeto.app.adapters;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.PetsRemindHttpBean;
import com.seldeto.app.utils.MyUtils;

public class PetsRemindAdapter extends BaseQuickAdapter<PetsRemindHttpBean.Data, BaseViewHolder> {

    public PetsRemindAdapter() {
        super(R.layout.item_pet_remind,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PetsRemindHttpBean.Data data) {
        // Positive ids are real reminders; zero or a negative id marks the add row bound in the
        // else branch.
        if (data.id>0){
            SpannableStringBuilder spannableStringBuilder;
            int imgId;
            // The gray span is created fresh on each bind and attached to at most one caption.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray_99));
            switch (data.id){
                case 1://外部驱虫
                    spannableStringBuilder = new SpannableStringBuilder("周期" + "(建议15天)");
                    // The span end is exclusive, so in the 9-character caption only indexes 3
                    // through 6 are grayed.
                    spannableStringBuilder.setSpan(foregroundColorSpan,3,7,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    imgId = R.mipmap.remind_outside;
                    break;
                case 2://内部驱虫
                    spannableStringBuilder = new SpannableStringBuilder("周期"+"(建议15天)");
                    spannableStringBuilder.setSpan(foregroundColorSpan,3,7,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    imgId = R.mipmap.remind_out;
                    break;
                case 3://洗澡
                    spannableStringBuilder = new SpannableStringBuilder("周期"+"(建议15天)");
                    spannableStringBuilder.setSpan(foregroundColorSpan,3,7,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    imgId = R.mipmap.pet_click_xizao;
                    break;
                case 4://疫苗
                    spannableStringBuilder = new SpannableStringBuilder("周期"+"(建议15天)");
                    spannableStringBuilder.setSpan(foregroundColorSpan,3,7,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    imgId = R.mipmap.remind_yimiao;
                    break;
                default:
                    // Any other positive id gets the plain caption with no suggested cycle and no
                    // span.
                    spannableStringBuilder = new SpannableStringBuilder("周期");
                    imgId = R.mipmap.remind_zidingyi;
                    break;
            }
            // Every isOpen-dependent view is set in both states, so recycled rows do not keep the
            // previous reminder's look. Times of zero or less show a placeholder instead of a
            // formatted date.
            helper.setImageResource(R.id.item_pet_remind_switch,data.isOpen==1?R.mipmap.icon_switch_orange:R.mipmap.icon_switch_gray)
                    .setBackgroundRes(R.id.item_pet_remind_layout,data.isOpen==1?R.drawable.bg_alphaappcolor_4:R.drawable.bg_grayf5_4)
                    .setGone(R.id.item_pet_remind_content_ll,data.isOpen==1)
                    .setImageResource(R.id.item_pet_remind_img,imgId)
                    .setText(R.id.item_pet_remind_title,data.title)
                    .setText(R.id.item_pet_remind_lasttime,data.lastTime<=0?"无":MyUtils.transferLongToDate("yyyy-MM-dd HH:mm",data.lastTime))
                    .setText(R.id.item_pet_remind_nexttime,data.nextTime>0?MyUtils.transferLongToDate("yyyy-MM-dd HH:mm",data.nextTime):"无")
                    .setText(R.id.item_pet_remind_period,data.cycle+"天")
                    .setText(R.id.item_pet_remind_zhouqi_des,spannableStringBuilder)
                    .addOnClickListener(R.id.item_pet_remind_switch)
                    .addOnClickListener(R.id.item_pet_remind_period)
                    .addOnClickListener(R.id.item_pet_remind_nexttime)
                    .addOnClickListener(R.id.item_pet_remind_lasttime);
        }else {
            // The add row sets the icon, switch and title, hides the details block on the gray
            // background, and makes the whole layout its click target.
            helper.setImageResource(R.id.item_pet_remind_img,R.mipmap.remind_zidingyi)
                    .setBackgroundRes(R.id.item_pet_remind_layout,R.drawable.bg_grayf5_4)
                    .setGone(R.id.item_pet_remind_content_ll,false)
                    .setImageResource(R.id.item_pet_remind_switch,R.mipmap.pet_remind_add)
                    .setText(R.id.item_pet_remind_title,"自定义")
                    .addOnClickListener(R.id.item_pet_remind_layout);
        }
    }
}
