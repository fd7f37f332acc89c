/*
 * Shows a bottom sheet that lists the strings in list as tappable rows, split by thin divider
 * lines, plus a cancel view that only closes the sheet. Rows are built once in initView, so list
 * must be filled before the sheet is shown. Tapping row N reports index N to onClick, then
 * dismisses the sheet.
 */
package cn.evririx.appshop.widget.dialog

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import cn.evririx.appshop.R
import cn.evririx.appshop.databinding.JyhDialogOptionBinding
import com.base.core.base.dialog.BaseBottomSheetDialogFragment
import cn.evririx.appshop.utils.DimensUtil
import com.base.core.extensions.singleClick

class BottomOptionsDialog(
    var list: MutableList<String> = mutableListOf(),
    private var onClick: ((position: Int) -> Unit)? = null
) :
    BaseBottomSheetDialogFragment<JyhDialogOptionBinding>(
        JyhDialogOptionBinding::inflate
    ) {

    init {
        initParams(false)
    }

    override suspend fun initView() {
        binding.tvCancel.singleClick {
            dismiss()
        }
        for (position in list.indices) {
            addItem(position, list[position])
        }
    }


    override suspend fun initData() {

    }

    private fun addItem(position: Int, item: String) {
        // If the fragment has no context, no row or divider is added.
        context?.let {
            // A divider goes before every row except the first, so three items give two dividers.
            // Width -1 fills the container and the height is half a dp.
            if (position > 0) {
                val view = View(it)
                view.setBackgroundColor(ContextCompat.getColor(it, R.color.color_333333))
                binding.llOptions.addView(view, -1, DimensUtil.dp2px(it, 0.5f))
            }
            val tvOption = TextView(it)
            tvOption.text = item
            tvOption.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
            tvOption.setTextColor(ContextCompat.getColor(it, R.color.color_333333))
            tvOption.gravity = Gravity.CENTER
            tvOption.setPadding(
                DimensUtil.dp2px(it, 16.0f),
                DimensUtil.dp2px(it, 15.0f),
                DimensUtil.dp2px(it, 16.0f),
                DimensUtil.dp2px(it, 15.0f)
            )
            binding.llOptions.addView(tvOption, -1, -2)
            tvOption.singleClick {
                // The callback runs before dismissal, and a null onClick still closes the sheet.
                onClick?.invoke(position)
                dialog?.dismiss()
            }
        }
    }

    fun showDialog(manager: FragmentManager, tag: String = "BottomOptionsDialog") {
        super.show(manager, tag);
    }
}
