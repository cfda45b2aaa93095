/*
 * Part of the market server stand-in (MarketServer): answers one command from the server's data.
 */
package com.alnoVo.server;

import com.google.protobuf.MessageLite;

public interface CommandHandler {

    /** The response message to the request's bytes; uin is the signed-in user's, or 0. */
    MessageLite handle(MarketDataProto.MarketData.Builder data, byte[] request, long uin) throws Exception;

    /** True when the command is refused (401) without a signed-in user. */
    default boolean needsLogin() {
        return false;
    }
}
