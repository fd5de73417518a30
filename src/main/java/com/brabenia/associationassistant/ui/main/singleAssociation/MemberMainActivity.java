package com.brabenia.associationassistant.ui.main.singleAssociation;

import android.widget.TextView;

import com.brabenia.associationassistant.base.BaseActivity;

/**
 * The single-association home of the member area (started with the String extra "isFirst").
 */
public class MemberMainActivity extends BaseActivity {
    public TextView mTitle;
}
