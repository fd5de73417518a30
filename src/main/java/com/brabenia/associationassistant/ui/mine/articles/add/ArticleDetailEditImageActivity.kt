/*
 * Shows an image passed in the "data" extra and lets the user replace or delete it, returning the
 * outcome to the caller. Tapping the image builds a single-pick picker with camera, cropping and
 * JPEG compression at quality 80. onActivityResult stores the picked paths and previews the first
 * one. The commit item returns that first new path as "data", or simply finishes when nothing new
 * was picked but an image was passed in. The delete text sets RESULT_OK with an intent that
 * carries no extras.
 */
package com.brabenia.associationassistant.ui.mine.articles.add

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.brabenia.associationassistant.R
import com.brabenia.associationassistant.base.BaseActivity
import com.brabenia.associationassistant.base.BitmapTools
import com.brabenia.associationassistant.base.utils.ML
import com.brabenia.associationassistant.base.utils.Ts
import com.wq.photo.widget.PickConfig
import com.yalantis.ucrop.UCrop

/**
 * 编辑图片的activity
 */
class ArticleDetailEditImageActivity : BaseActivity() {
    var iv: ImageView? = null
    private var delTv: TextView? = null
    /**
     * Null until a picked result arrives; the commit item treats null and an empty list the same,
     * as "nothing new picked".
     */
    private var paths: List<String>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_edit_image)
        mToolbar = findViewById(R.id.toolbar)
        iv = findViewById(R.id.iv_content)
        BitmapTools.display(iv, intent.getStringExtra("data"))
        Glide.with(this).load(intent.getStringExtra("data")).into(iv!!)
        iv?.setOnClickListener {
            val mode = PickConfig.MODE_SINGLE_PICK
            val uCropOptions = UCrop.Options()
            uCropOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG)
            // Picked images are cropped and re-encoded as JPEG at quality 80. Square crop is off,
            // so the crop frame is not locked to 1:1.
            uCropOptions.setCompressionQuality(80)
            PickConfig.Builder(this@ArticleDetailEditImageActivity)
                    .isneedcrop(true)
                    .actionBarcolor(ContextCompat.getColor(this@ArticleDetailEditImageActivity, R.color.colorPrimary))
                    .statusBarcolor(ContextCompat.getColor(this@ArticleDetailEditImageActivity, R.color.colorPrimaryDark))
                    .isneedcamera(true)
                    .isSqureCrop(false)
                    .setUropOptions(uCropOptions)
                    .maxPickSize(10)
                    .spanCount(3)
                    .pickMode(mode)
                    .build()
        }
        delTv = findViewById(R.id.tv_del)
        delTv?.setOnClickListener {
            val intent = Intent()
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        title = "编辑照片"
        setSupportActionBar(mToolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_commit, menu)
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            // There are three outcomes. If nothing was picked and no image was passed in, a toast
            // shows and the screen stays. If nothing was picked but an image was passed in, the
            // screen finishes without calling setResult. If something was picked, its first path
            // is returned with RESULT_OK.
            if (paths == null || paths!!.size == 0) {
                if (intent.getStringExtra("data") == null) {
                    Ts.showShortTime("请选择一张图片")
                } else {
                    finish()
                    return super.onOptionsItemSelected(item)
                }
            } else {
                val intent = Intent()
                intent.putExtra("data", paths!![0])
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        } else {
            // Any other item closes the screen without setting a result.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker answers with PickConfig.PICK_REQUEST_CODE. Only the first picked path is
        // previewed.
        if (resultCode == Activity.RESULT_OK && requestCode == PickConfig.PICK_REQUEST_CODE) {
            // Each new pick replaces the whole list, so an earlier pick is forgotten.
            paths = data?.getStringArrayListExtra("data")
            ML.e("path==$paths")
            Glide.with(this).load(paths!![0]).into(iv!!)
        }
    }
}
