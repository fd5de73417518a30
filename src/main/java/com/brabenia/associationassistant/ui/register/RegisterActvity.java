/*
 * Registers a new user account. The screen collects a phone number, a password typed twice, an SMS
 * code and an optional referral code, checks them locally, and sends them to Api.registerUser with
 * the chat client id. On success the returned login data is written to SPUtils and UserModel, the
 * chat manager connects with the returned user id and IM token, and MainActivity opens while this
 * screen finishes. The code button requests a "register" code only after its countdown agrees to
 * start. onCreate binds the views that onStart and onClick use, so binding has to happen before
 * either runs.
 */
package com.brabenia.associationassistant.ui.register;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wildfire.chat.kit.ChatManagerHolder;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.login.LoginModel;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.brabenia.associationassistant.view.view.CountdownButton;

public class RegisterActvity extends BaseActivity {
    private static final String TAG = "RegisterActvity";
    @BindView(R.id.protoco_tv)
    TextView protocoTv;

    @BindView(R.id.commitBtn)
    Button commitBtn;
    @BindView(R.id.mobile_et)
    EditText mobileEt;
    @BindView(R.id.passowrd_et)
    EditText passowrdEt;
    @BindView(R.id.passowrd_verify_et)
    EditText passowrdVerifyEt;
    @BindView(R.id.checkCode_et)
    EditText checkCodeEt;
    /**
     * Countdown button; the boolean returned by its startCountDowndTime decides whether a code
     * request goes out.
     */
    @BindView(R.id.check_bt)
    CountdownButton checkBt;
    /**
     * Optional referral code, sent exactly as typed with no check.
     */
    @BindView(R.id.et_referral)
    EditText etReferral;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_master);
        // Binding must follow setContentView because the lookups search the inflated layout; it
        // fills the @BindView fields and wires both buttons to onClick.
        ButterKnife.bind(this);
        setToolbar();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the screen returns to the foreground, so the title and agreement
        // text are rebuilt each time.
        setTitle("注册");

        protocoTv.setText(Html.fromHtml("注册即代表您已阅读并同意<a href=\"http://www.portal.example/agreement/sxhl\">《示例网用户注册协议》</a>"));
        protocoTv.setMovementMethod(LinkMovementMethod.getInstance());
        // The second setText leaves the sentence from getClickableSpan as the displayed text;
        // setting LinkMovementMethod after it lets that sentence's ClickableSpan receive taps.
        protocoTv.setText(getClickableSpan());
        protocoTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The sentence is 20 characters long, and range 16 to 20 (end exclusive) covers its last four
     * characters; those are underlined, coloured blue and made clickable. If the text changes, the
     * indices must change with it, because setSpan throws IndexOutOfBoundsException when the end
     * is past the length.
     */
    private SpannableString getClickableSpan() {
        SpannableString spanableInfo = new SpannableString("使用该软件，即表示您同意该软件的使用条款");
        spanableInfo.setSpan(new UnderlineSpan(), 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // A tap opens the agreement page in SingleWebViewActivity, which receives the
                // address under the "url" extra.
                Intent it = new Intent(RegisterActvity.this, SingleWebViewActivity.class);
                it.putExtra("url", "http://www.portal.example/agreement/sxhl");
                startActivity(it);
            }
        }, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(Color.BLUE), 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }


    /**
     * Both buttons reach this method through the binding's debouncing listeners and are told apart
     * by view id.
     */
    @OnClick({R.id.commitBtn, R.id.check_bt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commitBtn:
                // Only the length is tested, after trimming; for example, " 13800000000 " passes
                // because the surrounding spaces are removed first.
                if (mobileEt.getText().toString().trim().length() != 11) {
                    Ts.showShortTime("请输入正确的手机号");
                    return;
                }
                // The password is not trimmed, so spaces count toward the six-character minimum.
                if (passowrdEt.getText().toString().length() < 6) {
                    Ts.showShortTime("请输入正确的密码");

                    return;
                }
                // The confirmation must match the password exactly, character for character.
                if (!passowrdEt.getText().toString().equals(passowrdVerifyEt.getText().toString())) {
                    Ts.showShortTime("您输入的两次密码不同");
                    return;
                }
                // The code needs at least six characters; longer input is accepted.
                if (checkCodeEt.getText().toString().length() < 6) {
                    Ts.showLongTime("验证码长度不足");
                    return;
                }

                // If the chat manager throws, clientId stays null and registration still goes
                // ahead with a null client id.
                String clientId = null;
                try {
                    clientId = ChatManagerHolder.gChatManager.getClientId();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // onNext runs only when the request succeeds. The phone number is sent trimmed,
                // while the password, code and referral are sent as typed.
                Api.getInstance().registerUser(new ProgressSubscriber<>(new SubscriberOnNextListener<LoginModel>() {
                    @Override
                    public void onNext(LoginModel loginModel) {
                        Ts.showLongTime("注册成功,请登录！");
                        UserModel.getInstant().setLogin(true);
                        SPUtils.saveString("coverPicture", loginModel.getCoverPicture());
                        SPUtils.saveString("imToken", loginModel.getImToken());
                        SPUtils.saveString("currentUserId", loginModel.getCurrentUserId());
                        // "id" and "currentUserId" both hold the same returned user id.
                        SPUtils.saveString("id", loginModel.getCurrentUserId());
                        SPUtils.saveString("name", loginModel.getName());
                        SPUtils.saveString("token", loginModel.getToken());
                        SPUtils.saveBoolean("isLogin", true);
                        // The chat connection uses the user id and IM token from this same
                        // response.
                        ChatManagerHolder.gChatManager.connect(loginModel.getCurrentUserId(), loginModel.getImToken());
                        MainActivity.isLogin = true;
                        Intent it = new Intent(App.getAppContext(), MainActivity.class);
                        // CLEAR_TOP removes any activities above an existing MainActivity, and
                        // finish() removes this screen even when MainActivity was not already on
                        // the stack.
                        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(it);
                        finish();
                    }
                }, this), mobileEt.getText().toString().trim(), passowrdEt.getText().toString(),
                        checkCodeEt.getText().toString(), etReferral.getText().toString(), clientId);
                break;
            case R.id.check_bt:
                // A code request only needs three characters, a looser check than the eleven
                // required at submit.
                if (mobileEt.getText().toString().trim().length() < 3) {
                    Ts.showShortTime("请输入正确的手机号");
                    return;
                }
                // When the countdown refuses to start, no request is sent, so the button's own
                // state limits repeat requests.
                if(!checkBt.startCountDowndTime()){
                    return;
                }
                // The "register" argument tells getCheckCodeV1 what the code will be used for.
                Api.getInstance().getCheckCodeV1(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object object) {
                        checkBt.startCountDowndTime();
                        Ts.showShortTime("获取验证码成功");
                    }
                }, this), mobileEt.getText().toString().trim(), "register");
                break;
        }
    }
}
