/*
 * Searches articles and celebrities together by clearing typeName before the base onCreate reads
 * it.
 */
package com.brabenia.associationassistant.ui.search;

import android.os.Bundle;

/**
 * The search over every type.
 */
public class SearchV3Activity extends SearchActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        typeName = null;
        super.onCreate(savedInstanceState);
    }
}
