/*
 * Holds a response whose data is one product, reusing the Product type nested in HomeV2Entity.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class RandomProductEntity extends BaseResponseEntity {
    private HomeV2Entity.Product data;

    public HomeV2Entity.Product getData() {
        return data;
    }
}
