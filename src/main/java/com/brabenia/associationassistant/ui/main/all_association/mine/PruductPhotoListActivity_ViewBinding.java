/*
 * Binds the activity's list and search field from the given root view and routes tv_commit clicks
 * to the activity's onClick. unbind reverses all of this and may run only once.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

public class PruductPhotoListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PruductPhotoListActivity target;

  private View tvCommit;



  @UiThread
  public PruductPhotoListActivity_ViewBinding(PruductPhotoListActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PruductPhotoListActivity_ViewBinding(final PruductPhotoListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type; the quoted field name goes into the message.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LoadMoreListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommit = view;
    // The debouncing listener drops clicks that come in quick succession before it has re-enabled
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PruductPhotoListActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.etSearch = null;

    // Detaching the listener stops the view from holding a reference to the activity.
    tvCommit.setOnClickListener(null);
    tvCommit = null;

    super.unbind();
  }
}
