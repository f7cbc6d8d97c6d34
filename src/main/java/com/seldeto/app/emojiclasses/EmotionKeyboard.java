package com.seldeto.app.emojiclasses;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.seldeto.app.utils.SharePrefrenceUtils;

import java.lang.reflect.Field;

/**
 * Switches between the soft keyboard and the emoji panel of one EditText. The panel opens at the
 * last keyboard height the screens store under "soft_input_height", so the input row does not
 * jump; before any keyboard was measured it wraps its content.
 */
public class EmotionKeyboard {

    private Activity mActivity;
    private InputMethodManager mInputManager;
    private EditText mEditText;
    // 表情布局: GONE while closed. The screens' keyboard listeners also set it INVISIBLE while
    // the keyboard is up.
    public View mEmotionLayout;

    public EmotionKeyboard(Activity activity, View emotionLayout) {
        mActivity = activity;
        mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        mEmotionLayout = emotionLayout;
        mEmotionLayout.setVisibility(View.GONE);
    }

    /**
     * Touching the text while the panel is open closes it and brings the keyboard back.
     */
    public EmotionKeyboard bindToEditText(EditText editText) {
        mEditText = editText;
        mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && mEmotionLayout.getVisibility() == View.VISIBLE) {
                    hideEmotionLayout(true);
                }
                return false;
            }
        });
        return this;
    }

    /**
     * The button opens the panel in place of the keyboard, or closes it and shows the keyboard.
     * The screen's own click handler on the button (its isEmoji flag) still runs after that.
     */
    public EmotionKeyboard bindToEmotionButton(View emotionButton) {
        final View.OnClickListener screenListener = clickListenerOf(emotionButton);
        emotionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEmotionLayout.getVisibility() == View.VISIBLE) {
                    hideEmotionLayout(true);
                } else {
                    showEmotionLayout();
                }
                if (screenListener != null) {
                    screenListener.onClick(v);
                }
            }
        });
        return this;
    }

    /**
     * The click listener already set on the view (View keeps it in mListenerInfo), or null.
     */
    private static View.OnClickListener clickListenerOf(View view) {
        try {
            Field infoField = View.class.getDeclaredField("mListenerInfo");
            infoField.setAccessible(true);
            Object info = infoField.get(view);
            if (info == null) {
                return null;
            }
            Field listenerField = info.getClass().getDeclaredField("mOnClickListener");
            listenerField.setAccessible(true);
            return (View.OnClickListener) listenerField.get(info);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private void showEmotionLayout() {
        int softInputHeight = SharePrefrenceUtils.getIntByInfo(mActivity, "soft_input_height", 0);
        hideSoftInput();
        ViewGroup.LayoutParams params = mEmotionLayout.getLayoutParams();
        if (params != null) {
            params.height = softInputHeight > 0 ? softInputHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
            mEmotionLayout.setLayoutParams(params);
        }
        mEmotionLayout.setVisibility(View.VISIBLE);
    }

    private void hideEmotionLayout(boolean showSoftInput) {
        mEmotionLayout.setVisibility(View.GONE);
        if (showSoftInput) {
            showSoftInput();
        }
    }

    private void showSoftInput() {
        if (mEditText != null) {
            mEditText.requestFocus();
            mInputManager.showSoftInput(mEditText, 0);
        }
    }

    private void hideSoftInput() {
        if (mEditText != null) {
            mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }
}
