package com.alnoVo.script;

import com.alnoVo.product.ProtocolRequester;
import com.alnoVo.proto.ScriptService;
import com.alnoVo.request.RequestCallback;

/**
 * Queries of scripts by id.
 */
public class ScriptRepository {

    /**
     * Asks for the script as the user has it (command query_script); the callback gets a
     * QueryScriptResponse. False when nothing was sent.
     */
    public static boolean queryScript(int scriptId, RequestCallback callback) {
        ScriptService.QueryScriptRequest request = ScriptService.QueryScriptRequest.newBuilder()
                .addScriptIds(scriptId).build();
        return ProtocolRequester.request("query_script", request, ScriptService.QueryScriptResponse.parser(), callback);
    }
}
