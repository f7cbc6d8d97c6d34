// Stand-in for the LiteAV video editor. The recording screen only creates one; it edits nothing.
package com.tencent.ugc;

import android.content.Context;

public class TXVideoEditer {

    public TXVideoEditer(Context context) {
    }
}
