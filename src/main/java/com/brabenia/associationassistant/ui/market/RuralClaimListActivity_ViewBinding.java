/*
 * Binds RuralClaimListActivity's content frame when created and clears it on unbind, on top of the
 * base activity's bindings.
 */
package com.brabenia.associationassistant.ui.market;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

/**
 * Binds the fragment container of RuralClaimListActivity.
 */
public class RuralClaimListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RuralClaimListActivity target;

  public RuralClaimListActivity_ViewBinding(RuralClaimListActivity target) {
    // Without an explicit view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public RuralClaimListActivity_ViewBinding(RuralClaimListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws when the layout lacks content_frag_layout or when that view is not a FrameLayout.
    target.contentFragLayout = Utils.findRequiredViewAsType(source, R.id.content_frag_layout, "field 'contentFragLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RuralClaimListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFragLayout = null;

    super.unbind();
  }
}
