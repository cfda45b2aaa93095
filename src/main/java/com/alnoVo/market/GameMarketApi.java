package com.alnoVo.market;

import com.alnoVo.product.ProtocolRequester;
import com.alnoVo.proto.GameMarketProto.ScriptListRequest;
import com.alnoVo.proto.GameMarketProto.ScriptListResponse;
import com.alnoVo.request.RequestCallback;

/**
 * The market's list requests.
 */
public class GameMarketApi {

    /** Asks for page pageIndex (from 0) of the script list, pageSize scripts a page. */
    public static boolean requestScriptList(int pageSize, int pageIndex, RequestCallback callback) {
        ScriptListRequest request = ScriptListRequest.newBuilder().setPageSize(pageSize).setPageIndex(pageIndex).build();
        return ProtocolRequester.request("script_list", request, ScriptListResponse.parser(), callback);
    }
}
