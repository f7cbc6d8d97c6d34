/*
 * Base for status views handed to LoadHelper.Builder: subclasses inflate a View in createView, and
 * getView builds a new one on each call.
 */
package com.seldeto.app.statuslayouts;

import android.content.Context;
import android.view.View;

/**
 * 状态视图封装类
 * <p/>
 * 使用示例，自定义一个EMPTY视图：
 * 1.新建一个类，继承BaseView，实现createView抽象方法
 * 2.在createView方法里面创建视图
 */

public abstract class BaseView {

    Context context;

    public BaseView(Context context) {
        this.context = context;
    }

    public View getView() {
        return createView();
    }

    protected abstract View createView();

}
