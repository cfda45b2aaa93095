/*
 * Part of the market server stand-in (MarketServer): command product_list, count of the newest
 * products from offset, each with its game filled in.
 */
package com.alnoVo.server;

import com.alnoVo.proto.ProductListProto.ProductList;
import com.alnoVo.proto.ProductListProto.ProductListRequest;
import com.alnoVo.proto.ProductListProto.ProductListResponse;
import com.alnoVo.proto.ScriptModels.Script;
import com.google.protobuf.MessageLite;

import java.util.List;

public class ProductListHandler implements CommandHandler {

    @Override
    public MessageLite handle(MarketDataProto.MarketData.Builder data, byte[] request, long uin) throws Exception {
        ProductListRequest req = ProductListRequest.parseFrom(request);
        List<Script> products = data.getNewestProductsList();
        ProductList.Builder list = ProductList.newBuilder();
        for (int i = Math.max(0, req.getOffset()); i < Math.min(products.size(), req.getOffset() + req.getCount()); i++) {
            list.addProducts(Games.withGame(data, products.get(i)));
        }
        return ProductListResponse.newBuilder().setProductList(list).build();
    }
}
