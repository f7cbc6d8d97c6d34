// Stands in for AREditor 0.1 (com.chinalwb.are), not served by any registry.
package com.chinalwb.are.styles.toolitems.styles;

import android.text.style.UnderlineSpan;
import android.widget.ImageView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem_Updater;

/**
 * Underlined text (an UnderlineSpan).
 */
public class ARE_Style_Underline extends ARE_Style_Toggle {

    public ARE_Style_Underline(AREditText editText, ImageView imageView, IARE_ToolItem_Updater updater) {
        super(editText, imageView, updater);
    }

    @Override
    protected Object newSpan() {
        return new UnderlineSpan();
    }

    @Override
    protected boolean isSpan(Object span) {
        return span instanceof UnderlineSpan;
    }
}
