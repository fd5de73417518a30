/*
 * Lets the user pick an association from page 1 of the association list, requested with an empty
 * string as its first argument; each choice is a name with its association id.
 */
package com.brabenia.associationassistant.ui.association.list;

import android.os.Bundle;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.base.PickerActivity;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;

/**
 * Picks an association (the first page of all associations).
 */
public class AssociationListActivity extends PickerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择协会");
        // Only page 1 is requested, so associations on later pages never appear as choices.
        Api.toSubscribe(Api.getInstance().service.associationList("", 1), new ProgressSubscriber<>(page -> {
            for (AssociationBean association : page.getResults()) {
                add(association.getName(), association.getAssociationId());
            }
            show();
        }, this));
    }
}
