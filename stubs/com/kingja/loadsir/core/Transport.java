// Stand-in for LoadSir's Transport (com.kingja.loadsir:loadsir 1.3.8), which is not served here: lets a caller change a status page's view.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
