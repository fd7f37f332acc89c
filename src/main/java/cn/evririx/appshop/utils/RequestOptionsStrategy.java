/*
 * Glide request options that show the white color resource both while an image loads and when
 * loading fails.
 */
package cn.evririx.appshop.utils;

import android.annotation.SuppressLint;

import cn.evririx.appshop.R;

import com.bumptech.glide.request.RequestOptions;

public class RequestOptionsStrategy extends RequestOptions {
    @SuppressLint("CheckResult")
    public RequestOptionsStrategy() {
        error(R.color.white).placeholder(R.color.white);
    }
}
