/*
 * Plays one video and lists related videos and its comments under a header, with attention,
 * favorite, share and comment actions. onCreate reads the id, title, hit count and cover image
 * from the starting Intent. One videoDetail request then fills videoBean, the first comments and
 * the related list, and starts playback. Further comment pages come through the list's load-more
 * callback and are handled by VideoDetailCommentNextListener, which reads and changes pageNumber,
 * mListview and myAdapter directly. MyAdapter places related videos first, then one label row,
 * then the comments or a single empty placeholder. Playback is released in onPause.
 */
package com.brabenia.associationassistant.ui.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.api.api.VideoApi;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.utils.RelativeDateFormat;
import com.brabenia.associationassistant.base.utils.ShareUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.databinding.ItemArticleCommentBinding;
import com.brabenia.associationassistant.model.CommentSingleBean;
import com.brabenia.associationassistant.model.VideoDetailModel;
import com.brabenia.associationassistant.model.VideoSingleDetailModel;
import com.brabenia.associationassistant.ui.comment.showComment.CommentDetail4ArticleActivity;
import com.brabenia.associationassistant.view.view.BottomDialog;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class VideoDetailActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Intent extra "id", used for comment paging, favorites, posting and the player URL; videoId
     * is read from the same extra.
     */
    String id;
    @BindView(R.id.custom_videoplayer)
    JzvdStd mJCVideoPlayerStandard;
    @BindView(R.id.listview)
    LoadMoreListView mListview;
    View headerView;
    @BindView(R.id.rl_header)
    RelativeLayout videoHeaderView;
    @BindView(R.id.checkbox_attention)
    ImageButton checkboxAttention;
    @BindView(R.id.textview_comment_count)
    TextView textviewCommentCount;
    @BindView(R.id.tvReply)
    TextView tvReply;
    /**
     * Starts at 2 because the comments in the videoDetail response stand in for page 1, so the
     * first load-more request asks for page 2.
     */
    int pageNumber = 2;
    String imagepath;
    /**
     * Null until the videoDetail response arrives; the attention and share handlers return early
     * while it is null.
     */
    VideoDetailModel videoBean;
    MyAdapter myAdapter;
    private BottomDialog dialog;
    @BindView(R.id.checkbox_favorite)
    CheckBox checkboxFavorite;
    @BindView(R.id.back_btn)
    ImageButton backBtn;
    TextView share_btn;
    private String videoId;
    TextView player_count_tv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        ButterKnife.bind(this);
        imagepath = getIntent().getStringExtra("completeImg");
        id = getIntent().getStringExtra("id");

        // Each load-more request pages comments by id; the listener advances pageNumber only when
        // a page has results.
        mListview.setOnLoadMoreListViewListener(() -> {
            Api.getInstance().commentList4Article(id, "video", pageNumber, new ProgressSubscriber<>(new VideoDetailCommentNextListener(VideoDetailActivity.this), VideoDetailActivity.this));
        });

        // The cover image from the Intent shows on the player before the video details arrive.
        BitmapTools.display(mJCVideoPlayerStandard.thumbImageView, imagepath);

        headerView = View.inflate(this, R.layout.header_video_detail, null);
        // Added before setAdapter, which older Android versions require for header views. From
        // here on, the list's positions include this header row.
        mListview.addHeaderView(headerView);
        mListview.setOnItemClickListener(this);
        // Both lists start empty, so until the detail response arrives getCount is 2: the label
        // row and the empty-comment placeholder.
        myAdapter = new MyAdapter(this, new ArrayList<CommentSingleBean>(0), new ArrayList<VideoSingleDetailModel>(0));
        mListview.setAdapter(myAdapter);
        videoId = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        // Falls back to -1 when the extra is missing, and that value is shown until the response
        // replaces it with the server's hit count.
        int hits = getIntent().getIntExtra("hits", -1);
        ((TextView) headerView.findViewById(R.id.title_tv)).setText(title);

        player_count_tv = headerView.findViewById(R.id.player_count_tv);
        player_count_tv.setText(hits + "次播放");

        share_btn = headerView.findViewById(R.id.share_btn);
        share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoBean == null) return;
                // The subtitle is passed as an empty string, and the share link is built from
                // videoId.
                ShareUtils.shareVideo(VideoDetailActivity.this, title, "", videoBean.getCompleteImg(), "http://www.videoshare.example/video/" + videoId + ".html?isApp=false");
            }
        });

        // On failure only the error message shows as a short toast; the cover, title and hit count
        // from the Intent stay on screen.
        VideoApi.getInstance().videoDetail(videoId).subscribe(new Action1<VideoDetailModel>() {
            @Override
            public void call(VideoDetailModel videoDetailModel) {
                // The share and attention handlers read videoBean, so they do nothing until this
                // response has arrived.
                videoBean = videoDetailModel;
                mListview.doneMore();
                // Replaces both adapter lists with the response's lists; later load-more pages
                // append to this comment list.
                myAdapter.refresh(videoDetailModel.getComments(), videoDetailModel.getSimilar());
                textviewCommentCount.setText(videoDetailModel.getCommentNum() + "");
                checkboxAttention.setImageResource(videoDetailModel.isAttention() ? R.drawable.attention_done : R.drawable.attention_undo);
                checkboxFavorite.setChecked(videoDetailModel.isFavorite());
                player_count_tv.setText(videoBean.getHits() + "次播放");
                // The player URL is completePath followed by "?" and the id, and clicking the
                // start button in code begins playback without a tap from the user.
                mJCVideoPlayerStandard.setUp(videoDetailModel.getCompletePath() + "?" + id, null, Jzvd.SCREEN_WINDOW_NORMAL);
                mJCVideoPlayerStandard.startButton.performClick();

            }
        }, e -> Ts.showShortTime(e.getMessage()));

        // The attention state is shown only through the icon. The handler reads
        // videoBean.isAttention to choose between cancel and add, and flips the flag only on
        // success, so the next tap sends the opposite request.
        checkboxAttention.setOnClickListener(v -> {
            if (!UserModel.getInstant().isLogin()) {
                Ts.showLongTime("请先登录");
                return;
            }
            if (videoBean == null) return;

            if (videoBean.isAttention()) {
                Api.getInstance().attentionCancelAction(videoBean.getReleaseId(), videoBean.getAimType(), new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        checkboxAttention.setImageResource(R.drawable.attention_undo);
                        Ts.showShortTime("取消关注");
                        videoBean.setAttention(false);
                    }
                }, VideoDetailActivity.this));
            } else {
                Api.getInstance().attentionAddAction(videoBean.getReleaseId(), videoBean.getAimType(), new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        checkboxAttention.setImageResource(R.drawable.attention_done);
                        Ts.showShortTime("关注成功");
                        videoBean.setAttention(true);
                    }
                }, VideoDetailActivity.this));
            }

        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With a header added, parent.getAdapter() is the list's wrapping adapter, so positions
        // count the header and the header reports neither type 0 nor 2. Type 0 is a related video
        // and type 2 is a comment, while taps on the label row do nothing.
        if (parent.getAdapter().getItemViewType(position) == 0) {
            VideoSingleDetailModel item = (VideoSingleDetailModel) parent.getAdapter().getItem(position);
            if (item == null) return;
            Intent intent = new Intent(this, VideoDetailV2Activity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // 清除目标Activity之上的Activity
            intent.putExtra("id", item.getId());
            intent.putExtra("title", item.getTitle());
            // subTitle is filled with the title as well, and the new screen gets the related
            // video's path and image URL.
            intent.putExtra("subTitle", item.getTitle());
            intent.putExtra("hits", item.getHits());
            intent.putExtra("completePath", item.getCompletePath());
            intent.putExtra("imgUrl", item.getCompleteImg());
            startActivity(intent);
        }
        if (parent.getAdapter().getItemViewType(position) == 2) {
            CommentSingleBean item = (CommentSingleBean) parent.getAdapter().getItem(position);
            // The empty-comment placeholder row returns a null item, so tapping it opens nothing.
            if (item == null) return;
            Intent intent = new Intent(getApplicationContext(), CommentDetail4ArticleActivity.class);
            intent.putExtra("id", item.getId());
            intent.putExtra("coverpicture", item.getCompleteImg());
            intent.putExtra("name", item.getUserName());
            intent.putExtra("message", item.getMessage());
            intent.putExtra("modifydate", item.getModifyDate());
            startActivity(intent);
        }
    }

    @OnClick
    public void onClick() {
        this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every player when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }


    /**
     * Holds the views of one related-video row, found by ButterKnife, and is kept as the row's tag
     * so recycled rows skip the lookups.
     */
    static class ViewHolder {
        @BindView(R.id.icon_iv)
        ImageView iconIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.author_tv)
        TextView authorTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Lays out n related videos at positions 0 to n-1 (n is the similar list's size), the label
     * row at position n, and the comments after it, or one placeholder row when there are none.
     * Both lists are held by reference and are never copied.
     */
    class MyAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private List<CommentSingleBean> commentsBeanList;
        private List<VideoSingleDetailModel> similarBeenList;

        ItemArticleCommentBinding itemCommentBinding;

        public MyAdapter(Context context, List<CommentSingleBean> commentsBeanList, List<VideoSingleDetailModel> similarBeenList) {
            this.commentsBeanList = commentsBeanList;
            this.similarBeenList = similarBeenList;
            mInflater = LayoutInflater.from(context);
        }

        /**
         * Swaps in the response's lists themselves, so later appends go into the list the response
         * returned.
         */
        public void refresh(List<CommentSingleBean> commentsBeanList, List<VideoSingleDetailModel> similarBeenList) {
            this.commentsBeanList = commentsBeanList;
            this.similarBeenList = similarBeenList;
            notifyDataSetChanged();
        }

        /**
         * Appends into whichever comment list is current; the list has to accept addAll.
         */
        public void addCommentList(List<CommentSingleBean> list) {
            commentsBeanList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // An empty comment list still takes one row for the placeholder. For example, 3
            // related videos and 0 comments give 1 + 1 + 3 = 5 rows, and 3 related videos with 2
            // comments give 2 + 1 + 3 = 6.
            return (commentsBeanList.size() == 0 ? 1 : commentsBeanList.size()) + 1 + similarBeenList.size();
        }


        @Override
        public int getViewTypeCount() {
            // Three types, matching the values 0, 1 and 2 that getItemViewType returns, so
            // recycled views only come back for rows of the same kind.
            return 3;
        }

        @Override
        public Object getItem(int position) {
            if (position < similarBeenList.size()) {
                if (similarBeenList.size() == 0) return null;
                return similarBeenList.get(position);
            } else if (position == similarBeenList.size()) {
                return null;
            } else {
                // The placeholder row carries no data item.
                if (commentsBeanList.size() == 0) {
                    return null;
                }
                // Comment index is the position minus the label row and the related rows: with 3
                // related videos, position 5 gives get(5 - 1 - 3) = get(1).
                return commentsBeanList.get(position - 1 - similarBeenList.size());
            }
        }

        @Override
        public long getItemId(int position) {
            // The position itself serves as the id, so ids change when rows before a position
            // change.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            if (position < similarBeenList.size()) {
                return 0;
            } else if (position == similarBeenList.size()) {
                return 1;
            } else {
                return 2;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int itemViewType = getItemViewType(position);
            // Only related-video rows reuse convertView; label, placeholder and comment rows
            // inflate a new view on every call.
            if (itemViewType == 0) {
                ViewHolder holder;
                if (convertView != null) {
                    holder = (ViewHolder) convertView.getTag();
                } else {
                    convertView = mInflater.inflate(R.layout.item_video, parent, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                }
                // For type 0 the item is always a related video, because position is below the
                // similar list's size.
                VideoSingleDetailModel item = (VideoSingleDetailModel) getItem(position);
                holder.titleTv.setText(item.getTitle());
                holder.authorTv.setText(item.getAuthor());
                holder.timeTv.setText(RelativeDateFormat.format(item.getModifyDate()));
                BitmapTools.display(holder.iconIv, item.getCompleteImg());
            } else if (itemViewType == 1) {
                return mInflater.inflate(R.layout.item_hot_text, parent, false);
            } else {
                if (commentsBeanList.size() == 0) {
                    return mInflater.inflate(R.layout.item_empty_data, parent, false);
                } else {
                    itemCommentBinding = DataBindingUtil.inflate(mInflater, R.layout.item_article_comment, parent, false);
                    itemCommentBinding.getRoot().setTag(itemCommentBinding);
                    CommentSingleBean item = (CommentSingleBean) getItem(position);
                    itemCommentBinding.setModel(item);
                    return itemCommentBinding.getRoot();
                }

            }
            // Only the related-video branch reaches here; the other row types have already
            // returned.
            return convertView;
        }


    }

    @OnClick({R.id.back_btn, R.id.tvReply, R.id.textview_comment_count, R.id.checkbox_favorite})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.checkbox_favorite:
                if (!UserModel.getInstant().isLogin()) {
                    Ts.showLongTime("请先登录");
                    // A CheckBox has already toggled itself before the click arrives, so without a
                    // login it is set back to unchecked.
                    checkboxFavorite.setChecked(false);
                    return;
                }
                // Because of that toggle, isChecked is the state the user asked for: unchecked
                // sends a cancel and checked sends an add, both keyed by id with type "video", and
                // on success the same state is set again.
                if (!checkboxFavorite.isChecked()) {
                    Api.getInstance().favortieCancle(id, "video", new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o) {
                            checkboxFavorite.setChecked(false);
                            Ts.showShortTime("取消收藏");
                        }
                    }, this));
                } else {
                    Api.getInstance().favortie(id, "video", new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o) {
                            checkboxFavorite.setChecked(true);
                            Ts.showShortTime("收藏成功");
                        }
                    }, this));
                }
                break;
            case R.id.tvReply:
                // Without a login the method returns and no comment dialog opens.
                if (!UserModel.getInstant().isLoginShowDialog(this)) {
                    return;
                }
                dialog = BottomDialog.create(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog_comment_view)              //布局
                        .setViewListener(new BottomDialog.ViewListener() {
                            @Override
                            public void bindView(View v) {
                                initBottomDialogView(v);
                            }
                        })     //dialog监听
                        .setDimAmount(0.6f)                //灰色深度
                        .setCancelOutside(false)            //点击dialog外是否消失
                        .setTag("comment")               //dialog标签
                        .show();
                break;
        }
    }

    /**
     * Receives the dialog's inflated view each time the comment dialog is shown, and wires
     * closing, the send button's enabled state and the send request.
     */
    private void initBottomDialogView(View v) {
        EditText mEditText = (EditText) v.findViewById(R.id.edit_text);
        TextView mButton = (TextView) v.findViewById(R.id.comment_btn);
        TextView mCloseBtn = (TextView) v.findViewById(R.id.close_btn);
        mCloseBtn.setOnClickListener(v1 -> dialog.dismiss());

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field keeps the send button disabled with its idle background; any text
                // enables it.
                if (TextUtils.isEmpty(s.toString())) {
                    mButton.setBackgroundResource(R.drawable.dialog_send_btn);
                    mButton.setEnabled(false);
                } else {
                    mButton.setBackgroundResource(R.drawable.dialog_send_btn_pressed);
                    mButton.setEnabled(true);
                }
            }
        });

        // Posted so the keyboard request runs once the dialog's field is attached to the window.
        mEditText.post(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mEditText, 0);
        });

        mButton.setOnClickListener(v12 -> {
            // Without a login only a toast shows; nothing is sent and the dialog stays open.
            if (!UserModel.getInstant().isLogin()) {
                Ts.showLongTime("请先登录");
                return;
            }
            // Saved against id, which holds the same intent extra as videoId. The dialog closes
            // only when the save succeeds, and the new comment is not added to the list here.
            Api.getInstance().saveComment(mEditText.getText().toString(), id, "video", "0", new ProgressSubscriber<>(model -> {
                dialog.dismiss();
                Ts.showLongTime("发表成功");
            }, this));
        });
    }

}
