/*
 * Lays out children as a ConstraintLayout but clips everything it draws, children included, to a
 * rectangle whose four corners are rounded separately. The init block reads the four radii from
 * XML attributes, and a positive allRadius replaces all of them. Each draw call builds a closed
 * path clockwise around the view's current width and height, adding an arc only at corners with a
 * positive radius. It clips the canvas to that path and only then lets the superclass draw.
 */
package com.base.core.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.base.core.R

class CLRoundView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var radiusTopLeft = 0f //左上圆角半径
    private var radiusTopRight = 0f //右上圆角半径
    private var radiusBottomRight = 0f //右下圆角半径
    private var radiusBottomLeft = 0f //左下圆角半径

    init {
        // A ViewGroup with willNotDraw set is drawn through dispatchDraw alone; clearing the flag
        // makes the draw override below run.
        setWillNotDraw(false)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CLRoundView)
        radiusTopLeft = typedArray.getDimension(R.styleable.CLRoundView_radiusTopLeft, 0f)
        radiusTopRight = typedArray.getDimension(R.styleable.CLRoundView_radiusTopRight, 0f)
        radiusBottomRight = typedArray.getDimension(R.styleable.CLRoundView_radiusBottomRight, 0f)
        radiusBottomLeft = typedArray.getDimension(R.styleable.CLRoundView_radiusBottomLeft, 0f)
        val roundRadius = typedArray.getDimension(R.styleable.CLRoundView_allRadius, 0f)
        // When allRadius is positive it wins over the per-corner values; zero or a negative value
        // keeps them.
        if (roundRadius > 0) {
            radiusTopLeft = roundRadius
            radiusTopRight = roundRadius
            radiusBottomRight = roundRadius
            radiusBottomLeft = roundRadius
        }
        typedArray.recycle()
    }

    /**
     * Each corner's arc sits in a 2r by 2r square touching that corner, e.g. width 200 and
     * top-right radius 20 give a line to (180, 0) and an arc in (160, 0, 200, 40) from 270° ending
     * at (200, 20).
     */
    private fun clipRoundCorners(canvas: Canvas) {
        val path = Path()
        //左上
        if (radiusTopLeft > 0) {
            path.moveTo(0f, radiusTopLeft)
            path.arcTo(
                RectF(
                    0f, 0f,
                    radiusTopLeft * 2, radiusTopLeft * 2
                ),
                180f,
                90f,
            )
        } else {
            path.moveTo(0f, 0f)
        }

        //右上
        if (radiusTopRight > 0) {
            path.lineTo(width - radiusTopRight, 0f)
            path.arcTo(
                RectF(
                    width - radiusTopRight * 2, 0f,
                    width.toFloat(), radiusTopRight * 2
                ),
                270f,
                90f,
            )
        } else {
            path.lineTo(width.toFloat(), 0f)
        }

        //右下
        if (radiusBottomRight > 0) {
            path.lineTo(width.toFloat(), height - radiusBottomRight)
            path.arcTo(
                RectF(
                    width - radiusBottomRight * 2, height - radiusBottomRight * 2,
                    width.toFloat(), height.toFloat()
                ),
                0f,
                90f,
            )
        } else {
            path.lineTo(width.toFloat(), height.toFloat())
        }

        //左下
        if (radiusBottomLeft > 0) {
            path.lineTo(radiusBottomLeft, height.toFloat())
            path.arcTo(
                RectF(
                    0f, height - radiusBottomLeft * 2,
                    radiusBottomLeft * 2, height.toFloat()
                ),
                90f,
                90f,
            )
        } else {
            path.lineTo(0f, height.toFloat())
        }
        path.close()
        canvas.clipPath(path)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Clipping before super.draw makes the background, content and children all follow the path.
     */
    override fun draw(canvas: Canvas) {
        clipRoundCorners(canvas)
        super.draw(canvas)
    }
}
