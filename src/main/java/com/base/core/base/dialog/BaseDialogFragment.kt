/*
 * Base for dialog fragments, centered by default, whose view binding is inflated by the
 * constructor function and whose setup runs in the subclass's suspend initView and initData.
 * initParams stores style, cancelability, gravity, size, background and animation in fields that
 * the lifecycle methods read. The style is read in onCreate and the rest in onViewCreated. The
 * animation is applied again in onResume after onStop has replaced it on API 28 and later.
 * Dismissal is passed on to an optional listener.
 */
package com.base.core.base.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.base.core.R
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseDialogFragment<VB : ViewBinding> constructor(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) : AppCompatDialogFragment() {
  private var _binding: VB? = null
  /**
   * Valid only between onCreateView and onDestroy; otherwise the !! throws.
   */
  val binding get() = _binding!!

  private var isLoaded = false
  lateinit var mContext: Context
  /**
   * Dismiss listener set by setOnDismissListener and called from onDismiss.
   */
  private var mOnClickListener: DialogInterface.OnDismissListener? = null

  val TAG by lazy {
    this.javaClass.name
  }
  private var cancel = true
  private var gravity = Gravity.CENTER
  private var width = ViewGroup.LayoutParams.WRAP_CONTENT
  private var height = ViewGroup.LayoutParams.WRAP_CONTENT
  private var animation = R.style.dialogAnimation
  private var style = R.style.DialogThemeShadow
  private var background = android.R.color.transparent

  /**
   * Defaults echo the current fields, so named arguments change only what is given; for example,
   * initParams(gravity = Gravity.BOTTOM) keeps the size at WRAP_CONTENT. Call it before the
   * fragment is created so that onCreate sees the style.
   */
  fun initParams(
    cancel: Boolean = this.cancel,
    width: Int = this.width,
    height: Int = this.height,
    @ColorRes background: Int = this.background,
    gravity: Int = this.gravity,
    @StyleRes animation: Int = this.animation,
    @StyleRes style: Int = this.style
  ): BaseDialogFragment<VB> {
    this.animation = animation
    this.style = style
    this.cancel = cancel
    this.width = width
    this.height = height
    this.background = background
    this.gravity = gravity
    return this
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    mContext = context
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_TITLE, this.style)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroy() {
    _binding = null
    // Stops the delayed animation job and any unfinished initView or initData work.
    lifecycleScope.cancel()
    super.onDestroy()
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Runs after the superclass dismiss handling; nothing more happens when no listener is set.
    mOnClickListener?.onDismiss(dialog)
  }

  override fun onResume() {
    super.onResume()
    // Re-apply the window animation after a short delay
    lifecycleScope.launch {
      delay(500)
      dialog?.window?.setWindowAnimations(this@BaseDialogFragment.animation)
    }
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
      it.window?.setWindowAnimations(this@BaseDialogFragment.animation)
      it.setCancelable(this@BaseDialogFragment.cancel)
      it.setCanceledOnTouchOutside(this@BaseDialogFragment.cancel)
      this@BaseDialogFragment.isCancelable = this@BaseDialogFragment.cancel
    }
    dialog?.let { window ->
      window.window?.let {
        it.setGravity(this@BaseDialogFragment.gravity)
        // Width and height may be pixel sizes or layout constants; with both at WRAP_CONTENT, the
        // window fits its content.
        it.setLayout(this@BaseDialogFragment.width, this@BaseDialogFragment.height)
        // The color resource becomes the window background, and the transparent default lets the
        // inflated layout's own background show.
        it.setBackgroundDrawableResource(this@BaseDialogFragment.background)
      }
    }
    // initData runs after initView finishes, since both are in one coroutine.
    lifecycleScope.launch {
      initView()
      initData()
    }
  }

  override fun show(manager: FragmentManager, tag: String?) {
    // Guards against adding the same fragment twice; exceptions from the superclass show are
    // printed, not thrown.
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

  open fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
    this.mOnClickListener = listener
  }

}
