/*
 * Server error carrying an optional tag; the tag is null until setTag is called, and
 * HttpSubscriber forwards it to onFail.
 */
package cn.evririx.appshop.http.exception;

/**
 * class describe:  服务器返回Code不是200的错误
 */

public class HttpOtherException extends HttpException{
    private Object mTag;

    public HttpOtherException(String errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }


    public Object getTag() {
        return mTag;
    }

    public void setTag(Object o) {
        mTag=o;
    }
}
