/*
 * Part of the market server stand-in (MarketServer): command send_reward, stores a paid tip of the
 * signed-in user.
 */
package com.alnoVo.server;

import com.alnoVo.proto.RewardModels.Reward;
import com.alnoVo.proto.RewardService.SendRewardRequest;
import com.alnoVo.proto.RewardService.SendRewardResponse;
import com.google.protobuf.MessageLite;

public class SendRewardHandler implements CommandHandler {

    @Override
    public MessageLite handle(MarketDataProto.MarketData.Builder data, byte[] request, long uin) throws Exception {
        SendRewardRequest req = SendRewardRequest.parseFrom(request);
        data.addRewards(Reward.newBuilder().setType(req.getType()).setTargetId(req.getTargetId())
                .setUin(uin).setNickName(req.getNickName()).setAmount(req.getAmount())
                .setTime(System.currentTimeMillis()));
        return SendRewardResponse.newBuilder().setCode(0).build();
    }

    @Override
    public boolean needsLogin() {
        return true;
    }
}
