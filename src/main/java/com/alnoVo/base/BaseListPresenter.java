package com.alnoVo.base;

import com.alnoVo.builder.ItemBuilder;
import com.alnoVo.proto.GameMarketProto.DataType;
import com.alnoVo.proto.GameMarketProto.ScriptListResponse;

import java.util.ArrayList;

/**
 * The base of the market's list presenters: which page and data the list shows, and the items a
 * script page turns into.
 */
public class BaseListPresenter {

    /** The page the list is on, given to every item it builds. */
    protected int pageType;

    protected DataType dataType;

    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    /**
     * Adds one script item for each script of the page to dataList (a new list when null) and
     * returns it.
     */
    protected ArrayList parseScriptItems(ScriptListResponse response, ArrayList dataList) {
        if (dataList == null) {
            dataList = new ArrayList();
        }
        dataList.addAll(ItemBuilder.build(new ArrayList(response.getScriptsList()), 0, pageType));
        return dataList;
    }
}
