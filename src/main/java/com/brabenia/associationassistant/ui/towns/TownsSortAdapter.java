/*
 * Backs the towns list with four row kinds: a plain header at position 0, a filter row at 1 with
 * the current area and service names, one row per AssociationBean from position 2, and a footer at
 * the end. Clicks on the filter row, an item or its vote button go through OnFilterItemClick, with
 * item positions read from view tags set during binding. setBeanList replaces the data and
 * updateList appends to it; both set hasMore. The footer text and height follow hasMore and the
 * item count, and fadeTips, flipped on a timer, tells the fragment which load-more trigger to use.
 */
package com.brabenia.associationassistant.ui.towns;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.UIUtils;
import com.brabenia.associationassistant.databinding.HeaderTownsFilterBinding;
import com.brabenia.associationassistant.databinding.HeaderTownsSortBinding;
import com.brabenia.associationassistant.databinding.ItemTownsSortBinding;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.zhy.android.percent.support.PercentLinearLayout;

import java.util.List;

public class TownsSortAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<AssociationBean> beanList;
    /**
     * hasMore selects the footer's loading text or end text; fadeTips is set false while loading
     * is shown and true 2.5 s after the end text is bound.
     */
    private boolean hasMore = true, fadeTips = false;
    private OnFilterItemClick onFilterItemClick;
    /**
     * Main-thread handler for the delayed fadeTips switch.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Labels for the filter row; setting them does not rebind, so they appear on the next bind.
     */
    private String areaName, serviceName;

    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public TownsSortAdapter(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setBeanList(List<AssociationBean> beanList) {
        // A first page of 20 or more items means more may follow, while a null or shorter list
        // marks the end. The list object is kept by reference, and later updateList calls add to
        // it.
        this.hasMore = beanList != null && beanList.size() >= 20;
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types come from getItemViewType: 0 is the header, 1 the filter row, 2 an item, and
        // any other value the footer.
        if (viewType == 0) {
            HeaderTownsSortBinding  binding = DataBindingUtil.inflate(layoutInflater,
                    R.layout.header_towns_sort, parent, false);
            return new HeaderHolderView(binding.getRoot());
        } else if (viewType == 1){
            HeaderTownsFilterBinding  binding = DataBindingUtil.inflate(layoutInflater,
                    R.layout.header_towns_filter, parent, false);
            FilterHolderView holderView = new FilterHolderView(binding);
            holderView.mBinding.llCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onFilterItemClick != null){
                        onFilterItemClick.serviceOnClick();
                    }
                }
            });
            holderView.mBinding.llArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onFilterItemClick != null){
                        onFilterItemClick.areaOnClick();
                    }
                }
            });
            return holderView;
        } else if (viewType == 2) {
            ItemTownsSortBinding binding = DataBindingUtil.inflate(layoutInflater,
                    R.layout.item_towns_sort, parent, false);
            ItemHolderView holderView = new ItemHolderView(binding);
            // Listeners are set once per holder and read the adapter position from the tag at
            // click time, so a reused holder reports its current row.
            holderView.mBinding.tvVote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    if(onFilterItemClick != null){
                        onFilterItemClick.itemVoteOnClick(pos);
                    }
                }
            });
            holderView.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    if(onFilterItemClick != null){
                        onFilterItemClick.itemOnClick(pos);
                    }
                }
            });
            return holderView;

        } else  {
            return new FootHolder(LayoutInflater.from(mContext).
                    inflate(R.layout.footview_fragment_home, null));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolderView) {

        } else if (holder instanceof FilterHolderView){
            FilterHolderView mHolder = (FilterHolderView) holder;
            mHolder.mBinding.tvArea.setText(areaName);
            mHolder.mBinding.tvCategory.setText(serviceName);
        }else if (holder instanceof ItemHolderView) {
            ItemHolderView mHolder = (ItemHolderView) holder;
            // Item rows are offset by the two header rows: position 2 shows beanList element 0 and
            // binds 1 as its position value.
            mHolder.mBinding.setData(beanList.get(position - 2));
            mHolder.mBinding.setPosition(position - 1);
            // Positions 2 and 3, the first two items, get the crown. Later rows have it cleared
            // because holders are reused.
            if(position < 4){
                mHolder.mBinding.tvCrown.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_crown, 0, 0);
            }else {
                mHolder.mBinding.tvCrown.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            mHolder.mBinding.getRoot().setTag(position);
            mHolder.mBinding.tvVote.setTag(position);
        } else {
            FootHolder mHolder = (FootHolder) holder;
            mHolder.tips.setVisibility(View.VISIBLE);
            // The layout's own size, which only an empty list below changes.
            mHolder.contentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Footer height pads short lists: with fewer than six items it is (6 - size) × 85 dp,
            // so 2 items give 340 dp; six or more give 100 dp.
            if (hasMore) {
                fadeTips = false;
                if (beanList != null) {
                    if (beanList.size() >= 0) {
                        mHolder.tips.setText("正在加载更多...");
                        int size = 6 - beanList.size() > 0 ? (6 - beanList.size()) * UIUtils.dip2px(85) : UIUtils.dip2px(100);
                        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size);
                        mHolder.tips.setLayoutParams(mParams);
                    }
                }
            } else {
                // At the end, a null or empty list lets the footer fill its parent; otherwise
                // padding uses 80 dp per missing item, so 4 items give 160 dp.
                mHolder.tips.setText("没有更多数据了");
                if (beanList == null || beanList.size() == 0) {
                    LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    mHolder.contentView.setLayoutParams(mParams);
                } else {
                    int size = 6 - beanList.size() > 0 ? (6 - beanList.size()) * UIUtils.dip2px(80) : UIUtils.dip2px(100);
                    LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size);
                    mHolder.tips.setLayoutParams(mParams);
                }
                // After 2.5 s fadeTips is set and hasMore is re-armed without a notify, so the
                // next footer bind shows the loading text again and the fragment switches to its
                // second load trigger.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fadeTips = true;
                        hasMore = true;
                    }
                }, 2500);
            }
        }
    }

    public AssociationBean getItem(int position) {
        // Returns null for the two header positions and the footer, so a bean comes back only for
        // positions 2 through size + 1.
        if (position < 2 || position >= beanList.size() + 2) {
            return null;
        } else {
            return beanList.get(position - 2);
        }
    }

    @Override
    public int getItemCount() {
        // Two header rows plus one footer; with no list yet, only those three rows exist.
        if (beanList != null) {
            return beanList.size() + 2 + 1;
        } else {
            return 3;
        }

    }

    public int getRealLastPosition() {
        // The footer's position: list size plus the two header rows.
        return beanList.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return 0;
        }else if (position == 1){
            return 1;
        }else if (beanList == null) {
            return 3;
        } else if (position < 2 || position >= beanList.size() + 2) {
            return 3;
        } else {
            return 2;
        }
    }

    class HeaderHolderView extends RecyclerView.ViewHolder {


        public HeaderHolderView(View itemView) {
            super(itemView);

        }
    }

    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tips;
        private PercentLinearLayout contentView;

        public FootHolder(View itemView) {
            super(itemView);
            tips = (TextView) itemView.findViewById(R.id.tips);
            contentView = (PercentLinearLayout) itemView.findViewById(R.id.content_view);
        }
    }


    class ItemHolderView extends RecyclerView.ViewHolder {
        ItemTownsSortBinding mBinding;

        public ItemHolderView(ItemTownsSortBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    class FilterHolderView extends RecyclerView.ViewHolder {
        HeaderTownsFilterBinding mBinding;

        public FilterHolderView(HeaderTownsFilterBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    public void updateList(List list, boolean hasMore) {
        // Appends to the list set by setBeanList; a null page adds nothing but still updates
        // hasMore and rebinds.
        if(list != null)
            beanList.addAll(list);
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    public void setOnFilterItemClick(OnFilterItemClick onFilterItemClick) {
        this.onFilterItemClick = onFilterItemClick;
    }

    /**
     * Implemented by the fragment; item positions passed here are adapter positions, which include
     * the two header rows.
     */
    interface OnFilterItemClick {
        void areaOnClick();
        void serviceOnClick();
        void itemOnClick(int position);
        void itemVoteOnClick(int position);
    }
}
