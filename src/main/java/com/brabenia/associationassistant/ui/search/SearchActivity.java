/*
 * Runs a keyword search and lists the matching articles and celebrities; each row opens its detail
 * screen. A subclass sets typeName before onCreate to choose what is queried: "文章" for articles,
 * "名人" for celebrities, or null for both. search clears the screen, and each response's results
 * then go through add, which keeps the shown titles and their intents in targets at matching
 * positions.
 */
package com.brabenia.associationassistant.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.celebirtydetail.CelebirtyDetailActivity;
import com.brabenia.associationassistant.ui.main.allAssociation.article.list.ArticleBean;
import com.brabenia.associationassistant.ui.main.allAssociation.celebirty.list.CelebirtyListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyword search over the type typeName names ("文章" or "名人"; null searches both); each
 * result opens its detail screen.
 */
public class SearchActivity extends AppCompatActivity {

    /**
     * Read in onCreate and in search, so a subclass must change it before calling super.onCreate;
     * any value other than null or the two type names makes search query nothing.
     */
    protected String typeName = "文章";
    protected EditText searchEt;
    private ArrayAdapter<String> adapter;
    /**
     * One intent per row, in the same order as the adapter's entries, so a tapped position indexes
     * both.
     */
    private final List<Intent> targets = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setTitle(typeName == null ? "搜索" : "搜索" + typeName);
        searchEt = findViewById(R.id.search_et);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView listView = findViewById(R.id.list_view);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(targets.get(position)));
        findViewById(R.id.search_btn).setOnClickListener(v -> search(searchEt.getText().toString()));
    }

    protected void search(String keyword) {
        // Clears both lists together so their positions stay aligned for the new results.
        adapter.clear();
        targets.clear();
        // Each type requests only page 1, so results beyond the first page are not shown.
        if (typeName == null || typeName.equals("文章")) {
            Api.getInstance().loadArticleList(new ProgressSubscriber<ArticleBean>(page -> {
                for (ArticleBean.ResultsBean bean : page.getResults()) {
                    add(bean.getTitle(), new Intent(this, ArticleDetailActivity.class).putExtra("id", bean.getArticleId()));
                }
            }, this), "", keyword, 1);
        }
        if (typeName == null || typeName.equals("名人")) {
            Api.getInstance().celebirtyList(new ProgressSubscriber<CelebirtyListModel>(page -> {
                for (CelebirtyListModel.ResultsBean bean : page.getResults()) {
                    add(bean.getName(), new Intent(this, CelebirtyDetailActivity.class).putExtra("id", bean.getCelebrityId()));
                }
            }, this), "", keyword, 1);
        }
    }

    /**
     * Appends the intent before the title, so the intent is already in place when its row appears
     * and can be tapped.
     */
    private void add(String text, Intent target) {
        targets.add(target);
        adapter.add(text);
    }
}
