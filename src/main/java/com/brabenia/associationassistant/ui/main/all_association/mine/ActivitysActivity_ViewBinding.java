/*
 * Wires ActivitysActivity's four clickable rows to its onClick, on top of what
 * BaseActivity_ViewBinding binds. The constructor looks up each row under the given root and keeps
 * the view so unbind can detach it. It installs a debouncing listener that forwards the clicked
 * view. unbind reverses all of this, and only one call is allowed.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class ActivitysActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ActivitysActivity target;

    private View crowdorderingView;
    private View experienceView;
    private View freeView;
    private View mineView;

    public ActivitysActivity_ViewBinding(ActivitysActivity activity) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    public ActivitysActivity_ViewBinding(final ActivitysActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the string names the
        // binding in that error.
        view = Utils.findRequiredView(source, R.id.linear_layout_crowdordering, "method 'onClick'");
        crowdorderingView = view;
        // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a double
        // tap does not open two pages before forwarding to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_layout_experience, "method 'onClick'");
        experienceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_layout_free, "method 'onClick'");
        freeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_layout_mine, "method 'onClick'");
        mineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Listeners are cleared so the views stop holding references back to target. super.unbind
        // runs last to release the base class's bindings.
        crowdorderingView.setOnClickListener(null);
        crowdorderingView = null;
        experienceView.setOnClickListener(null);
        experienceView = null;
        freeView.setOnClickListener(null);
        freeView = null;
        mineView.setOnClickListener(null);
        mineView = null;

        super.unbind();
    }
}
