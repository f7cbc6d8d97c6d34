/*
 * Exposes where the pinned header is drawn and its adapter position.
 */
package com.seldeto.app.views.pinnedheaderrecycler;

import android.graphics.Rect;

public interface IPinnedHeaderDecoration {


    Rect getPinnedHeaderRect();

    int getPinnedHeaderPosition();

}
