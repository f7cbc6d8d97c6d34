/*
 * Binds each of the user's questions into the shared answer-row layout. The description line is
 * hidden, and the time slot shows the answer count, for example 3 replies as "3 回答".
 */
package com.seldeto.app.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.PetsQuestionListHttpBean;

public class MyQuestionListAdapter extends BaseQuickAdapter<PetsQuestionListHttpBean.Data, BaseViewHolder> {

    public MyQuestionListAdapter() {
        super(R.layout.item_myquestion_answer_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PetsQuestionListHttpBean.Data item) {
        // The description is hidden on every bind because the shared layout may show it.
        helper.setText(R.id.item_myquestion_answer_title, item.title).setGone(R.id.item_myquestion_answer_des,false).setText(R.id.item_myquestion_answer_time, item.replies + " 回答")
                .addOnClickListener(R.id.item_myquestion_answer_layout);
    }
}
