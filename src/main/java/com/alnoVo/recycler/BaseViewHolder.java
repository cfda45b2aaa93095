package com.alnoVo.recycler;

import android.view.View;

/**
 * Holds the views of one list row; the list binds each row's item to it.
 */
public abstract class BaseViewHolder<T> {

    public final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    /** Shows data in the row's views. */
    public abstract void bind(T data);
}
