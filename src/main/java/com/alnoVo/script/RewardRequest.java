package com.alnoVo.script;

import com.alnoVo.product.ProtocolRequester;
import com.alnoVo.proto.RewardModels;
import com.alnoVo.proto.RewardService;
import com.alnoVo.request.RequestCallback;

/**
 * Queries of the tips given to a script.
 */
public class RewardRequest {

    /**
     * Asks for count tips of the target from offset (command query_reward); the callback gets a
     * QueryRewardResponse.
     */
    public static boolean queryRewards(RewardModels.RewardType type, int offset, int count, int targetId,
                                       RequestCallback callback) {
        RewardService.QueryRewardRequest request = RewardService.QueryRewardRequest.newBuilder()
                .setType(type).setOffset(offset).setCount(count).setTargetId(targetId).build();
        return ProtocolRequester.request("query_reward", request, RewardService.QueryRewardResponse.parser(), callback);
    }
}
