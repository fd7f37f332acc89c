package cn.evririx.appshop.module.uploadImg.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fitted into the view with a crop frame on top. Drag inside the frame to move it,
 * drag a corner to resize it; getCroppedBitmap cuts the framed part out of the original bitmap.
 */
public class CropView extends View {

    private static final float MIN_FRAME_DP = 48f;
    private static final float CORNER_TOUCH_DP = 24f;

    private Bitmap bitmap;
    /** Where the bitmap is drawn, in view coordinates. */
    private final RectF imageRect = new RectF();
    /** The crop frame, in view coordinates, always inside imageRect. */
    private final RectF frame = new RectF();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Path shadePath = new Path();

    /** -1 none, 0 move, 1..4 corners (left-top, right-top, right-bottom, left-bottom). */
    private int dragMode = -1;
    private float lastX;
    private float lastY;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(dp(2));
        shadePaint.setColor(0x99000000);
        shadePath.setFillType(Path.FillType.EVEN_ODD);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        layoutImage(getWidth(), getHeight());
        invalidate();
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    /** The crop frame in view coordinates (a copy). */
    public RectF getCropFrame() {
        return new RectF(frame);
    }

    /** Moves the crop frame (view coordinates); it is clamped into the shown image. */
    public void setCropFrame(RectF newFrame) {
        frame.set(newFrame);
        clampFrame();
        invalidate();
    }

    /**
     * The framed part of the original bitmap, or null when no bitmap is set.
     */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null || imageRect.width() <= 0 || imageRect.height() <= 0) {
            return null;
        }
        float scale = bitmap.getWidth() / imageRect.width();
        int left = clamp(Math.round((frame.left - imageRect.left) * scale), 0, bitmap.getWidth() - 1);
        int top = clamp(Math.round((frame.top - imageRect.top) * scale), 0, bitmap.getHeight() - 1);
        int right = clamp(Math.round((frame.right - imageRect.left) * scale), left + 1, bitmap.getWidth());
        int bottom = clamp(Math.round((frame.bottom - imageRect.top) * scale), top + 1, bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage(w, h);
    }

    /** Fits the bitmap into the view (centre, keep aspect) and resets the frame to 80% of it. */
    private void layoutImage(int w, int h) {
        if (bitmap == null || w <= 0 || h <= 0) {
            imageRect.setEmpty();
            frame.setEmpty();
            return;
        }
        float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        float dw = bitmap.getWidth() * scale;
        float dh = bitmap.getHeight() * scale;
        imageRect.set((w - dw) / 2f, (h - dh) / 2f, (w + dw) / 2f, (h + dh) / 2f);
        float insetX = imageRect.width() * 0.1f;
        float insetY = imageRect.height() * 0.1f;
        frame.set(imageRect.left + insetX, imageRect.top + insetY, imageRect.right - insetX, imageRect.bottom - insetY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || imageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);
        shadePath.reset();
        shadePath.addRect(imageRect, Path.Direction.CW);
        shadePath.addRect(frame, Path.Direction.CW);
        canvas.drawPath(shadePath, shadePaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = hitTest(x, y);
                lastX = x;
                lastY = y;
                if (dragMode >= 0 && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragMode >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragMode < 0) {
                    return false;
                }
                drag(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = -1;
                return true;
            default:
                return dragMode >= 0;
        }
    }

    private int hitTest(float x, float y) {
        float r = dp(CORNER_TOUCH_DP);
        if (near(x, y, frame.left, frame.top, r)) return 1;
        if (near(x, y, frame.right, frame.top, r)) return 2;
        if (near(x, y, frame.right, frame.bottom, r)) return 3;
        if (near(x, y, frame.left, frame.bottom, r)) return 4;
        if (frame.contains(x, y)) return 0;
        return -1;
    }

    private void drag(float dx, float dy) {
        float min = Math.min(dp(MIN_FRAME_DP), Math.min(imageRect.width(), imageRect.height()));
        switch (dragMode) {
            case 0:
                dx = Math.max(imageRect.left - frame.left, Math.min(dx, imageRect.right - frame.right));
                dy = Math.max(imageRect.top - frame.top, Math.min(dy, imageRect.bottom - frame.bottom));
                frame.offset(dx, dy);
                return;
            case 1:
                frame.left = Math.max(imageRect.left, Math.min(frame.left + dx, frame.right - min));
                frame.top = Math.max(imageRect.top, Math.min(frame.top + dy, frame.bottom - min));
                return;
            case 2:
                frame.right = Math.min(imageRect.right, Math.max(frame.right + dx, frame.left + min));
                frame.top = Math.max(imageRect.top, Math.min(frame.top + dy, frame.bottom - min));
                return;
            case 3:
                frame.right = Math.min(imageRect.right, Math.max(frame.right + dx, frame.left + min));
                frame.bottom = Math.min(imageRect.bottom, Math.max(frame.bottom + dy, frame.top + min));
                return;
            case 4:
                frame.left = Math.max(imageRect.left, Math.min(frame.left + dx, frame.right - min));
                frame.bottom = Math.min(imageRect.bottom, Math.max(frame.bottom + dy, frame.top + min));
                return;
            default:
        }
    }

    private void clampFrame() {
        if (imageRect.isEmpty()) {
            return;
        }
        if (!frame.intersect(imageRect)) {
            frame.set(imageRect);
        }
    }

    private static boolean near(float x, float y, float px, float py, float r) {
        return Math.abs(x - px) <= r && Math.abs(y - py) <= r;
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(v, max));
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
