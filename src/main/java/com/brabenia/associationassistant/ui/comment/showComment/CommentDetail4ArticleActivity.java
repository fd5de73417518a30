/*
 * Shows a comment's detail header, built from intent extras, above a paged list of its replies,
 * and lets the user post replies through a bottom dialog. refreshData() fetches the reply list for
 * defaultId one page at a time. It replaces the adapter contents on page 1 and appends after that,
 * and the list's load-more callback drives it. Three click paths open the same dialog, but only
 * when none is currently added. initView() wires the dialog, and its send button posts to id,
 * falling back to defaultId. A successful post closes the dialog, resets paging to page 1 and
 * reloads.
 */
package com.brabenia.associationassistant.ui.comment.showComment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.databinding.HeaderCommentDetailBinding;
import com.brabenia.associationassistant.databinding.HeaderHotCommentTextviewBinding;
import com.brabenia.associationassistant.databinding.ItemCommentDetailBinding;
import com.brabenia.associationassistant.model.CommentResultModel;
import com.brabenia.associationassistant.model.CommentSingleBean;
import com.brabenia.associationassistant.ui.consulting.ConsultingModel;
import com.brabenia.associationassistant.view.view.BottomDialog;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

public class CommentDetail4ArticleActivity extends BaseActivity {

    /**
     * Holds the most recent page response; refreshData() overwrites it on every reply.
     */
    CommentResultModel comModel;
    /********************
     * 获取xml中的控件   *
     *******************/
    @BindView(R.id.list_view)
    LoadMoreListView listView;

    /**
     * Number of the next page to request. It starts at 1 and goes up by one after each response
     * that has results. It is reset to 1 after a post, so the next load replaces the list.
     */
    private int pageNumber;
    /**
     * Id from the intent. It is the key for every list request and the reply target when no list
     * row was picked.
     */
    private String defaultId;
    /**
     * Reply target picked from a list row; null means defaultId. It is cleared after a successful
     * post.
     */
    private String id;
    /**
     * The open reply dialog, or null. It is shared by the three click paths, the close button and
     * the post callback.
     */
    private BottomDialog dialog=null;
    private TextView tvReply;
    private MyAdapter adapter;
    private String completeImg;
    private String message;
    private String modifydate;
    private String name;
    private HeaderCommentDetailBinding detailBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_detali_list_view);
        ButterKnife.bind(this);

        setTitle("回复评论");
        setToolbar();
        pageNumber = 1;
        defaultId = getIntent().getStringExtra("id");
        completeImg = getIntent().getStringExtra("coverpicture");
        message = getIntent().getStringExtra("message");
        modifydate = getIntent().getStringExtra("modifydate");
        name = getIntent().getStringExtra("name");
        detailBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_comment_detail, null, false);
        detailBinding.setCoverPicture(completeImg);
        detailBinding.setName(name);
        detailBinding.setMessage(message);
        detailBinding.setDate(modifydate);
        detailBinding.textviewRecomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the dialog is shown, no second one is created. It is set back to null
                // by the close button and after a successful post; a cancelled one is no longer added.
                if(dialog==null||!dialog.isAdded()){
                    dialog=BottomDialog.create(getSupportFragmentManager())
                            .setLayoutRes(R.layout.dialog_comment_view)
                            .setViewListener(new BottomDialog.ViewListener() {
                                @Override
                                public void bindView(View v) {
                                    initView(v);
                                }
                            })
                            .setDimAmount(0.6f)
                            .setCancelOutside(true)
                            .setTag("comment");
                    dialog.show();
                }

            }
        });
      HeaderHotCommentTextviewBinding commentTitle=DataBindingUtil.inflate(getLayoutInflater(),R.layout.header_hot_comment_textview,null,false);
        adapter = new MyAdapter(this, new ArrayList());
        listView.setAdapter(adapter);
        // With two headers added, list positions 0 and 1 are headers, and the first reply sits at
        // position 2.
        listView.addHeaderView(detailBinding.getRoot());
        listView.addHeaderView(commentTitle.getRoot());
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Log.i(getPackageName(),position+" : "+parent.getAdapter().getItem(position));
            // The click listener gets the header-wrapping adapter, whose getItem() returns null
            // for a header added without data. For example, a tap at position 0 or 1 replies to
            // defaultId, and a tap at position 2 replies to the first reply's id.
            CommentSingleBean singleBean= (CommentSingleBean) parent.getAdapter().getItem(position);
            if(singleBean==null)  this.id=defaultId;
            else this.id=singleBean.getId();
            if(dialog==null||!dialog.isAdded()){
                // This is the only path that sets id. The header and tvReply paths reuse whatever
                // id holds, which is null after a post.
                dialog=BottomDialog.create(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog_comment_view)
                        .setViewListener(dialogView -> initView(dialogView))
                        .setDimAmount(0.6f)
                        .setCancelOutside(true)
                        .setTag("comment");
                dialog.show();
            }
        });
        listView.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                refreshData();
            }
        });

        tvReply=(TextView)findViewById(R.id.tvReply);
      tvReply.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              if(dialog==null||!dialog.isAdded()){
                  dialog=BottomDialog.create(getSupportFragmentManager())
                          .setLayoutRes(R.layout.dialog_comment_view)
                          .setViewListener(new BottomDialog.ViewListener() {
                              @Override
                              public void bindView(View v) {
                                  initView(v);
                              }
                          })
                          .setDimAmount(0.6f)
                          .setCancelOutside(true)
                          .setTag("comment");
                  dialog.show();
              }


          }
      });
        listView.activateMoreRefresh();

    }


    /**
     * Binds the dialog's views each time the dialog builds them, so the listeners capture this
     * dialog's edit text and button.
     */
    private void initView(View view) {
        final EditText mEditText = (EditText) view.findViewById(R.id.edit_text);
        final TextView mButton=(TextView)view.findViewById(R.id.comment_btn);
        TextView closeButton=(TextView)view.findViewById(R.id.close_btn);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled only while the text is non-empty. Before the first
                // edit it keeps whatever state the layout gives it.
                if(TextUtils.isEmpty(s.toString())){
                    mButton.setBackgroundResource(R.drawable.dialog_send_btn);
                    mButton.setEnabled(false);
                }else {
                    mButton.setBackgroundResource(R.drawable.dialog_send_btn_pressed);
                    mButton.setEnabled(true);
                }

            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nulling dialog after dismiss lets the next tap build a new one instead of
                // testing a dismissed instance.
                dialog.dismiss();
                dialog=null;
            }
        });
        // Posting defers the keyboard request until the edit text is attached to the dialog's
        // window. Called directly during binding, it may not be shown.
        mEditText.post(() -> {
            //自动打开软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mEditText, 0);
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id;
               // This local id shadows the field; it takes the picked row's id, or else defaultId.
               if(CommentDetail4ArticleActivity.this.id==null)  id=CommentDetail4ArticleActivity.this.defaultId;
               else id=CommentDetail4ArticleActivity.this.id;
                // The login check runs before any request, and the dialog stays open with its
                // text.
                if(!UserModel.getInstant().isLogin()){
                    Ts.showLongTime("请先登录");
                    return;
                }
                Api.getInstance().commentCommit4Comment(mEditText.getText().toString(), id,
                        new ProgressSubscriber<>(
                                new SubscriberOnNextListener<ConsultingModel>() {
                                    @Override
                                    public void onNext(ConsultingModel consultingModel) {

                                        // Order matters here. Dismissing and nulling the dialog
                                        // allows a new one. Resetting pageNumber to 1 makes
                                        // refreshData() replace the list rather than append to it.
                                        // Clearing id sends the next reply to defaultId unless a
                                        // row is tapped.
                                        dialog.dismiss();
                                        dialog=null;
                                        Ts.showLongTime("发表成功");
                                        mEditText.setText("");
                                        pageNumber=1;
                                        refreshData();
                                        CommentDetail4ArticleActivity.this.id=null;

                                    }
                                }, CommentDetail4ArticleActivity.this));
            }
        });

    }

    /*******ListView Adapter******/
    static class MyAdapter extends MyBaseAdapter<CommentSingleBean, View> {

        /**
         * One binding field shared by all rows; it only holds the row being bound during
         * getView().
         */
        ItemCommentDetailBinding binding;

        public MyAdapter(Context context, List l) {
            super(context, l);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                binding = DataBindingUtil.inflate(mInflater, R.layout.item_comment_detail,
                        parent, false);
                // The binding is stored as the row's tag, so a recycled convertView gives it back
                // without inflating again.
                binding.getRoot().setTag(binding);
            } else {
                binding = (ItemCommentDetailBinding) convertView.getTag();
            }
            binding.setModel(getItem(position));
            return binding.getRoot();
        }
    }

    /*********************
     * 刷新数据 *
     ********************/
    public void refreshData() {
        // Requests pageNumber for defaultId and decides from the response whether more pages
        // remain.
        Api.getInstance().commentDetail(pageNumber, defaultId, new ProgressSubscriber(new SubscriberOnNextListener<CommentResultModel>() {
            @Override
            public void onNext(CommentResultModel o) {
                comModel = o;
                // A null response or result list ends paging without touching the adapter or
                // pageNumber.
                if (comModel == null || comModel.getResults() == null) {
                    listView.noMoreData();
                    return;
                }
                // The first page replaces the adapter contents, which also clears old replies
                // after a post.
                if (pageNumber == 1) {
                    adapter.refresh(comModel.getResults());
                    pageNumber++;
                    listView.doneMore();
                } else {
                    // Example: with totalPages 3, a response pageNumber of 2 keeps loading enabled
                    // and appends the rows. A response pageNumber of 4 also appends its rows but
                    // calls noMoreData().
                    if (comModel.getTotalPages() >= comModel.getPageNumber()) {
                        listView.doneMore();
                        adapter.addData(comModel.getResults());
                    } else {
                        listView.noMoreData();
                        adapter.addData(comModel.getResults());
                    }
                    pageNumber++;
                }
            }
        }, CommentDetail4ArticleActivity.this));
    }
}
