/*
 * Binds question rows with a title and reply count, and reports taps on the row and on its
 * views-count view.
 */
package com.seldeto.app.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.PetsQuestionListHttpBean;

public class PetsQuestonListAdapter extends BaseQuickAdapter<PetsQuestionListHttpBean.Data, BaseViewHolder> {

    /**
     * Defaults to 1, and only type 1 shows the views-count view.
     */
    private int type=1;

    public PetsQuestonListAdapter() {
        super(R.layout.item_pet_question_list,null);
    }

    /**
     * Affects only rows bound after the call; rows already drawn change when they are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PetsQuestionListHttpBean.Data data) {
        helper.setText(R.id.item_pet_question_answernum,data.replies+" 回答")
                .setText(R.id.item_pet_question_title,data.title)
                .addOnClickListener(R.id.item_pet_question_viewsnum)
                .addOnClickListener(R.id.item_pet_question_layout);
        // The views-count view stays registered for clicks even while it is hidden for other
        // types.
        helper.setGone(R.id.item_pet_question_viewsnum,type==1);
    }
}
