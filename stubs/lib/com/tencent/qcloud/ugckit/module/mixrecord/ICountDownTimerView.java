// Stand-in for the UGCKit countdown view contract (the callback of CountDownTimerView).
package com.tencent.qcloud.ugckit.module.mixrecord;

public interface ICountDownTimerView {

    interface ICountDownListener {
        void onCountDownComplete();
    }
}
