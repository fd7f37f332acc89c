// Stand-in for the Baidu OCR SDK (com.baidu.ocr), which is not served here: the native quality check holds nothing to release.
package com.baidu.ocr.ui.camera;

public class CameraNativeHelper {

    public static void release() {
    }
}
