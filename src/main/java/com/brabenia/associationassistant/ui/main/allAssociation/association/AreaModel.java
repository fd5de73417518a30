package com.brabenia.associationassistant.ui.main.allAssociation.association;

import com.brabenia.associationassistant.api.Api;

import java.util.List;

import rx.Subscriber;

/**
 * The old screens' name for the area model, with the loader of the province list they show as
 * tabs.
 */
public class AreaModel extends com.brabenia.associationassistant.ui.main.all_association.association.AreaModel {

    public static void getAreaList(Subscriber<List<AreaModel>> subscriber) {
        Api.getInstance().areaList(subscriber);
    }
}
