/*
 * Package-private base carrying a string error code and message; a null or empty message becomes
 * an empty string, while the code is kept as given.
 */
package cn.evririx.appshop.http.exception;

import android.text.TextUtils;

class HttpException extends RuntimeException{
    private String errorCode;
    private String errorMessage;



    public HttpException(String code, String message) {
        errorCode = code;
        errorMessage = TextUtils.isEmpty(message) ? "" : message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
