/*
 * Flattens a list of ItemModel groups into one RecyclerView. Each group takes one position for its
 * own row, followed by one position per sub-item. locate maps an adapter position back to a group
 * and child index, and getItemCount, getItemViewType and onBindViewHolder all rely on the same
 * layout. The view type picks the holder. Binding then fills it from the group or sub-item and
 * sends taps either to the child-item listener or to the hotel and business holders' own handlers.
 */
package com.brabenia.associationassistant.ui.travel.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.adapter.OnChildItemClickListener;
import com.brabenia.associationassistant.databinding.HeaderScenicDetailBinding;
import com.brabenia.associationassistant.databinding.ItemScenicDetailBusinessBinding;
import com.brabenia.associationassistant.databinding.ItemScenicDetailHotelBinding;
import com.brabenia.associationassistant.model.ItemModel;
import com.brabenia.associationassistant.model.ScenicDetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The scenic detail as one list of groups: each group's own row, then its sub-items. The "header" group's row is
 * the spot's header, the "url" group's row its content page with the correction entry; a list sub-item is the
 * nearby hotels' row and a business sub-item a business row.
 */
public class ScenicDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Group rows named "header" or "url" get HEADER or WEB; sub-items that are lists get HOTEL,
     * business beans get BUSINESS, and everything else gets ROW.
     */
    private static final int HEADER = 0, ROW = 1, WEB = 2, HOTEL = 3, BUSINESS = 4;
    /**
     * The three item slots shared by hotel and business rows; a row shows at most this many names.
     */
    private static final int[] ITEMS = {R.id.tv_item1, R.id.tv_item2, R.id.tv_item3};
    /**
     * locate and getItemCount walk this list directly, so after changing it the caller must notify
     * the adapter before the next layout.
     */
    public List<ItemModel> datalists = new ArrayList<>();
    private final HeaderScenicDetailBinding header;
    private final LayoutInflater inflater;
    /**
     * Must be set before any bound row is tapped, since the row click handler calls it directly.
     */
    private OnChildItemClickListener listener;

    public ScenicDetailAdapter(HeaderScenicDetailBinding header, LayoutInflater inflater) {
        this.header = header;
        this.inflater = inflater;
    }

    public void setOnChildItemClickListener(OnChildItemClickListener listener) {
        this.listener = listener;
    }

    /** The group and the child (0 = the group's own row) at a position. */
    private int[] locate(int position) {
        int group = 0;
        // Subtracts each group's size (its sub-items plus its own row) until the position falls
        // inside a group. With groups of 2 and 3 sub-items, position 4 passes group 0 (4 > 2, 4 -
        // 3 = 1) and lands on child 1 of group 1, its first sub-item; position 3 gives child 0 of
        // group 1, the group's own row.
        while (position > datalists.get(group).getSubItems().size()) {
            position -= datalists.get(group++).getSubItems().size() + 1;
        }
        return new int[]{group, position};
    }

    @Override
    public int getItemCount() {
        // Counts one position per sub-item plus one per group, e.g. groups of 2 and 3 sub-items
        // give 7; an empty datalists gives 0.
        int count = 0;
        for (ItemModel group : datalists) count += group.getSubItems().size() + 1;
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        ItemModel group = datalists.get(at[0]);
        // For a group's own row, the names "header" and "url" pick the special layouts and any
        // other name gets a plain name/value row.
        if (at[1] == 0) return "header".equals(group.getName()) ? HEADER : "url".equals(group.getName()) ? WEB : ROW;
        Object child = group.getSubItems().get(at[1] - 1);
        // Sub-items are told apart by their runtime type, so a hotel list, business beans and
        // ItemModel rows can share one group.
        return child instanceof List ? HOTEL : child instanceof ScenicDetailModel.NearBusinessBean ? BUSINESS : ROW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HOTEL) return new HotelViewHolder(ItemScenicDetailHotelBinding.inflate(inflater, parent, false));
        if (viewType == BUSINESS) return new BusinessViewHolder(ItemScenicDetailBusinessBinding.inflate(inflater, parent, false));
        // HEADER holders reuse the root of the header binding passed to the constructor instead of
        // inflating a layout.
        View view = viewType == HEADER ? header.getRoot() : inflater.inflate(R.layout.item_scenic_detail, parent, false);
        // A WEB row is the plain row layout with a WebView added as its first child, which binding
        // later finds at index 0; the cast requires item_scenic_detail's root to be a
        // LinearLayout.
        if (viewType == WEB) ((LinearLayout) view).addView(new WebView(parent.getContext()), 0);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        ItemModel group = datalists.get(at[0]);
        Object child = at[1] == 0 ? group : group.getSubItems().get(at[1] - 1);
        // The lambda captures this bind's indexes and objects, so a tap reports the row as it was
        // last bound; for a group's own row the child passed is the group itself.
        holder.itemView.setOnClickListener(v -> listener.onChildItemClick(at[0], at[1], group, child));
        if (holder instanceof HotelViewHolder) {
            HotelViewHolder row = (HotelViewHolder) holder;
            List<ScenicDetailModel.NearHotelBean> hotels = (List<ScenicDetailModel.NearHotelBean>) child;
            row.binding.setList(hotels);
            // taps[i] goes with ITEMS[i], so each handler lines up with its slot by index.
            View.OnClickListener[] taps = {row::onClickItem1, row::onClickItem2, row::onClickItem3};
            // Missing hotels give a null name and a hidden slot, e.g. two hotels show items 1 and
            // 2 and hide item 3.
            for (int i = 0; i < ITEMS.length; i++) show(holder.itemView, i, i < hotels.size() ? hotels.get(i).getName() : null, taps[i]);
        } else if (holder instanceof BusinessViewHolder) {
            BusinessViewHolder row = (BusinessViewHolder) holder;
            ScenicDetailModel.NearBusinessBean business = (ScenicDetailModel.NearBusinessBean) child;
            row.binding.setModel(business);
            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(business.getName());
            // Replaces the listener set above, so a tap on a business row goes to the holder
            // instead of the child-item listener.
            holder.itemView.setOnClickListener(row::onBusinessClickItem);
            View.OnClickListener[] taps = {row::onProductClickItem1, row::onProductClickItem2, row::onProductClickItem3};
            List<ScenicDetailModel.NearHotelBean> products = business.getProducts();
            for (int i = 0; i < ITEMS.length; i++) show(holder.itemView, i, i < products.size() ? products.get(i).getName() : null, taps[i]);
        } else if (at[1] == 0 && "url".equals(group.getName())) {
            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText("景点纠错");
            // The label is fixed text for the correction entry; an empty value leaves the web view
            // unloaded.
            if (!group.getValue().isEmpty()) ((WebView) ((LinearLayout) holder.itemView).getChildAt(0)).loadUrl(group.getValue());
        } else if (holder.itemView != header.getRoot()) {
            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(((ItemModel) child).getName());
            ((TextView) holder.itemView.findViewById(R.id.tv_value)).setText(at[1] == 0 ? "" : ((ItemModel) child).getValue());
        }
    }

    /** Item i of a hotel or business row: its name and tap, hidden when there is none. */
    private void show(View row, int i, String name, View.OnClickListener tap) {
        TextView item = row.findViewById(ITEMS[i]);
        item.setText(name);
        // GONE hides the slot and gives up its space; a hidden slot still keeps its tap handler
        // but gets no touches.
        item.setVisibility(name == null ? View.GONE : View.VISIBLE);
        item.setOnClickListener(tap);
    }
}
