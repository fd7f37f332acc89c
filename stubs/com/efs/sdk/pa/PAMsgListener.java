// Stand-in for Umeng's APM SDK (com.efs.sdk.pa), which is not served here: the listener PerformanceReporter hands each parsed record to.
package com.efs.sdk.pa;

public interface PAMsgListener {

    void msg(PerformanceRecord record);
}
