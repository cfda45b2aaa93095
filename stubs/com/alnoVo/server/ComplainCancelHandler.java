/*
 * Part of the market server stand-in (MarketServer): command complain_cancel, cancels (status 3)
 * the open complaint with the given id; one that is missing or no longer open is refused with a
 * message.
 */
package com.alnoVo.server;

import com.alnoVo.proto.ComplainProto.ComplainIdRequest;
import com.alnoVo.proto.ComplainProto.ComplainResponse;
import com.google.protobuf.MessageLite;

public class ComplainCancelHandler implements CommandHandler {

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public MessageLite handle(MarketDataProto.MarketData.Builder data, byte[] request, long uin) throws Exception {
        long id = ComplainIdRequest.parseFrom(request).getComplainId();
        for (int i = 0; i < data.getComplaintsCount(); i++) {
            if (data.getComplaints(i).getId() == id) {
                if (data.getComplaints(i).getStatus() != 1) {
                    return ComplainResponse.newBuilder().setResult(1).setMessage("投诉已处理，无法撤销").build();
                }
                data.setComplaints(i, data.getComplaints(i).toBuilder().setStatus(3));
                return ComplainResponse.newBuilder().setResult(0).build();
            }
        }
        return ComplainResponse.newBuilder().setResult(1).setMessage("投诉不存在").build();
    }
}
