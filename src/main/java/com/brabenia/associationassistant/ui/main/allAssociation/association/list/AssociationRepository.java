package com.brabenia.associationassistant.ui.main.allAssociation.association.list;

import com.brabenia.associationassistant.api.Api;

import java.util.List;

import rx.Observable;

/**
 * Where the association list and the area tree come from: the backend, answered on the main
 * thread.
 */
public class AssociationRepository {

    public static Observable<AssociationModel> loadAssociation(String areaId, int pageNumber) {
        return Api.toObservable(Api.getInstance().service.associationList(areaId, pageNumber));
    }

    public static Observable<List<ViewModel>> loadAreaTree() {
        return Api.toObservable(Api.getInstance().service.areaTree());
    }
}
