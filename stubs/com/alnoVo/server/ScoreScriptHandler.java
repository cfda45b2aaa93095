/*
 * Part of the market server stand-in (MarketServer): command score_script, stores the signed-in
 * user's stars for a script, once per user and script.
 */
package com.alnoVo.server;

import com.alnoVo.proto.ScriptModels.Script;
import com.alnoVo.proto.ScriptService.ScoreScriptRequest;
import com.alnoVo.proto.ScriptService.ScoreScriptResponse;
import com.google.protobuf.MessageLite;

public class ScoreScriptHandler implements CommandHandler {

    @Override
    public MessageLite handle(MarketDataProto.MarketData.Builder data, byte[] request, long uin) throws Exception {
        ScoreScriptRequest req = ScoreScriptRequest.parseFrom(request);
        if (Games.scriptById(data, req.getScriptId()) == null) {
            return ScoreScriptResponse.newBuilder().setCode(2).build();
        }
        for (MarketDataProto.ScriptScore score : data.getScriptScoresList()) {
            if (score.getScriptId() == req.getScriptId() && score.getUin() == uin) {
                return ScoreScriptResponse.newBuilder().setCode(1).build();
            }
        }
        data.addScriptScores(MarketDataProto.ScriptScore.newBuilder().setScriptId(req.getScriptId())
                .setUin(uin).setStars(req.getStars()));
        return ScoreScriptResponse.newBuilder().setCode(0).build();
    }

    @Override
    public boolean needsLogin() {
        return true;
    }
}
