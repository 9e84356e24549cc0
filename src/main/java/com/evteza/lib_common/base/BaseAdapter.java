/*
 * Generic RecyclerView adapter over a list of items in which each row is a data-binding view.
 * Subclasses inflate rows in the LayoutInflater overload of onCreateViewHolder and fill them in
 * fillData. onBindViewHolder fetches the item by position, calls fillData, and then attaches a
 * click handler on the row root that forwards to the optional item click listener. The adapter
 * keeps the caller's list by reference, so later changes to that list show up in getItemCount.
 * destroy clears the list and drops the context and inflater.
 */
package com.evteza.lib_common.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.trinea.android.common.util.ListUtils;

import com.evteza.lib_common.util.ListHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.BaseViewHolder> implements BaseAdapterDelegate {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<T> mItems;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public BaseViewHolder(View itemView) {
            super(itemView);
            // The row view must come from a data-binding layout for getBinding to give fillData a
            // usable binding.
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * The view argument is ignored, so the context and inflater stay null, just as with the no-arg
     * constructor.
     */
    protected BaseAdapter(View view) {
        super();
    }

    protected BaseAdapter(Context context) {
        this();
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public BaseAdapter() {
        super();
    }

    public BaseAdapter(Context context, List<T> items) {
        this(context);
        this.mItems = items;
    }

    /**
     * destroy the adapter
     */
    @Override
    public void destroy() {
        // Clearing empties the caller's own list, because the adapter stores the reference it was
        // given.
        if (!ListUtils.isEmpty(mItems))
            mItems.clear();
        mContext = null;
        mInflater = null;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the inflater made from the context constructor; with the View or no-arg
        // constructor this is null.
        return onCreateViewHolder(mInflater, parent, viewType);
    }

    public abstract BaseViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        ViewDataBinding binding = holder.getBinding();

        fillData(binding, getItem(position), position);
        // A fresh handler is set on each bind. It reads mOnItemClickListener at click time, so a
        // listener set after binding still receives clicks.
        binding.getRoot().setOnClickListener(v -> {
            if (mOnItemClickListener !=null){
                mOnItemClickListener.onItemClick(v,position);
            }
        });
    }

    /**
     * 填充数据
     */
    public abstract void fillData(ViewDataBinding binding, T item, int position);

    @Override
    public int getItemCount() {
        return ListUtils.getSize(mItems);
    }

    @Override
    public boolean isEmpty() {
        return ListUtils.isEmpty(mItems);
    }

    public T getFirstItem() {
        return ListHelper.getFirst(mItems);
    }

    public T getLastItem() {
        return ListHelper.getLast(mItems);
    }

    public T getItem(int position) {
        return ListHelper.get(mItems, position);
    }

    public void setItems(List<T> items) {
        mItems = items;
    }

    /**
     * Creates and keeps an empty list when none is set, so items the caller adds to the returned
     * list become the adapter's items.
     */
    public List<T> getItems() {
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        return mItems;
    }

    protected LayoutInflater getInflater() {
        return this.mInflater;
    }

    protected Context getContext() {
        return this.mContext;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener){

        mOnItemClickListener = onItemClickListener;
    }
}
