/*
 * Holds what ShareManager shares. ShareManager uses the description as the text, or else the
 * content, adding the url when the type is ST_WEBPAGE. Because it is Serializable, an instance can
 * be passed as an intent extra, as Router.Route.put allows.
 */
package com.alnoVo.share;

import java.io.Serializable;

/**
 * What is shared: a title, a text, a link and the texts some targets use instead.
 */
public class ShareContent implements Serializable {

    public enum Type {
        ST_TEXT, ST_WEBPAGE
    }

    /**
     * A new instance is plain text until setType changes it, so the url stays out of the fallback
     * text.
     */
    private Type type = Type.ST_TEXT;
    private String title;
    private String content;
    private String url;
    private String description;
    private String weiboContent;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setWeiboContent(String weiboContent) {
        this.weiboContent = weiboContent;
    }
}
