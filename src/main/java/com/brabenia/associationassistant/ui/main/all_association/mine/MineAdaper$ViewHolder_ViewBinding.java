/*
 * Fills the four view fields of a MineAdaper.ViewHolder from a row view and clears them again on
 * unbind. Each lookup is required and typed, so a missing id or a view of the wrong class throws
 * while the row is being built.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.itingchunyu.badgeview.BaseBadgeView;

public class MineAdaper$ViewHolder_ViewBinding implements Unbinder {
    private MineAdaper.ViewHolder target;

    public MineAdaper$ViewHolder_ViewBinding(MineAdaper.ViewHolder target, View source) {
        this.target = target;

        target.iconIV = Utils.findRequiredViewAsType(source, R.id.iconIV, "field 'iconIV'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'descriptionTv'", TextView.class);
        target.badgeTextView = Utils.findRequiredViewAsType(source, R.id.btv_null, "field 'badgeTextView'", BaseBadgeView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled. A second call
        // finds null and throws.
        MineAdaper.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconIV = null;
        target.titleTv = null;
        target.descriptionTv = null;
        target.badgeTextView = null;
    }
}
