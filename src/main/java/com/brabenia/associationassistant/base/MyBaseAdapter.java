/*
 * getCount, getItem and getItemId all read list, so changes go through the methods below, each of
 * which notifies the view after it changes the list. The item id is the position itself.
 */
package com.brabenia.associationassistant.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over list; subclasses write getView.
 */
public abstract class MyBaseAdapter<T, V> extends BaseAdapter {
    public Context context;
    public List<T> list;
    public LayoutInflater mInflater;

    public MyBaseAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Appends data. */
    public void addData(List<T> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void cleanData() {
        list.clear();
        notifyDataSetChanged();
    }

    /** Shows data in place of the current rows. */
    public void refresh(List<T> data) {
        // Keeps the caller's list itself, not a copy, so a later addData or cleanData changes that
        // list, which must then be mutable.
        list = data;
        notifyDataSetChanged();
    }
}
