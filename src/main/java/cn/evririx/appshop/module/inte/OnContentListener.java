/*
 * Abstract callback: subclasses must handle content data, while onFail is optional and does
 * nothing unless overridden.
 */
package cn.evririx.appshop.module.inte;

import cn.evririx.appshop.module.entity.ContentEntity;

public abstract class OnContentListener {
    public abstract void onContent(ContentEntity.ContentData data);

    public void onFail(String code, String msg, Object o){
    }
}
