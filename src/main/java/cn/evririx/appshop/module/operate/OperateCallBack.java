/*
 * Interface through which OperateModel hands back the fetched popup data, or null when the request
 * failed.
 */
package cn.evririx.appshop.module.operate;

import cn.evririx.appshop.module.entity.OperateEntity;

public interface OperateCallBack {
    void onGet(OperateEntity data);
}
