/*
 * Shows a bottom sheet listing each AuthV2EnumItem in list as a centered text row showing its
 * desc, with thin dividers between the rows. Tapping a row hands the whole item, not its position,
 * to onClick, then dismisses the dialog. The rows are added to llOptions from list when initView
 * runs, and the cancel button only dismisses. The row layout and sizes match the string-based
 * options dialog; only the displayed text and the callback argument differ.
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
import cn.evririx.appshop.module.entity.AuthV2EnumItem
import com.base.core.base.dialog.BaseBottomSheetDialogFragment
import com.base.core.extensions.singleClick
import cn.evririx.appshop.utils.DimensUtil

class JYHBottomSingleSelectionDialog(
    var list: MutableList<AuthV2EnumItem> = mutableListOf(),
    private var onClick: ((AuthV2EnumItem) -> Unit)? = null
) : BaseBottomSheetDialogFragment<JyhDialogOptionBinding>(JyhDialogOptionBinding::inflate) {

    init {
        initParams(true)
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

    private fun addItem(index:Int,item:AuthV2EnumItem){
        // If the fragment has no context, the method returns early, so no divider or row is added
        // for this item.
        val context = context ?: return
        // A divider goes before every row except the first, so four items produce three dividers.
        if (index > 0) {
            val view = View(context)
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EEEEEE))
            // 分割线
            binding.llOptions.addView(view, MATCH_PARENT, DimensUtil.dp2px(context,0.5f))
        }
        val view = TextView(context).apply {
            // Only desc is shown; other fields of the item are passed back unchanged through the
            // click callback.
            text = item.desc
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            gravity = Gravity.CENTER
            setPadding(DimensUtil.dp2px(context,16f), DimensUtil.dp2px(context,15f), DimensUtil.dp2px(context,16f), DimensUtil.dp2px(context,15f))
        }
        binding.llOptions.addView(view, MATCH_PARENT, WRAP_CONTENT)
        view.singleClick {
            // The callback gets the same item object that is held in list, which lets the caller
            // read any of its fields.
            onClick?.invoke(item)
            dialog?.dismiss()
        }
    }

}
