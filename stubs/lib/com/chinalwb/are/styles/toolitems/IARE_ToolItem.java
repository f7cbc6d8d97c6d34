// Stands in for AREditor 0.1 (com.chinalwb.are), not served by any registry.
package com.chinalwb.are.styles.toolitems;

import android.content.Context;
import android.view.View;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.IARE_Style;

/**
 * One toolbar button of an AREditText with the style it applies.
 */
public interface IARE_ToolItem {
    IARE_Style getStyle();

    View getView(Context context);

    IARE_ToolItem_Updater getToolItemUpdater();

    void setToolItemUpdater(IARE_ToolItem_Updater toolItemUpdater);

    void setEditText(AREditText editText);

    AREditText getEditText();

    void onSelectionChanged(int selStart, int selEnd);
}
