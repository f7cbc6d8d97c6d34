package com.seldeto.app.views;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * Default load-more footer of every list (set in MengChongApplication): the classic footer with
 * Chinese texts.
 */
public class BaseFooter extends ClassicsFooter {

    public BaseFooter(Context context) {
        super(context);
        mTextPulling = "上拉加载更多";
        mTextRelease = "释放立即加载";
        mTextLoading = "正在加载...";
        mTextRefreshing = "等待头部刷新完成...";
        mTextFinish = "加载完成";
        mTextFailed = "加载失败";
        mTextNothing = "没有更多数据了";
        mTitleText.setText(mTextPulling);
    }
}
