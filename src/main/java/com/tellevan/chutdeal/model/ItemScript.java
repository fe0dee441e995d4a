/*
 * Pairs a script string with the URL it belongs to, both set and read through plain accessors.
 */
package com.tellevan.chutdeal.model;

public final class ItemScript {
    private String script;
    private String url;

    public final String getScript() {
        return this.script;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setScript(String script) {
        this.script = script;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
