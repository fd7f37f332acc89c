/*
 * Draws a scrollable column of strings and keeps the selection as a fractional row position. Drags
 * change position directly through the GestureDetector, while flings run the OverScroller in
 * pixels. When either one ends, snap() animates to a whole row, and computeScroll passes that
 * row's index to the LoopListener once the animation is over. The flinging and animating flags
 * tell computeScroll which animation is running, and every new touch clears them. A looping wheel
 * lets position run past the list ends and maps it back with wrap().
 */
package com.example.liangmutian.mypicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of strings: the row in the middle band is the selection. Drag or fling it; on
 * release it snaps to the nearest row and reports that index to the LoopListener. By default the
 * wheel wraps around; setNotLoop() stops it at the first and last rows.
 */
public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 7;
    private static final int COLOR_CENTER = 0xff313131;
    private static final int COLOR_OUTER = 0xffafafaf;
    private static final int COLOR_DIVIDER = 0xffd5d5d5;

    private List<String> items = new ArrayList<>();
    private boolean loop = true;
    /** Scroll position in rows: 0 is the first item in the middle band. */
    private float position;
    /**
     * Stored in pixels; every row is 2.2 times this tall.
     */
    private float textSizePx;
    private LoopListener listener;

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    /** Row position where the running snap animation started, and where it ends. */
    private float scrollerBase;
    private float snapTarget;
    /**
     * True while the scroller runs a fling, whose Y is an absolute pixel offset. False during a
     * snap, whose Y is an offset from scrollerBase.
     */
    private boolean flinging;
    private boolean animating;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        paintCenter.setColor(COLOR_CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setColor(COLOR_OUTER);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintDivider.setColor(COLOR_DIVIDER);
        paintDivider.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        setTextSize(16);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any fling or snap where it stands, so the interrupted snap
                // never finishes and the listener is not told.
                scroller.forceFinished(true);
                animating = false;
                flinging = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which moves toward later rows.
                // At 36 px text a row is 79.2 px, so a 79 px drag moves about one row.
                position = clamp(position + distanceY / itemHeight());
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (items.isEmpty()) return false;
                float h = itemHeight();
                // The bounds are in pixels: a non-looping list of 5 rows, each 80 px tall, can
                // fling from 0 to 320. A looping wheel gets a range wide enough to act as
                // unbounded.
                int range = loop ? Integer.MAX_VALUE / 4 : (int) ((items.size() - 1) * h);
                int start = (int) (position * h);
                // Velocity is negated because a downward fling, with positive velocityY, should
                // move toward earlier rows, which means a smaller Y.
                scroller.fling(0, start, 0, (int) -velocityY, 0, 0, loop ? -range : 0, range);
                flinging = true;
                animating = true;
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setArrayList(List<String> list) {
        // Keeps the given list itself, not a copy, and rounds the position to a whole row. A
        // non-looping wheel at row 6 that is given three rows moves to row 2.
        items = list == null ? new ArrayList<String>() : list;
        position = clamp(Math.round(position));
        requestLayout();
        invalidate();
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintCenter.setTextSize(textSizePx);
        paintOuter.setTextSize(textSizePx);
        requestLayout();
        invalidate();
    }

    public void setNotLoop() {
        loop = false;
        position = clamp(Math.round(position));
        invalidate();
    }

    public void setListener(LoopListener listener) {
        this.listener = listener;
    }

    /** Out-of-range indexes are clamped to the list (wrapped when the wheel loops). */
    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        animating = false;
        if (items.isEmpty()) {
            position = 0;
        } else {
            // With 5 items, index 7 becomes 2 when the wheel loops and 4 when it does not. No
            // listener call follows.
            position = loop ? wrap(index) : Math.max(0, Math.min(index, items.size() - 1));
        }
        invalidate();
    }

    public int getCurrentItem() {
        if (items.isEmpty()) return 0;
        int index = Math.round(position);
        // Rounds the fractional position, so 2.5 reads as row 3. On a looping wheel, a position of
        // -1 reads as the last row.
        return loop ? wrap(index) : Math.max(0, Math.min(index, items.size() - 1));
    }

    /** The selected string, or "" when the list is empty. */
    public String getCurrentItemValue() {
        if (items.isEmpty()) return "";
        return items.get(getCurrentItem());
    }

    private float itemHeight() {
        return textSizePx * 2.2f;
    }

    private int wrap(int index) {
        int n = items.size();
        // Maps any integer, negatives included, into 0..n-1: for n = 5, -7 % 5 is -2, and adding 5
        // gives 3. Every caller returns early on an empty list, where n would be 0.
        return ((index % n) + n) % n;
    }

    private float clamp(float pos) {
        if (loop || items.isEmpty()) return items.isEmpty() ? 0 : pos;
        return Math.max(0, Math.min(pos, items.size() - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Asks for seven rows plus padding: 36 px text gives 79.2 px rows and 554 px of height
        // before padding.
        int wanted = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector runs first so that onFling has already set flinging on the final ACTION_UP.
        // That keeps the snap below from replacing the fling.
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !flinging) {
            snap();
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps scrolling parents from taking over a vertical drag that starts on the wheel.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    /** Animates to the nearest row; the listener is told when the animation ends. */
    private void snap() {
        if (items.isEmpty()) return;
        float h = itemHeight();
        float target = clamp(Math.round(position));
        // The distance in pixels, truncated: from position 2.4 with 80 px rows, the target is 2
        // and dy is -32.
        int dy = (int) ((target - position) * h);
        flinging = false;
        animating = true;
        scroller.startScroll(0, 0, 0, dy, 200);
        // startScroll begins at Y 0, so computeScroll adds its offset to this starting row.
        scrollerBase = position;
        snapTarget = target;
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (!animating) return;
        float h = itemHeight();
        if (scroller.computeScrollOffset()) {
            position = flinging ? clamp(scroller.getCurrY() / h) : scrollerBase + scroller.getCurrY() / h;
            postInvalidateOnAnimation();
            return;
        }
        animating = false;
        // A finished fling still rests between rows, so a snap follows, and only that snap's end
        // calls the listener.
        if (flinging) {
            flinging = false;
            snap();
            return;
        }
        // Lands exactly on the target row, whatever fraction the truncated dy left over, before
        // reporting it.
        position = snapTarget;
        invalidate();
        if (listener != null) {
            listener.onItemSelect(getCurrentItem());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        // This is the middle of the area inside the padding. The two divider lines, one row apart
        // around it, mark the selected band.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paintDivider);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paintDivider);
        if (items.isEmpty()) return;
        int base = (int) Math.floor(position);
        // Draws four rows on each side of floor(position), nine in all, so rows that are partly
        // visible at the edges still appear while the wheel moves.
        int half = VISIBLE_ITEMS / 2 + 1;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // Moves the baseline so the text's ascent and descent are centred on y.
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        for (int i = base - half; i <= base + half; i++) {
            int index;
            if (loop) {
                index = wrap(i);
            } else if (i < 0 || i >= items.size()) {
                continue;
            } else {
                index = i;
            }
            float y = centerY + (i - position) * h;
            float distance = Math.abs(y - centerY);
            // Rows more than four row heights from the centre are dropped, since the view is seven
            // rows tall.
            if (distance > (VISIBLE_ITEMS / 2f + 0.5f) * h) continue;
            Paint paint = distance < h / 2 ? paintCenter : paintOuter;
            // Fades with distance over 4.5 rows and never drops below 20%: a row two rows away
            // gets 255 × (1 − 2/4.5), about 141.
            int alpha = (int) (255 * Math.max(0.2f, 1f - distance / ((VISIBLE_ITEMS / 2f + 1) * h)));
            paint.setAlpha(alpha);
            String text = items.get(index);
            canvas.drawText(text == null ? "" : text, centerX, y + baselineShift, paint);
        }
        // The paints are shared fields, so their alpha is reset for the next draw.
        paintCenter.setAlpha(255);
        paintOuter.setAlpha(255);
    }
}
