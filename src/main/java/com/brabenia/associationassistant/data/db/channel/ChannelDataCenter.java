/*
 * Fetches the article category list from the backend and saves it as JSON in ACache under
 * "channelList".
 */
package com.brabenia.associationassistant.data.db.channel;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.utils.ACache;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.google.gson.Gson;

import java.util.List;

/**
 * The article channels (categories), refreshed from the backend into ACache "channelList".
 */
public class ChannelDataCenter {

    public static void initChannelList() {
        Api.getInstance().loadArticleCategoryList(new BaseSubscriber<List<ArticleCategoryBean>>() {
            @Override
            public void onNext(List<ArticleCategoryBean> channels) {
                // Each result replaces the stored JSON, which readers parse back as a list of
                // ArticleCategoryBean; only onNext writes, so without a result the previous value
                // stays.
                ACache.get(App.getAppContext()).put("channelList", new Gson().toJson(channels));
            }
        });
    }
}
