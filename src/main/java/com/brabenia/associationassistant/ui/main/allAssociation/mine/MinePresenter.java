/*
 * Implements the mine presenter with empty subscribe and unsubscribe, and its constructor keeps
 * neither the context nor the fragment it receives.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.mine;

import android.content.Context;

import com.brabenia.associationassistant.ui.main.singleAssociation.mine.MineFragment;

public class MinePresenter implements MineContract.Presenter {

    public MinePresenter(Context context, MineFragment mineFragment) {

    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

}
