/*
 * Fragment base that builds subclasses reflectively and caches their argument Bundle. newInstance
 * creates an instance through its no-argument constructor and attaches the bundle. onCreate later
 * copies those arguments into args for subclasses.
 */
package com.seldeto.app.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class BaseKeyBordFragment extends Fragment {
    protected Bundle args;

    /**
     * 加载Fragment
     *
     * @param clazz  Fragment对应的Class
     * @param bundle Bundle
     * @return Fragment
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T newInstance(Class clazz, Bundle bundle) {
        T fragment = null;
        try {
            // Class.newInstance needs an accessible no-argument constructor. T is inferred by the
            // caller, so a class of the wrong type fails with ClassCastException where the result
            // is assigned.
            fragment = (T) clazz.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // args stays null before onCreate runs, and also when no bundle was set.
        args = this.getArguments();
    }
}
