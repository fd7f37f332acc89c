// Stand-in for the Baidu OCR SDK (com.baidu.ocr), which is not served here: it recognises nothing, so every ID-card result is empty and the user types the fields.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {

    private static OCR instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** No licence in the stand-in. */
    public String getLicense() {
        return "";
    }

    /** Answers on the main thread with an empty result (no field read). */
    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onResult(new IDCardResult());
            }
        });
    }
}
