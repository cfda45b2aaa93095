/*
 * Part of the market server stand-in (MarketServer): command complain_detail, answers the
 * complaint with the given id, or a message when there is none.
 */
package com.alnoVo.server;

import com.alnoVo.proto.ComplainProto.ComplainDetail;
import com.alnoVo.proto.ComplainProto.ComplainIdRequest;
import com.alnoVo.proto.ComplainProto.ComplainResponse;
import com.google.protobuf.MessageLite;

public class ComplainDetailHandler implements CommandHandler {

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public MessageLite handle(MarketDataProto.MarketData.Builder data, byte[] request, long uin) throws Exception {
        long id = ComplainIdRequest.parseFrom(request).getComplainId();
        for (ComplainDetail c : data.getComplaintsList()) {
            if (c.getId() == id) {
                return ComplainResponse.newBuilder().setResult(0).setComplainDetail(c).build();
            }
        }
        return ComplainResponse.newBuilder().setResult(1).setMessage("投诉不存在").build();
    }
}
