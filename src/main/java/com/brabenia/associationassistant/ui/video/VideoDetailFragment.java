/*
 * Shows the introduction tab for one video: title, play count, relative post time, author, the
 * like, favourite and follow toggles, and a WebView that loads the video's HTML description. The
 * host activity sets videoId before the view is built and supplies the detail model later through
 * setVideoBean; whichever of the two arrives second fills the views. Each toggle click checks
 * login and whether the model is present, calls the Api and updates the model's flags. When the
 * page finishes loading, a script passes the body HTML to a JavaScript bridge, which strips the
 * tags and posts the text to the host activity's handler for speech.
 */
package com.brabenia.associationassistant.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.RelativeDateFormat;
import com.brabenia.associationassistant.base.utils.ShareUtils;
import com.brabenia.associationassistant.base.utils.StringUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.model.VideoDetailModel;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.brabenia.associationassistant.view.exp_listview.DetailWebView;

public class VideoDetailFragment extends BaseFragment {

    @BindView(R.id.tv_name)
    TextView tvName;//视频标题
    @BindView(R.id.tv_player_count)
    TextView tvPlayerCount;//播放次数
    @BindView(R.id.tv_time)
    TextView tvTime;//发表时间
    @BindView(R.id.tv_share)
    TextView tvShare;//分享按钮

    @BindView(R.id.tv_attention)
    CheckBox tvAttention;//关注
    @BindView(R.id.tv_favorties)
    CheckBox tvFavorties;//收藏
    @BindView(R.id.tv_like)
    CheckBox cbLikeCB;//赞

    @BindView(R.id.webview)
    DetailWebView webview;
    /**
     * Kept only so that the WebView can be configured once in initUI.
     */
    private WebSettings mWebSettings;

    /**
     * Must be set before initUI runs, because the page URL and the share link are built from it.
     */
    public String videoId;
    /**
     * Null until the host delivers detail data, and every click handler returns early while it is
     * null.
     */
    private VideoDetailModel videoBean;
    @BindView(R.id.tv_author)
    TextView authorTV;

    public VideoDetailFragment() {
    }

    /**
     * Stores the model even if the views do not exist yet; in that case tvName is still null, and
     * initUI replays this call after binding.
     */
    public void setVideoBean(VideoDetailModel videoBean) {
        this.videoBean = videoBean;
        if (tvName == null) {
            return;
        }
        tvName.setText(videoBean.getTitle());
        // Selected means a like is no longer allowed, and the like click handler refuses to send a
        // request while the box is selected.
        cbLikeCB.setSelected(!videoBean.isAllowUp());
        cbLikeCB.setText(videoBean.getUpTimes() + " 赞");
        tvPlayerCount.setText(videoBean.getHits() + "次播放");
        tvTime.setText(RelativeDateFormat.format(videoBean.getCreateDate()));
        tvAttention.setChecked(videoBean.isAttention());
        tvFavorties.setChecked(videoBean.isFavorite());
        authorTV.setText(videoBean.getAuthor());
    }

    @Override
    public void initData() {
    }

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        // Builds the view only once; later calls return the cached rootView with its listeners
        // already attached.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_video_detail, container, false);
            ButterKnife.bind(this, rootView);
            mWebSettings = webview.getSettings();
            //支持js
            mWebSettings.setJavaScriptEnabled(true);

            mWebSettings.setSupportZoom(true);
            mWebSettings.setBuiltInZoomControls(true);

            //设置自适应屏幕，两者合用
            mWebSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
            mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

            // The cast requires the host to be VideoDetailV2Activity, otherwise it throws
            // ClassCastException; the bridge needs that activity's handler.
            webview.addJavascriptInterface(new InJavaScriptLocalObj((VideoDetailV2Activity) getActivity()), "java_obj");
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {

                    // Runs after each page load and sends the whole body markup back to showSource
                    // on the bridge registered as java_obj.
                    view.loadUrl("javascript:window.java_obj.showSource("
                            + "document.getElementsByTagName('body')[0].innerHTML);");
                    super.onPageFinished(view, url);
                }
            });

            // A CheckBox flips its own checked state before this listener runs, so the early
            // returns uncheck it again. Otherwise the request is sent and the local flag is
            // changed at once, without waiting for the server's reply.
            tvFavorties.setOnClickListener(v -> {
                if (!UserModel.getInstant().isLogin()) {
                    Ts.showShortTime("请先登录");
                    tvFavorties.setChecked(false);
                    return;
                }
                if (videoBean == null) {
                    tvFavorties.setChecked(false);
                    return;
                }
                if (videoBean.isFavorite()) {
                    Api.getInstance().favortieCancle(videoId, "video", new ProgressSubscriber<>(o -> {
                    }, getActivity()));
                    videoBean.setFavorite(false);
                } else {
                    Api.getInstance().favortieVideo(videoId, new ProgressSubscriber<>(o -> {
                    }, getActivity()));
                    videoBean.setFavorite(true);
                }
            });
            cbLikeCB.setOnClickListener(v -> {
                // Selected marks a like already given for this model, so a second tap sends
                // nothing.
                if (cbLikeCB.isSelected() || videoBean == null) {
                    return;
                }
                // The count and the selected state change only in the success callback; for
                // example, 12 likes becomes 13 after the server replies.
                Api.getInstance().typeUpTimes(new ProgressSubscriber<>(integer -> {
                    videoBean.setUpTimes(videoBean.getUpTimes() + 1);
                    cbLikeCB.setText(videoBean.getUpTimes() + "赞");
                    cbLikeCB.setSelected(true);
                }, getActivity()), videoBean.getId(), "VIDEO");
            });

            tvShare.setOnClickListener(v -> {
                if (videoBean == null) return;
                // The video title is passed as both the share title and the share description.
                ShareUtils.shareVideo(getActivity(),
                        videoBean.getTitle(),
                        videoBean.getTitle(),
                        videoBean.getCompleteImg(),
                        "http://www.videoportal.example/video/" + videoId + ".html?isApp=false");
            });
            // Follows the same flow as the favourite toggle, but the follow targets the publisher
            // given by releaseId and aimType rather than the video itself.
            tvAttention.setOnClickListener(v -> {
                if (!UserModel.getInstant().isLogin()) {
                    Ts.showLongTime("请先登录");
                    tvAttention.setChecked(false);
                    return;
                }
                if (videoBean == null) {
                    tvAttention.setChecked(false);
                    return;
                }
                if (videoBean.isAttention()) {
                    Api.getInstance().attentionCancelAction(videoBean.getReleaseId(), videoBean.getAimType(), new ProgressSubscriber<>(o -> {
                    }, getActivity()));
                    videoBean.setAttention(false);
                } else {
                    Api.getInstance().attentionAddAction(videoBean.getReleaseId(), videoBean.getAimType(), new ProgressSubscriber<>(o -> {
                    }, getActivity()));
                    videoBean.setAttention(true);
                }
            });
            authorTV.setOnClickListener(v -> {
                if (videoBean == null) return;
                // Opens the React Native screen under the route UserDynamicForum, keyed by the
                // publisher's releaseId.
                Intent intent = new Intent(getActivity(), MyReactActivity.class);
                intent.putExtra("routerName", "UserDynamicForum");
                intent.putExtra("id", videoBean.getReleaseId());
                startActivity(intent);
            });
            webview.loadUrl("http://www.videoportal.example/video/content/" + videoId + ".html?isApp=false");
            // Replays a model that arrived before the view was created.
            if (videoBean != null) {
                setVideoBean(videoBean);
            }
        }
        return rootView;
    }

    // js通信接口
    public final class InJavaScriptLocalObj {

        /**
         * Supplies the handler that receives the page text; it is set once from the fragment's
         * host.
         */
        VideoDetailV2Activity activity;

        public InJavaScriptLocalObj(VideoDetailV2Activity activity) {
            this.activity = activity;
        }

        /**
         * Only logs the tag-stripped text and triggers nothing else.
         */
        @JavascriptInterface
        public void showDescription(String str) {
            ML.e("showDescription====>html=" + com.brabenia.associationassistant.base.StringUtils.delHTMLTag(str));
        }

        /**
         * WebView calls bridge methods on a background thread, so the text is handed to the
         * activity's handler rather than driving views or speech from here.
         */
        @JavascriptInterface
        public void showSource(String html) {
            // 将需要播报的文本传递给语音播报的Controller
            String detailText=StringUtils.delHTMLTag(html);
            // A null result posts nothing, so no speech starts.
            if (detailText == null)
                return;
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("videoDetail", detailText);
            msg.setData(bundle);
            // The activity's handleMessage reads the text back under the key videoDetail.
            activity.handler.sendMessage(msg);
        }
    }


}
