/*
 * Lets a user complete their member profile. Name, contact, phone and address detail are typed in,
 * while area, category and association are chosen in picker activities whose results store an id
 * here and show the name in the field. On commit the inputs are checked in a fixed order and sent
 * through Api.userCompleteInfo together with the user id and token from the launching intent. A
 * successful reply is saved to SPUtils, and two seconds later MemberMainActivity replaces this
 * screen.
 */
package com.brabenia.associationassistant.ui.memberinfoperfect;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.textfield.TextInputEditText;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.Finder;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.StringUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.ui.addresslist.AddressListActivity;
import com.brabenia.associationassistant.ui.association.list.AssociationListActivity;
import com.brabenia.associationassistant.ui.category.list.CategoryListActivity;
import com.brabenia.associationassistant.ui.login.LoginModel;
import com.brabenia.associationassistant.ui.main.singleAssociation.MemberMainActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class MemberInfoPerfectActivity extends BaseActivity {


    @BindView(R.id.name_et)
    AppCompatEditText mNameEt;
    @BindView(R.id.contact_et)
    TextInputEditText mContactEt;
    @BindView(R.id.tel_et)
    TextInputEditText mTelEt;
    @BindView(R.id.address_et)
    TextInputEditText mAddressEt;
    @BindView(R.id.address_detail_et)
    TextInputEditText mAddressDetailEt;
    @BindView(R.id.category_et)
    TextInputEditText mCategoryEt;
    @BindView(R.id.association_name_et)
    TextInputEditText mAssociationNameEt;
    @BindView(R.id.commit_btn)
    AppCompatButton mCommitBtn;
    private String associationName;
    private String imPassword;
    private String imId;
    private String token;
    private String currentUserName;
    private String currentUserId;

    /**
     * Set only by onActivityResult from the pickers, so commit validates these ids rather than the
     * visible text.
     */
    private String associationId;
    private String categoryId;
    private String areaId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memeber_info_perfect);
        // Must follow setContentView, since the binder looks the ids up in the inflated layout.
        new MemberInfoPerfectActivity$$ViewBinder<MemberInfoPerfectActivity>().bind(Finder.ACTIVITY, this, this);
        setTitle("完善信息");
        setToolbar();
        // A missing extra leaves the field null; currentUserId and token are passed to the
        // submission as they are.
        currentUserId = getIntent().getStringExtra("currentUserId");
        currentUserName = getIntent().getStringExtra("currentUserName");
        associationName = getIntent().getStringExtra("associationName");
        imPassword = getIntent().getStringExtra("imPassword");
        token = getIntent().getStringExtra("token");
    }

    /**
     * The listeners that reach this method are the ones the binder attaches in onCreate for these
     * four ids.
     */
    @OnClick({R.id.commit_btn, R.id.address_et, R.id.category_et, R.id.association_name_et})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                // Checks run in order and only the first failure is reported; trim makes
                // whitespace-only input count as empty, so a phone of "  " fails the empty check
                // before the format check.
                if (mNameEt.getText().toString().trim().length() < 1) {
                    Ts.showShortTime("请输入企业名称");
                } else if (mContactEt.getText().toString().trim().length() < 1) {
                    Ts.showShortTime("请输入联系人");
                } else if (mTelEt.getText().toString().trim().length() < 1) {
                    Ts.showShortTime("请输入手机号");
                } else if (!StringUtils.isMobile(mTelEt.getText().toString().trim())) {
                    Ts.showShortTime("请输入正确的手机号");
                } else if (areaId == null || areaId.length() < 1) {
                    Ts.showShortTime("请选择地区");
                } else if (mAddressDetailEt.getText().toString().trim().length() < 1) {
                    Ts.showShortTime("请输入正确的地址");
                } else if (categoryId == null || categoryId.length() < 1) {
                    Ts.showShortTime("请输入选择企业类型");
                } else if (associationId == null || associationId.length() < 1) {
                    Ts.showShortTime("请输入选择协会");
                } else {

                    // The values after the subscriber must stay in the order userCompleteInfo
                    // expects: association, category, contact, area, user id, phone, name, address
                    // detail, token.
                    Api.getInstance().userCompleteInfo(new ProgressSubscriber<LoginModel>(new SubscriberOnNextListener<LoginModel>() {
                        @Override
                        public void onNext(LoginModel loginModel) {

                            // Stores the reply's session values under fixed keys, replacing any
                            // saved before.
                            SPUtils.saveString("currentUserName", loginModel.getCurrentUserName());
                            SPUtils.saveString("currentUserId", loginModel.getCurrentUserId());
                            SPUtils.saveString("associationName", loginModel.getAssociationName());
                            SPUtils.saveString("imPassword", loginModel.getImPassword());
                            SPUtils.saveString("imId", loginModel.getImId());
                            SPUtils.saveString("token", loginModel.getToken());

                            // After two seconds the main screen opens and finish removes this
                            // form, so Back does not return to it.
                            Observable.timer(2, TimeUnit.SECONDS)
                                    .subscribe(time -> {
                                        startActivity(new Intent(MemberInfoPerfectActivity.this, MemberMainActivity.class));
                                        finish();
                                    });

                        }
                    }, this), associationId, categoryId, mContactEt.getText().toString().trim(), areaId, currentUserId, mTelEt.getText().toString().trim(), mNameEt.getText().toString().trim(), mAddressDetailEt.getText().toString().trim(), token);

                }
                break;
            // Request codes 1000, 1001 and 1002 tie each picker to the field onActivityResult
            // fills; changing one here needs the matching branch there.
            case R.id.address_et:
                Intent areaPicker = new Intent(this, AddressListActivity.class);
                startActivityForResult(areaPicker, 1000);
                break;
            case R.id.category_et:
                Intent categoryPicker = new Intent(this, CategoryListActivity.class);
                startActivityForResult(categoryPicker, 1001);
                break;
            case R.id.association_name_et:
                Intent associationPicker = new Intent(this, AssociationListActivity.class);
                startActivityForResult(associationPicker, 1002);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result codes of 1000 or above are accepted, so a picker must return such a code;
        // RESULT_OK (-1) or RESULT_CANCELED (0) leaves earlier choices as they were.
        if (resultCode >= 1000) {
            // Both name and id must be present, which keeps the stored id and the shown name in
            // step.
            if (data.getStringExtra("name") != null && data.getStringExtra("id") != null) {
                if (requestCode == 1001) {
                    String categoryName = data.getStringExtra("name");
                    categoryId = data.getStringExtra("id");
                    mCategoryEt.setText(categoryName);
                } else if (requestCode == 1000) {
                    String areaName = data.getStringExtra("name");
                    areaId = data.getStringExtra("id");
                    mAddressEt.setText(areaName);
                } else if (requestCode == 1002) {
                    // This local shadows the associationName field, which keeps the value from the
                    // intent.
                    String associationName = data.getStringExtra("name");
                    associationId = data.getStringExtra("id");
                    mAssociationNameEt.setText(associationName);
                }
            }
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        ML.e("");
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        ML.e("asdfjlaskdf=");
    }
}
