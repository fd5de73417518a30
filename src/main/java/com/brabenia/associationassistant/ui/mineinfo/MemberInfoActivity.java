/*
 * Loads the logged-in member's profile into an edit form and saves the form back. The loaded bean
 * is kept in member so that its cover picture and area id, which have no fields on the form, are
 * sent again unchanged on save. Saving needs a non-blank name. On success the returned name is
 * copied into UserModel and the screen closes.
 */
package com.brabenia.associationassistant.ui.mineinfo;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.databinding.ActivityMemberInfoEditBinding;
import com.brabenia.associationassistant.ui.memeber.detail.MemberDetailV2Model;

/**
 * Shows the logged-in member's info and saves the edits.
 */
public class MemberInfoActivity extends BaseActivity {
    private ActivityMemberInfoEditBinding binding;
    /**
     * Null until memberInfo answers; a save made before then sends null for the cover picture and
     * area id.
     */
    private MemberDetailV2Model.AssociationMemberBean member;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_info_edit);
        setTitle("个人信息");
        Api.getInstance().memberInfo(new BaseSubscriber<MemberDetailV2Model.AssociationMemberBean>() {
            @Override
            public void onNext(MemberDetailV2Model.AssociationMemberBean bean) {
                member = bean;
                binding.etName.setText(bean.getName());
                binding.etGender.setText(bean.getGender());
                binding.etMobile.setText(bean.getMobile());
                binding.etEmail.setText(bean.getEmail());
                binding.etQq.setText(bean.getQq());
                binding.etAddress.setText(bean.getAddress());
            }
        });
        binding.btnSave.setOnClickListener(v -> {
            // Only the name is checked; the other fields are sent trimmed and may be empty.
            if (binding.etName.getText().toString().trim().isEmpty()) {
                Ts.showShortTime("请输入姓名");
                return;
            }
            Api.getInstance().memberInfoUpdate(new ProgressSubscriber<MemberDetailV2Model.AssociationMemberBean>(bean -> {
                // UserModel stores the name the server returned, not the typed text.
                UserModel.getInstant().setName(bean.getName());
                Ts.showShortTime("保存成功");
                finish();
            }, this), binding.etName.getText().toString().trim(), member == null ? null : member.getCoverPicture(),
                    binding.etGender.getText().toString().trim(), binding.etAddress.getText().toString().trim(),
                    member == null ? null : member.getAreaId(), binding.etMobile.getText().toString().trim(),
                    binding.etEmail.getText().toString().trim(), binding.etQq.getText().toString().trim());
        });
    }
}
