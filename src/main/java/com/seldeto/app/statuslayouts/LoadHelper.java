/*
 * Swaps a content view for a FrameLayout that stacks it with empty, error and loading views, then
 * switches which one is visible. Builder collects the content view and builds each status view
 * through BaseView.getView; init then calls load to reparent everything, hooks the error view's
 * clicks, and starts in the loading state. Each show method makes exactly one of the four visible
 * and records whether content is up. Tapping the error view returns to loading and asks the
 * registered EmptyClickListener to reload.
 */
package com.seldeto.app.statuslayouts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 状态视图管理类
 * 用于控制内容、空数据、异常、加载等不同状态视图的显示，使用方法：
 * 1.通过{@link Builder}设置内容视图和三个状态视图
 * 2.调用init()把状态视图应用到内容视图所在的位置
 */

public class LoadHelper implements View.OnClickListener {

    // Context
    private Context context;
    // 内容视图
    private View content;
    // 无数据视图
    private View empty;
    // 加载视图
    private View loading;
    // 网络异常视图
    private View error;
    // 是否显示内容视图
    private boolean isShowContent;

    /**
     * Called after a tap on the error view, once the loading view is already showing.
     */
    public interface EmptyClickListener{
        void reload();
    }

    private EmptyClickListener click;

    public LoadHelper(Builder builder) {
        this.context = builder.context;
        this.content = builder.content;
        this.empty = builder.empty;
        this.error = builder.error;
        this.loading = builder.loading;
    }

    /** 初始化 */
    public void init() {
        // 应用状态视图
        load();
        // 为error视图注册点击事件
        error.setOnClickListener(this);
        // 显示加载视图
        showLoading();
    }

    // 应用状态视图
    private void load() {
        // Without a content view nothing is reparented and the status views stay unattached;
        // otherwise content must already sit in a ViewGroup, which it leaves for the wrapper.
        if (content == null) {
            return;
        }
        // 目标父容器
        ViewGroup wrapper = (ViewGroup) content.getParent();
        // 被替换View的索引
        int index = wrapper.indexOfChild(content);
        // 被替换View的布局参数
        ViewGroup.LayoutParams params = content.getLayoutParams();
        // 移除被替换View
        wrapper.removeView(content);

        // dummy是一个用来替代被替换View的视图容器
        FrameLayout dummy;
        // Only in this branch does the wrapper take over content's id while content loses it, so
        // finding that id in the parent returns the wrapper.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            dummy = new FrameLayout(context);
            dummy.setId(content.getId());
            content.setId(View.NO_ID);
            ViewGroup.MarginLayoutParams _params = (ViewGroup.MarginLayoutParams) params;
            dummy.setLayoutParams(_params);
            // Inserted at the old index with the old params, the wrapper sits exactly where
            // content was in the parent's layout.
            wrapper.addView(dummy, index, _params);
        } else {
            dummy = new FrameLayout(context);
            dummy.setLayoutParams(params);
            wrapper.addView(dummy, index, params);
        }

        // 初始化被替换View
        ViewGroup.MarginLayoutParams _param = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Order matters: later children draw above earlier ones, so loading is topmost, but after
        // any show call only one of them is visible.
        dummy.addView(content, _param);

        // 添加状态View
        dummy.addView(empty, _param);
        dummy.addView(error, _param);
        dummy.addView(loading, _param);
    }

    // 显示内容视图
    public void showContent() {
        content.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
        error.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
        // Read by isShowContent; only showContent sets it true.
        isShowContent = true;
    }

    // 显示异常视图
    public void showError() {
        content.setVisibility(View.GONE);
        empty.setVisibility(View.GONE);
        error.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        isShowContent = false;
    }

    /** 显示空视图 */
    public void showEmpty() {
        content.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
        error.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
        isShowContent = false;
    }

    /** 显示加载视图 */
    public void showLoading() {
        content.setVisibility(View.GONE);
        empty.setVisibility(View.GONE);
        error.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        isShowContent = false;
    }

    public boolean isShowContent(){
        return isShowContent;
    }

    public void addEmptyClickListener(EmptyClickListener l){
        this.click = l;
    }

    /** error视图的点击事件 */
    @Override
    public void onClick(View v) {
        // Switches to loading first so the error view is hidden before reload starts; reload goes
        // to the listener given to addEmptyClickListener.
        showLoading();
        click.reload();
    }

    /** 构建器 */
    public static class Builder {

        Context context;
        View content;
        View empty;
        View loading;
        View error;

        public Builder(Context context) {
            this.context = context;
        }

        /** 设置内容视图 */
        public Builder setContentView(View view) {
            this.content = view;
            return this;
        }

        /** 设置空视图 */
        public Builder setEmptyView(BaseView creator) {
            // The view is built right away, so each setter call inflates a new view from the
            // creator.
            this.empty = creator.getView();
            return this;
        }

        /** 设置异常视图 */
        public Builder setErrorView(BaseView creator) {
            this.error = creator.getView();
            return this;
        }

        /** 设置加载视图 */
        public Builder setLoadingView(BaseView creator) {
            this.loading = creator.getView();
            return this;
        }

        /** 创建LoadHelper对象 */
        public LoadHelper build() {
            return new LoadHelper(this);
        }
    }

}
