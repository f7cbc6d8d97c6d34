package com.seldeto.app.fragments;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.views.NoScrollViewPager;

/**
 * Placeholder page with no list or request. The pager it was built with is used by initViews when
 * non-null.
 */
public class DetailThreeFragment extends BaseFragment {

    private int pid = 0;
    private int page = 1;
    private int type = 0;
    NoScrollViewPager pager;

    public DetailThreeFragment() {
    }

    public DetailThreeFragment(int pid, int type, NoScrollViewPager pager) {
        this.pid = pid;
        this.type = type;
        this.pager = pager;
    }

    @Override
    protected void initViews() {

        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        }, 1);
        showContent();
        // Registers this page's root view with the pager at index 2. The no-argument constructor
        // leaves pager null, so registration is skipped in that case.
        if (pager != null) {
            pager.setObjectForPosition(rootView, 2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_post_detial_comment;
    }

    @Override
    public void loadData() {

    }
}
