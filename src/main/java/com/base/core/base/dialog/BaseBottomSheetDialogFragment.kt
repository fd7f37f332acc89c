/*
 * Base for bottom-sheet dialog fragments that inflates a view binding through the function passed
 * to the constructor and hands setup to the subclass's suspend initView and initData. Settings
 * from initParams are kept in fields. The style is read in onCreate, and cancelability and the
 * window animation in onViewCreated. The animation is applied again in onResume after onStop has
 * replaced it on API 28 and later. The binding lives from onCreateView to onDestroy.
 */
package com.base.core.base.dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.base.core.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> constructor(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) : BottomSheetDialogFragment() {
    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared the backing field.
     */
    val binding get() = _binding!!

    lateinit var mContext: Context

    val TAG by lazy {
        this.javaClass.name
    }
    private var cancel = true
    private var animation = R.style.dialogAnimation_bottom
    private var style = R.style.DialogThemeShadow

    /**
     * Each default is the current value, so initParams(cancel = false) changes only cancelability;
     * call it before the fragment is created, since style is read in onCreate and the rest in
     * onViewCreated.
     */
    fun initParams(
        cancel: Boolean = this.cancel,
        animation: Int = this.animation,
        style: Int = this.style
    ): BaseBottomSheetDialogFragment<VB> {
        this.animation = animation
        this.style = style
        this.cancel = cancel
        return this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        // Cancels pending coroutines, including the delayed animation job and any unfinished
        // initView or initData.
        lifecycleScope.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Re-apply the window animation after a short delay
        lifecycleScope.launch {
            delay(500)
            dialog?.window?.setWindowAnimations(this@BaseBottomSheetDialogFragment.animation)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            dialog?.window?.setWindowAnimations(-1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let {
            it.window?.setWindowAnimations(this@BaseBottomSheetDialogFragment.animation)
            it.setCancelable(this@BaseBottomSheetDialogFragment.cancel)
            it.setCanceledOnTouchOutside(this@BaseBottomSheetDialogFragment.cancel)
            this@BaseBottomSheetDialogFragment.isCancelable = this@BaseBottomSheetDialogFragment.cancel
        }
        // Both run in one coroutine, so initData starts only after initView returns, including any
        // suspension inside it.
        lifecycleScope.launch {
            initView()
            initData()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skipped when the fragment is already added; any exception from the superclass show is
        // printed and swallowed.
        if (!super.isAdded) {
            try {
                super.show(manager, tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    abstract suspend fun initView()
    abstract suspend fun initData()
}
