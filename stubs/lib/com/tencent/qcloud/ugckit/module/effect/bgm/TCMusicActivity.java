// Stand-in for the UGCKit background-music picker screen. There is no music library here, so it
// closes at once without a result (no "bgm_path"/"bgm_name"/"bgm_position" extras).
package com.tencent.qcloud.ugckit.module.effect.bgm;

import android.app.Activity;
import android.os.Bundle;

public class TCMusicActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
