/*
 * Looks up the four text views once and fills them from a RewardListItem on each bind, turning the
 * zero-based index into a rank counted from 1.
 */
package com.alnoVo.module.script.view.holder;

import android.view.View;
import android.widget.TextView;

import com.alnoVo.recycler.BaseViewHolder;
import com.alnoVo.tip.RewardListItem;
import com.alnoVo.util.DateUtils;
import com.yxxinglin.xzid34021.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One tip row: its place (from 1), who gave it and how much; the normal layout also shows when.
 */
public class TipRecordViewHolder extends BaseViewHolder<RewardListItem> {

    private final TextView rank;
    private final TextView name;
    private final TextView money;
    private final TextView time;

    public TipRecordViewHolder(View itemView) {
        super(itemView);
        rank = itemView.findViewById(R.id.text_tip_rank);
        name = itemView.findViewById(R.id.text_tip_name);
        money = itemView.findViewById(R.id.text_tip_money);
        time = itemView.findViewById(R.id.text_tip_time);
    }

    @Override
    public void bind(RewardListItem item) {
        // Index 0 shows as 1, and index 4 as 5.
        rank.setText(String.valueOf(item.getIndex() + 1));
        name.setText(item.getReward().getNickName());
        money.setText(itemView.getContext().getString(R.string.tip_record_money, item.getReward().getAmount()));
        // A layout without text_tip_time leaves time null, so the date is skipped there.
        if (time != null) {
            // The English locale keeps the pattern's digits the same whatever the device locale,
            // and a new formatter is made on each bind.
            time.setText(DateUtils.format(item.getReward().getTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)));
        }
    }
}
