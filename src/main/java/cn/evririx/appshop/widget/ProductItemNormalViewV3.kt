/*
 * Renders one product card: a rounded image, name, rate, max amount, a row of coloured tag chips
 * and an apply button. The constructor inflates a layout into the view itself and caches its
 * children; setData then fills them from a HomeV2Entity.Product and can be called again to rebind
 * the same view. Taps on the apply button are forwarded to the listener set through
 * setOnBtnClickListener together with the bound product.
 */
package cn.evririx.appshop.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import cn.evririx.appshop.R
import cn.evririx.appshop.module.entity.HomeV2Entity
import cn.evririx.appshop.utils.DimensUtil
import cn.evririx.appshop.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ProductItemNormalViewV3 @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet?,
) : RelativeLayout(mContext, attrs) {

    /**
     * Child views are nullable because they are looked up after inflation; null here only if the
     * layout lacks the id.
     */
    private var ivImg: AppCompatImageView? = null
    private var tvName: TextView? = null
    private var llTag: LinearLayout? = null
    private var tvMaxAmount: TextView? = null
    private var tvRate: TextView? = null
    private var tvApplyNow: BorderTextView? = null

    /**
     * Must be set before the apply button is tapped, because the click handler dereferences it
     * with !!.
     */
    private var mListener: OnBtnClickListener? = null

    fun setOnBtnClickListener(mListener: OnBtnClickListener?) {
        this.mListener = mListener
    }

    init {
        // attachToRoot is true, so the layout's views become direct children of this
        // RelativeLayout and findViewById below can see them.
        LayoutInflater.from(mContext).inflate(R.layout.item_product_default_v4, this, true)
        initView()
    }

    private fun initView() {
        ivImg = findViewById(R.id.iv_img_normal)
        tvName = findViewById(R.id.tv_name_normal)
        llTag = findViewById(R.id.ll_tag_normal)
        tvMaxAmount = findViewById(R.id.tv_max_amount_normal)
        tvRate = findViewById(R.id.tv_rate_normal)
        tvApplyNow = findViewById(R.id.tv_apply_now_normal)
    }

    @SuppressLint("SetTextI18n")
    fun setData(item: HomeV2Entity.Product) {
        ivImg?.let {
            Glide.with(mContext)
                .load(item.imgUrl)
                .transform(CenterCrop(), RoundedCorners(DimensUtil.dp2px(4F)))
                .into(it)
        }
        tvName?.text = item.productName
        llTag?.visibility = VISIBLE
        // The rate string is shown with a literal percent sign appended, e.g. "0.05" becomes
        // "0.05%".
        tvRate?.text = item.timeLimitLoanRate + "%"
        ViewUtils.setTextFronts(mContext, tvRate)
        tvMaxAmount?.text = item.maxAmount
        ViewUtils.setTextFronts(mContext, tvMaxAmount)
        // Clears chips from any earlier bind before adding new ones, so reusing the view in a list
        // does not pile up tags.
        llTag?.removeAllViews()
        item.tagList?.forEachIndexed { index, _ ->
            val leftColor =
                if (item.tagList!![index] == "最新" || item.tagList!![index] == "最热") {
                    mContext.resources.getColor(R.color.color_F5572F)
                } else {
                    mContext.resources.getColor(R.color.color_FF8D00)
                }
            val centerColor =
                if (item.tagList!![index] == "最新" || item.tagList!![index] == "最热") {
                    mContext.resources.getColor(R.color.color_FFEEEA)
                } else {
                    mContext.resources.getColor(R.color.color_FEF7E7)
                }
            val center =
                BorderTextView(mContext)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Every chip gets a 4dp left margin, including the first one.
            layoutParams.setMargins(
                DimensUtil.dp2px(4F).toInt(),
                0, 0, 0
            )
            center.setPadding(
                DimensUtil.dp2px(mContext, 3.5F),
                DimensUtil.dp2px(mContext, 1F),
                DimensUtil.dp2px(mContext, 3.5F),
                DimensUtil.dp2px(mContext, 1F)
            )
            center.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            center.setTextColor(leftColor)
            // Corner radius and fill colour are drawn by BorderTextView itself rather than by a
            // background drawable.
            center.setCornerRadius(DimensUtil.dp2px(mContext, 2F))
            center.setContentColor(centerColor)
            center.layoutParams = layoutParams
            center.text = item.tagList!![index]
            llTag!!.addView(center)
        }
        // The listener is replaced on each bind, so a reused view always reports the product most
        // recently passed to setData.
        tvApplyNow!!.setOnClickListener { mListener!!.onClick(item) }
    }

    interface OnBtnClickListener {
        fun onClick(product: HomeV2Entity.Product)
    }
}
