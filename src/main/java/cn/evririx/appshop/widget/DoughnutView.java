/*
 * Draws an animated progress ring over a fixed 280-degree arc: a background track, a colored or
 * sweep-gradient progress arc on top, and a filled dot where the track starts. Attributes are read
 * only by the two-argument constructor; the others keep Java defaults of zero width, transparent
 * colors and a 0 ms animation. setValue turns a percentage into an angle and animates currentValue
 * toward it, and each frame invalidates so onDraw redraws the sweep. onMeasure caps wrap_content
 * at 400 px.
 */
package cn.evririx.appshop.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import cn.evririx.appshop.R;

public class DoughnutView extends View {

    /**
     * In pixels, since measure returns it directly.
     */
    private static final int DEFAULT_MIN_WIDTH = 400;

    /**
     * 圆环的宽度
     */
    private float doughnutWidth;
    /**
     * 圆环的颜色
     */
    private int doughnutColorStart;
    private int doughnutColorEnd;
    /**
     * 圆环底色
     */
    private int unPressColor;
    /**
     * 圆环动画的时间
     */
    private int doughnutAnimatorTime;
    /**
     * 当前的进度
     */
    private float currentValue = 0;
    /**
     * view的宽度
     */
    private float width;
    /**
     * view的高度
     */
    private float height;

    private Paint paint = new Paint();

    private int startDegrees;
    /**
     * Maximum sweep in degrees, used for the full track and for a value of 100 percent.
     */
    private int totalAngleProgress = 280;

    public DoughnutView(Context context) {
        super(context);
    }

    public DoughnutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handleCustomAttrs(context, attrs);
    }

    public DoughnutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void handleCustomAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.DoughnutView);
        doughnutWidth = arr.getDimensionPixelSize(R.styleable.DoughnutView_doughnutWidth, 10);
        doughnutColorStart = arr.getColor(R.styleable.DoughnutView_doughnutColorStart, 0xff0000ff);
        doughnutColorEnd = arr.getColor(R.styleable.DoughnutView_doughnutColorEnd, 0xff0000ff);
        unPressColor = arr.getColor(R.styleable.DoughnutView_unPressColor, Color.GRAY);
        // The default of -90 rotates the canvas so angle 0 of the arcs lands at 12 o'clock instead
        // of 3 o'clock.
        startDegrees = arr.getInteger(R.styleable.DoughnutView_startDegrees, -90);
        // The sweepDegrees value is read and discarded, so the arc span stays 280 whatever is set.
        arr.getInteger(R.styleable.DoughnutView_sweepDegrees, 360);
        doughnutAnimatorTime = arr.getInteger(R.styleable.DoughnutView_doughnutAnimatorTime, 300);
        arr.recycle();
    }

    private void initPaint() {
        paint.reset();
        // 抗锯齿
        paint.setAntiAlias(true);
    }

    /**
     * 负责处理默认的wrap_content, 给一个默认的大小DEFAULT_MIN_WIDTH
     *
     * @param measureSpec: onMeasure()的参数
     * @return 处理后得到的宽度或者高度
     */
    private int measure(int measureSpec) {
        // EXACTLY uses the given size, and UNSPECIFIED gets 400. AT_MOST caps 400 at the parent's
        // limit: 300 available gives 300, and 600 available gives 400.
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(DEFAULT_MIN_WIDTH, size);
                break;
            default:
                result = DEFAULT_MIN_WIDTH;
        }
        return result;
    }

    private void resetParams() {
        // Read at draw time, so size changes after layout are picked up without onSizeChanged.
        width = getWidth();
        height = getHeight();
    }


    @Override
    public void onDraw(Canvas canvas) {
        // 调用参数的初始化
        resetParams();
        // 初始化画笔
        initPaint();
        // 防止边缘的锯齿
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        RectF rectF;
        // Inset by half the stroke on each side because the stroke straddles the path; width 200
        // with stroke 10 gives a rect of 5..195. Width and height are used separately, so a
        // non-square view draws an oval.
        rectF = new RectF(doughnutWidth / 2, doughnutWidth / 2, width - doughnutWidth / 2, height - doughnutWidth / 2);
        initPaint();

        // Rotating the canvas instead of offsetting the angles lets both arcs start at 0, and the
        // rotation holds for the rest of this draw.
        canvas.rotate(startDegrees,width / 2, height / 2);

        initPaint();
        // 画出圆环
        paint.setStrokeWidth(doughnutWidth);
        // 设置空心
        paint.setStyle(Paint.Style.STROKE);
        // Round caps extend each end by half the stroke width, so the visible arc runs slightly
        // longer than its sweep.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(unPressColor);
        float startAngle = 0;
        canvas.drawArc(rectF, startAngle, totalAngleProgress, false, paint);

        initPaint();
        paint.setStrokeWidth(doughnutWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 起止颜色不同时使用渐变
        if (doughnutColorStart != doughnutColorEnd) {
            // The gradient runs from the start color at 0 degrees to the end color at 360 in the
            // rotated canvas. A sweep of at most 280 degrees therefore stops before fully reaching
            // the end color.
            SweepGradient sweepGradient = new SweepGradient(width / 2, height / 2, doughnutColorStart, doughnutColorEnd);
            paint.setShader(sweepGradient);
        } else {
            paint.setColor(doughnutColorStart);
        }

        // currentValue is the animated sweep in degrees and stays 0 until setValue runs.
        canvas.drawArc(rectF, startAngle, currentValue, false, paint);

        // 为进度环开始的位置加上一个实心的圆形
        canvas.rotate(90, width / 2, height / 2);
        initPaint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(doughnutColorStart);
        // 绘制一个实心的圆
        canvas.drawCircle(width / 2, doughnutWidth / 2, doughnutWidth / 2, paint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measure(widthMeasureSpec), measure(heightMeasureSpec));
    }

    /**
     * 根据百分比设置进度
     * @param percent 百分比
     */
    public void setValue(float percent) {
        // Converts the percentage to degrees of the 280-degree track, e.g. 50 gives 140; values
        // above 100 go past the track's end.
        float angle = totalAngleProgress * (percent/100);
        // Animates from the current sweep, so a new value moves on from where the ring is rather
        // than from zero.
        ValueAnimator progressDateChange = ValueAnimator.ofFloat(currentValue, angle);
        progressDateChange.setDuration(doughnutAnimatorTime);
        progressDateChange.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float t) {
                // Cubic ease-out, (t-1)^3 + 1: fast at first and settling at 1, e.g. t = 0.5 gives
                // 0.875.
                t -= 1.0f;
                return t * t * t + 1.0f;
            }
        });
        progressDateChange.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取当前的进度值
                currentValue = (float) animation.getAnimatedValue();
                invalidate();
            }

        });
        progressDateChange.start();
    }
}
