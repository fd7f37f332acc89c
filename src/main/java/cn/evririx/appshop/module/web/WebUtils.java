/*
 * Opens H5WebViewActivity with a URL and, through a builder, a title, product id, show page and
 * data, all passed as Intent extras. Both overloads return without doing anything when the context
 * is null or the URL is null or empty.
 */
package cn.evririx.appshop.module.web;

import static cn.evririx.appshop.module.web.WebConstants.H5_DATA;
import static cn.evririx.appshop.module.web.WebConstants.H5_PRODUCT_ID;
import static cn.evririx.appshop.module.web.WebConstants.H5_SHOW_PAGE;
import static cn.evririx.appshop.module.web.WebConstants.H5_WEB_TITLE;
import static cn.evririx.appshop.module.web.WebConstants.H5_WEB_URL;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.evririx.appshop.utils.MyLog;

public class WebUtils {

    public static void toH5Activity(Context context, String url){
        if(context == null) return;
        // An empty URL ("") makes TextUtils.isEmpty return true, so no activity starts.
        if(TextUtils.isEmpty(url)) return;
        Intent mIntent = new Intent(context, H5WebViewActivity.class);
        mIntent.putExtra(H5_WEB_URL,url);
        context.startActivity(mIntent);

    }

    /**
     * The builder itself must be non-null; only its context and URL are checked.
     */
    public static void toH5Activity(WebBuilder webBuilder){
        if(webBuilder.getContext() == null) return;
        if(TextUtils.isEmpty(webBuilder.getUrl())) return;
        Intent mIntent = new Intent(webBuilder.getContext(), H5WebViewActivity.class);
        mIntent.putExtra(H5_WEB_URL,webBuilder.getUrl());
        mIntent.putExtra(H5_WEB_TITLE,webBuilder.getTitle());
        mIntent.putExtra(H5_PRODUCT_ID,webBuilder.getProductId());
        mIntent.putExtra(H5_SHOW_PAGE,webBuilder.getShowPage());
        // Each getter's value is put as-is, so null title or data simply travels as a null extra.
        mIntent.putExtra(H5_DATA,webBuilder.getData());
        // A push click hands over the receiver's context, which is no Activity: it needs a new task.
        if (!(webBuilder.getContext() instanceof android.app.Activity)) mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        webBuilder.getContext().startActivity(mIntent);

        // Logging runs only after startActivity returns, so an early return skips it.
        MyLog.iModule("WebBuilder :" +webBuilder.toString());
    }


}
