/*
 * Handles each load-more comment page for VideoDetailActivity, either appending the results to its
 * adapter and advancing its page counter, or marking the list as having no more data.
 */
package com.brabenia.associationassistant.ui.video;

import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.model.CommentResultModel;

class VideoDetailCommentNextListener implements SubscriberOnNextListener<CommentResultModel> {
    final VideoDetailActivity activity;

    VideoDetailCommentNextListener(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    public void onNext(CommentResultModel commentResultModel) {
        if (commentResultModel == null || commentResultModel.getResults() == null) {
            this.activity.mListview.noMoreData();
            // pageNumber above 2 means at least one page beyond the detail response's comments was
            // appended, so the completion toast shows only then.
            if (this.activity.pageNumber > 2) {
                Ts.showLongTime("所有评论已经加载完成");
                return;
            }
            return;
        }
        this.activity.myAdapter.addCommentList(commentResultModel.getResults());
        this.activity.pageNumber = this.activity.pageNumber + 1;
        this.activity.mListview.doneMore();
    }
}
