/*
 * Turns each contact into one row that shows the contact's name.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.memeber;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.data.db.contact.Contact;

import java.util.List;

/**
 * Rows of members: each shows the member's name.
 */
public class ContactsAdapater extends MyBaseAdapter<Contact, Contact> {

    public ContactsAdapater(Context context, List<Contact> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast needs the root of item_textview to be a TextView. A recycled row is reused and
        // only its text is replaced.
        TextView view = (TextView) (convertView != null ? convertView : mInflater.inflate(R.layout.item_textview, parent, false));
        view.setText(list.get(position).getName());
        return view;
    }
}
