/*
 * Draws a straight line over a TextView's text, from the left edge to the right edge, after the
 * text itself is painted. Colour, stroke width and two integer offsets come from XML attributes,
 * and the offsets are passed through DimensUtil.dp2px on every draw. setLineTextColor recolours
 * the text and the line together.
 */
package com.base.core.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.base.core.R
import cn.evririx.appshop.utils.DimensUtil

/**
 * 在TextView上画一条斜线的View
 */
class LineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // 线的属性
    private val lineColor: Int
    private val lineWidth: Float
    private val linePaint: Paint
    private var startPoint = 6
    private var endPoint = 6

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineTextView)
        lineColor = typedArray.getColor(
            R.styleable.LineTextView_lineColor,
            ContextCompat.getColor(context, R.color.white)
        )
        // Read as a plain float, not a dimension, so it is the stroke width in raw pixels.
        lineWidth =
            typedArray.getFloat(R.styleable.LineTextView_lineWidth, 3f)
        startPoint = typedArray.getInt(
            R.styleable.LineTextView_startPoint, startPoint
        )
        endPoint = typedArray.getInt(
            R.styleable.LineTextView_endPoint, endPoint
        )
        typedArray.recycle()
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = lineColor
            isAntiAlias = true
            strokeWidth = lineWidth
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 从左侧画线到右侧
        val x = DimensUtil.dp2px(context, startPoint.toFloat()).toFloat()
        val y = width
        val y1 = height
        val y2 = DimensUtil.dp2px(context, endPoint.toFloat())
        // The line goes from (0, x) to (width, height − y2): with width 100, height 40 and both
        // offsets converting to 12, it runs from (0, 12) to (100, 28).
        canvas.drawLine(0f, x, y.toFloat(), (y1 - y2).toFloat(), linePaint)
    }

    // 同时修改文字和线的颜色
    fun setLineTextColor(color: Int) {
        setTextColor(color)
        linePaint.color = color
        invalidate() // 重新绘制View
    }
}
