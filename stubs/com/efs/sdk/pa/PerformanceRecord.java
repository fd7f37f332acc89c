// Stand-in for Umeng's APM SDK (com.efs.sdk.pa), which is not served here: one main-thread message record (the fields PerformanceReporter fills).
package com.efs.sdk.pa;

public class PerformanceRecord {

    public String msgContent;

    public String handlerName;

    public String callbackName;

    public long startTime;

    public long endTime;

    @Override
    public String toString() {
        return "PerformanceRecord{msgContent='" + msgContent + "', handlerName='" + handlerName
                + "', callbackName='" + callbackName + "', startTime=" + startTime
                + ", endTime=" + endTime + ", cost=" + (endTime - startTime) + "}";
    }
}
