/*
 * Creates tip-record rows for a recycler list, inflating a simple or a normal layout into the same
 * holder type.
 */
package com.alnoVo.tip;

import android.view.ViewGroup;

import com.alnoVo.module.script.view.holder.TipRecordViewHolder;
import com.alnoVo.recycler.BaseRecyclerAdapter;
import com.alnoVo.recycler.BaseViewHolder;
import com.yxxinglin.xzid34021.R;

public class TipRecordAdapter extends BaseRecyclerAdapter {
    @Override
    protected BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        TipRecordViewHolder holder;
        // View type 1 selects the simple layout and 2 the normal one; any other type throws.
        switch (viewType) {
            case 1:
                holder = new TipRecordViewHolder(inflateView(R.layout.item_tip_record_simple, parent));
                break;
            case 2:
                holder = new TipRecordViewHolder(inflateView(R.layout.item_tip_record_normal, parent));
                break;
            default:
                throw new IllegalStateException("invalid view type");
        }
        return holder;
    }
}
