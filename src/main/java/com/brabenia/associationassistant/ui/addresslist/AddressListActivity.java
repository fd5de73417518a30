/*
 * Lets the user pick an area: it loads the area list through a progress subscriber and adds each
 * area's name with its id as one choice.
 */
package com.brabenia.associationassistant.ui.addresslist;

import android.os.Bundle;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.base.PickerActivity;
import com.brabenia.associationassistant.ui.main.allAssociation.association.AreaModel;

/**
 * Picks an area (the provinces the server lists).
 */
public class AddressListActivity extends PickerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择地区");
        Api.getInstance().areaList(new ProgressSubscriber<>(areas -> {
            for (AreaModel area : areas) {
                add(area.getAreaName(), area.getId());
            }
            // show runs once, after every area is added, so the picker opens with the full list.
            show();
        }, this));
    }
}
