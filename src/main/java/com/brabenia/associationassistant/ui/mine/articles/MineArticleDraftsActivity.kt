/*
 * Shows the user's article drafts in a plain ListView built in code, without a layout file. The
 * adapter starts with an empty list. The drafts fetched once in onCreate replace its contents
 * through refresh, and ProgressSubscriber is given the activity as its context.
 */
package com.brabenia.associationassistant.ui.mine.articles

import android.os.Bundle
import android.widget.ListView

import com.brabenia.associationassistant.adapter.MineArticleDraftsAdapter
import com.brabenia.associationassistant.api.ProgressSubscriber
import com.brabenia.associationassistant.api.SubscriberOnNextListener
import com.brabenia.associationassistant.api.api.ArticleApi
import com.brabenia.associationassistant.base.BaseActivity
import com.brabenia.associationassistant.model.ArticleDetailModelV2

/**
 * The user's drafts; each row's delete button removes the draft on the server.
 */
class MineArticleDraftsActivity : BaseActivity() {
    /**
     * Nullable only until onCreate assigns it; the callback reaches it through a safe call.
     */
    var adapter: MineArticleDraftsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val listView = ListView(this)
        setContentView(listView)
        title = "草稿箱"
        adapter = MineArticleDraftsAdapter(this, mutableListOf<ArticleDetailModelV2>())
        listView.adapter = adapter
        ArticleApi.getInstance().articleDrafts(ProgressSubscriber(object :
            SubscriberOnNextListener<List<ArticleDetailModelV2>> {
            override fun onNext(drafts: List<ArticleDetailModelV2>) {
                adapter?.refresh(drafts)
            }
        }, this))
    }
}
