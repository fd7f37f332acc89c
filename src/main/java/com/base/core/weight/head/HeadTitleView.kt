/*
 * A title bar built from an inflated layout with a back image, a title, an optional secondary text
 * button and a divider line. XML attributes are read once at construction and set colours, text,
 * sizes, the icon, visibility, background, status-bar top padding and the divider. setTitle and
 * setOtherText can then change the text and the click handlers. Every click handler ignores taps
 * within one second of the last accepted tap on the same view, and it keeps that time in a view
 * tag.
 */
package com.base.core.weight.head

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.base.core.R
import com.base.core.databinding.LayoutHeadTitleBinding
import com.gyf.immersionbar.ImmersionBar

class HeadTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned exactly once in init, before any attribute is read or listener is set.
     */
    private lateinit var binding: LayoutHeadTitleBinding

    init {
        // attachToRoot is true, so the inflated views become children of this FrameLayout.
        binding = LayoutHeadTitleBinding.inflate(LayoutInflater.from(context), this, true)
        // When the view is created from code, attrs is null and the layout's own values stay. That
        // means no status-bar padding, and the divider and other button keep their layout
        // visibility; only the back listener below is set.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.HeadTitleView)
            // 配置标题颜色
            var colorTitle = ta.getColor(
                R.styleable.HeadTitleView_headTitleColor, ContextCompat.getColor(
                    context, R.color.color_333333
                )
            )
            // Without the attribute the default 333333 colour applies, so 0 only arises from a
            // colour set explicitly to 0, and then the layout's colour is kept.
            if (colorTitle != 0) {
                binding.tvTitle.setTextColor(colorTitle)
            }
            // 配置标题文字内容
            val title = ta.getString(R.styleable.HeadTitleView_headTitleText)
            // A missing or blank string keeps the text already in the layout.
            if (!title.isNullOrBlank()) {
                binding.tvTitle.text = title
            }
            val typeBold = ta.getBoolean(R.styleable.HeadTitleView_headTitleBold, true)
            // Bold unless the attribute is explicitly false.
            binding.tvTitle.typeface = (if (typeBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            // 配置标题文字大小
            val textSize = ta.getDimension(
                R.styleable.HeadTitleView_headTitleSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.resources.displayMetrics)
            )
            // getDimension already returns pixels, so the size is applied in PX. The 16sp default
            // is scaled by display metrics; at a text scale of 2.0 it becomes 32px.
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            // 配置返回图标
            val backIcon =
                ta.getResourceId(R.styleable.HeadTitleView_headTitleBackIcon, R.drawable.icon_back)
            if (backIcon != 0) {
                binding.imgBack.setImageResource(backIcon)
            }
            // 配置其它文字颜色
            val colorOther = ta.getColor(
                R.styleable.HeadTitleView_headOtherColor, ContextCompat.getColor(
                    context, R.color.color_333333
                )
            )
            if (colorOther != 0) {
                binding.tvOther.setTextColor(colorOther)
            }
            // 配置其它文字内容
            val textOther = ta.getString(R.styleable.HeadTitleView_headOtherText)
            if (!textOther.isNullOrBlank()) {
                binding.tvOther.text = textOther
            }
            // 配置其它文字大小
            val textSizeOther = ta.getDimension(
                R.styleable.HeadTitleView_headOtherSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.resources.displayMetrics)
            )
            binding.tvOther.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeOther)
            // 配置其它是否显示，默认隐藏
            val isShowOther = ta.getInt(R.styleable.HeadTitleView_headOther, 1)
            // Only the value 0 shows the button; the default 1 or any other value makes it
            // INVISIBLE, which still reserves its space.
            binding.tvOther.visibility = if (isShowOther == 0) View.VISIBLE else View.INVISIBLE
            // 配置其它背景
            val otherBg = ta.getResourceId(R.styleable.HeadTitleView_headOtherBg, 0)
            if (otherBg != 0) {
                binding.tvOther.setBackgroundResource(otherBg)
            }
            // 配置是否增加顶部状态栏高度的内边距
            val isTopPadding = ta.getBoolean(R.styleable.HeadTitleView_isTopPadding, true)
            // Overwrites all padding of the root, leaving only a top inset equal to the status bar
            // height, or no padding at all.
            binding.root.setPadding(
                0, if (isTopPadding) ImmersionBar.getStatusBarHeight(context) else 0, 0, 0
            )
            // 是否显示分割线
            val isShowLine = ta.getBoolean(R.styleable.HeadTitleView_isShowLine, false)
            // GONE rather than INVISIBLE, so a hidden line takes no height.
            binding.viewLine.visibility = if (isShowLine) View.VISIBLE else View.GONE
            // Must come after the last ta read; the array cannot be used once recycled.
            ta.recycle()
        }
        // 1 秒内的重复点击无效
        binding.imgBack.setOnClickListener { view ->
            val currentTime = System.currentTimeMillis()
            // A missing or non-Long tag counts as 0, so the first tap always passes. With an
            // accepted tap at 10,000 ms, a tap at 10,800 is ignored and leaves the tag unchanged,
            // while one at 11,001 passes.
            val lastClickTime = view.getTag(R.id.zy_tag_view_click_time) as? Long
            if (currentTime - (lastClickTime ?: 0L) > 1000L) {
                view.setTag(R.id.zy_tag_view_click_time, currentTime)
                // Only closes anything when the constructor's context is itself an Activity; a
                // wrapped context makes the tap do nothing.
                if (context is Activity) {
                    context.finish()
                }
            }
        }
    }

    /**
     * A null title keeps the current text. A null onBack keeps the existing back listener, which
     * is the default finish or an earlier callback.
     */
    fun setTitle(title: String? = null, onBack: (() -> Unit)? = null) {
        if (title != null) {
            binding.tvTitle.text = title
        }
        onBack?.let {
            // 1 秒内的重复点击无效
            binding.imgBack.setOnClickListener { view ->
                val currentTime = System.currentTimeMillis()
                val lastClickTime = view.getTag(R.id.zy_tag_view_click_time) as? Long
                if (currentTime - (lastClickTime ?: 0L) > 1000L) {
                    view.setTag(R.id.zy_tag_view_click_time, currentTime)
                    onBack()
                }
            }
        }
    }

    /**
     * Background and text are replaced on every call, but visibility is not changed, so a button
     * hidden by the attribute stays invisible.
     */
    fun setOtherText(bgRes: Int, btnText: String = "发布", onClickOther: () -> Unit) {
        binding.tvOther.setBackgroundResource(bgRes)
        binding.tvOther.text = btnText
        // 1 秒内的重复点击无效
        binding.tvOther.setOnClickListener { view ->
            val currentTime = System.currentTimeMillis()
            // This tag lives on tvOther, so it throttles separately from the back image.
            val lastClickTime = view.getTag(R.id.zy_tag_view_click_time) as? Long
            if (currentTime - (lastClickTime ?: 0L) > 1000L) {
                view.setTag(R.id.zy_tag_view_click_time, currentTime)
                onClickOther.invoke()
            }
        }
    }
}
