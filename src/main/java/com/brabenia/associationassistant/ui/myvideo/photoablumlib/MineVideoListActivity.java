package com.brabenia.associationassistant.ui.myvideo.photoablumlib;

import com.brabenia.associationassistant.base.BaseActivity;

/**
 * 我的视频
 */
public class MineVideoListActivity extends BaseActivity {
}
