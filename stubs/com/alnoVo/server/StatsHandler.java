/*
 * Part of the market server stand-in (MarketServer): command stats, keeps each statistics event the
 * app reports (MarketData.stats_events).
 */
package com.alnoVo.server;

import com.alnoVo.proto.StatsProto.StatsEvent;
import com.alnoVo.proto.StatsProto.StatsResponse;
import com.google.protobuf.MessageLite;

public class StatsHandler implements CommandHandler {

    @Override
    public MessageLite handle(MarketDataProto.MarketData.Builder data, byte[] request, long uin) throws Exception {
        data.addStatsEvents(StatsEvent.parseFrom(request));
        return StatsResponse.newBuilder().setResult(0).build();
    }
}
