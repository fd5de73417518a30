/*
 * Loads the category list for the category view and hands it over, keeping the first result so
 * later loads reuse it without another request. The request goes through Api with a
 * ProgressSubscriber held in a CompositeSubscription, which unsubscribe clears. The file also
 * holds a holder that binds one celebrity row's views.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.celebirty;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.Finder;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.ui.main.allAssociation.celebirty.list.CelebirtyListModel;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class CelebirtyPresenter implements  CelebirtyContract.Presenter {

  private final CelebirtyContract.View mCelebirtyView;
  private CompositeSubscription mSubscriptions;
  private Context mContext;
  /**
   * Null until the first load delivers; from then on, loadCategoryList hands this list to the view
   * without a request.
   */
  private List<CelebirtyCagetoryBean> cagetoryBeanList;


  public CelebirtyPresenter(Context mContext, @NonNull CelebirtyContract.View mCelebirtyView) {
    this.mContext= mContext;
    this.mCelebirtyView = mCelebirtyView;
    // Registering here gives the view its presenter as soon as the constructor runs.
    mCelebirtyView.setPresenter(this);
    mSubscriptions = new CompositeSubscription();
  }


  @Override
  public void subscribe() {

  }

  @Override
  public void unsubscribe() {
    // clear(), unlike unsubscribe(), leaves the composite usable when the fragment comes back.
    mSubscriptions.clear();
  }

  @Override
  public void loadCategoryList() {
    if(cagetoryBeanList != null){
      mCelebirtyView.showCelebirtyCateogryList(cagetoryBeanList);
    }else {
      ProgressSubscriber<List<CelebirtyCagetoryBean>> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<List<CelebirtyCagetoryBean>>() {
        @Override
        public void onNext(List<CelebirtyCagetoryBean> cagetoryBeans) {
          // Stored before showing, so any later load returns this same list.
          cagetoryBeanList = cagetoryBeans;
          mCelebirtyView.showCelebirtyCateogryList(cagetoryBeans);
        }
      },mContext);
      // Added before the request starts, so a clear() from unsubscribe also unsubscribes a request
      // that is still running.
      mSubscriptions.add(subscriber);
      Api.getInstance().celebirtyCategoryList(subscriber);
    }
  }


  /**
   * Holds one row's views, bound by id when constructed; the row layout must contain all five ids,
   * since the binder requires each one.
   */
  static class ViewHolder {
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.jobTitle_tv)
    TextView jobTitleTv;
    @BindView(R.id.unit_textview)
    TextView unitTextview;
    @BindView(R.id.achievement_textView)
    TextView achievementTextView;

    ViewHolder(View view) {
      new CelebirtyPresenter$ViewHolder$$ViewBinder<ViewHolder>().bind(Finder.VIEW, this, view);
    }
  }

  private class CelebirtyListAdapter extends BaseAdapter {

    private CelebirtyListModel celebirtyListModel;
    private LayoutInflater mInflater;


    public CelebirtyListAdapter(CelebirtyListModel celebirtyListModel, Context context) {
      this.celebirtyListModel = celebirtyListModel;
      mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
      return celebirtyListModel.getResults().size();
    }

    @Override
    public Object getItem(int position) {
      return celebirtyListModel.getResults().get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
        View itemView = mInflater.inflate(R.layout.item_celebirty, parent, false);
        itemView.setTag(new ViewHolder(itemView));
      } else {
        ViewHolder holder = (ViewHolder) convertView.getTag();
      }
      CelebirtyListModel.ResultsBean bean = celebirtyListModel.getResults().get(position);
      return null;
    }
  }


}
