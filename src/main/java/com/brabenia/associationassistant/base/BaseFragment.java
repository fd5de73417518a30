package com.brabenia.associationassistant.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: the first view creation runs initUI and the view it makes is kept;
 * each view creation then runs initData.
 */
public abstract class BaseFragment extends Fragment {
    public View rootView;
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) rootView = initUI(inflater, container);
        initData();
        return rootView;
    }

    public abstract View initUI(LayoutInflater inflater, ViewGroup container);

    public abstract void initData();
}
