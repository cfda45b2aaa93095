/*
 * Part of the market server stand-in (MarketServer): command complain_submit, files a signed-in
 * user's complaint about a script of the data (open, status 1) under the next free id; a script
 * the data lacks is refused with a message.
 */
package com.alnoVo.server;

import com.alnoVo.proto.ComplainProto.ComplainDetail;
import com.alnoVo.proto.ComplainProto.ComplainResponse;
import com.alnoVo.proto.ComplainProto.SubmitComplainRequest;
import com.alnoVo.proto.ScriptModels.Script;
import com.google.protobuf.MessageLite;

public class ComplainSubmitHandler implements CommandHandler {

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public MessageLite handle(MarketDataProto.MarketData.Builder data, byte[] request, long uin) throws Exception {
        SubmitComplainRequest req = SubmitComplainRequest.parseFrom(request);
        Script script = Games.scriptById(data, req.getScriptId());
        if (script == null) {
            return ComplainResponse.newBuilder().setResult(1).setMessage("脚本不存在").build();
        }
        long id = 0;
        for (ComplainDetail c : data.getComplaintsList()) {
            id = Math.max(id, c.getId());
        }
        ComplainDetail detail = ComplainDetail.newBuilder().setId(id + 1).setUin(uin)
                .setComplainType(req.getComplainType()).setComplain(req.getComplain()).setStatus(1)
                .setScriptInfo(script).setGameId(req.getGameId()).setOrderId(req.getOrderId()).build();
        data.addComplaints(detail);
        return ComplainResponse.newBuilder().setResult(0).setComplainDetail(detail).build();
    }
}
