/*
 * Part of the market server stand-in (MarketServer): command script_list, one page of the
 * market's scripts, each with its game filled in, the page's games and the page count.
 */
package com.alnoVo.server;

import com.alnoVo.proto.GameMarketProto.ScriptListRequest;
import com.alnoVo.proto.GameMarketProto.ScriptListResponse;
import com.alnoVo.proto.ScriptModels.Script;
import com.google.protobuf.MessageLite;

import java.util.List;

public class ScriptListHandler implements CommandHandler {

    @Override
    public MessageLite handle(MarketDataProto.MarketData.Builder data, byte[] request, long uin) throws Exception {
        ScriptListRequest req = ScriptListRequest.parseFrom(request);
        List<Script> scripts = data.getScriptsList();
        int size = Math.max(1, req.getPageSize());
        ScriptListResponse.Builder response = ScriptListResponse.newBuilder()
                .setPageCount((scripts.size() + size - 1) / size);
        int from = req.getPageIndex() * size;
        for (int i = from; i >= 0 && i < Math.min(scripts.size(), from + size); i++) {
            Script script = Games.withGame(data, scripts.get(i));
            response.addScripts(script);
            if (!response.getGamesList().contains(script.getGame())) {
                response.addGames(script.getGame());
            }
        }
        return response.build();
    }
}
