/*
 * Part of the market server stand-in (MarketServer): command module_scripts, one page of a
 * module's scripts from the request's offset, each with its game filled in, and whether more
 * follow. An unknown module has no scripts.
 */
package com.alnoVo.server;

import com.alnoVo.proto.GameMarketProto.ListResponseInfo;
import com.alnoVo.proto.GameMarketProto.ScriptListResponse;
import com.alnoVo.proto.ModuleScriptsProto.ModuleScriptsRequest;
import com.alnoVo.proto.ScriptModels.Script;
import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.List;

public class ModuleScriptsHandler implements CommandHandler {

    /** How many scripts one page holds. */
    public static final int PAGE_SIZE = 10;

    @Override
    public MessageLite handle(MarketDataProto.MarketData.Builder data, byte[] request, long uin) throws Exception {
        ModuleScriptsRequest req = ModuleScriptsRequest.parseFrom(request);
        List<Script> scripts = new ArrayList<>();
        for (MarketDataProto.ModuleScripts module : data.getModuleScriptsList()) {
            if (module.getModuleId() == req.getModuleId()) {
                for (int id : module.getScriptIdsList()) {
                    Script script = Games.scriptById(data, id);
                    if (script != null) {
                        scripts.add(script);
                    }
                }
            }
        }
        int from = Math.max(0, req.getOffset());
        int to = Math.min(scripts.size(), from + PAGE_SIZE);
        ScriptListResponse.Builder response = ScriptListResponse.newBuilder()
                .setResponseInfo(ListResponseInfo.newBuilder().setHasMore(to < scripts.size()));
        for (int i = from; i < to; i++) {
            response.addScripts(Games.withGame(data, scripts.get(i)));
        }
        return response.build();
    }
}
