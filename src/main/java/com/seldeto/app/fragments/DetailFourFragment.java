/*
 * Shows the shared comment layout in its content state without loading any data and, when a pager
 * was given, registers its root view with it.
 */
package com.seldeto.app.fragments;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.views.NoScrollViewPager;

public class DetailFourFragment extends BaseFragment {
        private int pid = 0;
        private int page = 1;
        private int type = 0;
        NoScrollViewPager pager;
        public DetailFourFragment(int pid, int type, NoScrollViewPager pager) {
            this.pid = pid;
            this.type = type;
            this.pager = pager;
        }

        /**
         * Leaves pager null, so initViews registers nothing.
         */
        public DetailFourFragment() {
        }
        @Override
        protected int getLayoutId() {
            return R.layout.fm_post_detial_comment;
        }

        @Override
        protected void initViews() {
            initStateLayout(new LoadHelper.EmptyClickListener() {
                @Override
                public void reload() {

                }
            }, 1);
            showContent();
            if (pager != null) {
                // The pager position used here is pid, not a separate index as in the other detail
                // fragments.
                pager.setObjectForPosition(rootView, pid);
            }
        }

        @Override
        public void loadData() {

        }
    }
