package com.brabenia.associationassistant.ui.memeber.category;

import android.app.ListActivity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;

public class Memebercategory extends ListActivity {

    @BindView(R.id.list_view)
    ListView listView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ListActivity expects the layout to hold a ListView with the id android.R.id.list, and
        // setContentView throws otherwise.
        setContentView(R.layout.activity_list_view);
        ButterKnife.a(this);
    }
}
