/*
 * Shows a video's generalize text in a single TextView. setVideoBean stores the model and then
 * tries to fill the view. initData fills it only once both rootView and videoBean are set, so the
 * text can be given before or after the view exists.
 */
package com.brabenia.associationassistant.ui.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.model.VideoDetailModel;

/**
 * The video's cooperation tab: the promotion/cooperation text the server holds for it.
 */
public class VideolgGeneralizeFragment extends BaseFragment {
    private VideoDetailModel videoBean;

    public void setVideoBean(VideoDetailModel videoBean) {
        this.videoBean = videoBean;
        initData();
    }

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_video_generalize, container, false);
        return rootView;
    }

    @Override
    public void initData() {
        // Does nothing until both the view and the model exist, so an early call leaves the text
        // empty.
        if (rootView != null && videoBean != null) {
            ((TextView) rootView.findViewById(R.id.tv_generalize)).setText(videoBean.getGeneralize());
        }
    }
}
