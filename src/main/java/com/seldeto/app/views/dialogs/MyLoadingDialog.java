/*
 * Full-screen loading dialog that shows the dialog_loading layout on a transparent window
 * background; setMsg changes its message text.
 */
package com.seldeto.app.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.seldeto.app.R;

public class MyLoadingDialog extends Dialog {
    private Context context;
    private ImageView img_loading;

    public MyLoadingDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public void initView() {
        // requestFeature has to run before setContentView, which is why the title is removed
        // first.
        Window window = this.getWindow();
//        设置无标题
        window.requestFeature(Window.FEATURE_NO_TITLE);
//        设置背景
        window.setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_loading);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

//        设置居中显示
        window.getAttributes().gravity = Gravity.CENTER;
    }

    /**
     * The text view is looked up on every call. This works right after construction, because the
     * content view is set in the constructor.
     */
    public void setMsg(String msg) {
        AppCompatTextView textView = findViewById(R.id.dialog_loading_text);
        textView.setText(msg);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
