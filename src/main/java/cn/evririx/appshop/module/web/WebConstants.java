/*
 * Intent-extra keys for H5 page launches, plus two agreement page URLs.
 */
package cn.evririx.appshop.module.web;

import cn.evririx.appshop.http.network.NetworkManager;

public class WebConstants {

    public static final String H5_WEB_URL = "h5_url";
    public static final String H5_WEB_TITLE = "h5_title";

    public static final String H5_DATA = "h5_data";
    public static final String H5_PRODUCT_ID = "h5_product_id";
    public static final String H5_SHOW_PAGE = "h5_show_page";


    /**
     * Both URLs are built once, when the class is first loaded, so a later change to
     * NetworkManager's base H5 URL is not reflected in them.
     */
    public static final String AGREEMENT_PRIVACY = NetworkManager.getBASE_H5_HTTP_URL() + "/protocol?pageType=6";//隐私协议

    public static final String AGREEMENT_SERVICE = NetworkManager.getBASE_H5_HTTP_URL() + "/protocol?pageType=2";//服务协议
}
