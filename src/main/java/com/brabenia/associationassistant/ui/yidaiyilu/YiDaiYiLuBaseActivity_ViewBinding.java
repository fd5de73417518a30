/*
 * Connects the four tab radio buttons of YiDaiYiLuBaseActivity to its onClick handler and
 * disconnects them on unbind. The constructor finds each button by id under the source view, keeps
 * a reference to it and sets a debouncing listener that forwards the click to the activity; unbind
 * reverses this for each of the four views.
 */
package com.brabenia.associationassistant.ui.yidaiyilu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class YiDaiYiLuBaseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YiDaiYiLuBaseActivity target;

  private View articleRadioButtonView;

  private View videoRadioButtonView;

  private View associationRadioButtonView;

  private View mallRadioButtonView;

  public YiDaiYiLuBaseActivity_ViewBinding(YiDaiYiLuBaseActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public YiDaiYiLuBaseActivity_ViewBinding(final YiDaiYiLuBaseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the text names the bound method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.article_radio_button, "method 'onClick'");
    articleRadioButtonView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_radio_button, "method 'onClick'");
    videoRadioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.association_radio_button, "method 'onClick'");
    associationRadioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_radio_button, "method 'onClick'");
    mallRadioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the listener's hold on the activity.
    articleRadioButtonView.setOnClickListener(null);
    articleRadioButtonView = null;
    videoRadioButtonView.setOnClickListener(null);
    videoRadioButtonView = null;
    associationRadioButtonView.setOnClickListener(null);
    associationRadioButtonView = null;
    mallRadioButtonView.setOnClickListener(null);
    mallRadioButtonView = null;

    super.unbind();
  }
}
