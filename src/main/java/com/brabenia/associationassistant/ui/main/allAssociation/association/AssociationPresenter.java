/*
 * Presenter for the area-tab screen; its subscribe, unsubscribe and constructor bodies are empty,
 * so it keeps no state.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.association;

import android.content.Context;

public class AssociationPresenter implements AssociationContract.Presenter {

  @Override public void subscribe() {

  }

  @Override public void unsubscribe() {

  }

  public AssociationPresenter(Context context, AssociationFragment fragment) {
  }
}
