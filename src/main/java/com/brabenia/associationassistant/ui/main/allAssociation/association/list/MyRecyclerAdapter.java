/*
 * Shows ViewModel items as RecyclerView rows with the area name in a text view, and reports row
 * clicks with the row's position. Each created row gets this adapter as its click listener.
 * Binding stores the item on the row and the position on the text view. onClick reads that
 * position back and passes it, with the view, to the registered listener if there is one.
 * reloadData swaps in a new list and redraws every row.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.association.list;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabenia.associationassistant.R;

import java.util.List;

public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.ViewHolder>
    implements View.OnClickListener{
  private int itemLayout;
  private List<ViewModel> items;
  private Context mContext;
  private RecyclerViewItemClickListener mItemClickListener;

  @Override public void onClick(View view) {
    Log.e("MyRecyclerAdapter===", "onClick " + view.getTag());
    // The clicked view is the row root, so the text view is looked up inside it to read the
    // position tag.
    TextView text = (TextView) view.findViewById(R.id.text);
    Log.e("MyRecyclerAdapter===", "onClick " + text.getTag());
    if (mItemClickListener != null) {
      // The tag holds the position from the row's last bind, unboxed from its Integer.
      mItemClickListener.onClick(view, (Integer) text.getTag());
    }
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    public TextView text;

    public ViewHolder(View itemView) {
      super(itemView);
      text = (TextView) itemView.findViewById(R.id.text);
    }

  }

  public MyRecyclerAdapter(List<ViewModel> items, int itemLayout, Context mContext) {
    this.items = items;
    this.itemLayout = itemLayout;
    this.mContext = mContext;
  }

  void reloadData(List<ViewModel> data) {
    // The given list is held as is, not copied.
    items = data;
    notifyDataSetChanged();

  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // The parent supplies layout params, but the row is not attached, since RecyclerView attaches
    // rows itself.
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(itemLayout, viewGroup, false);
    ViewHolder vh = new ViewHolder(view);
    view.setOnClickListener(this);
    return vh;
  }

  @Override
  public void onBindViewHolder(ViewHolder viewHolder, int position) {
    ViewModel data = items.get(position);
    viewHolder.text.setText(data.getAreaName());
    // onClick only logs this item tag; the position tag below is the one passed on.
    viewHolder.itemView.setTag(data);
    // the position is read back from the text view's tag on click
    viewHolder.text.setTag(position);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public void setItemClickListener(RecyclerViewItemClickListener iItemClickListener) {
    mItemClickListener = iItemClickListener;

  }

  interface RecyclerViewItemClickListener {
    void onClick(View v, int position);
  }
}
