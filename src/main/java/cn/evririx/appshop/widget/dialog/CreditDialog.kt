/*
 * Shows a full-screen style dialog with an animated GIF that acts as the accept button and a
 * separate image that only closes it. The dialog cannot be dismissed by back or outside touch, so
 * one of these two taps is the only way out. setOnBtnClickListener returns the dialog so it can be
 * chained before show().
 */
package cn.evririx.appshop.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import cn.evririx.appshop.R
import com.base.core.extensions.singleClick
import com.bumptech.glide.Glide

class CreditDialog(
    val mContext: Context,
) : Dialog(mContext, R.style.CommonDialog) {
    var mListener: OnBtnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_credit)
        // Both calls together force the user to pick either the GIF or the disagree button.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val img = this.findViewById<AppCompatImageView>(R.id.img)!!
        val btnDisagree = this.findViewById<AppCompatImageView>(R.id.btn_disagree)
        // asGif makes Glide decode and animate the drawable rather than show its first frame.
        Glide.with(mContext).asGif().load(R.drawable.gif_credit).into(img)
        btnDisagree.setOnClickListener { v: View? -> dismiss() }
        // singleClick is used so repeated fast taps do not fire the accept callback more than
        // once; the listener is optional and the dialog closes either way.
        img.singleClick {
            if (mListener != null) {
                mListener!!.onBtnClick()
            }
            dismiss()
        }
    }

    fun setOnBtnClickListener(listener: OnBtnClickListener?): CreditDialog {
        mListener = listener
        return this
    }

    interface OnBtnClickListener {
        fun onBtnClick()
    }
}
