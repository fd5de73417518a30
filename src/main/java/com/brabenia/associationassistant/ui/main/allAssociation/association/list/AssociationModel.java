package com.brabenia.associationassistant.ui.main.allAssociation.association.list;

import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;

/**
 * One page of associations.
 */
public class AssociationModel extends PageEntiy<AssociationBean> {
}
