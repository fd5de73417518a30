/*
 * Shows a video's comments in a paged list inside a fragment and lets a logged-in user post a new
 * comment from a bottom dialog. initUI builds the view once and wires three paths: the reply label
 * opens the dialog, a row tap opens the comment detail screen, and the list's load-more callback
 * fetches the page held in pageNumber and adds it to the adapter. initData starts loading only
 * while the adapter holds no comments. Both the page request and the posted comment use the public
 * videoId field, so it has to be set before the first load or send.
 */
package com.brabenia.associationassistant.ui.video;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.MyTextWather;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.databinding.ItemArticleCommentBinding;
import com.brabenia.associationassistant.model.CommentResultModel;
import com.brabenia.associationassistant.model.CommentSingleBean;
import com.brabenia.associationassistant.model.VideoDetailModel;
import com.brabenia.associationassistant.ui.comment.showComment.CommentDetail4ArticleActivity;
import com.brabenia.associationassistant.view.view.BottomDialog;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

public class VideoCommentFragment extends BaseFragment {
    public String videoId;
    /**
     * Next page to request, starting at 1. It rises by one only after a non-empty page, so once
     * pages 1 and 2 have loaded it holds 3.
     */
    int pageNumber = 1;
    BottomDialog dialog;
    private TextView tvReply;
    LoadMoreListView mListview;
    private MyAdapter myAdapter;
    private VideoDetailModel videoBean;

    public void setVideoBean(VideoDetailModel videoBean) {
        this.videoBean = videoBean;
    }

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        // Returning the cached root keeps the listeners, the adapter and the rows already loaded,
        // instead of inflating and wiring everything again each time the view is requested.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_video_comment, container, false);
        tvReply = rootView.findViewById(R.id.tvReply);
        // Each tap builds a new dialog and stores it in dialog, which the close and send handlers
        // set up in initBottomDialogView later dismiss.
        tvReply.setOnClickListener(view -> dialog = BottomDialog.create(getFragmentManager())
                .setLayoutRes(R.layout.dialog_comment_view)              //布局
                .setViewListener(view1 -> initBottomDialogView(view1))     //dialog监听
                .setDimAmount(0.6f)                //灰色深度
                .setCancelOutside(false)            //点击dialog外是否消失
                .setTag("comment")               //dialog标签
                .show());

        // Starts empty; rows arrive only through the load-more callback below.
        myAdapter = new MyAdapter(getActivity(), new ArrayList<>(0));
        mListview = (LoadMoreListView) rootView.findViewById(R.id.listview);
        mListview.setAdapter(myAdapter);
        mListview.setOnItemClickListener((parent, view, position, id) -> {
            // The tapped row's comment is read back from the list's adapter; a null item opens
            // nothing.
            CommentSingleBean item = (CommentSingleBean) parent.getAdapter().getItem(position);
            if (item == null) return;
            Intent intent = new Intent(getActivity(), CommentDetail4ArticleActivity.class);
            intent.putExtra("id", item.getId());
            intent.putExtra("coverpicture", item.getCompleteImg());
            intent.putExtra("name", item.getUserName());
            intent.putExtra("message", item.getMessage());
            intent.putExtra("modifydate", item.getModifyDate());
            startActivity(intent);
        });
        // 上拉加载更多评论
        mListview.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                Api.getInstance().commentList4Article(videoId, "video",
                        pageNumber,
                        new ProgressSubscriber<>(new SubscriberOnNextListener<CommentResultModel>() {
                            @Override
                            public void onNext(CommentResultModel model) {
                                // Page 1 replaces whatever rows are shown, while later pages are
                                // appended after them.
                                if (pageNumber == 1)
                                    myAdapter.cleanData();
                                // A null body or a null result list counts as the end of the data.
                                // The toast needs pageNumber above 2, so it shows when the end
                                // comes after pages 1 and 2 have loaded (pageNumber 3), but not
                                // when page 2 is already empty.
                                if (model == null || model.getResults() == null) {
                                    mListview.noMoreData();
                                    if (pageNumber > 2)
                                        Ts.showLongTime("所有评论已经加载完成");
                                } else {
                                    myAdapter.addData(model.getResults());
                                    // The counter moves only inside onNext, so a request that
                                    // fails leaves pageNumber unchanged and the same page is asked
                                    // for again on the next load.
                                    pageNumber++;
                                    mListview.doneMore();
                                }

                            }
                        }, getActivity()));
            }
        });
        return rootView;
    }


    @Override
    public void initData() {
        // Loading is started only while no comments are held, so coming back to a fragment that
        // already shows comments does not fetch page 1 again.
        if (myAdapter.getCount() == 0) {
            mListview.activateMoreRefresh();
        }
    }

    /**
     * Receives the dialog's inflated view each time the dialog is shown, and wires the close
     * button, the send button's enabled state and the send request.
     */
    private void initBottomDialogView(View v) {
        EditText mEditText = (EditText) v.findViewById(R.id.edit_text);
        TextView mButton = (TextView) v.findViewById(R.id.comment_btn);
        TextView mCloseBtn = (TextView) v.findViewById(R.id.close_btn);
        mCloseBtn.setOnClickListener(v1 -> dialog.dismiss());

        mEditText.addTextChangedListener(new MyTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // An empty field keeps the send button disabled with its idle background; any text
                // enables it and switches the background.
                if (TextUtils.isEmpty(s.toString())) {
                    mButton.setBackgroundResource(R.drawable.dialog_send_btn);
                    mButton.setEnabled(false);
                } else {
                    mButton.setBackgroundResource(R.drawable.dialog_send_btn_pressed);
                    mButton.setEnabled(true);
                }
            }
        });

        // Posted to the view's queue so the keyboard request runs after the dialog view is
        // attached; getActivity() must still be non-null when it runs.
        mEditText.post(() -> {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mEditText, 0);
        });

        mButton.setOnClickListener(v12 -> {
            // Without a login only a toast shows; nothing is sent and the dialog stays open.
            if (!UserModel.getInstant().isLogin()) {
                Ts.showLongTime("请先登录");
                return;
            }
            // The text is posted under videoId with type "video". On success the dialog closes and
            // a toast shows, but the list is not reloaded, so the new comment does not appear
            // here.
            Api.getInstance().saveComment(mEditText.getText().toString(), videoId, "video", "0", new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                @Override
                public void onNext(Object o) {
                    dialog.dismiss();
                    Ts.showLongTime("发表成功");
                }
            }, getActivity()));
        });
    }


    class MyAdapter extends MyBaseAdapter<CommentSingleBean, View> {

        /**
         * Holds only the binding of the row bound most recently.
         */
        ItemArticleCommentBinding itemCommentBinding;

        public MyAdapter(Context context, List<CommentSingleBean> datas) {
            super(context, datas);
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // New rows inflate a binding and store it as the root's tag; recycled rows read that
            // tag back, so the binding is reused and only the model changes.
            if (convertView == null) {
                itemCommentBinding = DataBindingUtil.inflate(mInflater, R.layout.item_article_comment, parent, false);
                itemCommentBinding.getRoot().setTag(itemCommentBinding);
            } else {
                itemCommentBinding = (ItemArticleCommentBinding) convertView.getTag();
            }
            CommentSingleBean item = getItem(position);
            itemCommentBinding.setModel(item);
            return itemCommentBinding.getRoot();
        }

    }
}
