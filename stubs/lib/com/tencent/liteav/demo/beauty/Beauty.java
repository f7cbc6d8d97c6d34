// Stand-in for the beauty demo module's filter contract; the app only names its filter callback.
package com.tencent.liteav.demo.beauty;

import android.graphics.Bitmap;

public interface Beauty {

    interface OnFilterChangeListener {
        void onChanged(Bitmap filterBitmap, int position);
    }
}
