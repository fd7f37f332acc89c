// Stand-in for the Baidu OCR SDK (com.baidu.ocr), which is not served here: recognition error.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}
