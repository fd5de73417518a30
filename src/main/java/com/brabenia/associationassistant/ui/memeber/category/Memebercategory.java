/*
 * Lists member category names in a simple text list. onCreate binds listView through its generated
 * binder, then requests the category list. On success the lambda copies each category's name, in
 * order, into a string list and installs it with a one-line ArrayAdapter.
 */
package com.brabenia.associationassistant.ui.memeber.category;

import android.app.ListActivity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.internal.Finder;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class Memebercategory extends ListActivity {

    @BindView(R.id.list_view)
    ListView listView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);
        new Memebercategory$$ViewBinder<Memebercategory>().bind(Finder.ACTIVITY, this, this);
        // The lambda runs when the request delivers its result; an empty result gives an empty
        // adapter.
        Api.getInstance().memberCategoryList(new ProgressSubscriber<>(categories -> {
            List<String> names = new ArrayList<>();
            for (ArticleCategoryBean category : categories) {
                names.add(category.getName());
            }
            // A new adapter is set each time results arrive, replacing any previous one.
            listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        }, this));
    }
}
