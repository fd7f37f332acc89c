/*
 * Presents a bottom sheet listing AuthV2EnumItem options as toggleable rows, letting the user pick
 * any number of them. Rows are built once in initView from list, with rows whose value matches an
 * entry already in selectList shown as selected. Each tap adds or removes the item in selectList
 * and flips the row's selected state; the confirm button passes selectList to onClick and closes
 * the sheet.
 */
package cn.evririx.appshop.widget.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import cn.evririx.appshop.R
import cn.evririx.appshop.databinding.JyhDialogMoreSelectionBinding
import cn.evririx.appshop.databinding.JyhItemMoreSelectionBinding
import cn.evririx.appshop.module.entity.AuthV2EnumItem
import com.base.core.base.dialog.BaseBottomSheetDialogFragment
import com.base.core.extensions.singleClick
import cn.evririx.appshop.utils.DimensUtil

class JYHBottomMoreSelectionDialog(
    var list: List<AuthV2EnumItem> = arrayListOf(),
    private val onClick: ((List<AuthV2EnumItem>) -> Unit)? = null,
) : BaseBottomSheetDialogFragment<JyhDialogMoreSelectionBinding>(
    JyhDialogMoreSelectionBinding::inflate
) {
    init {
        initParams(true)
    }

    override suspend fun initView() {
        binding.tvCancel.singleClick {
            dismiss()
        }
        // Rows are built in list order; the index is only used to decide whether a divider goes in
        // front.
        list.forEachIndexed { index, it ->
            addItem(index, it)
        }
        binding.tvSure.singleClick {
            // The callback receives selectList itself, not a copy, so later changes to this
            // dialog's list are visible to the caller.
            onClick?.invoke(selectList)
            dismiss()
        }
    }

    /**
     * Callers may fill this before showing the dialog to preselect rows; it then tracks every
     * toggle.
     */
    var selectList: MutableList<AuthV2EnumItem> = arrayListOf()

    private fun addItem(index: Int, item: AuthV2EnumItem) {
        // Does nothing when the fragment has no context, so rows are only added while it is
        // attached.
        context?.apply {
            if (index > 0) {
                View(this).apply {
                    setBackgroundColor(ContextCompat.getColor(context, R.color.color_EEEEEE))
                    // A width of -1 is MATCH_PARENT, giving a full-width 0.5dp divider between
                    // consecutive rows but none above the first.
                    binding.llOptions.addView(this, -1, DimensUtil.dp2px(context, 0.5f))
                }
            }
            JyhItemMoreSelectionBinding.inflate(LayoutInflater.from(this), binding.llOptions, true)
                .apply {
                    tv.text = item.desc
                    // Preselection compares by value, so an entry in selectList need not be the
                    // same object as the list item.
                    selectList.forEach {
                        if (it.value == item.value) {
                            tv.isSelected = true
                            img.isSelected = true
                        }
                    }
                    clRoot.setOnClickListener {
                        // The image's selected flag is the source of truth for the row's state; tv
                        // and img are flipped together to stay in step.
                        if (img.isSelected) {
                            selectList.remove(item)
                        } else {
                            selectList.add(item)
                        }
                        tv.isSelected = !tv.isSelected
                        img.isSelected = !img.isSelected
                    }
                }
        }
    }

    override suspend fun initData() {

    }


    /**
     * Wraps show with a default tag so callers only need to pass the FragmentManager.
     */
    fun showDialog(manager: FragmentManager, tag: String = "BottomOptionsDialog") {
        super.show(manager, tag)
    }
}
