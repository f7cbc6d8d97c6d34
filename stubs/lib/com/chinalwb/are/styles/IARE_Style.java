// Stands in for AREditor 0.1 (com.chinalwb.are), not served by any registry.
package com.chinalwb.are.styles;

import android.widget.ImageView;

/**
 * What a tool item's button does to the editor text.
 */
public interface IARE_Style {
    void setChecked(boolean isChecked);

    boolean getIsChecked();

    ImageView getImageView();

    /**
     * The editor's selection moved; a style reports whether the text there has its span.
     */
    void onSelectionChanged(int start, int end);
}
