/*
 * Exposes the save button and six edit fields of the member-info form as final fields set once by
 * the constructor; no inflate or bind factories are declared here.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_member_info_edit that its screen reaches; ActivityMemberInfoEditBindingImpl fills them.
 */
public abstract class ActivityMemberInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etGender;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etQq;

  /**
   * All six fields are EditText, so swapping two of them in the arguments would still compile but
   * bind the wrong fields; the order must match the subclass's slot order.
   */
  protected ActivityMemberInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, EditText etAddress, EditText etEmail, EditText etGender, EditText etMobile, EditText etName, EditText etQq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etEmail = etEmail;
    this.etGender = etGender;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etQq = etQq;
  }
}
