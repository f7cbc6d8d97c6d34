// Stand-in for the UGCKit countdown view: countDownAnimation(n) shows n, n-1 ... 1, one a second,
// then hides itself and tells the listener the countdown is complete.
package com.tencent.qcloud.ugckit.module.mixrecord;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class CountDownTimerView extends AppCompatTextView implements ICountDownTimerView {

    private ICountDownListener listener;

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setOnCountDownListener(ICountDownListener listener) {
        this.listener = listener;
    }

    public void countDownAnimation(final int seconds) {
        if (seconds <= 0) {
            setVisibility(View.GONE);
            if (listener != null) {
                listener.onCountDownComplete();
            }
            return;
        }
        setVisibility(View.VISIBLE);
        setText(String.valueOf(seconds));
        postDelayed(new Runnable() {
            @Override
            public void run() {
                countDownAnimation(seconds - 1);
            }
        }, 1000);
    }
}
