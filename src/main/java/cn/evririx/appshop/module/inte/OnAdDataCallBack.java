/*
 * Callback that delivers a loaded BannerCard, or a failure string instead.
 */
package cn.evririx.appshop.module.inte;

import cn.evririx.appshop.module.entity.HomeV2Entity;

public interface OnAdDataCallBack {
    void onSuccess(HomeV2Entity.BannerCard data);
    void onFailed(String s);
}
