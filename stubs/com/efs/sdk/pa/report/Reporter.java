// Stand-in for Umeng's APM SDK (com.efs.sdk.pa.report), which is not served here: the reporter interface PerformanceReporter implements.
package com.efs.sdk.pa.report;

public interface Reporter {

    void report(String str, long startTime, long endTime);
}
