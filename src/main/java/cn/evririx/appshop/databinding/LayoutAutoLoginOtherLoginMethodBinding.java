/*
 * Binds the layout_auto_login_other_login_method layout, a LinearLayout root, to its two required
 * LinearLayout children, llLoginByPwd and llLoginByVerCode. inflate builds the tree and passes the
 * root to bind. bind returns a binding only when both children are found; otherwise it throws
 * naming the one that is missing.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAutoLoginOtherLoginMethodBinding implements ViewBinding {
    public final LinearLayout llLoginByPwd;
    public final LinearLayout llLoginByVerCode;
    private final LinearLayout rootView;

    /**
     * Private and called only from bind. The two LinearLayout parameters share a type, so swapping
     * them in bind would compile but exchange the fields.
     */
    private LayoutAutoLoginOtherLoginMethodBinding(LinearLayout rootView, LinearLayout llLoginByPwd, LinearLayout llLoginByVerCode) {
        this.rootView = rootView;
        this.llLoginByPwd = llLoginByPwd;
        this.llLoginByVerCode = llLoginByVerCode;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached. Attaching getRoot() is left to the caller.
     */
    public static LayoutAutoLoginOtherLoginMethodBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater always gets false so it returns the layout root. A true attachToParent requires
     * a non-null viewGroup.
     */
    public static LayoutAutoLoginOtherLoginMethodBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.layout_auto_login_other_login_method, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * i holds the id about to be searched. If ll_login_by_pwd is found but ll_login_by_ver_code is
     * not, i is R.id.ll_login_by_ver_code at the throw, and the message names it.
     */
    public static LayoutAutoLoginOtherLoginMethodBinding bind(View view) {
        int i = R.id.ll_login_by_pwd;
        LinearLayout llLoginByPwd = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_login_by_pwd);
        if (llLoginByPwd != null) {
            i = R.id.ll_login_by_ver_code;
            LinearLayout llLoginByVerCode = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_login_by_ver_code);
            if (llLoginByVerCode != null) {
                // The root cast throws ClassCastException unless the layout root is a
                // LinearLayout.
                return new LayoutAutoLoginOtherLoginMethodBinding((LinearLayout) view, llLoginByPwd, llLoginByVerCode);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
