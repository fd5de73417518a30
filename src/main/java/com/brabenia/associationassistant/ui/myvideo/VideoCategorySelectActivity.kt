/*
 * Lets the user pick a video category from a list loaded out of the local ACache under
 * "videoAllCategory", and hands the choice back to the calling activity as "id" and "name" extras.
 * onCreate wires the views and then calls getNetData, which parses the cached JSON with Gson and
 * installs a CelebrityAdapter on the list. Tapping a row finishes the screen at once with
 * RESULT_OK. The commit button instead returns the id and name fields.
 */
package com.brabenia.associationassistant.ui.myvideo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView

import com.brabenia.associationassistant.R
import com.brabenia.associationassistant.base.BaseActivity
import com.brabenia.associationassistant.base.MyBaseAdapter
import com.brabenia.associationassistant.base.utils.ACache
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class VideoCategorySelectActivity : BaseActivity() {

    var categoryList: List<ArticleCategoryBean>?=null
    /**
     * Read by the commit button; while it is null, the result code is RESULT_CANCELED.
     */
    private var id: String? = null
    private var name: String? = null

    internal lateinit var mListView: ListView
    internal lateinit var mCommitBtn:TextView

    private lateinit var mCelebrityAdapter: CelebrityAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_view_commit)
        mToolbar = findViewById(R.id.toolbar)
        mListView = findViewById(R.id.list_view) as ListView
        mCommitBtn=findViewById(R.id.commit_btn) as TextView
        mCommitBtn.setOnClickListener(object :View.OnClickListener{
            override fun onClick(thisView: View) {
                val intent= Intent()
                intent.putExtra("id",id)
                intent.putExtra("name",name)

                // With RESULT_CANCELED both extras carry null, so a caller should check the result
                // code before reading them.
                setResult(if (id == null) Activity.RESULT_CANCELED else Activity.RESULT_OK,intent)
                finish()

            }
        })

        mToolbar.title = "名人分类"
        mToolbar.setNavigationOnClickListener { finish() }

        // The lambda's id parameter shadows the field; the returned id comes from the bean at the
        // tapped position instead.
        mListView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val intent=Intent()
            // The item is read from mCelebrityAdapter, not from the adapter attached to the list;
            // both wrap copies of the same parsed list, so a position selects the same bean in
            // each.
            intent.putExtra("id",(mCelebrityAdapter.getItem(position) as ArticleCategoryBean).id)
            intent.putExtra("name",(mCelebrityAdapter.getItem(position) as ArticleCategoryBean).categoryName)

            setResult(Activity.RESULT_OK,intent)
            finish()
        }

        // Must run after the findViewById calls, because getNetData assigns mListView's adapter.
        getNetData()

    }

    fun getNetData() {
        // If nothing is cached under this key, Gson returns null and the list shows no rows.
        val categoryStr=ACache.get(this).getAsString("videoAllCategory")

        // 创建Gson对象
        val gson = Gson()
        // 创建一个Type类型为List<ArticleCategoryBean>类型（带有泛型，所以需要下面这样写）
        val type = object : TypeToken<List<ArticleCategoryBean>>(){}.type
        // 将json数据转为List<ArticleCategoryBean>类型的对象
         categoryList = gson.fromJson<List<ArticleCategoryBean>>(categoryStr, type) ?: listOf()

        mCelebrityAdapter = CelebrityAdapter(this, categoryList!!.toList())
        mListView.adapter = CelebrityAdapter(this, categoryList!!.toList() )
    }

    private inner class CelebrityAdapter(context: Context, list: List<ArticleCategoryBean>) : MyBaseAdapter<ArticleCategoryBean, View>(context, list) {

        /**
         * Reuses convertView when the list recycles a row and inflates item_textview only for new
         * rows; the cast assumes that layout's root view is a TextView.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) {
                convertView = View.inflate(this@VideoCategorySelectActivity, R.layout.item_textview, null)
            }
            val textView = convertView as TextView?
            textView!!.text = list[position].categoryName
            return convertView!!
        }
    }


}
