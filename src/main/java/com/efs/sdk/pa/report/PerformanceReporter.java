package com.efs.sdk.pa.report;

import android.util.Log;

import com.efs.sdk.pa.PAMsgListener;
import com.efs.sdk.pa.PerformanceRecord;

import java.io.BufferedOutputStream;

final class PerformanceReporter implements Reporter {

    public PAMsgListener msgListener;

    public boolean logEnabled;

    public String outputFilePath;

    public BufferedOutputStream outputStream;

    /**
     * Turns one message line into a record, or returns null when the line is null or parsing
     * throws.
     */
    private static PerformanceRecord parseRecord(String str, long startTime, long endTime) {
        String substring;
        PerformanceRecord performanceRecord = null;
        if (str != null) {
            PerformanceRecord performanceRecord2 = new PerformanceRecord();
            try {
                int indexOf = str.indexOf(":");
                String str2 = "";
                // The +2 skips the colon and one following character, so "a: b" gives "b"; with no
                // colon or nothing after it, the content is empty.
                if (indexOf != -1 && indexOf + 2 < str.length()) {
                    substring = str.substring(indexOf + 2, str.length());
                } else {
                    substring = "";
                }
                performanceRecord2.msgContent = substring;
                // Parentheses win over braces; the handler name stays empty unless at least one
                // character sits between the first opener and the first closer.
                if (str.contains("(") && str.contains(")")) {
                    int indexOf2 = str.indexOf("(");
                    int indexOf3 = str.indexOf(")");
                    if (indexOf2 != -1 && indexOf3 != -1 && indexOf2 + 1 < str.length() && indexOf3 > indexOf2 + 1) {
                        str2 = str.substring(indexOf2 + 1, indexOf3);
                    }
                } else if (str.contains("{") && str.contains("}")) {
                    int indexOf4 = str.indexOf("{");
                    int indexOf5 = str.indexOf("}");
                    if (indexOf4 != -1 && indexOf5 != -1 && indexOf4 + 1 < str.length() && indexOf5 > indexOf4 + 1) {
                        str2 = str.substring(indexOf4 + 1, indexOf5);
                    }
                }
                performanceRecord2.handlerName = str2;
                String str3 = "";
                // Any line containing "null" gets an empty callback name, as does a line ending in
                // "}".
                if (!str.contains("null") && str.contains("}")) {
                    int lastIndexOf = str.lastIndexOf("}");
                    if (lastIndexOf != -1 && lastIndexOf + 1 < str.length()) {
                        str3 = str.substring(lastIndexOf + 1, str.length());
                    }
                }
                performanceRecord2.callbackName = str3;
                performanceRecord2.startTime = startTime;
                performanceRecord2.endTime = endTime;
                return performanceRecord2;
            } catch (Exception e) {
                e.printStackTrace();
                return performanceRecord;
            }
        }
        return null;
    }

    @Override
    public final void report(String str, long startTime, long endTime) {
        PerformanceRecord record = parseRecord(str, startTime, endTime);
        if (record == null) {
            return;
        }
        if (this.logEnabled) {
            Log.e("PerformanceAnalyze", record.toString());
        }
        // File write failures are swallowed so logging and the listener still run; msgListener
        // must be set before reporting.
        if (this.outputFilePath != null) {
            try {
                this.outputStream.write((record.toString() + "\n").getBytes());
            } catch (Exception unused) {
            }
        }
        this.msgListener.msg(record);
    }
}
