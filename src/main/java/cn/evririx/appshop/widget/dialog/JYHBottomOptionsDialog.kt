/*
 * Shows a bottom sheet with one centered text row per string in list, separated by thin divider
 * lines, and reports the tapped row's position through onClick. The rows are built into llOptions
 * from list when initView runs, so list should be filled before that. Tapping a row invokes
 * onClick with its index and then dismisses the dialog, while the cancel button only dismisses it.
 */
package cn.evririx.appshop.widget.dialog

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import cn.evririx.appshop.R
import cn.evririx.appshop.databinding.JyhDialogOptionBinding
import com.base.core.base.dialog.BaseBottomSheetDialogFragment
import com.base.core.extensions.singleClick
import cn.evririx.appshop.utils.DimensUtil

class JYHBottomOptionsDialog(
    var list: MutableList<String> = mutableListOf(),
    private var onClick: ((Int) -> Unit)? = null
) : BaseBottomSheetDialogFragment<JyhDialogOptionBinding>(JyhDialogOptionBinding::inflate) {

    init {
        initParams(false)
    }

    fun showDialog(
        manager: FragmentManager,
        tag: String = "BottomOptionsDialog"
    ) {
        super.show(manager, tag)
    }

    override suspend fun initView() {
        binding.apply {
            tvCancel.singleClick {
               dismiss()
            }
        }
        list.forEachIndexed { index, s ->
            addItem(index,s)
        }
    }

    override suspend fun initData() {
    }

    private fun addItem(index:Int,s:String){
        // Without a context, the method returns before adding anything, so neither a divider nor a
        // row is added for this index.
        val context = context ?: return
        // Dividers come only before rows after the first, so n strings give n rows and n-1
        // dividers, for example row, divider, row, divider, row for three options.
        if (index > 0) {
            val view = View(context)
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EEEEEE))
            // 分割线
            binding.llOptions.addView(view, MATCH_PARENT, DimensUtil.dp2px(context,0.5f))
        }
        val view = TextView(context).apply {
            text = s
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            gravity = Gravity.CENTER
            // Padding is given in dp and converted to pixels: 16 on the left and right, 15 on the
            // top and bottom.
            setPadding(DimensUtil.dp2px(context,16f), DimensUtil.dp2px(context,15f), DimensUtil.dp2px(context,16f), DimensUtil.dp2px(context,15f))
        }
        binding.llOptions.addView(view, MATCH_PARENT, WRAP_CONTENT)
        // The index is captured per row, so tapping the second row passes 1 to onClick.
        view.singleClick {
            onClick?.invoke(index)
            dialog?.dismiss()
        }
    }

}
