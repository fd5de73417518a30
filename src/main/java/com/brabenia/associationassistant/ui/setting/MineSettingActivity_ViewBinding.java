/*
 * ButterKnife binding for MineSettingActivity. The constructor looks up each view by id, casts it
 * where the activity has a matching field, and attaches a debouncing listener that forwards clicks
 * to the activity's onClick. The click views are kept in private fields so unbind can detach their
 * listeners. The activity reference is dropped on the first unbind, and a second unbind throws.
 */
package com.brabenia.associationassistant.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class MineSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity between construction and unbind; null means the bindings have already been
   * cleared.
   */
  private MineSettingActivity target;

  /**
   * Each of these views has had a click listener attached and must have it removed in unbind.
   */
  private View viewModifyPassword;

  private View viewPushSetting;

  private View viewAboutOut;

  private View viewUserPrivacy;

  private View viewBtnCommit;

  private View viewScore;

  private View viewCheckUpgrade;

  public MineSettingActivity_ViewBinding(MineSettingActivity target) {
    // Binds against the activity's decor view, so the lookup covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public MineSettingActivity_ViewBinding(final MineSettingActivity target, View source) {
    // The base binding runs first, then the views of this screen.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.linear_layout_modify_password, "field 'linearLayoutModifyPassword' and method 'onClick'");
    target.linearLayoutModifyPassword = Utils.castView(view, R.id.linear_layout_modify_password, "field 'linearLayoutModifyPassword'", LinearLayout.class);
    viewModifyPassword = view;
    // Debouncing drops rapid repeat clicks before they reach onClick, so one tap cannot, for
    // example, open two password screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switch and the version label are bound as fields only; they have no click listener here.
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_push_setting, "field 'linearLayoutPushSetting' and method 'onClick'");
    target.linearLayoutPushSetting = Utils.castView(view, R.id.linear_layout_push_setting, "field 'linearLayoutPushSetting'", LinearLayout.class);
    viewPushSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_about_out, "field 'linearLayoutAboutOut' and method 'onClick'");
    target.linearLayoutAboutOut = Utils.castView(view, R.id.linear_layout_about_out, "field 'linearLayoutAboutOut'", LinearLayout.class);
    viewAboutOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_user_privacy, "field 'linearLayoutUserPrivacy' and method 'onClick'");
    target.linearLayoutUserPrivacy = Utils.castView(view, R.id.linear_layout_user_privacy, "field 'linearLayoutUserPrivacy'", LinearLayout.class);
    viewUserPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The score and upgrade rows have no activity field, so only the listener view is kept.
    view = Utils.findRequiredView(source, R.id.linear_layout_score, "method 'onClick'");
    viewScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_check_upgrade, "method 'onClick'");
    viewCheckUpgrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineSettingActivity target = this.target;
    // Guards against a double unbind; target is nulled right away, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even if the activity object
    // outlives them.
    target.linearLayoutModifyPassword = null;
    target.switch1 = null;
    target.linearLayoutPushSetting = null;
    target.linearLayoutAboutOut = null;
    target.linearLayoutUserPrivacy = null;
    target.versionTv = null;
    target.btnCommit = null;

    // Listeners are removed before the references are dropped so no detached view still points
    // back at the activity.
    viewModifyPassword.setOnClickListener(null);
    viewModifyPassword = null;
    viewPushSetting.setOnClickListener(null);
    viewPushSetting = null;
    viewAboutOut.setOnClickListener(null);
    viewAboutOut = null;
    viewUserPrivacy.setOnClickListener(null);
    viewUserPrivacy = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewScore.setOnClickListener(null);
    viewScore = null;
    viewCheckUpgrade.setOnClickListener(null);
    viewCheckUpgrade = null;

    // The base binding is cleared last, after this screen's own views.
    super.unbind();
  }
}
