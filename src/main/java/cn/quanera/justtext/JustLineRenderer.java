/*
 * Lays out and paints one line of text for a justifying text view. It walks the line in pieces
 * that break at character-span boundaries, at tabs and, when justifying, at spaces or code points.
 * A caller takes a renderer from a small static pool with obtain, calls prepare with the line's
 * range and paint, optionally calls setJustifyWidth, then calls measure or draw, and hands it back
 * with release. The first walk runs with no canvas and no extra spacing to get the natural width.
 * Draw then walks again with a per-gap increment that stretches the line.
 */
package cn.quanera.justtext;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

/**
 * Measures and draws one line of a {@link JustTextView} layout: character spans, tab stops and,
 * when the line is justified, the extra width spread over its spaces (or, for text without
 * spaces such as Chinese, between its characters). Instances are pooled: {@link #obtain()} and
 * {@link #release(JustLineRenderer)}.
 */
public class JustLineRenderer {

    /**
     * Pool of up to three idle renderers, shared by all threads and guarded by synchronizing on
     * the array itself.
     */
    private static final JustLineRenderer[] sCached = new JustLineRenderer[3];

    private TextPaint mPaint;
    private CharSequence mText;
    private Spanned mSpanned;
    private int mStart;
    private int mLimit;
    private int mDir;
    private boolean mHasTabs;
    private boolean mJustify;
    private JustTextView.TabStops mTabs;
    private float mJustifyWidth;
    /**
     * Scratch paint rebuilt from mPaint at each span run, so one run's span changes never leak
     * into the next run.
     */
    private final TextPaint mWorkPaint = new TextPaint();

    public static JustLineRenderer obtain() {
        synchronized (sCached) {
            // Takes from the highest filled slot; when every slot is empty, a fresh renderer is
            // made.
            for (int i = sCached.length - 1; i >= 0; i--) {
                if (sCached[i] != null) {
                    JustLineRenderer r = sCached[i];
                    sCached[i] = null;
                    return r;
                }
            }
        }
        return new JustLineRenderer();
    }

    public static void release(JustLineRenderer r) {
        // Drops the text, paint and tab references so a pooled renderer keeps nothing of the
        // previous line alive.
        r.mText = null;
        r.mSpanned = null;
        r.mPaint = null;
        r.mTabs = null;
        synchronized (sCached) {
            // Fills the lowest empty slot; if all three are taken, the renderer is simply not
            // pooled.
            for (int i = 0; i < sCached.length; i++) {
                if (sCached[i] == null) {
                    sCached[i] = r;
                    return;
                }
            }
        }
    }

    public void prepare(TextPaint paint, CharSequence text, int start, int limit, int dir,
                        Layout.Directions directions, boolean hasTabs, boolean justify,
                        JustTextView.TabStops tabStops) {
        mPaint = paint;
        mText = text;
        mSpanned = text instanceof Spanned ? (Spanned) text : null;
        mStart = start;
        mLimit = limit;
        mDir = dir;
        mHasTabs = hasTabs;
        mJustify = justify;
        mTabs = tabStops;
        // Reset because pooled renderers are reused, so setJustifyWidth must be called after
        // prepare.
        mJustifyWidth = 0;
    }

    public void setJustifyWidth(float justifyWidth) {
        mJustifyWidth = justifyWidth;
    }

    /** Width of the line; a justified line with a justify width is that wide. */
    public float measure(Paint.FontMetricsInt fmi) {
        float natural = walk(null, 0, 0, 0, 0, 0, false);
        if (mJustify && mJustifyWidth > natural) {
            return mJustifyWidth;
        }
        return natural;
    }

    public void draw(Canvas canvas, float x, int top, int y, int bottom) {
        float natural = walk(null, 0, 0, 0, 0, 0, false);
        boolean bySpaces = countSpaces() > 0;
        float add = 0;
        if (mJustify && mJustifyWidth > natural) {
            // Spaces are used whenever the line has any; otherwise every code point but the last
            // is followed by a gap. With natural width 300 and justify width 340, 4 spaces give
            // add = 10 each; no spaces and 5 code points give 4 gaps, also 10 each.
            int gaps = bySpaces ? countSpaces() : countCodePoints() - 1;
            if (gaps > 0) {
                add = (mJustifyWidth - natural) / gaps;
            }
        }
        float width = natural;
        if (add > 0) {
            width = mJustifyWidth;
        }
        // A right-to-left paragraph is placed from its right edge.
        if (mDir == Layout.DIR_RIGHT_TO_LEFT) {
            x -= width;
        }
        walk(canvas, x, top, y, bottom, add, bySpaces);
    }

    private int countSpaces() {
        int n = 0;
        for (int i = mStart; i < mLimit; i++) {
            if (mText.charAt(i) == ' ') {
                n++;
            }
        }
        return n;
    }

    private int countCodePoints() {
        int n = 0;
        // A surrogate pair counts as one, so a gap never lands inside a supplementary character.
        for (int i = mStart; i < mLimit; i = nextCodePoint(i)) {
            n++;
        }
        return n;
    }

    private int nextCodePoint(int i) {
        // A high surrogate is paired only with a low surrogate still inside the line; a lone
        // surrogate advances by one char.
        if (i + 1 < mLimit && Character.isHighSurrogate(mText.charAt(i))
                && Character.isLowSurrogate(mText.charAt(i + 1))) {
            return i + 2;
        }
        return i + 1;
    }

    /**
     * Walks the line piece by piece (split at span changes and tabs; when justifying, also at each
     * space or each character), adding {@code add} after every gap. Draws when canvas is not null.
     * Returns the advance.
     */
    private float walk(Canvas canvas, float x, int top, int y, int bottom, float add, boolean bySpaces) {
        float h = 0;
        int runStart = mStart;
        while (runStart < mLimit) {
            // A run ends at the next CharacterStyle change, or at the line end for plain text, so
            // each run has one set of span effects.
            int runEnd = mSpanned != null
                    ? mSpanned.nextSpanTransition(runStart, mLimit, CharacterStyle.class) : mLimit;
            TextPaint wp = mWorkPaint;
            wp.set(mPaint);
            if (mSpanned != null) {
                CharacterStyle[] spans = mSpanned.getSpans(runStart, runEnd, CharacterStyle.class);
                for (CharacterStyle span : spans) {
                    // Metric spans change measurement as well as drawing; the other spans only
                    // change how text is drawn.
                    if (span instanceof MetricAffectingSpan) {
                        ((MetricAffectingSpan) span).updateMeasureState(wp);
                    }
                    span.updateDrawState(wp);
                }
            }
            int i = runStart;
            while (i < runEnd) {
                char c = mText.charAt(i);
                // A tab is not drawn; it moves the pen to the next stop. Without mHasTabs, a tab
                // is measured and drawn like any other char.
                if (c == '\t' && mHasTabs) {
                    h = nextTab(h);
                    i++;
                    continue;
                }
                int end;
                boolean gap;
                // Each space is its own piece followed by a gap, and each word runs up to the next
                // space or tab.
                if (add > 0 && bySpaces) {
                    if (c == ' ') {
                        end = i + 1;
                        gap = true;
                    } else {
                        end = i + 1;
                        while (end < runEnd && mText.charAt(end) != ' ' && mText.charAt(end) != '\t') {
                            end++;
                        }
                        gap = false;
                    }
                } else if (add > 0) {
                    end = nextCodePoint(i);
                    // The line's last code point gets no gap, so the extra width goes only between
                    // characters.
                    gap = end < mLimit;
                } else {
                    end = i + 1;
                    while (end < runEnd && !(mHasTabs && mText.charAt(end) == '\t')) {
                        end++;
                    }
                    gap = false;
                }
                float w = wp.measureText(mText, i, end);
                if (canvas != null) {
                    // A span background fills just this piece. Color and style are swapped in and
                    // then restored, so the text keeps the span's paint.
                    if (wp.bgColor != 0) {
                        int color = wp.getColor();
                        Paint.Style style = wp.getStyle();
                        wp.setColor(wp.bgColor);
                        wp.setStyle(Paint.Style.FILL);
                        canvas.drawRect(x + h, top, x + h + w, bottom, wp);
                        wp.setStyle(style);
                        wp.setColor(color);
                    }
                    canvas.drawText(mText, i, end, x + h, y + wp.baselineShift, wp);
                }
                h += w;
                if (gap) {
                    h += add;
                }
                i = end;
            }
            runStart = runEnd;
        }
        return h;
    }

    /** Position of the next tab stop after h: a set stop, else the next multiple of the indent. */
    private float nextTab(float h) {
        int indent = 20;
        if (mTabs != null) {
            for (int i = 0; i < mTabs.tabStopCount; i++) {
                // The stops are scanned in order, and the first one strictly past h wins.
                if (mTabs.tabStops[i] > h) {
                    return mTabs.tabStops[i];
                }
            }
            if (mTabs.indent > 0) {
                indent = mTabs.indent;
            }
        }
        // Rounds to the next multiple strictly after h. With indent 20, h = 45 gives (65 / 20 → 3)
        // × 20 = 60, and h = 40 also gives 60, never 40.
        return ((int) ((h + indent) / indent)) * indent;
    }
}
