/*
 * Binds LauncherActivity's five views by id into its fields and sends clicks on four of them (all
 * but tvTitle) to target.onClick through debouncing listeners. Each view that has a listener is
 * also kept in a field here so that unbind can detach it. unbind clears the target's view fields
 * and listeners and may run only once.
 */
package com.brabenia.associationassistant.ui.luncher;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  /**
   * These four view fields exist only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View view7f0905ea;

  private View view7f0900bf;

  private View view7f0900c2;

  private View view7f0900c6;

  /**
   * Uses the activity's decor view as the place to search, so the content view must already be
   * set, as LauncherActivity.onCreate does before binding.
   */
  public LauncherActivity_ViewBinding(LauncherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout missing any of these ids fails here during binding
   * rather than with a null later.
   */
  public LauncherActivity_ViewBinding(final LauncherActivity target, View source) {
    this.target = target;

    View view;
    // tvTitle only gets a field assigned. It has no listener, so no view is kept for it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onClick'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view7f0905ea = view;
    // The status text, main, other-city and status views all share the one onClick method, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_main, "field 'btnMain' and method 'onClick'");
    target.btnMain = Utils.castView(view, R.id.btn_main, "field 'btnMain'", Button.class);
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_otherCity, "field 'btnOtherCity' and method 'onClick'");
    target.btnOtherCity = Utils.castView(view, R.id.btn_otherCity, "field 'btnOtherCity'", Button.class);
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_status, "field 'btnStatus' and method 'onClick'");
    target.btnStatus = Utils.castView(view, R.id.btn_status, "field 'btnStatus'", Button.class);
    view7f0900c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LauncherActivity target = this.target;
    // A second unbind, once target has been set to null, throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.btnMain = null;
    target.btnOtherCity = null;
    target.btnStatus = null;

    // Removing the listeners drops their references to the target, so the views no longer call
    // back into the activity.
    view7f0905ea.setOnClickListener(null);
    view7f0905ea = null;
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
    view7f0900c6.setOnClickListener(null);
    view7f0900c6 = null;
  }
}
