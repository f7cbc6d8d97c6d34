// Stands in for AREditor 0.1 (com.chinalwb.are), not served by any registry.
package com.chinalwb.are.styles.toolitems.styles;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ImageView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.IARE_Style;

/**
 * Puts pictures into the text. Its button's click is set by the tool item.
 */
public class ARE_Style_Image implements IARE_Style {

    private final AREditText mEditText;
    private final ImageView mImageView;
    private boolean mChecked;

    public ARE_Style_Image(AREditText editText, ImageView imageView) {
        mEditText = editText;
        mImageView = imageView;
    }

    /**
     * Inserts a picture at the cursor as an ImageSpan whose source is the given path or URL. A
     * local file is drawn, scaled to the editor's width at most; anything else shows a grey box.
     */
    public void insertImage(String source) {
        Drawable drawable = Drawable.createFromPath(source);
        int maxWidth = mEditText.getWidth() - mEditText.getPaddingLeft() - mEditText.getPaddingRight();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
            drawable = new ColorDrawable(Color.LTGRAY);
            int side = maxWidth > 0 ? maxWidth / 2 : 200;
            drawable.setBounds(0, 0, side, side);
        } else {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            if (maxWidth > 0 && width > maxWidth) {
                height = height * maxWidth / width;
                width = maxWidth;
            }
            drawable.setBounds(0, 0, width, height);
        }
        Editable text = mEditText.getEditableText();
        int start = Math.max(0, mEditText.getSelectionStart());
        text.insert(start, "\uFFFC");
        text.setSpan(new ImageSpan(drawable, source), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onSelectionChanged(int start, int end) {
    }

    @Override
    public void setChecked(boolean isChecked) {
        mChecked = isChecked;
    }

    @Override
    public boolean getIsChecked() {
        return mChecked;
    }

    @Override
    public ImageView getImageView() {
        return mImageView;
    }
}
