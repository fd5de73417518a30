package com.brabenia.associationassistant.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brabenia.associationassistant.base.BaseActivity;

/**
 * Hosts the fragment that the extra fragmentName names: a class of this package by its simple name, any
 * other by its full name. The intent's extras are the fragment's arguments.
 */
public class FragmentBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            String name = getIntent().getStringExtra("fragmentName");
            Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(),
                    name.contains(".") ? name : getClass().getPackage().getName() + "." + name);
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
