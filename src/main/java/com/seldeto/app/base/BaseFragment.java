/*
 * Shared base for fragments: onCreateView inflates the subclass layout, binds ButterKnife to it
 * and calls initViews, and the first onResume after each view creation calls loadData. The host
 * activity is kept from onAttach to onDetach. It backs the toast, the state views and the
 * LoadHelper that initStateLayout builds around part of rootView, which the show* methods then
 * drive.
 */
package com.seldeto.app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldeto.app.statuslayouts.BaseView;
import com.seldeto.app.statuslayouts.EmptyView;
import com.seldeto.app.statuslayouts.ErrorView;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.statuslayouts.LoadingView;

public abstract class BaseFragment extends Fragment implements View.OnTouchListener {
    private Unbinder unbinder;
    protected View rootView;
    /**
     * Cleared after the first load and set again when the view is destroyed: the first resume
     * loads, a later resume on the same view does not, and a recreated view loads again.
     */
    public boolean isFirstLoad = true;
    private LoadHelper helper;
    protected AppCompatActivity mActivity;

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            loadData();
            isFirstLoad = false;
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires an AppCompatActivity host; any other Context throws ClassCastException
        // here.
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstLoad = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化rootView
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initViews so bound fields are set when subclass setup runs;
        // attachToRoot is false, so the fragment manager adds rootView to the container.
        unbinder = ButterKnife.bind(this, rootView);
        //初始化View
        initViews();

        return rootView;
    }

    public void initStateLayout(LoadHelper.EmptyClickListener emptyClickListener, int index) {
        // Needs onAttach to have run, since the builder and the state views take mActivity.
        helper = new LoadHelper.Builder(mActivity)
                .setContentView(getContentView(index))
                .setEmptyView(getEmptyView())
                .setErrorView(getErrorView())
                .setLoadingView(getLoadingView())
                .build();
        helper.init();
        helper.addEmptyClickListener(emptyClickListener);
    }

    public View getContentView(int index) {
        // Index -1 wraps the whole rootView, as does a root that is not a ViewGroup.
        if (index != -1 && rootView instanceof ViewGroup) {
            return ((ViewGroup) rootView).getChildAt(index);
        } else {
            return rootView;
        }
    }

    public BaseView getEmptyView() {
        return new EmptyView(mActivity);
    }

    public BaseView getErrorView() {
        return new ErrorView(mActivity);
    }

    public BaseView getLoadingView() {
        return new LoadingView(mActivity);
    }

    public void showContent() {
        helper.showContent();
    }

    public void showError() {
        helper.showError();
    }

    public void showEmpty() {
        helper.showEmpty();
    }

    public void showLoading() {
        helper.showLoading();
    }

    public boolean isShowContent() {
        return helper.isShowContent();
    }

    public void showToast(String content) {
        Toast.makeText(mActivity, content, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Same press feedback as the activity: half opacity on down, full on up, and false so
        // clicks still go through.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
                v.setAlpha(1.0f);
                break;
        }
        return false;
    }

    /**
     * 设置布局ID
     */
    protected abstract int getLayoutId();

    /**
     * 加载数据
     */
    public abstract void loadData();

    /**
     * 初始化视图
     */
    protected abstract void initViews();

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
        // Releases the bindings made in onCreateView; mActivity is null from here on, so the toast
        // and state-view helpers need a fresh attach.
        unbinder.unbind();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
