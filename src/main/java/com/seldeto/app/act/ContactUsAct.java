/*
 * Shows a contact screen with two actions, each confirmed through a dialog. One opens the phone
 * dialer with the support number filled in; the other copies an account name to the clipboard and
 * tries to open a messaging app through its launcher component. Nothing is loaded, so the content
 * state is shown as soon as the views are set up.
 */
package com.seldeto.app.act;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.OnClick;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.dialogs.MyCustomerDialog;

public class ContactUsAct extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.act_contact_us;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        });
        setBack();
        setTitle("联系我们");

        showContent();
    }

    /**
     * Both ids are routed to this one method, which branches on the clicked view's id; any other
     * id falls through the switch with no effect.
     */
    @OnClick({R.id.contact_phone,R.id.contact_wechat})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.contact_phone:
                // final lets the dialog's own button listeners dismiss it.
                final MyCustomerDialog dialog = new MyCustomerDialog(this,"拨打电话","是否立即联系客服？");
                dialog.initListener("拨打电话", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still has to place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + "10000000000");
                        intent.setData(data);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                }, "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.contact_wechat:
                final MyCustomerDialog dialog1 = new MyCustomerDialog(this,"跳转微信","是否复制微信号并跳转微信？");
                dialog1.initListener("跳转微信", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The account is copied before the launch attempt, so it stays on the
                        // clipboard even when the app is not installed.
                        ClipboardManager clipboard= (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("微信号","example_account"));
                        try {
                            final Intent intent = new Intent(Intent.ACTION_MAIN);
                            // An explicit component with MAIN and LAUNCHER opens that app's start
                            // screen, and NEW_TASK starts it in its own task.
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            ToastUtils.show("检查到您手机没有安装微信，请安装后使用该功能");
                        }
                        // Runs after either outcome, so the dialog always closes.
                        dialog1.dismiss();
                    }
                }, "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog1.dismiss();
                    }
                });
                dialog1.show();
                break;
        }
    }
}
