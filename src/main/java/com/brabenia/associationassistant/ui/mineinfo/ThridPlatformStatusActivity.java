/*
 * Shows whether WeChat and QQ accounts are bound to the user, and binds or unbinds them on tap.
 * show rebuilds the bound map and one list row per entry of PLATFORMS, so a row's position is also
 * its index into PLATFORMS and NAMES. Unbinding redraws from the model the server returns. Binding
 * first signs in through the Umeng share SDK, whose authListener sends the account data to the
 * server and then reloads the list through load.
 */
package com.brabenia.associationassistant.ui.mineinfo;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.databinding.ActivityThirdPlatformStatusBinding;
import com.brabenia.associationassistant.model.AutherModel;
import com.brabenia.associationassistant.model.UserThirdModelEntity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's third-party accounts: a row per platform; tapping a bound one unbinds it, tapping an
 * unbound one signs in on the platform and binds that account.
 */
public class ThridPlatformStatusActivity extends BaseActivity {
    /**
     * PLATFORMS and NAMES are parallel arrays: index i holds a platform and the label shown for it
     * in its row.
     */
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ};
    private static final String[] NAMES = {"微信", "QQ"};
    /**
     * Keyed by the server's third-party string, which must match SHARE_MEDIA.name(), e.g. WEIXIN
     * or QQ, for a row to count as bound.
     */
    private final Map<String, UserThirdModelEntity> bound = new HashMap<>();
    private ActivityThirdPlatformStatusBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_third_platform_status);
        setTitle("第三方账号绑定");
        binding.listview.setOnItemClickListener((parent, view, position, id) -> {
            // While the map is empty, as before the first load, every tap starts a binding.
            UserThirdModelEntity entity = bound.get(PLATFORMS[position].name());
            if (entity != null) {
                Api.getInstance().userOauthUnbind(new ProgressSubscriber<AutherModel>(model -> {
                    Ts.showShortTime("解绑成功");
                    show(model);
                }, this), entity.getId());
            } else {
                UMShareAPI.get(this).getPlatformInfo(this, PLATFORMS[position], authListener);
            }
        });
        load();
    }

    private void load() {
        Api.getInstance().userOauth(new BaseSubscriber<AutherModel>() {
            @Override
            public void onNext(AutherModel model) {
                show(model);
            }
        });
    }

    private void show(AutherModel model) {
        // Cleared first so an account missing from the new model no longer counts as bound; a null
        // account list leaves every row unbound.
        bound.clear();
        if (model.getOauthUsers() != null) {
            for (UserThirdModelEntity entity : model.getOauthUsers()) {
                bound.put(entity.getThirdParty(), entity);
            }
        }
        String[] rows = new String[PLATFORMS.length];
        for (int i = 0; i < rows.length; i++) {
            UserThirdModelEntity entity = bound.get(PLATFORMS[i].name());
            // e.g. a bound QQ account with nickname N gives the row QQ：已绑定 N, and an unbound one
            // gives QQ：未绑定.
            rows[i] = NAMES[i] + (entity == null ? "：未绑定" : "：已绑定 " + entity.getNickName());
        }
        // A new adapter is set on each call, replacing the old row texts.
        binding.listview.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    private final UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The platform's name is the same string later used as the bound map's key; uid, name,
            // iconurl and city are read from the platform's returned data and are null if absent.
            Api.getInstance().userOauthBinding(new ProgressSubscriber<UserThirdModelEntity>(entity -> {
                Ts.showShortTime("绑定成功");
                load();
            }, ThridPlatformStatusActivity.this), platform.name(), data.get("uid"), data.get("name"), data.get("iconurl"), data.get("city"));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Ts.showShortTime("授权失败");
        }

        // A cancelled sign-in changes nothing and shows no message.
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };
}
