/*
 * Holds a response's code, message, time and payload; code 200 counts as success.
 */
package com.base.core.base

data class BaseResponse<T>(
    var code: Int,  // 200
    var msg: String,
    var time: String,
    var data: T
) {
    val isSuccess: Boolean
        get() {
            return code == 200
        }
}
