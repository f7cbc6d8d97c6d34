/*
 * Full-screen, untitled dialog with a confirm and a cancel button: confirm opens ChoosePetKindAct
 * from the owning activity and closes the dialog, cancel only closes it. The constructor builds
 * the whole view at once, and a type of 7 replaces the layout's description with a fixed text.
 */
package com.seldeto.app.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.seldeto.app.R;
import com.seldeto.app.act.ChoosePetKindAct;

public class NoPetDialog extends Dialog implements View.OnClickListener {
    private Activity context;
    private int type;

    public NoPetDialog(@NonNull Activity context, int type) {
        super(context);
        this.context = context;
        this.type = type;
        initView();
    }

    public void initView() {
        Window window = getWindow();
        // requestFeature has to run before setContentView below, because Android rejects window
        // features once content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_nopet_tips);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = Gravity.CENTER;
        findViewById(R.id.dialog_nopet_sure).setOnClickListener(this);
        findViewById(R.id.dialog_nopet_cancel).setOnClickListener(this);
        // Any type other than 7 keeps the description from the layout unchanged.
        if (type == 7) {
            AppCompatTextView tx = findViewById(R.id.dialog_nopet_des);
            tx.setText("添加您的宠物资料\n日记可绑定您的宠物哦～");
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_nopet_sure:
                // The screen is started through the stored activity, and dismiss follows so the
                // dialog is gone when the user comes back.
                context.startActivity(new Intent(context, ChoosePetKindAct.class));
                dismiss();
                break;
            case R.id.dialog_nopet_cancel:
                dismiss();
                break;

        }
    }
}
