/*
 * Collects the first details of a new article (title, author, area and category) and passes them
 * on to ArticleDetailEditActivity. onCreate fills the author from UserModel and sets the area to a
 * fixed default id and name. It then asks ArticleApi for the categories, keeps only the usable
 * ones, and puts them in the spinner, whose selection listener writes categoryId and categoryName.
 * Tapping the area row opens ScenicCitySelectActivity with request code 2000, and onActivityResult
 * copies the returned area into the fields and the label. The next-step menu item checks the
 * fields in order; if all pass, it forwards them and finishes this screen.
 */
package com.brabenia.associationassistant.ui.mine.articles.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import butterknife.ButterKnife
import com.brabenia.associationassistant.R
import com.brabenia.associationassistant.adapter.SpinnerArticleCategoryAdapter
import com.brabenia.associationassistant.api.BaseSubscriber
import com.brabenia.associationassistant.api.api.ArticleApi
import com.brabenia.associationassistant.base.BaseActivity
import com.brabenia.associationassistant.base.utils.Ts
import com.brabenia.associationassistant.data.UserModel
import com.brabenia.associationassistant.ui.main.all_association.area.ScenicCitySelectActivity
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean

class ArticleAddSetup1Activity : BaseActivity() {
    private var titleET: EditText? = null
    private var authorET: EditText? = null
    private var areaTextView: TextView? = null
    /**
     * areaId and areaName get a fixed default in onCreate and change only on a RESULT_OK answer to
     * request 2000; if that answer lacks an extra, the field becomes null and the next-step check
     * rejects it.
     */
    var areaId: String? = null
    var areaName: String? = null
    /**
     * Holds the raw "isStrategy" string extra. Only the exact text "true" turns strategy mode on,
     * so a missing extra or any other value leaves it off.
     */
    private var isStrategy: String? = ""
    /**
     * Both stay null until the spinner reports a selection, which can only happen after the
     * category request has set its adapter.
     */
    var categoryId: String? = null
    var categoryName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article_setup_1)
        ButterKnife.bind(this)
        title = "标题"
        isStrategy = intent.getStringExtra("isStrategy")
        // The fields and the label get the same default, so the next step passes even if the user
        // never opens the area picker.
        areaId = "4028e40d562b15c401562b15fc970000"
        areaName = "全国"
        setSupportActionBar(mToolbar)
        titleET = findViewById(R.id.mEdit)
        areaTextView = findViewById<TextView>(R.id.tv_area)
        val areaLayout = findViewById<LinearLayout>(R.id.ll_area)
        authorET = findViewById<EditText>(R.id.et_author)
        authorET?.setText(UserModel.getInstant().name)
        val categorySpinner = findViewById<Spinner>(R.id.spinner_category)
        areaTextView?.text = "全国"
        categorySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // Reads the bean for the chosen position back from the adapter, so the stored id
                // and name always match the visible item.
                val bean = categorySpinner.adapter.getItem(position) as ArticleCategoryBean
                categoryId = bean.id
                categoryName = bean.categoryName
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }

        }
        // This request code must match the one checked in onActivityResult.
        areaLayout.setOnClickListener { startActivityForResult(Intent(this, ScenicCitySelectActivity::class.java), 2000) }
        val categoryLayout = findViewById<LinearLayout>(R.id.ll_category)
        categoryLayout.setOnClickListener { }

        ArticleApi.getInstance().categoryAritcleList(object : BaseSubscriber<List<ArticleCategoryBean>>() {
            override fun onNext(t: List<ArticleCategoryBean>?) {
                val result: MutableList<ArticleCategoryBean> = ArrayList()
                // A null list still produces an empty adapter, so no category is ever selected and
                // the next step keeps rejecting the form.
                if (t != null) for (bean in t) {
                    if (bean.isUsable)
                        result.add(bean)
                }
                val adapter = SpinnerArticleCategoryAdapter(this@ArticleAddSetup1Activity, result)
                categorySpinner.adapter = adapter
                // In strategy mode the spinner moves to the category named "游玩攻略". The loop does
                // not stop at the first match, so if several match, the last one wins; if none
                // match, the default selection stays.
                if ("true" == isStrategy) {
                    for (i in result.indices) {
                        val bean = result[i]
                        if (bean.categoryName == "游玩攻略") {
                            categorySpinner.setSelection(i)
                        }
                    }
                }
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed: a cancelled picker or an answer to another request leaves the
        // current area unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 2000) {
            areaId = data?.getStringExtra("areaId")
            areaName = data?.getStringExtra("areaName")
            areaTextView?.text = areaName
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_next_step, menu)
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.next) {
            // The checks run in order (title, area, category). Only the first failing check shows
            // a toast, and each one returns without opening the next screen; for example, a
            // two-character title stops here.
            if (titleET?.text.toString().length < 3) {
                Ts.showShortTime("标题长度不足")
                return super.onOptionsItemSelected(item)
            }
            if (areaId == null || areaName == null) {
                Ts.showShortTime("请选择一个正确的地区")
                return super.onOptionsItemSelected(item)
            }
            if (categoryId == null || categoryName == null) {
                Ts.showShortTime("请选择一个正确的分类")
                return super.onOptionsItemSelected(item)
            }
            // The title travels under the "data" key. areaName and categoryName are checked but
            // not forwarded, and the strategy flag is sent as a Boolean only when true, unlike the
            // String this screen receives.
            val intent = Intent(this, ArticleDetailEditActivity::class.java)
            intent.putExtra("data", titleET?.text.toString())
            intent.putExtra("areaId", areaId)
            intent.putExtra("author", authorET?.text.toString())
            intent.putExtra("categoryId", categoryId)
            if ("true" == isStrategy) {
                intent.putExtra("isStrategy", true)
            }
            startActivity(intent)
            // Finishing removes this step from the back stack, so going back from the next screen
            // skips it.
            finish()
        } else {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
