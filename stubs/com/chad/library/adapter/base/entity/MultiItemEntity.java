// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (not served): called members only.
package com.chad.library.adapter.base.entity;

/** An item that names its own view type, for BaseMultiItemQuickAdapter. */
public interface MultiItemEntity {
    int getItemType();
}
