/*
 * Lists the user's article drafts with a delete control on each row and removes a draft after the
 * server accepts its deletion. getView reuses a cached binding from the row's tag when a recycled
 * view is given, and tags the delete control with the row's position. On a click, onClick recovers
 * that position and asks for confirmation. A confirmed delete sends the draft id to
 * ArticleApi.articleDraftDelete through a ProgressSubscriber, and the success callback removes
 * that entry and notifies the adapter.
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

class MineArticleDraftsAdapter(context: Context?, list: List<ArticleDetailModelV2>) : MyBaseAdapter<ArticleDetailModelV2, View>(
    context,
    list
), View.OnClickListener{
    /**
     * Reassigned on each getView call, so it refers to the last row that was bound rather than to
     * a fixed row.
     */
    var binding: ItemArticleDraftsBinding? = null
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var v = convertView
        // Only a fresh inflation attaches the click listener, and recycled views keep the listener
        // they already have.
        if (v == null) {
            binding = DataBindingUtil.inflate<ItemArticleDraftsBinding>(
                mInflater, R.layout.item_article_drafts,
                parent, false)
            binding!!.tvDelete.setOnClickListener(this)
            v = binding!!.root
            // Keeping the binding in the tag lets the else branch recover it for a recycled view.
            v.tag = binding
        } else binding = v.tag as ItemArticleDraftsBinding

        // The position is stored on each bind because recycling changes which draft the view
        // shows.
        binding!!.tvDelete.tag = position
        binding?.model = getItem(position)
        return binding!!.root
    }

    override fun onClick(v: View?) {
        var model = binding?.model
        // The row index comes back from the tag, so the fifth row's delete control yields 4.
        var position = v?.tag as Int
        AlertDialog.Builder(context).apply {
            setMessage("确定要删除这篇草稿吗？")
            setIcon(R.mipmap.ic_launcher)
            setPositiveButton("确定",
                DialogInterface.OnClickListener { p0, p1 ->
                    ArticleApi.getInstance().articleDraftDelete(
                        ProgressSubscriber(object : SubscriberOnNextListener<Any> {
                            // Only a successful delete reaches this point, where removing by
                            // position and notifying the adapter makes every row after it move up
                            // one place.
                            override fun onNext(t: Any?) {
                                // drop the deleted draft from the list
                                list.removeAt(position)
                                notifyDataSetChanged()
                            }
                        }, this@MineArticleDraftsAdapter.context),list.get(position).id)
                })
            // A cancel leaves both the list and the server untouched.
            setNegativeButton("取消",
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
            )
        }.create().show()
    }


}
