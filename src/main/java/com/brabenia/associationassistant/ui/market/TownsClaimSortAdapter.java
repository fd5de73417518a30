/*
 * Drives a RecyclerView with a fixed layout. Position 0 is a clickable header and position 1 is a
 * filter bar showing the area and service names. Positions from 2 on hold one row per
 * AssociationBean, and the last position holds a footer that shows a loading or end-of-list tip.
 * View types 0 to 3 match these kinds in that order, and every data row sits 2 positions after its
 * index in beanList. Clicks go out through OnFilterItemClick, and row handlers read the adapter
 * position stored in the view tag at bind time.
 */
package com.brabenia.associationassistant.ui.market;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.UIUtils;
import com.brabenia.associationassistant.databinding.HeaderTownsClaimtBinding;
import com.brabenia.associationassistant.databinding.HeaderTownsFilterBinding;
import com.brabenia.associationassistant.databinding.ItemTownsClaimBinding;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.zhy.android.percent.support.PercentLinearLayout;

import java.util.List;

public class TownsClaimSortAdapter extends RecyclerView.Adapter {
    private Context mContext;


    private List<AssociationBean> beanList;
    private LayoutInflater layoutInflater;

    /**
     * Picks the footer's text and sizing. It is set back to true 2.5 seconds after the end-of-list
     * footer is bound.
     */
    private boolean hasMore = true;
    /**
     * False while the loading footer is shown. It becomes true 2.5 seconds after the end-of-list
     * footer is bound, and callers can read it through isFadeTips.
     */
    private boolean fadeTips = false;
    /**
     * Tied to the main looper, so the delayed flag reset runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());


    private String areaName;
    private String serviceName;

    private OnFilterItemClick onFilterItemClick;


    public TownsClaimSortAdapter(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
    }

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

    public void setBeanList(List<AssociationBean> beanList) {
        // A list of 20 or more items counts as possibly having more. For example, 19 items or a
        // null list set hasMore to false and the footer shows the end text.
        hasMore = beanList != null && beanList.size() >= 20;
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            HeaderTownsClaimtBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.header_towns_claimt, parent, false);
            return new HeaderHolderView(mBinding.getRoot());
        }
        if (viewType == 1) {
            HeaderTownsFilterBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.header_towns_filter, parent, false);
            FilterHolderView mFilterHolderView = new FilterHolderView(mBinding);
            // Listeners are attached once per created holder, not on every bind, so they read the
            // position from the view tag instead of capturing it.
            mFilterHolderView.mBinding.llCategory.setOnClickListener(v -> {
                if (onFilterItemClick != null) {
                    onFilterItemClick.serviceOnClick();
                }
            });
            mFilterHolderView.mBinding.llArea.setOnClickListener(v -> {
                if (onFilterItemClick != null) {
                    onFilterItemClick.areaOnClick();
                }
            });
            return mFilterHolderView;
        }
        if (viewType == 2) {
            ItemTownsClaimBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_towns_claim, parent, false);
            ItemHolderView mItemHolderView = new ItemHolderView(mBinding);
            mItemHolderView.mBinding.tvVote.setOnClickListener(v -> {
                // The tag is the adapter position set in onBindViewHolder, not the list index. For
                // example, the first item reports 2, and getItem(2) maps it back to
                // beanList.get(0).
                int position = (int) v.getTag();
                if (onFilterItemClick != null) {
                    onFilterItemClick.itemVoteOnClick(position);
                }
            });
            mItemHolderView.mBinding.getRoot().setOnClickListener(v -> {
                int position = (int) v.getTag();
                if (onFilterItemClick != null) {
                    onFilterItemClick.itemOnClick(position);
                }
            });

            return mItemHolderView;
        }
        // Every type not matched above, in practice 3, gets the footer. Because it is inflated
        // with a null parent, its size comes from the layout params set in onBindViewHolder.
        return new FootHolder(LayoutInflater.from(mContext).inflate(R.layout.footview_fragment_home, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolderView) {
            // The header listener is set again on each bind. A null listener leaves the tap with
            // no effect.
            holder.itemView.setOnClickListener(v -> {
                if (onFilterItemClick != null) {
                    onFilterItemClick.itemHeaderOnClick();
                }
            });
        } else if (holder instanceof FilterHolderView) {
            FilterHolderView mFilterHolderView = (FilterHolderView) holder;
            mFilterHolderView.mBinding.tvArea.setText(areaName);
            mFilterHolderView.mBinding.tvCategory.setText(serviceName);

        } else if (holder instanceof ItemHolderView) {
            ItemHolderView itemHolderView = (ItemHolderView) holder;
            itemHolderView.mBinding.setData(beanList.get(position - 2));
            // Shows a 1-based rank. Adapter position 2 displays 1, and position 5 displays 4.
            itemHolderView.mBinding.setPosition(position - 2 + 1);
            // Positions 2 and 3, the first two items, get the crown. Positions from 4 on have it
            // cleared.
            if (position < 4) {
                itemHolderView.mBinding.tvCrown.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_crown, 0, 0);

            } else {
                itemHolderView.mBinding.tvCrown.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // Both tags hold the adapter position that the click lambdas created in
            // onCreateViewHolder read back.
            itemHolderView.mBinding.getRoot().setTag(position);
            itemHolderView.mBinding.tvVote.setTag(position);
        } else {
            FootHolder mFootHolder = (FootHolder) holder;
            mFootHolder.tips.setVisibility(View.VISIBLE);
            // The layout's own size, which only an empty list below changes.
            mFootHolder.contentView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (hasMore) {
                fadeTips = false;
                if (beanList != null && beanList.size() >= 0) {
                    mFootHolder.tips.setText("正在加载更多...");
                    // Pads the footer so that a short list still fills the screen. For example, 2
                    // items give (6 - 2) × 85dp = 340dp, while 6 or more items give a fixed 100dp.
                    int height = 6 - beanList.size() > 0 ? (6 - beanList.size()) * UIUtils.dip2px(85) :
                            UIUtils.dip2px(100);
                    LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, height);
                    mFootHolder.tips.setLayoutParams(mParams);
                }

            } else {
                mFootHolder.tips.setText("没有更多数据了");
                // With no items, the content view fills the whole available height, so the end
                // message takes up the empty area.
                if (beanList == null || beanList.size() == 0) {
                    LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    mFootHolder.contentView.setLayoutParams(mParams);
                } else {
                    // Uses the same padding as the loading case but at 80dp per missing row. For
                    // example, 4 items give 2 × 80dp = 160dp.
                    int height = 6 - beanList.size() > 0 ? (6 - beanList.size()) * UIUtils.dip2px(80) :
                            UIUtils.dip2px(100);
                    LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, height);
                    mFootHolder.tips.setLayoutParams(mParams);
                }
                // The reset does not call notifyDataSetChanged, so the footer keeps its end text
                // until it is bound again.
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
        // Expects adapter positions. The header, filter and footer positions return null.
        if (position >= 2 && position < beanList.size() + 2) {
            return beanList.get(position - 2);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // Two header rows plus one footer, so even a null or empty list shows 3 rows.
        return beanList != null ? beanList.size() + (2 + 1) : (2 + 1);
    }

    /**
     * The footer's adapter position. For example, 10 items put it at position 12.
     */
    public int getRealLastPosition() {
        return beanList.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else if (beanList == null) {
            return 3;
        } else if (position >= 2 && position < beanList.size() + 2) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Appends onto the list object last given to setBeanList, so setBeanList must have been called
     * with a non-null list first. A null page only updates hasMore.
     */
    public void updateList(List list, boolean hasmore) {
        if (list != null) {
            beanList.addAll(list);
        }
        this.hasMore = hasmore;
        notifyDataSetChanged();
    }

    class HeaderHolderView extends RecyclerView.ViewHolder {
        public HeaderHolderView(View itemView) {
            super(itemView);
        }
    }

    class FilterHolderView extends RecyclerView.ViewHolder {
        HeaderTownsFilterBinding mBinding;

        public FilterHolderView(HeaderTownsFilterBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    class ItemHolderView extends RecyclerView.ViewHolder {
        ItemTownsClaimBinding mBinding;

        public ItemHolderView(ItemTownsClaimBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    /**
     * itemOnClick and itemVoteOnClick receive adapter positions, which are offset by 2 from
     * beanList indices.
     */
    interface OnFilterItemClick {
        void itemHeaderOnClick();

        void serviceOnClick();

        void areaOnClick();

        void itemOnClick(int position);

        void itemVoteOnClick(int position);
    }

    /**
     * The footer layout must hold a TextView with the tips id and a PercentLinearLayout with the
     * content_view id for these casts to succeed.
     */
    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tips;
        private PercentLinearLayout contentView;


        public FootHolder(View itemView) {
            super(itemView);
            tips = (TextView) itemView.findViewById(R.id.tips);
            contentView = (PercentLinearLayout) itemView.findViewById(R.id.content_view);
        }
    }

    /**
     * May stay null. Every click handler checks it before forwarding.
     */
    public void setOnFilterItemClick(OnFilterItemClick onFilterItemClick) {
        this.onFilterItemClick = onFilterItemClick;
    }
}
