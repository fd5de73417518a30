/*
 * Loads one association's details through Api, keeps the result in bean and hands it to the view.
 * The stored bean then drives every action. Two actions dial the contact telephone or the mobile
 * number with ACTION_CALL, but only if CALL_PHONE is granted. Two others open the bean's url or gh
 * URL in SingleWebViewActivity. Each action dereferences bean, so it must run only after
 * loadAssciationDetailData has delivered a result; before that, bean is null and the action throws
 * a NullPointerException.
 */
package com.brabenia.associationassistant.ui.associationdetail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import androidx.core.app.ActivityCompat;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

import rx.subscriptions.CompositeSubscription;

public class AssociationDetailPresenter implements AssociationDetailContract.Presenter {

    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private Context mContext;
    private AssociationDetailContract.View detailView;
    private AssociationBean bean;
    private String TAG = getClass().getSimpleName() + "======";

    public AssociationDetailPresenter(Context mContext,AssociationDetailContract.View detailView) {
        this.mContext = mContext;
        this.detailView = detailView;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Clears the CompositeSubscription, which unsubscribes anything it holds and leaves it
        // usable again.
        mSubscriptions.clear();
    }

    @Override
    public void loadAssciationDetailData(String associationId) {
        // ProgressSubscriber wraps the listener with mContext; onNext stores the bean first so
        // later actions can read it, then updates the view.
        Api.getInstance().associationDetail(new ProgressSubscriber<AssociationBean>(new SubscriberOnNextListener<AssociationBean>() {
            @Override
            public void onNext(AssociationBean associationBean) {
                bean = associationBean;
                detailView.setViewData(associationBean);
            }
        }, mContext),associationId);

    }

    @Override
    public void callContact() {
        ML.e(TAG,"callContact");

        // The number must be non-null and at least two characters long; a one-character value such
        // as "1" makes the call do nothing.
        if (null != bean.getContactsTel() && bean.getContactsTel().length() >= 2){
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + bean.getContactsTel());
            intent.setData(data);
            // The permission is checked after the intent is built; without it a toast points the
            // user to system settings and nothing is dialed.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) !=
                    PackageManager.PERMISSION_GRANTED) {
                Ts.showShortTime("请在系统设置-应用-商协联盟-权限中打开拨打电话权限");
                return;
            }else {
                mContext.startActivity(intent);
            }


        }
    }

    /**
     * Follows the same steps as callContact, but dials the contact mobile number instead of the
     * telephone number.
     */
    @Override
    public void callAssociation() {
        if (null != bean.getContactsMobile() && bean.getContactsMobile().length() >= 2){
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + bean.getContactsMobile());
            intent.setData(data);
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) !=
                    PackageManager.PERMISSION_GRANTED) {
                Ts.showShortTime("请在系统设置-应用-商协联盟-权限中打开拨打电话权限");
                return;
            }else {
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Opens the bean's url with the page title "协会主页"; openAssWeb opens the gh URL and passes no
     * title extra.
     */
    @Override
    public void openGHWeb() {
        ML.e(TAG,"TAG");
        // Any non-empty URL is accepted; an empty or null URL makes the method do nothing.
        if (null != bean.getUrl() && bean.getUrl().length() >= 1){
            Intent intent = new Intent(mContext, SingleWebViewActivity.class);
            intent.putExtra("url",bean.getUrl());
            intent.putExtra("title","协会主页");
            mContext.startActivity(intent);
        }
    }

    @Override
    public void openAssWeb() {
        if (null != bean.getGhUrl() && bean.getGhUrl().length() >= 1){
            Intent intent = new Intent(mContext, SingleWebViewActivity.class);
            intent.putExtra("url",bean.getGhUrl());
            mContext.startActivity(intent);
        }
    }
}
