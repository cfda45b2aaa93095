/*
 * Part of the market server stand-in (MarketServer): lookups of the server's games and scripts.
 */
package com.alnoVo.server;

import com.alnoVo.proto.GameModels.GameDetail;
import com.alnoVo.proto.ScriptModels.Script;

public class Games {

    /** The game with this id, with its script count, or null. */
    public static GameDetail byId(MarketDataProto.MarketData.Builder data, int id) {
        for (GameDetail game : data.getGamesList()) {
            if (game.getId() == id) {
                return withScriptCount(data, game);
            }
        }
        return null;
    }

    /** The script with this id, or null. */
    public static Script scriptById(MarketDataProto.MarketData.Builder data, int id) {
        for (Script script : data.getScriptsList()) {
            if (script.getId() == id) {
                return script;
            }
        }
        return null;
    }

    /** The game with script_count set to the number of scripts that name it. */
    public static GameDetail withScriptCount(MarketDataProto.MarketData.Builder data, GameDetail game) {
        int count = 0;
        for (Script script : data.getScriptsList()) {
            if (script.getGame().getId() == game.getId()) {
                count++;
            }
        }
        return game.toBuilder().setScriptCount(count).build();
    }

    /** The script with its game (named by game.id in the data) filled in from the games. */
    public static Script withGame(MarketDataProto.MarketData.Builder data, Script script) {
        GameDetail game = byId(data, script.getGame().getId());
        return game == null ? script : script.toBuilder().setGame(game).build();
    }
}
