/*
 * Exposes the single ListView of activity_third_platform_status as a final field set at
 * construction; no factories or variables are declared here.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_third_platform_status that its screen reaches; ActivityThirdPlatformStatusBindingImpl fills them.
 */
public abstract class ActivityThirdPlatformStatusBinding extends ViewDataBinding {
  @NonNull
  public final ListView listview;

  /**
   * Takes the list view that the subclass resolved from slot 1.
   */
  protected ActivityThirdPlatformStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
  }
}
