/*
 * Full-screen prompt with three buttons, all handled by one onClick that switches on the view id.
 * Sure opens ChoosePetKindAct. Add opens MainActivity and posts a sticky MessageEvent. Cancel
 * finishes the host Activity. Each branch closes the dialog after its action.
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

import com.seldeto.app.R;
import com.seldeto.app.act.ChoosePetKindAct;
import com.seldeto.app.act.MainActivity;
import com.seldeto.app.events.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class NewPetNoPetDialog extends Dialog implements View.OnClickListener {
    private Activity context;

    public NewPetNoPetDialog(Activity context) {
        super(context);
        this.context = context;
        initView();
    }

    public void initView() {
        Window window = this.getWindow();
        //        设置无标题
        window.requestFeature(Window.FEATURE_NO_TITLE);
        //        设置背景
        window.setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_newpet_tips);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //设置居中显示
        window.getAttributes().gravity = Gravity.CENTER;

        // The dialog itself listens to all three buttons; onClick tells them apart by id.
        findViewById(R.id.dialog_newpet_sure).setOnClickListener(this);
        findViewById(R.id.dialog_newpet_add).setOnClickListener(this);
        findViewById(R.id.dialog_newpet_cancel).setOnClickListener(this);

    }

    @Override
    public void dismiss() {

        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // A switch on R.id values needs them to be compile-time constants, which they are in an
        // app module.
        switch (v.getId()) {
            case R.id.dialog_newpet_sure:
                context.startActivity(new Intent(context, ChoosePetKindAct.class));
                dismiss();
                break;
            case R.id.dialog_newpet_add:
                context.startActivity(new Intent(context, MainActivity.class));
                // The event is posted sticky, so a subscriber that registers after MainActivity
                // starts still receives it. EventBus keeps the latest sticky event of each class.
                EventBus.getDefault().postSticky(new MessageEvent("部落", "1"));
                dismiss();
                break;
            case R.id.dialog_newpet_cancel:
                // Finishing the Activity does not remove the dialog's window, so dismiss is still
                // called afterwards.
                context.finish();
                dismiss();
                break;

        }
    }
}
