/*
 * Exception for the no-network case, which HttpSubscriber reports through onNetError.
 */
package cn.evririx.appshop.http.exception;

public class HttpNoNetException extends HttpException{
    public HttpNoNetException(String errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
}
