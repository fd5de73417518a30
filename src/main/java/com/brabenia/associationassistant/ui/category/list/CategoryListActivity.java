/*
 * Lets the user pick a member unit type: it loads the category list through a progress subscriber,
 * adds each category's name and id as a choice, then shows the picker.
 */
package com.brabenia.associationassistant.ui.category.list;

import android.os.Bundle;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.base.PickerActivity;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;

/**
 * Picks the member's unit type.
 */
public class CategoryListActivity extends PickerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择企业类型");
        Api.getInstance().memberCategoryList(new ProgressSubscriber<>(categories -> {
            for (ArticleCategoryBean category : categories) {
                add(category.getName(), category.getId());
            }
            show();
        }, this));
    }
}
