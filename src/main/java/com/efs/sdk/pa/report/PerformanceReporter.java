/*
 * Turns one text line describing a dispatched message, plus its start and end times, into a
 * PerformanceRecord. It then logs the record if enabled, writes it as a line to the output stream,
 * and passes it to the listener. The public fields must be set before report is called.
 * msgListener is used on every parsed line, and outputStream is written whenever outputFilePath is
 * non-null.
 */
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
     * Splits the line by punctuation. Text after the first colon and the character after it
     * becomes msgContent. Text inside the first parentheses, or failing that the first braces,
     * becomes handlerName. Text after the last brace becomes callbackName unless the line contains
     * "null". Parts that are absent stay empty strings, and a null line or any exception gives
     * null.
     */
    private static PerformanceRecord parseRecord(String line, long startTime, long endTime) {
        String content;
        if (line != null) {
            PerformanceRecord record = new PerformanceRecord();
            try {
                int colonIndex = line.indexOf(":");
                String handlerName = "";
                // Example: in "a: b" the colon is at index 1, so content starts at index 3 and
                // msgContent is "b"; a line ending right after the colon gives "".
                if (colonIndex != -1 && colonIndex + 2 < line.length()) {
                    content = line.substring(colonIndex + 2, line.length());
                } else {
                    content = "";
                }
                record.msgContent = content;
                if (line.contains("(") && line.contains(")")) {
                    int openParen = line.indexOf("(");
                    int closeParen = line.indexOf(")");
                    // Requiring closeParen > openParen + 1 skips an empty "()" and a ")" that
                    // comes before the first "(".
                    if (openParen != -1 && closeParen != -1 && openParen + 1 < line.length() && closeParen > openParen + 1) {
                        handlerName = line.substring(openParen + 1, closeParen);
                    }
                } else if (line.contains("{") && line.contains("}")) {
                    int openBrace = line.indexOf("{");
                    int closeBrace = line.indexOf("}");
                    if (openBrace != -1 && closeBrace != -1 && openBrace + 1 < line.length() && closeBrace > openBrace + 1) {
                        handlerName = line.substring(openBrace + 1, closeBrace);
                    }
                }
                record.handlerName = handlerName;
                String callbackName = "";
                // Example: "x {H} cb" has its last brace at index 4, so callbackName is " cb",
                // leading space kept.
                if (!line.contains("null") && line.contains("}")) {
                    int lastBrace = line.lastIndexOf("}");
                    if (lastBrace != -1 && lastBrace + 1 < line.length()) {
                        callbackName = line.substring(lastBrace + 1, line.length());
                    }
                }
                record.callbackName = callbackName;
                record.startTime = startTime;
                record.endTime = endTime;
                return record;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    @Override
    public final void report(String line, long startTime, long endTime) {
        PerformanceRecord record = parseRecord(line, startTime, endTime);
        // A null record means the line was null or parsing failed, so nothing is logged, written
        // or forwarded.
        if (record == null) {
            return;
        }
        if (this.logEnabled) {
            Log.e("PerformanceAnalyze", record.toString());
        }
        // Only the path is checked, so outputStream must already be open. Write errors are
        // swallowed, and the listener still receives the record.
        if (this.outputFilePath != null) {
            try {
                this.outputStream.write((record.toString() + "\n").getBytes());
            } catch (Exception unused) {
            }
        }
        this.msgListener.msg(record);
    }
}
