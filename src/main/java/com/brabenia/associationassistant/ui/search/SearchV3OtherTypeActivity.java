package com.brabenia.associationassistant.ui.search;

import android.os.Bundle;

/**
 * The search over the one type of the "typeName" extra, started with the "keyword" extra.
 */
public class SearchV3OtherTypeActivity extends SearchActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        typeName = getIntent().getStringExtra("typeName");
        super.onCreate(savedInstanceState);
        String keyword = getIntent().getStringExtra("keyword");
        if (keyword != null && keyword.length() > 0) {
            searchEt.setText(keyword);
            search(keyword);
        }
    }
}
