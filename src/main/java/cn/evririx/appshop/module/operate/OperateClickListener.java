/*
 * Callback that receives one popup entry and its position in the shown list.
 */
package cn.evririx.appshop.module.operate;

import cn.evririx.appshop.module.entity.OperateEntity;

public interface OperateClickListener {
    void onClick(OperateEntity.OperateData data, int position);
}
