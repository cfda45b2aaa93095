/*
 * Part of the market server stand-in (MarketServer): command installed_games, the games among the
 * given packages that have scripts, in data order, each with its script count.
 */
package com.alnoVo.server;

import com.alnoVo.proto.GameMarketProto.InstalledGamesRequest;
import com.alnoVo.proto.GameMarketProto.InstalledGamesResponse;
import com.alnoVo.proto.GameModels.GameDetail;
import com.google.protobuf.MessageLite;

public class InstalledGamesHandler implements CommandHandler {

    @Override
    public MessageLite handle(MarketDataProto.MarketData.Builder data, byte[] request, long uin) throws Exception {
        InstalledGamesRequest req = InstalledGamesRequest.parseFrom(request);
        InstalledGamesResponse.Builder response = InstalledGamesResponse.newBuilder();
        for (GameDetail game : data.getGamesList()) {
            GameDetail counted = Games.withScriptCount(data, game);
            if (req.getPkgNamesList().contains(game.getPkgName()) && counted.getScriptCount() > 0) {
                response.addGames(counted);
            }
        }
        return response.build();
    }
}
