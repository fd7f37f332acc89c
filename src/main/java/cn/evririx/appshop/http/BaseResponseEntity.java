/*
 * Plain response base holding the server's status code and message as strings.
 */
package cn.evririx.appshop.http;

/**
 * 请求返回基类
 */

public class BaseResponseEntity {
    public String code;
    public String msg;
}
