package com.brabenia.associationassistant.base;

import android.app.ListActivity;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list to pick from: rows show names; a tap answers the caller with the row's "name" and "id"
 * (result code 1000).
 */
public class PickerActivity extends ListActivity {
    private final List<String> names = new ArrayList<>();
    private final List<String> ids = new ArrayList<>();

    protected void add(String name, String id) {
        names.add(name);
        ids.add(id);
    }

    protected void show() {
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        setResult(1000, new Intent().putExtra("name", names.get(position)).putExtra("id", ids.get(position)));
        finish();
    }
}
