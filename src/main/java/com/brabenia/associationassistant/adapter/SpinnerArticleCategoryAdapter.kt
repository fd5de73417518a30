/*
 * Shows article categories in a spinner's dropdown as plain text rows, one per category, each
 * holding its categoryName. MyBaseAdapter supplies the list and the inflater.
 */
package com.brabenia.associationassistant.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.brabenia.associationassistant.base.MyBaseAdapter
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean

/**
 * The article categories of the category spinner, by name.
 */
class SpinnerArticleCategoryAdapter(context: Context?, list: List<ArticleCategoryBean>) :
    MyBaseAdapter<ArticleCategoryBean, View>(context, list) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is reused as it is. Otherwise the platform's simple dropdown item layout,
        // which is a lone TextView, is inflated; that is what makes the cast hold.
        val v = (convertView ?: mInflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)) as TextView
        v.text = getItem(position).categoryName
        return v
    }
}
