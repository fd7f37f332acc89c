/*
 * Builds one form-style row from an inflated binding: a left label, a middle text with a hint, an
 * optional required marker, a right icon and two divider views. The init block reads the styled
 * attributes once, and only when an AttributeSet is supplied, then pushes each value onto the
 * bound child views. The public setters later change the same views at runtime, so whichever runs
 * last wins. Clicks on the middle area go through the nested listener, which drops repeats by
 * storing the last accepted click time as a tag on the clicked view.
 */
package com.base.core.weight

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.base.core.R
import com.base.core.databinding.LayoutTextTextImgViewBinding
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import cn.evririx.appshop.utils.DimensUtil

/**
 * ViewBinding: LayoutTextTextImgViewBinding
 * 属性（TextTextImageView）:
 *  tti_height              高度
 *  tti_leftText            左侧文本
 *  tti_leftTextColor       左侧文本字体颜色
 *  tti_leftTextSize        左侧文本字体大小
 *  tti_leftTextBold        左侧文本是否加粗
 *  tti_middleText          中间文本
 *  tti_middleHintText      无文本提示
 *  tti_middleHintTextColor 无文本提示字体颜色
 *  tti_middleTextColor     中间文本字体颜色
 *  tti_middleTextSize      中间文本字体大小
 *  tti_middleTextBold      中间文本是否加粗
 *  tti_middleTextGravity   中间文本对齐方式（0 靠左，其它靠右）
 *  tti_middleMarginStart   中间文本与左侧文本距离
 *  tti_rightIcon           右侧布局图标
 *  tti_isHideIcon          是否隐藏右侧图标
 *  tti_lineStatus          线条状态（0 消失，1 标准布局，2 短线）
 *  tti_lineColor           线条颜色
 *  tti_isShowRequired      是否显示必填标识
 */
class TextTextImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Assigned first in init, before any attribute is read; every method below reaches the child
     * views only through this binding.
     */
    private lateinit var viewBinding: LayoutTextTextImgViewBinding

    init {
        // Inflated with attachToParent true, so the layout becomes this FrameLayout's child and
        // its root already has the layout params that updateLayoutParams needs below.
        viewBinding = LayoutTextTextImgViewBinding.inflate(LayoutInflater.from(context), this, true)

        // When built from code with no AttributeSet, nothing here runs, so the children keep
        // whatever the layout XML declares until a setter is called.
        if (attributeSet != null) {
            val ta = context.obtainStyledAttributes(attributeSet, R.styleable.TextTextImageView)
            // getDimension returns pixels as a float and toInt truncates, so 131.9 becomes 131;
            // when the attribute is absent, the fallback is DimensUtil.dp2px for 44F.
            val height = ta.getDimension(
                R.styleable.TextTextImageView_tti_height,
                DimensUtil.dp2px(context, 44F).toFloat()).toInt()

            // Only the inner root gets this fixed pixel height; the outer FrameLayout's own layout
            // params are left to the parent.
            viewBinding.clRoot.apply {
                updateLayoutParams { this.height = height }
            }

            // getString returns null when the attribute is absent, and the text from the layout
            // then stays.
            val leftText = ta.getString(R.styleable.TextTextImageView_tti_leftText)
            if (leftText != null) {
                viewBinding.tvLeftContent.text = leftText
            }
            val leftTextColor = ta.getColor(
                R.styleable.TextTextImageView_tti_leftTextColor,
                ContextCompat.getColor(context, R.color.color_333333)
            )
            viewBinding.tvLeftContent.setTextColor(leftTextColor)
            val leftTextSize = ta.getDimension(
                R.styleable.TextTextImageView_tti_leftTextSize,
                DimensUtil.dp2px(context, 14F).toFloat()
            )
            viewBinding.tvLeftContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize)
            // Read as an int rather than a boolean, so any nonzero value such as 1, 2 or -1 turns
            // on fake bold, which thickens the strokes through the Paint instead of switching the
            // typeface.
            val leftTextBold = ta.getInt(R.styleable.TextTextImageView_tti_leftTextBold, 0)
            viewBinding.tvLeftContent.apply {
                paint.isFakeBoldText = leftTextBold != 0
            }
            val middleText = ta.getString(R.styleable.TextTextImageView_tti_middleText)
            if (middleText != null) {
                viewBinding.tvMiddleContent.text = middleText
            }
            val middleHintText = ta.getString(R.styleable.TextTextImageView_tti_middleHintText)
            if (middleHintText != null) {
                viewBinding.tvMiddleContent.hint = middleHintText
            }
            val middleHintTextColor = ta.getColor(
                R.styleable.TextTextImageView_tti_middleHintTextColor,
                ContextCompat.getColor(context, R.color.color_9E9E9E)
            )
            viewBinding.tvMiddleContent.setHintTextColor(middleHintTextColor)
            val middleTextColor = ta.getColor(
                R.styleable.TextTextImageView_tti_middleTextColor,
                ContextCompat.getColor(context, R.color.color_333333)
            )
            viewBinding.tvMiddleContent.setTextColor(middleTextColor)
            val middleTextSize = ta.getDimension(
                R.styleable.TextTextImageView_tti_middleTextSize,
                DimensUtil.dp2px(context, 14F).toFloat()
            )
            viewBinding.tvMiddleContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, middleTextSize)
            val middleTextBold = ta.getInt(R.styleable.TextTextImageView_tti_middleTextBold, 0)
            viewBinding.tvMiddleContent.apply {
                paint.isFakeBoldText = middleTextBold != 0
            }

            // Worked case: 0 gives START or CENTER_VERTICAL, while 1 or any other value gives END
            // or CENTER_VERTICAL.
            val middleTextGravity =
                ta.getInt(R.styleable.TextTextImageView_tti_middleTextGravity, 0)
            viewBinding.tvMiddleContent.gravity =
                (if (middleTextGravity == 0) Gravity.START else Gravity.END) or Gravity.CENTER_VERTICAL
            val middleMarginStart = ta.getDimension(
                R.styleable.TextTextImageView_tti_middleMarginStart,
                DimensUtil.dp2px(context, 26F).toFloat()
            ).toInt()
            // The reified cast requires tvMiddleContent's parent to supply MarginLayoutParams; any
            // other params type makes it throw.
            viewBinding.tvMiddleContent.apply {
                updateLayoutParams<ViewGroup.MarginLayoutParams> { marginStart = middleMarginStart }
            }
            // getResourceId falls back to icon_right when the attribute is not set.
            val rightIcon =
                ta.getResourceId(R.styleable.TextTextImageView_tti_rightIcon, R.drawable.icon_right)
            viewBinding.imgRight.setImageResource(rightIcon)
            val isHideIcon = ta.getBoolean(R.styleable.TextTextImageView_tti_isHideIcon, false)
            viewBinding.imgRight.visibility = if (isHideIcon) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // The default is 1. A value outside 0..2 matches no branch and leaves both divider
            // views as the layout set them.
            val lineStatus = ta.getInt(R.styleable.TextTextImageView_tti_lineStatus, 1)
            when (lineStatus) {
                0//消失
                -> {
                    viewBinding.view.visibility = View.GONE
                    viewBinding.viewLive.visibility = View.GONE
                }
                1//标准布局
                -> {
                    viewBinding.view.visibility = View.VISIBLE
                    viewBinding.viewLive.visibility = View.GONE
                }
                2//短线
                -> {
                    viewBinding.view.visibility = View.GONE
                    viewBinding.viewLive.visibility = visibility
                }
            }
            // The color goes onto both divider views whichever one is visible, so a later switch
            // through setLine keeps it.
            val lineColor = ta.getColor(
                R.styleable.TextTextImageView_tti_lineColor,
                ContextCompat.getColor(context, R.color.color_EAEDF4)
            )
            viewBinding.view.setBackgroundColor(lineColor)
            viewBinding.viewLive.setBackgroundColor(lineColor)
            val isShowRequired =
                ta.getBoolean(R.styleable.TextTextImageView_tti_isShowRequired, false)
            viewBinding.tvRequired.visibility = if (isShowRequired) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Called after the last read; ta must not be touched after this.
            ta.recycle()
        }
    }

    /**
     * 设置中间文本内容布局是否超出省略显示
     */
    fun setEllipsize(){
        // Affects only the middle text, and no method here turns the single-line ellipsizing back
        // off.
        viewBinding.tvMiddleContent.maxLines=1
        viewBinding.tvMiddleContent.ellipsize=TextUtils.TruncateAt.END
    }
    /**
     * 设置左侧文本配置
     */
    fun setLeftText(
        content: String = "",
        color: Int = ContextCompat.getColor(context, R.color.color_333333),
        size: Int = DimensUtil.dp2px(context, 14F),
        bold: Int = 0
    ) {
        // Blank content, including the default "", is ignored, so this method can change the label
        // but never clear it.
        if (content.isNotBlank()) {
            viewBinding.tvLeftContent.text = content
        }
        // Zero means keep the current color. The default is the color_333333 resource, though, so
        // leaving color out re-applies that color rather than keeping one set earlier.
        if (color != 0) {
            viewBinding.tvLeftContent.setTextColor(color)
        }
        if (size != 0) {
            viewBinding.tvLeftContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        }
        // Applied unconditionally, so a call that omits bold clears an earlier bold.
        viewBinding.tvLeftContent.apply {
            paint.isFakeBoldText = bold != 0
        }
    }

    /**
     * 设置中间文本
     */
    fun setMiddleText(content: String = "") {
        // This overload touches only the text and leaves style, gravity and the click listener as
        // they are.
        if (content.isNotBlank()) {
            viewBinding.tvMiddleContent.text = content
        }
    }

    /**
     * 设置中间文本配置
     */
    fun setMiddleText(
        //文本内容
        content: String = "",
        //文本颜色
        color: Int = ContextCompat.getColor(context, R.color.color_333333),
        //字体大小
        size: Int = DimensUtil.dp2px(context, 14F),
        //字体加粗
        bold: Int = 0,
        //提示内容
        hintText: String = "",
        //提示文本颜色
        hintTextColor: Int = ContextCompat.getColor(context, R.color.color_9E9E9E),
        //对齐方式
        textGravity: Int = 0,
        //距离
        marginStart: Int = DimensUtil.dp2px(context, 26F),
        //点击事件
        listener: (() -> Unit)? = null,
    ) {
        // The zero and blank checks below follow the same sentinel rules as setLeftText, where
        // zero or blank keeps the current value and omitted non-zero defaults re-apply the stock
        // styling.
        if (content.isNotBlank()) {
            viewBinding.tvMiddleContent.text = content
        }
        if (color != 0) {
            viewBinding.tvMiddleContent.setTextColor(color)
        }
        if (size != 0) {
            viewBinding.tvMiddleContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        }
        viewBinding.tvMiddleContent.apply {
            paint.isFakeBoldText = bold != 0
        }
        if (hintText.isNotBlank()) {
            viewBinding.tvMiddleContent.hint = hintText
        }
        if (hintTextColor != 0) {
            viewBinding.tvMiddleContent.setHintTextColor(hintTextColor)
        }
        // Set on every call, so omitting textGravity resets the middle text to START.
        viewBinding.tvMiddleContent.gravity = (if (textGravity == 0) Gravity.START else Gravity.END) or Gravity.CENTER_VERTICAL
        // Always installs a new listener; with the default null the area still becomes clickable,
        // but a click invokes nothing.
        setMiddleClick(listener)
        // Zero keeps the current margin, so an explicit zero start margin cannot be set through
        // this method.
        if (marginStart != 0) {
            viewBinding.tvMiddleContent.apply {
                updateLayoutParams<ViewGroup.MarginLayoutParams> { this.marginStart = marginStart }
            }
        }
    }

    /**
     * 设置右侧图标
     */
    fun setRightImage(isHide: Boolean = false, image: Int = 0) {
        // Visibility is applied on every call, so setRightImage(image = x) also shows the icon; an
        // image of 0 keeps the current drawable.
        viewBinding.imgRight.visibility = if (isHide) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (image != 0) {
            viewBinding.imgRight.setImageResource(image)
        }
    }

    /**
     * 设置中间内容点击事件
     */
    fun setMiddleClick(listener: (() -> Unit)? = null) {
        // A fresh 1000 ms debouncer is created on each call. The last-click time lives in the
        // view's tag rather than in the listener, so replacing the listener does not reset the
        // window.
        viewBinding.ll.setOnClickListener(DebounceClickListener(1000L, viewBinding.ll, listener))
    }

    /**
     * 设置线条状态
     * lineStatus 支持消失、短线布局、标准布局
     */
    fun setLine(lineStatus: Int = 1, lineColor: Int = 0) {
        // Values outside 0..2 match no branch and leave both divider views unchanged.
        when (lineStatus) {
            0//消失
            -> {
                viewBinding.view.visibility = View.GONE
                viewBinding.viewLive.visibility = View.GONE
            }
            1//标准布局
            -> {
                viewBinding.view.visibility = View.VISIBLE
                viewBinding.viewLive.visibility = View.GONE
            }
            2//短线
            -> {
                viewBinding.view.visibility = View.GONE
                viewBinding.viewLive.visibility = View.VISIBLE
            }
        }

        // Zero keeps the current color, and a non-zero color is applied to both views regardless
        // of which one is visible.
        if (lineColor != 0) {
            viewBinding.view.setBackgroundColor(lineColor)
            viewBinding.viewLive.setBackgroundColor(lineColor)
        }
    }

    /**
     * 设置是否显示必填标
     */
    fun setShowRequired(isRequired: Boolean = true) {
        // The default is true, so setShowRequired() with no argument shows the marker.
        viewBinding.tvRequired.visibility = if (isRequired) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * 防重复点击：距上次点击超过 interval 毫秒才回调
     */
    internal class DebounceClickListener(
        private val interval: Long,
        private val view: View,
        private val listener: (() -> Unit)?
    ) : View.OnClickListener {

        /**
         * The stored time is read from v, the view that was clicked, so each view carrying this
         * tag debounces on its own.
         */
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // A missing or non-Long tag counts as 0, so the first click always passes.
            val lastClickTime = (v.getTag(R.id.zy_tag_view_click_time) as? Long) ?: 0L
            // The comparison is strict, and dropped clicks do not update the tag. With an interval
            // of 1000 and a click accepted at 5000, clicks at 5800 and 6000 are dropped and a
            // click at 6001 is accepted.
            if (currentTimeMillis - lastClickTime > interval) {
                v.setTag(R.id.zy_tag_view_click_time, currentTimeMillis)
                listener?.invoke()
            }
        }
    }
}
