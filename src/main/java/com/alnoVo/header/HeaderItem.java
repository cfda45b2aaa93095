/*
 * A mutable title-row model whose setters return this, so it builds in one chain: new
 * HeaderItem().setTitle(t).setShowMore(true).
 */
package com.alnoVo.header;

/**
 * A section title row of a list.
 */
public class HeaderItem {

    private String title;
    private boolean showMore;

    public HeaderItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public HeaderItem setShowMore(boolean showMore) {
        this.showMore = showMore;
        return this;
    }

    public String getTitle() {
        return title;
    }
}
