/*
 * Builds protobuf requests for the complaint endpoints and hands them to ProtocolRequester under
 * the names complain_submit, complain_detail or complain_cancel. Every call parses the answer with
 * ComplainResponse's parser and delivers it to the given callback. The boolean returned is
 * whatever ProtocolRequester.request reports.
 */
package com.alnoVo.api;

import com.alnoVo.product.ProtocolRequester;
import com.alnoVo.proto.ComplainProto.Complain;
import com.alnoVo.proto.ComplainProto.ComplainIdRequest;
import com.alnoVo.proto.ComplainProto.ComplainResponse;
import com.alnoVo.proto.ComplainProto.SubmitComplainRequest;
import com.alnoVo.request.RequestCallback;

import java.util.Arrays;
import java.util.List;

/**
 * Complaints on the market server: file one, read one by id, cancel one. Each answers a
 * ComplainResponse; the boolean calls return false when nothing was sent.
 */
public class ComplaintApi {

    /**
     * Arrays.asList makes a new fixed-size list on each call, so callers can replace entries but
     * cannot add or remove any.
     */
    public static List<String> getComplainTypes() {
        return Arrays.asList("脚本无法使用", "功能与描述不符", "收费问题", "作者无回应", "其他");
    }

    /** Unset (null) values are left out of the request. */
    public static boolean submitComplaint(int scriptId, String complainType, int gameId, String orderId,
                                          String content, String contactPhone, String phone, String email,
                                          RequestCallback callback) {
        // scriptId, complainType and gameId are always set. Only orderId and the three contact
        // fields are checked for null; content goes to its builder as given.
        SubmitComplainRequest.Builder request = SubmitComplainRequest.newBuilder()
                .setScriptId(scriptId).setComplainType(complainType).setGameId(gameId);
        if (orderId != null) {
            request.setOrderId(orderId);
        }
        // The complaint body carries the text and any contact details. It is attached to the
        // request only after its optional fields are filled.
        Complain.Builder complain = Complain.newBuilder().setContent(content);
        if (contactPhone != null) {
            complain.setContact(contactPhone);
        }
        if (phone != null) {
            complain.setPhone(phone);
        }
        if (email != null) {
            complain.setEmail(email);
        }
        request.setComplain(complain);
        return ProtocolRequester.request("complain_submit", request.build(), ComplainResponse.parser(), callback);
    }

    /**
     * Detail and cancel send the same id-only request and differ only in the endpoint name.
     */
    public static boolean requestDetail(long complainId, RequestCallback callback) {
        return ProtocolRequester.request("complain_detail",
                ComplainIdRequest.newBuilder().setComplainId(complainId).build(), ComplainResponse.parser(), callback);
    }

    public static boolean cancelComplaint(long complainId, RequestCallback callback) {
        return ProtocolRequester.request("complain_cancel",
                ComplainIdRequest.newBuilder().setComplainId(complainId).build(), ComplainResponse.parser(), callback);
    }
}
