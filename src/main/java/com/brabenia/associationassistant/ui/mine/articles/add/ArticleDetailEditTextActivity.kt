/*
 * Edits a text passed in under "data" and returns the edited text under the same key with
 * RESULT_OK.
 */
package com.brabenia.associationassistant.ui.mine.articles.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import com.brabenia.associationassistant.R
import com.brabenia.associationassistant.base.BaseActivity

/**
 * 编辑文字的activity
 */
class ArticleDetailEditTextActivity : BaseActivity() {
    var etText: EditText? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_edit_text)
        mToolbar = findViewById(R.id.toolbar)
        etText = findViewById(R.id.et_text)
        etText?.setText(intent.getStringExtra("data"))
        title = "编辑文字"
        setSupportActionBar(mToolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_commit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens ArticleAddSetup1Activity on top of this screen without setting a result or
        // finishing. Every other item returns the current text and closes the screen.
        if (item.itemId == R.id.action_add) {
            startActivity(Intent(this, ArticleAddSetup1Activity::class.java))
        } else {
            val intent = Intent()
            // An empty field returns an empty string, not null.
            intent.putExtra("data", etText?.text.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
