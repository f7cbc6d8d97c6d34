/*
 * Full-screen, untitled dialog showing a title, a body text and confirm/cancel buttons whose
 * handlers the caller supplies. initView looks up the four text views and must run before
 * initDate, which fills title and body, and initListener, which wires the buttons. The
 * one-argument constructor only builds the view and leaves initDate to the caller, while the
 * three-argument constructor also fills the text.
 */
package com.seldeto.app.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.seldeto.app.R;

public class UpVersionDialog extends Dialog {
    private Activity context;
    /**
     * Filled by initView; initDate and initListener read them, so they stay null until initView
     * has run.
     */
    private AppCompatTextView tx_title, tx_content, tx_sure, tx_cancle;


    public UpVersionDialog(@NonNull Activity context) {
        super(context);
        this.context = context;
        initView();
    }

    public UpVersionDialog(@NonNull Activity context, String title, String content) {
        super(context);
        this.context = context;
        initView();
        initDate(title, content);
    }

    public void initView() {
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_up_version);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = Gravity.CENTER;
        tx_title = findViewById(R.id.dialog_up_version_name);
        tx_content = findViewById(R.id.dialog_up_version_content);
        tx_sure = findViewById(R.id.dialog_up_version_sure);
        tx_cancle = findViewById(R.id.dialog_up_version_cancel);
    }

    public void initDate(String title, String content) {
        // An empty title hides the title view with GONE, so it takes no space; title must not be
        // null, since length() is called on it.
        if (title.length() < 1) {
            tx_title.setVisibility(View.GONE);
        } else {
            tx_title.setVisibility(View.VISIBLE);
            tx_title.setText(title);
        }
        tx_content.setText(content);
    }

    /**
     * Same as the String variant, but the body keeps any spans the builder carries, such as styled
     * parts of the text.
     */
    public void initDate(String title, SpannableStringBuilder builder) {
        if (title.length() < 1) {
            tx_title.setVisibility(View.GONE);
        } else {
            tx_title.setVisibility(View.VISIBLE);
            tx_title.setText(title);
        }
        tx_content.setText(builder);
    }

    public void initListener(View.OnClickListener sure, View.OnClickListener cancle) {
        tx_sure.setOnClickListener(sure);
        // A null cancel handler hides the cancel button and leaves only confirm; the confirm
        // handler is set as given, even when it is null.
        if (cancle != null) {
            tx_cancle.setVisibility(View.VISIBLE);
            tx_cancle.setOnClickListener(cancle);
        } else {
            tx_cancle.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }



}
