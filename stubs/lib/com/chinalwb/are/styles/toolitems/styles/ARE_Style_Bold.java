// Stands in for AREditor 0.1 (com.chinalwb.are), not served by any registry.
package com.chinalwb.are.styles.toolitems.styles;

import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.widget.ImageView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem_Updater;

/**
 * Bold text (a StyleSpan of Typeface.BOLD).
 */
public class ARE_Style_Bold extends ARE_Style_Toggle {

    public ARE_Style_Bold(AREditText editText, ImageView imageView, IARE_ToolItem_Updater updater) {
        super(editText, imageView, updater);
    }

    @Override
    protected Object newSpan() {
        return new StyleSpan(Typeface.BOLD);
    }

    @Override
    protected boolean isSpan(Object span) {
        return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.BOLD;
    }
}
