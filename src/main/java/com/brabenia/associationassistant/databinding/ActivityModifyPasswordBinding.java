/*
 * Gives a screen the old, new and confirm password fields and the commit button of
 * activity_modify_password as final fields fixed at construction.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_modify_password that its screen reaches; ActivityModifyPasswordBindingImpl fills them.
 */
public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final Button btnCommit;

  /**
   * The three EditText parameters share a type, so their order must match the subclass's slots or
   * the fields swap silently.
   */
  protected ActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etOldPassword, EditText etNewPassword, EditText etConfirmPassword, Button btnCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOldPassword = etOldPassword;
    this.etNewPassword = etNewPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.btnCommit = btnCommit;
  }
}
