/*
 * Full-screen name editor: a title, an optional head image, an edit box prefilled with the given
 * name, and cancel and confirm buttons. Confirm passes the trimmed text to the callback from
 * setPriceCallback and closes the dialog. Empty input shows a toast and keeps the dialog open.
 * Three initContent overloads relabel the views after construction, and the widest one can also
 * show an image. Every dismissal hides the soft keyboard first.
 */
package com.seldeto.app.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.seldeto.app.R;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.utils.ToastUtils;

public class MyCustomerEditDialog extends Dialog {
    private Activity context;

    private AppCompatEditText editText;
    private AppCompatTextView tx_sure, tx_cancle;
    private AppCompatTextView tx_title;
    private AppCompatImageView img_head;

    private String name ;
    /**
     * The callback is optional. Without one, a valid confirm just closes the dialog.
     */
    private TitelCallback callback;
    public void setPriceCallback(TitelCallback callback) {
        this.callback = callback;
    }

    public interface TitelCallback {
        void  callback(String text);
    }

    public MyCustomerEditDialog(Activity context, String name) {
        super(context);
        this.context = context;
        this.name = name;
        initView();
    }

    public void initView() {
        // Feature requests on the window must come before setContentView, or the window rejects
        // them.
        Window window = this.getWindow();

        //        设置无标题
        window.requestFeature(Window.FEATURE_NO_TITLE);
        //        设置背景
        window.setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_customer_edit);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The window fills the screen on both axes, and the layout draws the visible box over the
        // transparent background.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //设置居中显示
        window.getAttributes().gravity = Gravity.CENTER;
        editText = findViewById(R.id.dialog_edit_content);
        tx_sure = findViewById(R.id.dialog_edit_sure);
        tx_cancle = findViewById(R.id.dialog_edit_cancle);
        tx_title = findViewById(R.id.dialog_edit_title);
        img_head = findViewById(R.id.dialog_edit_headimg);

        // This prefills the edit box with the name given to the constructor.
        editText.setText(name);

        tx_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tx_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length check runs on the trimmed text, so input of only spaces, such as "  ",
                // shows the toast.
                if (editText.getText().toString().trim().length() < 1) {
                    ToastUtils.showShort("名称不能为空");
                    return;
                }
                if (callback != null) {
                    // The callback gets the trimmed text, so " Max " arrives as "Max".
                    callback.callback(editText.getText().toString().trim());
                }
                dismiss();
            }
        });

    }

    /**
     * Each overload sets only the views it names; any views it leaves out keep their earlier
     * values.
     */
    public void initContent(String titel, String hit) {
        tx_title.setText(titel);
        editText.setHint(hit);
    }

    public void initContent(String title, String hit, String left, String right) {
        tx_title.setText(title);
        editText.setHint(hit);
        tx_cancle.setText(left);
        tx_sure.setText(right);
    }

    /**
     * A drawable of 0 means no image, and the head view keeps its layout visibility. A nonzero id
     * shows the view. Once shown, a later call with 0 does not hide it again.
     */
    public void initContent(String title, String hit, String left, String right, int drawable) {
        tx_title.setText(title);
        editText.setHint(hit);
        tx_cancle.setText(left);
        tx_sure.setText(right);
        if (drawable!=0){
            img_head.setImageResource(drawable);
            img_head.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        //把软键盘强制关闭
        View view = getWindow().peekDecorView();
        // Without a decor view there is no window token, so the keyboard step is skipped.
        if(view != null){
            InputMethodManager inputmanger = (InputMethodManager) MengChongApplication.getMyApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 hides whatever keyboard is attached to this dialog's window.
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
        super.dismiss();
    }
}
