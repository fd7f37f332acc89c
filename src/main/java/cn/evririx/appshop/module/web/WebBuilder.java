/*
 * Mutable fluent holder for the parameters of one H5 page launch: each setter stores a value and
 * returns the same instance, and WebUtils.toH5Activity reads the getters to fill the launch
 * Intent. create() does no checking or copying, so the builder itself is the launch request.
 */
package cn.evririx.appshop.module.web;

import android.content.Context;
import android.os.Parcelable;

public class WebBuilder {

    private Context context;

    private String url;
    private String title;
    /**
     * Defaults matter because callers set only some fields: data stays null, productId is ""
     * rather than null, and showPage is -1 when never set, while url and title start null.
     */
    private Parcelable data = null;

    private String productId = "";

    private int showPage = -1;

    public Context getContext() {
        return context;
    }

    public Parcelable getData() {
        return data;
    }

    public String getProductId() {
        return productId;
    }

    public int getShowPage() {
        return showPage;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }


    public WebBuilder create(){
        return this;
    }

    public WebBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public WebBuilder setData(Parcelable data) {
        this.data = data;
        return this;
    }

    public WebBuilder setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public WebBuilder setShowPage(int showPage) {
        this.showPage = showPage;
        return this;
    }

    public WebBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public WebBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public String toString() {
        return "WebBuilder{" +
                "context=" + context +
                ", url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", data=" + data +
                ", productId=" + productId +
                ", showPage=" + showPage +
                '}';
    }
}
