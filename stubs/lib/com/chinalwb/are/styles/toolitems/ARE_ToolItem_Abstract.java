// Stands in for AREditor 0.1 (com.chinalwb.are), not served by any registry.
package com.chinalwb.are.styles.toolitems;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.IARE_Style;

/**
 * Keeps a tool item's button view, updater, style and editor; subclasses build the view and
 * the style.
 */
public abstract class ARE_ToolItem_Abstract implements IARE_ToolItem {

    protected android.view.View mToolItemView;
    protected IARE_ToolItem_Updater mToolItemUpdater;
    protected IARE_Style mStyle;
    private AREditText mEditText;

    @Override
    public IARE_ToolItem_Updater getToolItemUpdater() {
        return mToolItemUpdater;
    }

    @Override
    public void setToolItemUpdater(IARE_ToolItem_Updater toolItemUpdater) {
        mToolItemUpdater = toolItemUpdater;
    }

    @Override
    public void setEditText(AREditText editText) {
        mEditText = editText;
    }

    @Override
    public AREditText getEditText() {
        return mEditText;
    }

    /**
     * Passed on to the style once getStyle has made it.
     */
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        if (mStyle != null) mStyle.onSelectionChanged(selStart, selEnd);
    }
}
