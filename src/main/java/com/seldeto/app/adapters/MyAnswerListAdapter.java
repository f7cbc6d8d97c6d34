/*
 * Binds each of the user's answers: the question title, the answer with a coloured "答：" prefix,
 * and the answer time. The layout is shared with the question list.
 */
package com.seldeto.app.adapters;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.MyAnswerListHttpBean;
import com.seldeto.app.utils.MyUtils;

public class MyAnswerListAdapter extends BaseQuickAdapter<MyAnswerListHttpBean.Data, BaseViewHolder> {

    public MyAnswerListAdapter() {
        super(R.layout.item_myquestion_answer_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAnswerListHttpBean.Data item) {
        SpannableStringBuilder builder = new SpannableStringBuilder("答：" + item.answerTitle);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.appcolor));
        // The span covers indices 0 to 2, exactly the two-character prefix, so only the prefix
        // takes the app colour and the answer text keeps the default colour.
        builder.setSpan(foregroundColorSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.item_myquestion_answer_title, item.problemTitle)
                .setText(R.id.item_myquestion_answer_des, builder).setText(R.id.item_myquestion_answer_time, MyUtils.transferLongToDate("", item.answerDateline))
                .addOnClickListener(R.id.item_myquestion_answer_layout);
    }
}
