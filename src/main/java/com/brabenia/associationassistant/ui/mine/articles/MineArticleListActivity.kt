/*
 * Shows the current user's articles page by page, with pull-to-refresh, load-more at the list's
 * end, a button that starts adding an article and a menu action that opens the drafts screen.
 * pageNumber is the shared cursor: onResume and a refresh set it to 1, each server reply in
 * initData sets it to the reply's page plus one, and load-more requests whatever value it holds at
 * that moment. A reply for page 1 replaces the adapter's rows and later pages are appended, so a
 * reload from page 1 rebuilds the list from scratch.
 */
package com.brabenia.associationassistant.ui.mine.articles

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.brabenia.associationassistant.R
import com.brabenia.associationassistant.adapter.MineArticleAdapter
import com.brabenia.associationassistant.api.ProgressSubscriber
import com.brabenia.associationassistant.api.SubscriberOnNextListener
import com.brabenia.associationassistant.api.api.ArticleApi
import com.brabenia.associationassistant.base.BaseActivity
import com.brabenia.associationassistant.model.ArticleDetailModelV2
import com.brabenia.associationassistant.model.PageEntiy
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity
import com.brabenia.associationassistant.ui.mine.articles.add.ArticleAddSetup1Activity
import com.brabenia.associationassistant.view.view.LoadMoreListView

class MineArticleListActivity : BaseActivity() {
    @BindView(R.id.tv_add_article)
    @JvmField var addArticleTextView: TextView? = null
    var srl: SwipeRefreshLayout? = null
    var mListView: LoadMoreListView? = null
    var adapter: MineArticleAdapter? = null
    /**
     * Next page to request, which starts at 1 and is advanced only in onNext.
     */
    var pageNumber = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_article_list)
        ButterKnife.bind(this)
        title = "我的文章"
        setToolbar()
        // The adapter starts with an empty mutable list, and rows arrive through initData.
        adapter = MineArticleAdapter(this, mutableListOf<ArticleDetailModelV2>())
        mListView = findViewById<LoadMoreListView>(R.id.list_view)
        mListView?.setAdapter(adapter)
        mListView?.setOnItemClickListener { parent, view, position, id ->
            var intent = Intent(this, ArticleDetailActivity::class.java)
            // Sends the tapped article's id to the detail screen under the key "id".
            intent.putExtra("id", adapter?.getItem(position)?.getId())
            startActivity(intent)
        }
        srl = findViewById<SwipeRefreshLayout>(R.id.srl)
        addArticleTextView = findViewById<TextView>(R.id.tv_add_article)
        addArticleTextView?.setOnClickListener {
            startActivity(Intent(this,ArticleAddSetup1Activity::class.java))
        }
        // Load-more reuses the current cursor, so it requests the page after the last reply.
        mListView?.setOnLoadMoreListViewListener(object:LoadMoreListView.OnLoadMoreListViewListener{
            override fun onLoadMore() {
                initData()
            }
        })
        // Resetting the cursor first makes the reply count as page 1, so it replaces the rows
        // instead of being appended.
        srl?.setOnRefreshListener{
            pageNumber = 1
            initData()
        }
        mListView?.activateMoreRefresh()
    }

    /**
     * Loading from page 1 each time the screen returns brings in articles added or deleted
     * elsewhere.
     */
    override fun onResume() {
        super.onResume()
        pageNumber = 1
        initData()
    }

    fun initData()
    {
        ArticleApi.getInstance().userArticle(
            ProgressSubscriber(object:
                SubscriberOnNextListener<PageEntiy<ArticleDetailModelV2>> {
                override fun onNext(entiy: PageEntiy<ArticleDetailModelV2>) {

                    // With totalPages 3, a reply for page 2 calls doneMore and sets pageNumber to
                    // 3, while a reply for page 3 calls noMoreData instead.
                    if (entiy.pageNumber >= entiy.totalPages)
                        mListView?.noMoreData()
                    else mListView?.doneMore()
                    pageNumber = entiy.pageNumber + 1
                    // Page 1 shows in place of the rows, later pages are appended.
                    if (entiy.pageNumber <= 1) adapter?.refresh(entiy.getResults()) else adapter?.addData(entiy.getResults())
                    // Clears the refresh spinner whether the load came from a refresh, load-more
                    // or onResume.
                    srl?.isRefreshing = false
                }
            },this),pageNumber)
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = this.menuInflater
        inflater.inflate(R.menu.menu_mine_articles, menu)
        return super.onCreateOptionsMenu(menu)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item other than action_add finishes this activity, and both branches return the
        // result of the base call.
        if(item.itemId == R.id.action_add)
        {
            startActivity(Intent(this, MineArticleDraftsActivity::class.java))
        }else{
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

}
