/*
 * Builds an article body as an ordered list of text and image paragraphs and saves it with the
 * title, author, area and category from the starting intent. After every change, show redraws the
 * whole screen from paragraphs. edit opens the matching edit screen, using the paragraph's kind as
 * the request code. onActivityResult uses the index remembered in editing to replace, append or
 * delete a paragraph, then redraws. The options menu turns paragraphs into HTML and sends it
 * either as a published article or as a draft.
 */
package com.brabenia.associationassistant.ui.mine.articles.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brabenia.associationassistant.R
import com.brabenia.associationassistant.api.ProgressSubscriber
import com.brabenia.associationassistant.api.SubscriberOnNextListener
import com.brabenia.associationassistant.api.api.ArticleApi
import com.brabenia.associationassistant.base.BaseActivity
import com.brabenia.associationassistant.base.BitmapTools
import com.brabenia.associationassistant.base.utils.Ts

/**
 * Second step of adding an article: under the title and author of step one, its paragraphs (a
 * text or an image each) are added and edited in ArticleDetailEditTextActivity or
 * ArticleDetailEditImageActivity; the menu publishes the article or keeps it as a draft.
 */
class ArticleDetailEditActivity : BaseActivity() {
    /** The paragraphs in order, each a pair of its kind (REQUEST_TEXT or REQUEST_IMAGE) and its text or image path. */
    val paragraphs = mutableListOf<Pair<Int, String>>()
    /**
     * Index of the paragraph whose edit screen is open; it equals paragraphs.size when a new
     * paragraph is being added.
     */
    private var editing = 0
    private var content: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The LinearLayout is placed inside a ScrollView so long articles can scroll, and show
        // fills it.
        content = LinearLayout(this)
        content!!.orientation = LinearLayout.VERTICAL
        setContentView(ScrollView(this).apply { addView(content) })
        title = "编辑文章"
        show()
    }

    /** Lays out the header, one row per paragraph and the add row again. */
    private fun show() {
        // Clearing first is needed because inflate attaches each view to content; without it every
        // redraw would stack another copy.
        content!!.removeAllViews()
        val header = inflate(R.layout.item_article_edit_header)
        // The title arrives under the intent extra data, the same key later sent as the title in
        // articleSave.
        header.findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("data")
        header.findViewById<TextView>(R.id.tv_author).text = intent.getStringExtra("author")
        for ((i, paragraph) in paragraphs.withIndex()) {
            val row = if (paragraph.first == REQUEST_TEXT) inflate(R.layout.item_article_edit_text) else inflate(R.layout.item_article_edit_image)
            if (paragraph.first == REQUEST_TEXT) row.findViewById<TextView>(R.id.tv_text).text = paragraph.second
            else BitmapTools.display(row.findViewById<ImageView>(R.id.iv_image), paragraph.second)
            // Each row captures its index and value from this pass; show runs again after every
            // edit, so the captured indexes stay in step with paragraphs.
            row.setOnClickListener { edit(i, paragraph.first, paragraph.second) }
        }
        val add = inflate(R.layout.item_article_edit_add)
        // Passing paragraphs.size as the index marks the edit as an append; e.g. with 3 paragraphs
        // the new one becomes index 3.
        add.findViewById<TextView>(R.id.tv_add_text).setOnClickListener { edit(paragraphs.size, REQUEST_TEXT, null) }
        add.findViewById<TextView>(R.id.tv_add_image).setOnClickListener { edit(paragraphs.size, REQUEST_IMAGE, null) }
    }

    /**
     * Attaches the inflated view to content at once, so the order of calls in show is the order on
     * screen: header, paragraphs, then the add row.
     */
    private fun inflate(layout: Int) = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layout, content, true).root

    /** Opens the paragraph at index (past the end: a new one) in its edit screen. */
    private fun edit(index: Int, kind: Int, value: String?) {
        editing = index
        val screen = if (kind == REQUEST_TEXT) ArticleDetailEditTextActivity::class.java else ArticleDetailEditImageActivity::class.java
        // The paragraph kind doubles as the request code, and onActivityResult stores it as the
        // kind of the returned value.
        startActivityForResult(Intent(this, screen).putExtra("data", value), kind)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled screen changes nothing and skips the redraw.
        if (resultCode != Activity.RESULT_OK) return
        val value = data?.getStringExtra("data")
        // the image screen's delete answers without "data"
        if (value == null) {
            // A delete while adding, with editing equal to size, has nothing to remove and is
            // ignored.
            if (editing < paragraphs.size) paragraphs.removeAt(editing)
        } else if (editing < paragraphs.size) {
            // Replacing also sets the kind from requestCode, which equals the kind the screen was
            // opened with.
            paragraphs[editing] = Pair(requestCode, value)
        } else {
            paragraphs.add(Pair(requestCode, value))
        }
        show()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_article_edit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_publish || item.itemId == R.id.action_draft) {
            val draft = item.itemId == R.id.action_draft
            // Text is HTML-escaped inside a p element, while an image path goes into src
            // unchanged; e.g. a text a<b and an image /x.jpg give <p>a&lt;b</p><img
            // src="/x.jpg"/>.
            val html = paragraphs.joinToString("") {
                if (it.first == REQUEST_TEXT) "<p>" + TextUtils.htmlEncode(it.second) + "</p>" else "<img src=\"" + it.second + "\"/>"
            }
            // The draft flag chooses both the save mode sent to the server and the toast; the
            // screen closes only after the save succeeds.
            ArticleApi.getInstance().articleSave(ProgressSubscriber(object : SubscriberOnNextListener<Any> {
                override fun onNext(t: Any?) {
                    Ts.showShortTime(if (draft) "已存草稿" else "发布成功")
                    finish()
                }
            }, this), intent.getStringExtra("data"), intent.getStringExtra("author"), intent.getStringExtra("areaId"),
                intent.getStringExtra("categoryId"), html, draft)
        } else {
            // Any other menu item, including the toolbar's home item, closes the screen without
            // saving.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Used both as a paragraph's kind and as the request code of its edit screen.
         */
        const val REQUEST_TEXT = 1
        const val REQUEST_IMAGE = 2
    }
}
