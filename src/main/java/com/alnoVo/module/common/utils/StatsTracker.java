package com.alnoVo.module.common.utils;

import com.alnoVo.log.LogUtil;
import com.alnoVo.product.ProtocolRequester;
import com.alnoVo.proto.StatsProto.StatsEvent;
import com.alnoVo.proto.StatsProto.StatsResponse;
import com.alnoVo.request.RequestCallback;
import com.alnoVo.request.ServiceResponse;

/**
 * Reports statistics events to the server (command "stats"). An event is named by its key in
 * XXDataReportParams, which gives the report id sent:
 * {@code getReporter().event(key).put(k, v).send()} or {@code getReporter().put(k, v).sendEvent(key)}.
 */
public class StatsTracker {

    private static final String TAG = "StatsTracker";
    private static final StatsTracker INSTANCE = new StatsTracker();

    public static StatsTracker getInstance() {
        return INSTANCE;
    }

    /** A new event to fill and send. */
    public Reporter getReporter() {
        return new Reporter();
    }

    public static class Reporter {

        private final StatsEvent.Builder event = StatsEvent.newBuilder();
        private String eventKey;

        public Reporter event(String eventKey) {
            this.eventKey = eventKey;
            return this;
        }

        public Reporter put(String key, String value) {
            event.putParams(key, value);
            return this;
        }

        public void send() {
            event.setReportId(XXDataReportParams.getValueIntByKey(eventKey));
            ProtocolRequester.request("stats", event.build(), StatsResponse.parser(), new RequestCallback() {
                @Override
                public void onSuccess(ServiceResponse response) {
                }

                @Override
                public void onFailure(ServiceResponse response) {
                    LogUtil.debug(TAG, eventKey + " not sent: " + response.errorCode);
                }
            });
        }

        public void sendEvent(String eventKey) {
            event(eventKey).send();
        }
    }
}
