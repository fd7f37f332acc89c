// Stand-in for Umeng's push SDK (com.umeng.message.entity), a service that is not rebuilt here: one push message, read from its JSON (the fields of its "body").
package com.umeng.message.entity;

import org.json.JSONObject;

/**
 * Reads only these body fields; Umeng's UMessage also offers custom, after_open and extra.
 */
public class UMessage {

    public String title;
    public String text;
    /** The class to open on a click, or the app's own action name. */
    public String activity;
    public String url;
    public int builder_id;

    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
        JSONObject body = raw.optJSONObject("body");
        if (body == null) {
            body = new JSONObject();
        }
        title = body.optString("title");
        text = body.optString("text");
        activity = body.optString("activity");
        url = body.optString("url");
        builder_id = body.optInt("builder_id");
    }

    public JSONObject getRaw() {
        return raw;
    }
}
