package com.alnoVo.tip;

import com.alnoVo.proto.RewardModels;

/**
 * One row of a tip list: the tip, its place in the list (from 0) and the row's view type (1 simple,
 * 2 normal).
 */
public class RewardListItem {

    private int type;
    private RewardModels.Reward reward;
    private int index;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RewardModels.Reward getReward() {
        return reward;
    }

    public void setReward(RewardModels.Reward reward) {
        this.reward = reward;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
