/*
 * Adapts a list of AssociationBean items to list rows that show a cover picture, name, contact
 * phone and address. getView takes a recycled row when one is offered and reads its holder from
 * the tag. Otherwise it inflates a new row and binds a holder to it. It then fills the four views
 * from the item at that position.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.association.list;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.Finder;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;

import java.util.List;

public class AssociationAdapter extends MyBaseAdapter<AssociationBean,View> {

    public AssociationAdapter(Context context, @NonNull List<AssociationBean> mlist) {
        super(context, mlist);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row carries the holder set on it when it was inflated, so the views are not
        // looked up by id again.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_association, null);
            holder = new ViewHolder(convertView);
            // Storing the holder as the tag is what lets the branch above recover it on reuse.
            convertView.setTag(holder);
        }

        // All four views are set on every call, because a recycled row still shows its previous
        // item's values.
        AssociationBean data = list.get(position);
        BitmapTools.display(holder.iconImageView,data.getCoverPicture());
        holder.addressTextview.setText(data.getAddress());
        holder.nameTextview.setText(data.getName());
        holder.telTextview.setText(data.getContactsTel());

        return convertView;
    }


    /**
     * Bound once per inflated row by its ViewBinder. All four views are required in
     * item_association.
     */
    static class ViewHolder {

        @BindView(R.id.icon_image_view)
        ImageView iconImageView;
        @BindView(R.id.name_textview)
        TextView nameTextview;
        @BindView(R.id.tel_textview)
        TextView telTextview;
        @BindView(R.id.address_textview)
        TextView addressTextview;

        ViewHolder(View view) {
            new AssociationAdapter$ViewHolder$$ViewBinder<ViewHolder>().bind(Finder.VIEW, this, view);
        }
    }
}
