/*
 * Part of the market server stand-in (MarketServer): command query_script, the scripts with the
 * asked ids (unknown ids are left out), each with its game, its score counting the stored scores,
 * and pricing.state 1 when the asking user has scored it.
 */
package com.alnoVo.server;

import com.alnoVo.proto.ScriptModels.Script;
import com.alnoVo.proto.ScriptService.QueryScriptRequest;
import com.alnoVo.proto.ScriptService.QueryScriptResponse;
import com.alnoVo.proto.ScriptService.ScriptList;
import com.google.protobuf.MessageLite;

public class QueryScriptHandler implements CommandHandler {

    @Override
    public MessageLite handle(MarketDataProto.MarketData.Builder data, byte[] request, long uin) throws Exception {
        ScriptList.Builder list = ScriptList.newBuilder();
        for (int id : QueryScriptRequest.parseFrom(request).getScriptIdsList()) {
            Script script = Games.scriptById(data, id);
            if (script != null) {
                list.addScript(withScore(data, Games.withGame(data, script), uin));
            }
        }
        return QueryScriptResponse.newBuilder().setCode(0).setResultType(2).setScripts(list).build();
    }

    /** Scores are 100 times the average out of ten; n stars count as n * 200. */
    static Script withScore(MarketDataProto.MarketData.Builder data, Script script, long uin) {
        long total = (long) parse(script.getScoreInfo().getScore()) * script.getScoreInfo().getCount();
        int count = script.getScoreInfo().getCount();
        boolean scored = false;
        for (MarketDataProto.ScriptScore score : data.getScriptScoresList()) {
            if (score.getScriptId() == script.getId()) {
                total += score.getStars() * 200L;
                count++;
                scored |= uin != 0 && score.getUin() == uin;
            }
        }
        Script.Builder builder = script.toBuilder();
        builder.getScoreInfoBuilder().setCount(count).setScore(String.valueOf(count == 0 ? 0 : Math.round((double) total / count)));
        if (scored) {
            builder.getPricingBuilder().setState(1);
        }
        return builder.build();
    }

    private static int parse(String score) {
        return score.isEmpty() ? 0 : Math.round(Float.parseFloat(score));
    }
}
