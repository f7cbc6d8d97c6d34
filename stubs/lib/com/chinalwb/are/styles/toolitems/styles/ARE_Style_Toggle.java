// Stands in for AREditor 0.1 (com.chinalwb.are), not served by any registry.
package com.chinalwb.are.styles.toolitems.styles;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.IARE_Style;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem_Updater;

/**
 * A character style switched by its button. A tap turns it on or off and puts it on (or takes it
 * off) the selected text; while it is on, typed text gets it. When the selection moves, it turns
 * on if the text there has the span and off otherwise, telling the updater.
 */
public abstract class ARE_Style_Toggle implements IARE_Style {

    private final AREditText mEditText;
    private final ImageView mImageView;
    private final IARE_ToolItem_Updater mUpdater;
    private boolean mChecked;
    private boolean mTyping;
    private int mInsertStart;
    private int mInsertCount;

    public ARE_Style_Toggle(AREditText editText, ImageView imageView, IARE_ToolItem_Updater updater) {
        mEditText = editText;
        mImageView = imageView;
        mUpdater = updater;
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(!mChecked);
                int start = mEditText.getSelectionStart();
                int end = mEditText.getSelectionEnd();
                if (start < end) {
                    Editable text = mEditText.getEditableText();
                    removeSpans(text, start, end);
                    if (mChecked) text.setSpan(newSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mTyping = true;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mInsertStart = start;
                mInsertCount = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                mTyping = false;
                if (mChecked && mInsertCount > 0) {
                    s.setSpan(newSpan(), mInsertStart, mInsertStart + mInsertCount, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        });
    }

    protected abstract Object newSpan();

    protected abstract boolean isSpan(Object span);

    private void report(boolean checked) {
        if (mUpdater != null) {
            mUpdater.onCheckStatusUpdate(checked);
        } else {
            setChecked(checked);
        }
    }

    /**
     * Takes the span off [start, end); the parts of a span outside it keep the style.
     */
    private void removeSpans(Editable text, int start, int end) {
        for (Object span : text.getSpans(start, end, Object.class)) {
            if (!isSpan(span)) continue;
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            text.removeSpan(span);
            if (spanStart < start) text.setSpan(newSpan(), spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (spanEnd > end) text.setSpan(newSpan(), end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public void onSelectionChanged(int start, int end) {
        // While text is being typed the cursor moves before the new text gets its span.
        if (mTyping) return;
        Editable text = mEditText.getEditableText();
        int from = start == end ? Math.max(0, start - 1) : start;
        boolean has = false;
        for (Object span : text.getSpans(from, end, Object.class)) {
            if (isSpan(span) && text.getSpanStart(span) <= from && text.getSpanEnd(span) >= end
                    && text.getSpanEnd(span) > from) {
                has = true;
            }
        }
        if (has != mChecked) report(has);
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
