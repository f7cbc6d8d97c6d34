/*
 * Binds each option row of the vote publishing form to an editable field whose edits are written
 * straight into the item's title. A TextWatcher is created on each bind and attached only while
 * the field has focus, so the setText during binding and view reuse do not count as edits. When a
 * CallBack is set, each edit also updates hasContent and notifies it. The delete button appears
 * only when more than two options exist.
 */
package com.seldeto.app.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.VoteDataBean;

/**
 * 投票发布的-选项
 */
public class VoteUpLoadItemAdapter extends BaseQuickAdapter<VoteDataBean, BaseViewHolder> {
    public CallBack callBack;

    public interface CallBack {
        void onItemChange();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public VoteUpLoadItemAdapter() {
        super(R.layout.item_vote_upload_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteDataBean item) {
        AppCompatEditText editText = (AppCompatEditText) helper.getView(R.id.item_vote_upload_text);
        // A recycled view may still hold the previous item's watcher in its tag. Removing it stops
        // edits here from being written into that old item.
        if (editText.getTag(R.id.item_vote_upload_text) instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag(R.id.item_vote_upload_text));
        }
        // setText runs before the new watcher exists, so it never triggers a title write; a null
        // title shows as an empty field.
        editText.setText(item.title == null ? "" : item.title);
        helper.setGone(R.id.item_vote_upload_delete, mData.size() > 2).addOnClickListener(R.id.item_vote_upload_delete);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                item.title = charSequence.toString();//设置内容
                if (callBack != null) {
                    item.hasContent = charSequence.length() > 0;//是否有内容
                    callBack.onItemChange();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        editText.setTag(R.id.item_vote_upload_text, textWatcher);
        // 只在获得焦点时监听输入，避免 setText 和复用时误触发
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    editText.addTextChangedListener(textWatcher);
                } else {
                    editText.removeTextChangedListener(textWatcher);
                }
            }
        });
        // If the field already has focus at bind time, no focus change will fire, so the watcher
        // is attached directly.
        if (editText.hasFocus()) {
            editText.addTextChangedListener(textWatcher);
        }
    }
}
