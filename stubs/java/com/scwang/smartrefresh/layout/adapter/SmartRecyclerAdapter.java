/*
 * Stands in for the SmartRecyclerAdapter of SmartRefreshLayout's adapter package: an adapter of
 * items shown with one item layout, for a RecyclerView and also, as a ListAdapter, for a ListView.
 * Subclasses bind an item in onBindViewHolder(holder, model, position). refresh replaces the
 * items, loadMore and load add to them, replace sets one. The item click listener is handed to
 * each holder when it is created; in a ListView items take the ListView's own click.
 */
package com.scwang.smartrefresh.layout.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class SmartRecyclerAdapter<T> extends RecyclerView.Adapter<SmartViewHolder> implements ListAdapter {

    private final int mLayoutId;
    private final List<T> mList;
    private final DataSetObservable mObservable = new DataSetObservable();
    private SmartViewHolder.OnItemClickListener mListener;

    public SmartRecyclerAdapter(int layoutId) {
        this(new ArrayList<>(), layoutId);
    }

    public SmartRecyclerAdapter(Collection<T> collection, int layoutId) {
        mList = new ArrayList<>(collection);
        mLayoutId = layoutId;
    }

    protected abstract void onBindViewHolder(SmartViewHolder holder, T model, int position);

    @NonNull
    @Override
    public SmartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SmartViewHolder(inflate(parent), mListener, null);
    }

    @Override
    public void onBindViewHolder(@NonNull SmartViewHolder holder, int position) {
        onBindViewHolder(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(SmartViewHolder.OnItemClickListener listener) {
        mListener = listener;
    }

    /** The adapter's own list: a change made to it shows after a notify. */
    public List<T> getListData() {
        return mList;
    }

    public void refresh(Collection<T> collection) {
        mList.clear();
        mList.addAll(collection);
        changed();
    }

    public void loadMore(Collection<T> collection) {
        mList.addAll(collection);
        changed();
    }

    public void load(T item) {
        mList.add(item);
        changed();
    }

    public void replace(int position, T item) {
        mList.set(position, item);
        changed();
    }

    private void changed() {
        notifyDataSetChanged();
        mObservable.notifyChanged();
    }

    private View inflate(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
    }

    // ListAdapter, for a ListView.

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SmartViewHolder holder = new SmartViewHolder(inflate(parent), null, null);
        onBindViewHolder(holder, mList.get(position), position);
        return holder.itemView;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return mList.isEmpty();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mObservable.unregisterObserver(observer);
    }
}
