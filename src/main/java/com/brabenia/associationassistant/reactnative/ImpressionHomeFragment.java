/*
 * Hosts a React Native screen inside a fragment. initUI builds a ReactRootView and starts the
 * "index" component on the application's ReactInstanceManager, with launch props that open the
 * "sxhlCircle" route and carry the stored area id and name, the current auth token, the primary
 * color as hex and the app name. onDestroy unmounts that root view again.
 */
package com.brabenia.associationassistant.reactnative;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.UIUtils;
import com.brabenia.associationassistant.data.UserModel;

public class ImpressionHomeFragment extends BaseFragment {

    private ReactInstanceManager mReactInstanceManager;
    private ReactRootView mReactRootView;

    @Override
    public void initData() {

    }

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        mReactRootView = new ReactRootView(getActivity());
        // The instance manager comes from the application's ReactNativeHost rather than being
        // built here, so this view runs on the host's React instance.
        mReactInstanceManager = App.getApplication().getReactNativeHost().getReactInstanceManager();
        Bundle bundle = new Bundle();
        bundle.putString("initRouteName", "sxhlCircle");
        // SPUtils falls back to null when no area was ever saved, so the JS side then receives
        // null for areaId and areaName.
        bundle.putString("areaId", SPUtils.getString("areaId", null));
        bundle.putString("areaName", SPUtils.getString("areaName", null));
        bundle.putString("token", UserModel.getInstant().getAuther());
        bundle.putString("colorPrimary", UIUtils.colorToHex(R.color.colorPrimary));
        bundle.putString("appName", Const.getAppName());
        mReactRootView.startReactApplication(mReactInstanceManager, "index", bundle);
        return mReactRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before initUI ran; unmounting detaches the JS
        // app from the instance manager that outlives this fragment.
        if (mReactRootView != null) mReactRootView.unmountReactApplication();
    }
}
