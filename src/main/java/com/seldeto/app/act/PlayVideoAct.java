/*
 * Shows a video playback screen that goes straight to its content state and adds a back button;
 * reloading from the state layout does nothing.
 */
package com.seldeto.app.act;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.statuslayouts.LoadHelper;

/**
 * 播放视频
 */
public class PlayVideoAct extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.act_play_video;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        });
        showContent();

        setBack();
        setTitle("视频播放");
    }

}
