/*
 * Part of the market server stand-in (MarketServer): command query_reward, one page (offset,
 * count) of the tips to a target, biggest first (earlier first among equals), and their number.
 */
package com.alnoVo.server;

import com.alnoVo.proto.RewardModels.Reward;
import com.alnoVo.proto.RewardModels.Rewards;
import com.alnoVo.proto.RewardService.QueryRewardRequest;
import com.alnoVo.proto.RewardService.QueryRewardResponse;
import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class QueryRewardHandler implements CommandHandler {

    @Override
    public MessageLite handle(MarketDataProto.MarketData.Builder data, byte[] request, long uin) throws Exception {
        QueryRewardRequest req = QueryRewardRequest.parseFrom(request);
        List<Reward> matching = new ArrayList<>();
        for (Reward reward : data.getRewardsList()) {
            if (reward.getType() == req.getType() && reward.getTargetId() == req.getTargetId()) {
                matching.add(reward);
            }
        }
        matching.sort(Comparator.comparingInt(Reward::getAmount).reversed());
        Rewards.Builder rewards = Rewards.newBuilder().setTotal(matching.size());
        for (int i = Math.max(0, req.getOffset()); i < Math.min(matching.size(), req.getOffset() + req.getCount()); i++) {
            rewards.addItems(matching.get(i));
        }
        return QueryRewardResponse.newBuilder().setCode(0).setResultType(4).setRewards(rewards).build();
    }
}
