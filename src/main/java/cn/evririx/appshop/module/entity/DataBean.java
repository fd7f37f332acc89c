/*
 * Holds one image resource string as a public field, with no accessors.
 */
package cn.evririx.appshop.module.entity;

public class DataBean {

    public String imageRes;
}
