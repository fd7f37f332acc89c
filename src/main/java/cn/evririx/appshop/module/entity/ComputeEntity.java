/*
 * Wraps a reply whose data is a single double, which reads 0.0 when nothing assigns it.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class ComputeEntity extends BaseResponseEntity {
    private double data;

    public double getData() {
        return data;
    }
}
