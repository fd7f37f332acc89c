/*
 * Immutable pairing of a tag string, an AuthAssetsView and the message nullMsg, all fixed in the
 * constructor and exposed through getters only.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.widget.AuthAssetsView;

public class AuthAssetsEntity {
    private AuthAssetsView authAssetsView;
    private String nullMsg;

    public AuthAssetsEntity(String tag,AuthAssetsView authAssetsView, String nullMsg) {
        this.tag=tag;
        this.authAssetsView = authAssetsView;
        this.nullMsg = nullMsg;
    }

    private String tag;

    public String getTag() {
        return tag;
    }

    public AuthAssetsView getAuthAssetsView() {
        return authAssetsView;
    }

    public String getNullMsg() {
        return nullMsg;
    }


}
