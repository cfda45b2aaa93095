package com.alnoVo.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView adapter whose rows are BaseViewHolders: each item is added with its view type, and a
 * subclass makes the holder for a type. A subclass that gives types its own way (getItemViewType
 * overridden) may instead change getItems directly and then notify.
 */
public abstract class BaseRecyclerAdapter extends BaseAdapter {

    private final ArrayList<Object> items = new ArrayList<>();
    private final List<Integer> viewTypes = new ArrayList<>();

    protected abstract BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected View inflateView(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public ArrayList<Object> getItems() {
        return items;
    }

    public void add(Object item, int viewType) {
        items.add(item);
        viewTypes.add(viewType);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** View types are small numbers from 0. */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypes.get(position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View view, ViewGroup parent) {
        BaseViewHolder holder;
        if (view == null) {
            holder = onCreateItemViewHolder(parent, getItemViewType(position));
            view = holder.itemView;
            view.setTag(holder);
        } else {
            holder = (BaseViewHolder) view.getTag();
        }
        holder.bind(items.get(position));
        return view;
    }
}
