/*
 * Connects RegisterActvity's @BindView fields to views in the layout and sends clicks from the two
 * buttons to its onClick. The constructor looks up each view by id in the source view and casts it
 * to the field's type. ButterKnife throws IllegalStateException with the given description when a
 * required view is missing. unbind reverses all of this: it clears the fields and listeners, then
 * delegates to the base binding.
 */
package com.brabenia.associationassistant.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;
import com.brabenia.associationassistant.view.view.CountdownButton;

public class RegisterActvity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a second unbind detects the null and throws.
   */
  private RegisterActvity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View commitBtnView;

  private View checkBtView;

  public RegisterActvity_ViewBinding(RegisterActvity target) {
    // Defaults to the window's decor view, so the whole activity window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActvity_ViewBinding(final RegisterActvity target, View source) {
    super(target, source);

    this.target = target;

    target.protocoTv = Utils.findRequiredViewAsType(source, R.id.protoco_tv, "field 'protocoTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onClick'");
    target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", Button.class);
    commitBtnView = view;
    // DebouncingOnClickListener drops a click that closely follows another one, which blocks rapid
    // double submits and repeated code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", EditText.class);
    target.passowrdEt = Utils.findRequiredViewAsType(source, R.id.passowrd_et, "field 'passowrdEt'", EditText.class);
    target.passowrdVerifyEt = Utils.findRequiredViewAsType(source, R.id.passowrd_verify_et, "field 'passowrdVerifyEt'", EditText.class);
    target.checkCodeEt = Utils.findRequiredViewAsType(source, R.id.checkCode_et, "field 'checkCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.check_bt, "field 'checkBt' and method 'onClick'");
    target.checkBt = Utils.castView(view, R.id.check_bt, "field 'checkBt'", CountdownButton.class);
    checkBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etReferral = Utils.findRequiredViewAsType(source, R.id.et_referral, "field 'etReferral'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterActvity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.protocoTv = null;
    target.commitBtn = null;
    target.mobileEt = null;
    target.passowrdEt = null;
    target.passowrdVerifyEt = null;
    target.checkCodeEt = null;
    target.checkBt = null;
    target.etReferral = null;

    // Removing the listeners keeps the views from calling back into an activity whose fields have
    // been cleared.
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    checkBtView.setOnClickListener(null);
    checkBtView = null;

    super.unbind();
  }
}
