/*
 * Full-screen message dialog with an optional title, content text, and one or two buttons.
 * Construct it, then call initDate to fill in the title and content, and initListener to set up
 * the buttons. The three-argument constructor runs initDate itself. The buttons have no handlers
 * until initListener runs, so before then tapping them does nothing, not even close the dialog.
 */
package com.seldeto.app.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.seldeto.app.R;
import com.seldeto.app.utils.MyUtils;

public class MyCustomerDialog extends Dialog {

    private TextView tx_title, tx_content, tx_sure, tx_cancle;
    private Activity context;


    /**
     * All texts stay as the layout defines them; initDate and initListener must follow.
     */
    public MyCustomerDialog(Activity context) {
        super(context);
        this.context = context;
        initView();
    }



    /**
     * initView must run before initDate, because initDate writes to the views it binds.
     */
    public MyCustomerDialog(Activity context, String title, String content) {
        super(context);
        this.context = context;
        initView();
        initDate(title, content);
    }
    
    public void initView() {
        Window window = this.getWindow();
//        设置无标题
        window.requestFeature(Window.FEATURE_NO_TITLE);
//        设置背景
        window.setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_mycustom);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

//        设置居中显示
        window.getAttributes().gravity = Gravity.CENTER;

        tx_title = findViewById(R.id.dialog_sure_title);
        tx_content =findViewById(R.id.dialog_sure_content);
        tx_sure =findViewById(R.id.dialog_sure_sure);
        tx_cancle =findViewById(R.id.dialog_sure_cancle);

    }

    public void initDate(String title, String content){
        // An empty title hides the title view entirely. A null title is not accepted, because
        // length() is called on it directly.
        if (title.length()<1){
            tx_title.setVisibility(View.GONE);
        }else {
            tx_title.setVisibility(View.VISIBLE);
            tx_title.setText(title);
        }
        tx_content.setText(content);
    }

    public void  setRightBtnTextColor(int color){
        // Takes a color resource id, not a color value, and resolves it through the Activity
        // context.
        this.tx_sure.setTextColor(ContextCompat.getColor(context, color));
    }
    public void  setRightBtnBackgroundRes(int back){
        this.tx_sure.setBackgroundResource(back);
    }

    public void  setGravity(int gravity){
        this.tx_content.setGravity(gravity);
    }

    /**
     * Same as the String overload, but the content is styled text whose clickable spans should
     * respond to taps.
     */
    public void initDate(String title, SpannableStringBuilder content){
        if (title.length()<1){
            tx_title.setVisibility(View.GONE);
        }else {
            tx_title.setVisibility(View.VISIBLE);
            tx_title.setText(title);
        }
        //让内容中的链接可点击，并去掉点击时的高亮背景
        tx_content.setMovementMethod(LinkMovementMethod.getInstance());
        tx_content.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        tx_content.setText(content);
    }

    /**
     * The confirm button always gets sureTitel and sureLis. When MyUtils.isEmpty reports
     * canleTitel as empty, the cancel button and the divider are hidden and confirm switches to
     * the bg_dialog_bottom_btn_8 background.
     */
    public void initListener(String sureTitel, View.OnClickListener sureLis, String canleTitel, View.OnClickListener cleLis){
        tx_sure.setText(sureTitel);
        tx_sure.setOnClickListener(sureLis);

        if (MyUtils.isEmpty(canleTitel)){
            tx_sure.setBackgroundResource(R.drawable.bg_dialog_bottom_btn_8);
            findViewById(R.id.dialog_line).setVisibility(View.GONE);
            tx_cancle.setVisibility(View.GONE);
        }else {
            // A later call with a cancel title shows the cancel button again, but does not bring
            // back the divider or the earlier confirm background.
            tx_cancle.setOnClickListener(cleLis);
            tx_cancle.setText(canleTitel);
            tx_cancle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
