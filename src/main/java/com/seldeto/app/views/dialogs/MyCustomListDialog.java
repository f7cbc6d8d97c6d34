/*
 * Full-screen list picker. The given models are shown in a CustomListCheckAdapter set up with
 * type. A child click on any row sends that row's position to the callback and closes the dialog.
 * The cancel button and a tap on the root layout also close it, without calling back. The list and
 * callback are fixed at construction, since neither has a setter.
 */
package com.seldeto.app.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.CustomListCheckAdapter;
import com.seldeto.app.models.PromissionModel;

import java.util.List;

public class MyCustomListDialog extends Dialog {
    private RecyclerView recyclerView;
    private AppCompatTextView tx_cancle;
    private CustomListCheckAdapter adapter;
    private Activity context;
    private CheckCallback callback;
    /**
     * This default is always overwritten by the constructor argument, even when that argument is
     * null.
     */
    private String type = "post";
    private List<PromissionModel> list;

    public interface CheckCallback {
        void callback(int pos);
    }

    public MyCustomListDialog(Activity context,String type, List<PromissionModel> lists,CheckCallback callback) {
        super(context);
        this.callback = callback;
        this.context = context;
        this.type = type;
        // Only the reference is stored. The adapter gets its own copy of the entries below, so
        // later adds or removes on the caller's list do not change the rows.
        list = lists;
        initView();
    }

    public void initView() {
        Window window = this.getWindow();
//        设置无标题
        window.requestFeature(Window.FEATURE_NO_TITLE);
//        设置背景
        window.setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_list_check);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
//        设置居中显示
        window.getAttributes().gravity = Gravity.CENTER;

        recyclerView =findViewById(R.id.dialog_list_check_recycler);
        tx_cancle =findViewById(R.id.dialog_list_check_cancel);

        adapter = new CustomListCheckAdapter();
        // addAll goes straight into the adapter's data list without notifying it, so
        // notifyDataSetChanged is needed to draw the rows.
        adapter.getData().addAll(list);
        adapter.setType(type);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // This listens for child clicks, not whole-row clicks, so only views the adapter registers
        // as clickable trigger it. position is the adapter position, passed on unchanged.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                callback.callback(position);
                dismiss();
            }
        });
        tx_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A tap on the root layout, outside the list and buttons, also closes the dialog.
        findViewById(R.id.dialog_list_check_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
