package com.alnoVo.data;

import com.alnoVo.product.ProtocolRequester;
import com.alnoVo.proto.GameModels;
import com.alnoVo.request.RequestCallback;

/**
 * Queries of a script's game.
 */
public class ScriptDetailRepository {

    /** Asks for the game detail of a package (command game_detail); the callback gets a GameDetailResponse. */
    public static boolean queryDetail(String pkgName, RequestCallback callback) {
        GameModels.GameDetailRequest request = GameModels.GameDetailRequest.newBuilder().setPkgName(pkgName).build();
        return ProtocolRequester.request("game_detail", request, GameModels.GameDetailResponse.parser(), callback);
    }
}
