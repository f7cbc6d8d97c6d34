/*
 * Shows a static about screen with two links, each opening WebViewAct with a title and a page
 * address passed as extras. initViews sets up the state layout with an empty reload callback, adds
 * the back button and title, then shows the content at once.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.statuslayouts.LoadHelper;

public class AboutUsAct extends BaseActivity {



    @Override
    protected int getLayoutId() {
        return R.layout.act_about_us;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        });
        setBack();
        setTitle("关于我们");
        showContent();
    }

    /**
     * Both link IDs route here, and the tapped view's ID picks which "title" and "url" extras go
     * to WebViewAct.
     */
    @OnClick({R.id.aboutus_agreement, R.id.aboutus_personal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.aboutus_agreement:
                startActivity(new Intent(AboutUsAct.this, WebViewAct.class)
                        .putExtra("title", "《用户协议》").putExtra("url", "https://api.sample-app.example/app/app/agreement"));
                break;
            case R.id.aboutus_personal:
                startActivity(new Intent(AboutUsAct.this, WebViewAct.class)
                        .putExtra("title", "《隐私政策》").putExtra("url", "https://api.sample-app.example/app/app/privacy"));
                break;
        }
    }
}
