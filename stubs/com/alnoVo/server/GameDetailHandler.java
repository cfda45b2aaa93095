/*
 * Part of the market server stand-in (MarketServer): command game_detail, the game with the asked
 * package name, or an empty detail when there is none.
 */
package com.alnoVo.server;

import com.alnoVo.proto.GameModels.GameDetail;
import com.alnoVo.proto.GameModels.GameDetailRequest;
import com.alnoVo.proto.GameModels.GameDetailResponse;
import com.google.protobuf.MessageLite;

public class GameDetailHandler implements CommandHandler {

    @Override
    public MessageLite handle(MarketDataProto.MarketData.Builder data, byte[] request, long uin) throws Exception {
        String pkgName = GameDetailRequest.parseFrom(request).getPkgName();
        GameDetailResponse.Builder response = GameDetailResponse.newBuilder();
        for (GameDetail game : data.getGamesList()) {
            if (game.getPkgName().equals(pkgName)) {
                response.setDetail(Games.withScriptCount(data, game));
                break;
            }
        }
        return response.build();
    }
}
