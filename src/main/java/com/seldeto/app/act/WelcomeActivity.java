package com.seldeto.app.act;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.utils.SharePrefrenceUtils;

/**
 * Launcher. After a short splash it opens the guide on the first run (GuideAct stores
 * cwbl_verson_code when the user enters) and MainActivity afterwards.
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.act_welcome;
    }

    @Override
    protected void initViews() {
        setToolBarVisibility(View.GONE);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if ("2001".equals(SharePrefrenceUtils.getByInfo(WelcomeActivity.this, "cwbl_verson_code", ""))) {
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                } else {
                    startActivity(new Intent(WelcomeActivity.this, GuideAct.class));
                }
                finish();
            }
        }, 1500);
    }
}
