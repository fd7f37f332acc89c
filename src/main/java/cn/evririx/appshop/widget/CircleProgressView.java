/*
 * Draws a circular progress ring with the percentage in the centre and a caption beneath it. init
 * reads the sizes, colors, starting progress and maximum from XML. onDraw paints a full background
 * ring, then a progress arc starting at the bottom and sweeping clockwise through
 * currentProgress/maxProgress of 360 degrees, then both texts. Each setter stores its value and
 * invalidates so the next onDraw picks it up; the geometry uses only the width.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.evririx.appshop.R;

public class CircleProgressView extends View {
    // 当前的进度
    private int currentProgress;
    // 最大进度
    private int maxProgress;
    // 圆环的宽度
    private float circleWidth;
    // 圆环的背景色
    private int circleBackground;
    // 圆环的颜色
    private int circleColor;
    // 进度的文字大小
    private int progressTextSize;
    // 进度文字的颜色
    private int progressTextColor;
    // 提示文字的大小
    private int textSize;
    // 文字的颜色
    private int textColor;
    // 需要显示的文字
    private String text;
    // 用于定义的圆弧的形状和大小的界限
    private RectF rectF = new RectF();

    public CircleProgressView(Context context) {
        super(context);
        // A view made in code passes null attrs, so every field takes the default given in init.
        init(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    // 初始化属性
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        currentProgress = typedArray.getInteger(R.styleable.CircleProgressView_currentProgress, 80); // 默认为 80%
        maxProgress = typedArray.getInteger(R.styleable.CircleProgressView_maxProgress, 100);
        // These defaults (10, 16, 11) are raw pixel counts, since getDimensionPixelSize returns a
        // missing attribute's default unchanged.
        circleWidth = typedArray.getDimensionPixelSize(R.styleable.CircleProgressView_circleWidth, 10);
        circleBackground = typedArray.getColor(R.styleable.CircleProgressView_circleBackground, Color.parseColor("#80FFFFFF"));
        circleColor = typedArray.getColor(R.styleable.CircleProgressView_circleColor, 0xFFFFFFFF);
        progressTextColor = typedArray.getColor(R.styleable.CircleProgressView_progressTextColor, 0xFFFFFFFF);
        progressTextSize = typedArray.getDimensionPixelSize(R.styleable.CircleProgressView_progressTextSize, 16);
        textColor = typedArray.getColor(R.styleable.CircleProgressView_textColor, 0xFFFFFFFF);
        textSize = typedArray.getDimensionPixelSize(R.styleable.CircleProgressView_textSize, 11);
        text = typedArray.getString(R.styleable.CircleProgressView_text);
        if (text == null) {
            text = "";
        }
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The centre's y also uses width / 2, so in a view taller than it is wide the ring sits at
        // the top.
        int centre = getWidth() / 2; // 获取圆心的 x 坐标
        // The radius and the arc rect below agree: width 200 with stroke 10 gives radius 90 and an
        // arc rect spanning 10..190, which is also radius 90.
        float radius = centre - circleWidth; // 圆环的半径

        // 画出底色
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE); // 空心
        paint.setStrokeWidth(circleWidth);
        paint.setAntiAlias(true);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);// 去除锯齿
        paint.setColor(circleBackground);
        canvas.drawCircle(centre, centre, radius, paint);
        // 画出圆弧
        paint.setColor(circleColor);
        rectF.set(circleWidth, circleWidth, getWidth() - circleWidth, getWidth() - circleWidth);// 设置圆弧的范围
        // 360 * progress is computed before the integer division, so 80 of 100 gives 288 degrees;
        // maxProgress must be non-zero or the division throws.
        canvas.drawArc(rectF, 90, 360 * currentProgress / maxProgress, false, paint); // 画出进度的圆弧

        Paint fontPaint = new Paint();
        fontPaint.setStrokeWidth(0);
        fontPaint.setStyle(Paint.Style.FILL);

        // 画出百分比的字
        String progToStr = currentProgress + "%"; // 每次刷新所显示的字
        int offset = 15;
        fontPaint.setColor(progressTextColor);
        fontPaint.setTextSize(progressTextSize);
        Rect diagonal = new Rect(); // 获得矩形包围的大小
        fontPaint.getTextBounds(progToStr, 0, progToStr.length(), diagonal);
        // 设置文字在圆心的位置
        canvas.drawText(progToStr, centre - diagonal.width() / 2, diagonal.height() / 2 + centre - offset, fontPaint);

        fontPaint.setColor(textColor);
        fontPaint.setTextSize(textSize);
        Rect diagonal2 = new Rect();
        // The caption defaults to an empty string when the layout does not set this attribute.
        fontPaint.getTextBounds(text, 0, text.length(), diagonal2);
        // The caption's baseline sits the percentage text's height plus 10 px below the centre, so
        // its position follows the progress text size rather than its own.
        canvas.drawText(text, centre - diagonal2.width() / 2, centre + diagonal.height() + 10, fontPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses View's default measuring, so the view has no intrinsic size of its own for
        // wrap_content.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // 设置当前进度
    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
        invalidate(); // 每次重新设置都要进行重绘
    }

    // 设置最大进度
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate(); // 每次重新设置都要进行重绘
    }

    // 设置需要显示的文字
    public void setText(String text) {
        // Callers must pass non-null text, because onDraw measures it directly.
        this.text = text;
        invalidate();
    }
}
