/*
 * A response type that adds one public string payload to the shared base response.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class DestroyAccountEntity extends BaseResponseEntity{
    public String data;
}
