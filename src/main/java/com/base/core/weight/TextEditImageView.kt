/*
 * A form row that combines a left label, a middle EditText, a required marker and an underline,
 * inflated into this FrameLayout. In init, the tei_ XML attributes set the height, texts, colors,
 * sizes, bold flags, gravity, margin, line mode and required marker. The public setters restyle
 * the same views at runtime with the same defaults. middleTextBold is the shared state: the middle
 * text is drawn fake-bold only while its content is non-blank. That rule is rechecked by a
 * TextWatcher on every edit and by setMiddleText. The line mode decides which of two lines, view
 * or viewLive, is shown.
 */
package com.base.core.weight

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.base.core.R
import com.base.core.databinding.LayoutTextEditImgViewBinding
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import cn.evririx.appshop.utils.DimensUtil

@Suppress("unused")
class TextEditImageView @JvmOverloads constructor(
    context: Context, attrs : AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the requested bold style for the middle text; the paint flag itself is switched by
     * content, so a blank field, hint included, is drawn without fake bold.
     */
    private var middleTextBold = false

    private val binding: LayoutTextEditImgViewBinding
    init{
        // attachToRoot true adds the inflated layout as a child of this FrameLayout.
        binding = LayoutTextEditImgViewBinding.inflate(LayoutInflater.from(context), this, true)
        // When attrs is null, as with construction from code, none of the styling below runs and
        // the views keep their layout defaults until a setter is called.
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.TextEditImageView)
            // Defaults are given in dp and converted to px, e.g. 44 dp at density 2 gives 88 px
            // for the row height.
            val height = typeArray.getDimension(R.styleable.TextEditImageView_tei_height,
                DimensUtil.dp2px(context, 44f).toFloat())
            binding.clRoot.updateLayoutParams { this.height = height.toInt() }
            val leftText = typeArray.getString(R.styleable.TextEditImageView_tei_leftText)
            if (leftText != null) {
                binding.tvLeftContent.text = leftText
            }
            val leftTextColor = typeArray.getColor(R.styleable.TextEditImageView_tei_leftTextColor,
                ContextCompat.getColor(context, R.color.color_333333))
            binding.tvLeftContent.setTextColor(leftTextColor)
            val leftTextSize = typeArray.getDimension(R.styleable.TextEditImageView_tei_leftTextSize, DimensUtil.dp2px(context, 14f).toFloat())
            // Sizes are applied as raw pixels, so the user's font scale does not change them; 14
            // dp at density 3 gives 42 px.
            binding.tvLeftContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize)
            // Bold is an int flag: any non-zero value turns on fake bold.
            val leftTextBold = typeArray.getInt(R.styleable.TextEditImageView_tei_leftTextBold,0)
            binding.tvLeftContent.paint.isFakeBoldText = (leftTextBold != 0)

            val middleText = typeArray.getString(R.styleable.TextEditImageView_tei_middleText)
            if (middleText != null) {
                binding.etMiddleContent.setText(middleText)
            }

            val middleHintText = typeArray.getString(R.styleable.TextEditImageView_tei_middleHintText)
            if (middleHintText != null) {
                binding.etMiddleContent.hint = middleHintText
            }

            val middleHintTextColor = typeArray.getColor(R.styleable.TextEditImageView_tei_middleHintTextColor, ContextCompat.getColor(context, R.color.color_9E9E9E))
            binding.etMiddleContent.setHintTextColor(middleHintTextColor)
            val middleTextColor = typeArray.getColor(
                R.styleable.TextEditImageView_tei_middleTextColor,
                ContextCompat.getColor(context, R.color.color_333333))
            binding.etMiddleContent.setTextColor(middleTextColor)
            val middleTextSize = typeArray.getDimension(R.styleable.TextEditImageView_tei_middleTextSize, DimensUtil.dp2px(context, 14f).toFloat())
            binding.etMiddleContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, middleTextSize)
            val middleTextBold = typeArray.getInt(R.styleable.TextEditImageView_tei_middleTextBold,0)
            // Stored so the TextWatcher and setMiddleText can reapply bold after the content
            // changes.
            this.middleTextBold = (middleTextBold != 0)
            binding.etMiddleContent.paint.isFakeBoldText = (middleTextBold != 0)

            val middleTextGravity = typeArray.getInt(R.styleable.TextEditImageView_tei_middleTextGravity,0)
            // 0 aligns the text to the start and any other value to the end; it is always centered
            // vertically.
            binding.etMiddleContent.gravity = Gravity.CENTER_VERTICAL or if (middleTextGravity == 0) Gravity.START else Gravity.END
            val middleMarginStart = typeArray.getDimension(R.styleable.TextEditImageView_tei_middleMarginStart,
                DimensUtil.dp2px(context, 26f).toFloat())
            binding.etMiddleContent.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginStart = middleMarginStart.toInt() }

            // The default of 1 shows the fixed line; values other than 0, 1 and 2 leave both lines
            // as the layout defines them.
            when (typeArray.getInt(R.styleable.TextEditImageView_tei_lineStatus, 1)) {
                0 -> {
                    //隐藏
                    binding.view.visibility = View.GONE
                    binding.viewLive.visibility = View.GONE
                }
                1 -> {
                    //常显
                    binding.view.visibility = View.VISIBLE
                    binding.viewLive.visibility = View.GONE
                }
                2 -> {
                    //实时
                    binding.view.visibility = View.GONE
                    binding.viewLive.visibility = View.VISIBLE
                }
            }
            // The one color is applied to both lines, so switching modes keeps the same look.
            val lineColor = typeArray.getColor(R.styleable.TextEditImageView_tei_lineColor,
                ContextCompat.getColor(context, R.color.color_EAEDF4))
            binding.view.setBackgroundColor(lineColor)
            binding.viewLive.setBackgroundColor(lineColor)

            val showRequired = typeArray.getBoolean(R.styleable.TextEditImageView_tei_isShowRequired,
                false)
            binding.tvRequired.visibility = if (showRequired) View.VISIBLE else View.GONE
            // The TypedArray is obtained and recycled only inside this block.
            typeArray.recycle()
        }

        // The watcher is added after the initial setText, so the text from XML does not trigger
        // it.
        binding.etMiddleContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text counts as blank, so it clears fake bold.
                if (s.isNullOrBlank()) {
                    binding.etMiddleContent.paint.isFakeBoldText = false
                } else {
                    if (this@TextEditImageView.middleTextBold) {
                        binding.etMiddleContent.paint.isFakeBoldText = true
                    }
                }
            }
        })
    }


    fun getMiddleText(): String {
        // Removes every ASCII space, e.g. "138 0013 8000" becomes "13800138000"; tabs and other
        // whitespace stay.
        return binding.etMiddleContent.text.toString().replace(" ", "")
    }

    /**
     * Gives direct access to the EditText; edits made through it still pass through the
     * TextWatcher.
     */
    val middleEdit: AppCompatEditText
        get() {
            return binding.etMiddleContent
        }

    /**
     * The default switches the field to phone-number input.
     */
    fun setInputType(type: Int = EditorInfo.TYPE_CLASS_PHONE) {
        binding.etMiddleContent.inputType = type
    }

    /**
     * 左边文本
     */
    fun setLeftText(content: String = "", textColor: Int = ContextCompat.getColor(context, R.color.color_333333),
                    textSize: Int = DimensUtil.dp2px(context, 14f),
                    textBold: Int = 0) {
        // A blank text, zero color or zero size means leave unchanged, so a color int of 0
        // (transparent) cannot be set this way; textBold is always applied.
        if(!content.isNullOrBlank()) binding.tvLeftContent.text = content
        if(textColor != 0) binding.tvLeftContent.setTextColor(textColor)
        if (textSize != 0) binding.tvLeftContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        binding.tvLeftContent.paint.isFakeBoldText = (textBold != 0)
    }

    /**
     * 中间文本
     */
    fun setMiddleText(content: String = "",
                      textColor: Int = ContextCompat.getColor(context, R.color.color_333333),
                      textSize: Int = DimensUtil.dp2px(context, 14f),
                      textBold: Int = 0,
                      hintText: String = "",
                      hintTextColor: Int = ContextCompat.getColor(context, R.color.color_9E9E9E),
                      gravity: Int = 0, marginStart: Int = DimensUtil.dp2px(context, 26f)) {
        // The flag is set before the content call so that setMiddleText(content) decides bold
        // using the new setting.
        middleTextBold = (textBold != 0)
        setMiddleText(content)
        if(textColor != 0) binding.etMiddleContent.setTextColor(textColor)
        if (textSize != 0) binding.etMiddleContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        if(!hintText.isNullOrBlank()) binding.etMiddleContent.hint = hintText
        if(hintTextColor != 0) binding.etMiddleContent.setHintTextColor(hintTextColor)
        // Gravity is always applied, unlike the other arguments, which are skipped when zero or
        // blank.
        binding.etMiddleContent.gravity = Gravity.CENTER_VERTICAL or
                if (gravity == 0) Gravity.START else Gravity.END
        if(marginStart != 0) binding.etMiddleContent.updateLayoutParams<ViewGroup.MarginLayoutParams> { this.marginStart = marginStart }
    }

    fun setMiddleText(content: String = "") {
        // Blank content does not clear the existing text; only non-blank content replaces it.
        if (!content.isNullOrBlank()) {
            binding.etMiddleContent.setText(content)
        }

        // The bold decision goes by the argument, not by what the field currently holds.
        if (content.isNullOrBlank()) {
            binding.etMiddleContent.paint.isFakeBoldText = false
        } else {
            if (this@TextEditImageView.middleTextBold) {
                binding.etMiddleContent.paint.isFakeBoldText = true
            }
        }
    }

    /**
     * 线的状态
     * 0 隐藏 1 常显 2 实时
     */
    fun setLine(lineStatus: Int = 1, lineColor: Int = 0) {
        // Uses the same 0/1/2 mapping as tei_lineStatus; other values leave visibility as it is.
        when (lineStatus) {
            0 -> {
                //隐藏
                binding.view.visibility = View.GONE
                binding.viewLive.visibility = View.GONE
            }
            1 -> {
                //常显
                binding.view.visibility = View.VISIBLE
                binding.viewLive.visibility = View.GONE
            }
            2 -> {
                //实时
                binding.view.visibility = View.GONE
                binding.viewLive.visibility = View.VISIBLE
            }
        }
        // A lineColor of 0 keeps the current color on both lines.
        if(lineColor != 0) {
            binding.view.setBackgroundColor(lineColor)
            binding.viewLive.setBackgroundColor(lineColor)
        }
    }

    fun setMaxLength(maxLength: Int = 11) {
        // Replaces every existing input filter with a single length limit, 11 characters by
        // default.
        binding.etMiddleContent.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    fun setShowRequired(showRequired: Boolean = true) {
        // GONE removes the marker from the layout, so it takes up no space.
        binding.tvRequired.visibility = if (showRequired) View.VISIBLE else View.GONE
    }

    companion object
}
