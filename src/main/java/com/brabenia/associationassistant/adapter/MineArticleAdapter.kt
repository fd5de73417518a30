/*
 * Lists the user's own articles, each row with a delete control, and removes an article from the
 * list once the server confirms the deletion. getView inflates a row binding only when no recycled
 * view is given, keeps it in the view's tag, and writes the row position into the delete control's
 * tag. onClick reads that position back and shows a confirmation dialog. Confirming calls
 * ArticleApi.userArticleDelete with the item's id through a ProgressSubscriber, whose success
 * callback drops the entry and refreshes the adapter.
 */
package com.brabenia.associationassistant.adapter

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.brabenia.associationassistant.R
import com.brabenia.associationassistant.api.ProgressSubscriber
import com.brabenia.associationassistant.api.SubscriberOnNextListener
import com.brabenia.associationassistant.api.api.ArticleApi
import com.brabenia.associationassistant.base.MyBaseAdapter
import com.brabenia.associationassistant.databinding.ItemArticleDraftsBinding
import com.brabenia.associationassistant.model.ArticleDetailModelV2

class MineArticleAdapter(context: Context?, list: List<ArticleDetailModelV2>) : MyBaseAdapter<ArticleDetailModelV2, View>(
    context,
    list
), View.OnClickListener{
    /**
     * Holds the binding of whichever row getView handled most recently, because getView reassigns
     * it on every call.
     */
    var binding: ItemArticleDraftsBinding? = null
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var v = convertView
        // A null convertView means there is no recycled row, so a binding is inflated and this
        // adapter is attached as the delete listener once per new view.
        if (v == null) {
            binding = DataBindingUtil.inflate<ItemArticleDraftsBinding>(
                mInflater, R.layout.item_article_drafts,
                parent, false)
            binding!!.tvDelete.setOnClickListener(this)
            v = binding!!.root
            // Storing the binding in the tag lets a recycled view reuse it without inflating
            // again.
            v.tag = binding
        } else binding = v.tag as ItemArticleDraftsBinding

        // Rewritten on every bind because a recycled view may now show another row, and onClick
        // reads the position from here.
        binding!!.tvDelete.tag = position
        binding?.model = getItem(position)
        return binding!!.root
    }

    override fun onClick(v: View?) {
        var model = binding?.model
        // This is the tag set in getView, so tapping delete on the third row gives 2.
        var position = v?.tag as Int
        AlertDialog.Builder(context).apply {
            setMessage("确定要删除这篇文章吗？")
            setIcon(R.mipmap.ic_launcher)
            setPositiveButton("确定",
                DialogInterface.OnClickListener { p0, p1 ->
                    ArticleApi.getInstance().userArticleDelete(
                        ProgressSubscriber(object : SubscriberOnNextListener<Any> {
                            // Runs only after the delete request succeeds, and removing the entry
                            // at the captured position followed by notifyDataSetChanged rebinds
                            // the rows so the later positions shift down by one.
                            override fun onNext(t: Any?) {
                                // drop the deleted article from the list
                                list.removeAt(position)
                                notifyDataSetChanged()
                            }
                        }, this@MineArticleAdapter.context),list.get(position).id)
                })
            // Cancelling only closes the dialog and sends no request.
            setNegativeButton("取消",
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
            )
        }.create().show()
    }


}
