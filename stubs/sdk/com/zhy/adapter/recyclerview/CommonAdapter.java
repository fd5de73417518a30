/* Stand-in for the baseAdapter RecyclerView library (com.zhy, not served): adapters that bind each item into its layout. */
package com.zhy.adapter.recyclerview;

import android.content.Context;

import java.util.List;

/** Every item in the same layout. */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    protected int getItemLayoutId(int position) {
        return mLayoutId;
    }
}
