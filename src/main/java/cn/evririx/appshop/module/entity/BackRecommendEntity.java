/*
 * Wraps a reply whose data is a list of RecommendItemEntity; setData is the only setter in this
 * group of types, so the list can be replaced after the object is built.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class BackRecommendEntity extends BaseResponseEntity {
    private List<RecommendItemEntity> data;

    public List<RecommendItemEntity> getData() {
        return data;
    }

    public void setData(List<RecommendItemEntity> data) {
        this.data = data;
    }
}
