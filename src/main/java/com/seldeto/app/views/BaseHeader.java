/*
 * Sets up the classic pull-to-refresh header with Chinese state texts and hides its last-update
 * line.
 */
package com.seldeto.app.views;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * Pull-down header with Chinese texts and no last-update line.
 */
public class BaseHeader extends ClassicsHeader {

    public BaseHeader(Context context) {
        super(context);
        mTextPulling = "下拉刷新";
        mTextRelease = "释放立即刷新";
        mTextRefreshing = "正在刷新...";
        mTextLoading = "正在加载...";
        mTextFinish = "刷新完成";
        mTextFailed = "刷新失败";
        setEnableLastTime(false);
        // Assigning the text fields does not change the title view itself, so the pulling text is
        // written to it explicitly.
        mTitleText.setText(mTextPulling);
    }
}
