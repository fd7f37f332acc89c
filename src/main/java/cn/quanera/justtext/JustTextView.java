/*
 * Replaces TextView's text drawing with its own line loop so that lines can be stretched to full
 * width when justify is on. onDraw finds the lines that meet the canvas clip, packed as two ints
 * in one long. drawLineRange then walks those lines, carrying paragraph spans, alignment and tab
 * stops from line to line. Text without spans, tabs or justification is drawn with one drawText
 * call per line; every other line goes through a pooled JustLineRenderer, which also measures
 * lines for centered and opposite alignment. justify comes from the justify XML attribute,
 * defaults to true there, and stays false when the view is built without attributes.
 */
package cn.quanera.justtext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AlignmentSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.ParagraphStyle;
import android.text.style.TabStopSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;

import java.lang.reflect.Array;

public class JustTextView extends AppCompatTextView {

    /**
     * Whether lines that do not end a paragraph are stretched; read by drawLineRange on every
     * draw.
     */
    public boolean justify;
    /**
     * Start offset of the line being drawn, updated at the top of each drawLineRange iteration.
     */
    public int currentLineStart;

    public JustTextView(Context context) {
        super(context);
        init(context, null);
    }

    public JustTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Shared empty array used as the paragraph span list until a Spanned text supplies spans.
     */
    public static final ParagraphStyle[] PARAGRAPH_STYLES = (ParagraphStyle[]) Array.newInstance(ParagraphStyle.class, 0);

    /**
     * An empty range past offset 0 returns an empty array, so a zero-length query at offset 5 gets
     * no spans instead of the spans that merely touch it. An empty range at 0 still queries.
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] getSpansSafe(Spanned spanned, int start, int end, Class<T> type) {
        if (start == end && start > 0) {
            return (T[]) Array.newInstance(type, 0);
        }
        if (spanned instanceof SpannableStringBuilder) {
            return ((SpannableStringBuilder) spanned).getSpans(start, end, type);
        } else {
            return spanned.getSpans(start, end, type);
        }
    }

    /**
     * Moves the canvas by the left compound padding and the extended top padding, so layout
     * coordinates start at the text area's origin, then draws only the visible lines.
     */
    public void drawLines(Canvas canvas, Layout layout) {
        int compoundPaddingLeft = getCompoundPaddingLeft();
        int compoundPaddingTop = getCompoundPaddingTop();
        int compoundPaddingRight = getCompoundPaddingRight();
        int compoundPaddingBottom = getCompoundPaddingBottom();
        int extendedPaddingTop = getExtendedPaddingTop();

        canvas.save();
        canvas.translate(compoundPaddingLeft, extendedPaddingTop + 0);

        long range = computeVisibleRange(canvas, layout);
        int startLine = unpackStart(range);
        int endLine = unpackEnd(range);

        // computeVisibleRange reports nothing visible with an end line of -1.
        if (endLine < 0) {
            return;
        }

        // Draw each visible line and track state from line to line
        drawLineRange(canvas, startLine, endLine, layout);

        canvas.restore();
    }

    public final int getNextLineStart(Layout layout, int line) {
        return layout.getLineStart(line + 1);
    }

    /**
     * In "ab\ncd", laid out as "ab\n" and "cd", the first line ends at 3 with '\n' before it, and
     * the last ends at the text length, so neither is stretched.
     */
    public final boolean shouldJustifyLine(Layout layout, CharSequence text, int line) {
        // Justify only lines that do not end a paragraph or the text
        int lineEnd = getNextLineStart(layout, line);
        return lineEnd < text.length() && text.charAt(lineEnd - 1) != '\n';
    }

    /**
     * Returns 0 here, so normal-aligned lines start at the edge. A non-zero value would also be
     * taken out of the justify width.
     */
    @SuppressWarnings("UnusedParameters")
    public int getLeadingMargin(int line, Layout.Alignment align) {
        return 0;
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    public void drawLineRange(Canvas canvas, int startLine, int endLine, Layout layout) {
        // lineTop and lineStart carry from one iteration to the next: each line's bottom becomes
        // the next top, and next becomes the following lineStart.
        int lineTop = layout.getLineTop(startLine);
        int lineStart = layout.getLineStart(startLine);
        int spanEnd = 0;
        int settingsBaseline;
        Layout.Alignment layoutAlignment;

        int left = 0;
        ParagraphStyle[] paraSpans = PARAGRAPH_STYLES;
        int next;

        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());

        CharSequence text = layout.getText();

        layoutAlignment = layout.getAlignment();

        // One renderer serves the whole range and goes back to the pool after the loop.
        JustLineRenderer renderer = JustLineRenderer.obtain();
        TabStops tabStops = null;
        boolean tabStopsIsInitialized = false;

        for (int lineNum = startLine; lineNum <= endLine; lineNum++, lineStart = next) {
            currentLineStart = lineStart;
            next = layout.getLineStart(lineNum + 1);

            int lineEnd = layout.getLineVisibleEnd(lineNum);
            int lineBottom = layout.getLineTop(lineNum + 1);
            // The baseline is the line's bottom minus its descent.
            settingsBaseline = lineBottom - (layout.getLineDescent(lineNum));

            left = 0;
            int widthAll = layout.getWidth();
            int dir = layout.getParagraphDirection(lineNum);

            if (getText() instanceof Spanned) {
                Spanned sp = (Spanned) text;
                int textLength = text.length();
                final boolean isFirstParaLine = lineStart == 0 || text.charAt(lineStart - 1) == '\n';

                // Paragraph spans are queried again only on the first visible line, or at a
                // paragraph start at or past the end of the last span run. Otherwise the previous
                // spans, alignment and tab stops are reused.
                if (lineStart >= spanEnd && (lineNum == startLine || isFirstParaLine)) {
                    spanEnd = sp.nextSpanTransition(lineStart, textLength,
                            ParagraphStyle.class);
                    paraSpans = getSpansSafe(sp, lineStart, spanEnd, ParagraphStyle.class);
                    layoutAlignment = layout.getAlignment();

                    int spanLength = paraSpans.length;
                    // Scans from the last span backwards, and the first AlignmentSpan found
                    // overrides the layout alignment for this run.
                    for (int spanIndex = spanLength - 1; spanIndex >= 0; spanIndex--) {
                        ParagraphStyle style = paraSpans[spanIndex];
                        if (style instanceof AlignmentSpan) {
                            layoutAlignment = ((AlignmentSpan) style).getAlignment();
                            break;
                        }
                    }
                    // Makes the next tabbed line rebuild tab stops from the new spans.
                    tabStopsIsInitialized = false;
                }

                for (ParagraphStyle span : paraSpans) {
                    boolean isMargin = span instanceof LeadingMarginSpan;
                }
            }

            boolean hasTab = layout.getLineContainsTab(lineNum);

            // Tab stops are built lazily, on the first line with a tab after a span change. 20 is
            // passed as the indent, and the existing object is updated instead of a new one being
            // made.
            if (hasTab && !tabStopsIsInitialized) {
                if (tabStops == null) {
                    tabStops = new TabStops(20, paraSpans);
                } else {
                    tabStops.updateTabStops(20, paraSpans);
                }
                tabStopsIsInitialized = true;
            }

            Layout.Alignment paraAlign = layoutAlignment;
            int x;

            // Maps left and right to normal or opposite by paragraph direction, e.g. ALIGN_RIGHT
            // in a left-to-right paragraph becomes ALIGN_OPPOSITE.
            if (paraAlign == Layout.Alignment.ALIGN_LEFT) {
                paraAlign = (dir == Layout.DIR_LEFT_TO_RIGHT) ?
                        Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE;
            } else if (paraAlign == Layout.Alignment.ALIGN_RIGHT) {
                paraAlign = (dir == Layout.DIR_LEFT_TO_RIGHT) ?
                        Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
            }

            int right = widthAll;
            int indentWidth;

            if (paraAlign == Layout.Alignment.ALIGN_NORMAL) {
                if (dir == Layout.DIR_LEFT_TO_RIGHT) {
                    indentWidth = getLeadingMargin(lineNum, Layout.Alignment.ALIGN_LEFT);
                    x = left;
                } else {
                    indentWidth = -getLeadingMargin(lineNum, Layout.Alignment.ALIGN_RIGHT);
                    x = right;
                }
            } else {
                // Other alignments need the visible width to place the line. With a width of 300
                // and a measured line of 101, OPPOSITE in left-to-right starts at 199, while
                // CENTER rounds 101 down to 100 and starts at (300 + 0 - 100) >> 1 = 100.
                int max = (int) measureLine(lineNum, tabStops, false, layout);

                if (paraAlign == Layout.Alignment.ALIGN_OPPOSITE) {
                    if (dir == Layout.DIR_LEFT_TO_RIGHT) {
                        x = right - max;
                    } else {
                        x = left - max;
                    }
                } else { // Alignment.ALIGN_CENTER
                    max = max & ~1;
                    x = (right + left - max) >> 1;
                }
                indentWidth = 0;
            }

            Layout.Directions directions = layout.getLineDirections(lineNum);
            boolean hasSpannedText = getText() instanceof Spanned;
            // Fast path with no spans, no tabs and no justification. A right-to-left normal line
            // has x = right, so its text width is subtracted to make it end at the right edge.
            if (!hasSpannedText && !hasTab && !justify) {
                float drawX = x;
                if (dir == Layout.DIR_RIGHT_TO_LEFT && paraAlign == Layout.Alignment.ALIGN_NORMAL) {
                    drawX -= paint.measureText(text, lineStart, lineEnd);
                }
                canvas.drawText(text, lineStart, lineEnd,
                        drawX, settingsBaseline, paint);
            } else {
                // Even with justify on, the last line of a paragraph and of the text pass through
                // the renderer unstretched.
                boolean justifyThisLine = justify && shouldJustifyLine(layout, text, lineNum);

                renderer.prepare(paint,
                        text, lineStart, lineEnd,
                        dir, directions,
                        hasTab, justifyThisLine, tabStops);
                if (justifyThisLine) {
                    right += 0;
                    // The width the justified line should fill is the layout width minus the
                    // leading indent.
                    renderer.setJustifyWidth(right - left - indentWidth);
                }

                renderer.draw(canvas, x, lineTop, settingsBaseline, lineBottom);
            }

            lineTop = lineBottom;
        }

        JustLineRenderer.release(renderer);
    }

    /**
     * Measures a line through a pooled renderer with justification off. full runs to getLineEnd,
     * including trailing whitespace; otherwise it stops at the visible end.
     */
    public final float measureLine(
            int line, TabStops tabStops, boolean full, Layout layout
    ) {
        int start = layout.getLineStart(line);
        int limit = full ? layout.getLineEnd(line) : layout.getLineVisibleEnd(line);

        boolean hasTabs = layout.getLineContainsTab(line);
        Layout.Directions directions = layout.getLineDirections(line);

        int dir = layout.getParagraphDirection(line);

        JustLineRenderer renderer = JustLineRenderer.obtain();
        renderer.prepare(getPaint(),
                getText(), start, limit,
                dir, directions, hasTabs, false, tabStops);

        float width = renderer.measure(null);

        JustLineRenderer.release(renderer);

        return width;
    }

    /**
     * Scratch rect for clip queries. It is static and shared by every instance, so reads of it are
     * synchronized.
     */
    public static final Rect TEMP_CLIP_RECT = new Rect();

    @SuppressWarnings("UnusedAssignment")
    public long computeVisibleRange(Canvas canvas, Layout layout) {
        int clipBottom;
        int clipTop;
        synchronized (TEMP_CLIP_RECT) {
            boolean clipBounds = canvas.getClipBounds(TEMP_CLIP_RECT);

            if (!clipBounds) {
                return packRange(0, -1);
            }

            clipTop = TEMP_CLIP_RECT.top;
            clipBottom = TEMP_CLIP_RECT.bottom;
        }

        clipTop = Math.max(clipTop, 0);
        clipBottom = Math.min(layout.getLineTop(getLineCount()), clipBottom);

        if (clipTop >= clipBottom) {
            return packRange(0, -1);
        }

        return packRange(layout.getLineForVertical(clipTop),
                layout.getLineForVertical(clipBottom));
    }

    /**
     * lo fills the high 32 bits and hi the low 32, e.g. packRange(2, 5) is 0x0000000200000005,
     * which unpackStart and unpackEnd split back into 2 and 5.
     */
    public static long packRange(int lo, int hi) {
        return (long) lo << 32 | hi;
    }

    public static int unpackStart(long range) {
        return (int) (range >>> 32);
    }

    public static int unpackEnd(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }

    /**
     * super.onDraw is not called, so drawLines is the only text drawing this view does.
     */
    @Override
    public void onDraw(Canvas canvas) {
        drawLines(canvas, getLayout());
    }

    /**
     * With no attributes, justify stays false; with attributes, a missing justify attribute gives
     * true.
     */
    public final void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.JustTextView);
            justify = obtainStyledAttributes.getBoolean(R.styleable.JustTextView_justify, true);
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Tab stop positions collected from the TabStopSpan entries among paragraph spans.
     */
    public static class TabStops {
        public int[] tabStops;
        public int tabStopCount;
        public int indent;

        public TabStops(int indent, Object[] spans) {
            updateTabStops(indent, spans);
        }

        /**
         * Collects every TabStopSpan position into a buffer that starts at 10 entries and doubles
         * when full (the 11th stop grows it to 20), then sorts the first ns entries. The existing
         * array is reused while it is large enough, so entries past tabStopCount may hold old
         * values. With null spans the array is kept and the count becomes 0.
         */
        public void updateTabStops(int indent, Object[] spans) {
            this.indent = indent;

            int ns = 0;
            if (spans != null) {
                int[] stops = tabStops;

                for (Object o : spans) {
                    if (o instanceof TabStopSpan) {
                        if (stops == null) {
                            stops = new int[10];
                        } else if (ns == stops.length) {
                            int[] nstops = new int[ns * 2];
                            for (int i = 0; i < ns; i++) {
                                nstops[i] = stops[i];
                            }
                            stops = nstops;
                        }

                        stops[ns++] = ((TabStopSpan) o).getTabStop();
                    }
                }

                if (ns > 1) {
                    Arrays.sort(stops, 0, ns);
                }

                if (stops != tabStops) {
                    tabStops = stops;
                }
            }
            tabStopCount = ns;
        }
    }
}
