/*
 * Binds a checkable dialog list of PromissionModel names: checked rows use appcolor and others
 * gray_33, and a model with a null name becomes an add-new row whose label depends on the type
 * given to setType, so setType must be called before rows bind.
 */
package com.seldeto.app.adapters;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.PromissionModel;

public class CustomListCheckAdapter extends BaseQuickAdapter<PromissionModel, BaseViewHolder> {

    private String type = "";

    public CustomListCheckAdapter() {
        super(R.layout.item_dialog_list_check, null);
    }

    public void setType(String type){
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PromissionModel model) {

        // A null name marks the add-new row; only the types "diary" and "album" give it a label,
        // and any other type sets no text.
        if(model.name == null){
            switch (type) {
                case "diary":
                    helper.setText(R.id.item_custom_list_check_tx, "+ 新建分类");
                    break;
                case "album":
                    helper.setText(R.id.item_custom_list_check_tx, "+ 新建相册");
                    break;

            }
        }else {
            helper.setText(R.id.item_custom_list_check_tx, model.name);
        }

        helper.setTextColor(R.id.item_custom_list_check_tx, ContextCompat.getColor(mContext, model.checked ? R.color.appcolor : R.color.gray_33))
                .addOnClickListener(R.id.item_custom_list_check_tx)
        ;

    }

}
