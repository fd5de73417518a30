/*
 * Requests WeChat payment parameters from the server for the typed order and hands them to the
 * WeChat app. Each tap of the pay button makes a new request. When the request answers, a PayReq
 * is filled field by field from the returned PayModel and sent through an IWXAPI created with the
 * returned app id. The status text reports whether the request could be handed over, not whether
 * payment succeeded.
 */
package com.brabenia.associationassistant.ui.pay;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.model.PayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import butterknife.ButterKnife;

/**
 * 代收代付：按订单向服务器取微信支付参数，发起微信支付
 */
public class CollectionOrPaymentActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_payment);
        ButterKnife.bind(this);
        setTitle("代收代付");
        setToolbar();
        EditText order = findViewById(R.id.et_order);
        TextView status = findViewById(R.id.tv_status);
        findViewById(R.id.btn_pay).setOnClickListener(v ->
                Api.getInstance().wxAppUsingPOST(order.getText().toString(), new BaseSubscriber<PayModel>() {
                    @Override
                    public void onNext(PayModel wxPayModel) {
                        IWXAPI msgApi = WXAPIFactory.createWXAPI(CollectionOrPaymentActivity.this, wxPayModel.getAppId());
                        PayReq payRequest = new PayReq();
                        payRequest.appId = wxPayModel.getAppId();
                        payRequest.partnerId = wxPayModel.getPartnerId();
                        payRequest.prepayId = wxPayModel.getPrepayId();
                        // Fixed package value the WeChat SDK expects for app payments; every other
                        // field comes from the server.
                        payRequest.packageValue = "Sign=WXPay";
                        payRequest.nonceStr = wxPayModel.getNonceStr();
                        payRequest.timeStamp = wxPayModel.getTimestamp();
                        payRequest.sign = wxPayModel.getSign();
                        // A false return from sendReq means the request never reached WeChat, so
                        // the order stays unpaid.
                        status.setText(msgApi.sendReq(payRequest) ? "等待支付结果" : "未支付：请先安装微信");
                    }
                }));
    }
}
