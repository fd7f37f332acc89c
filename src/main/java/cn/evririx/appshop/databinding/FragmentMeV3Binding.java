/*
 * Gives typed access to the views of the R.layout.fragment_me_v3 layout, along with the static
 * entry points that create or attach such a binding. The overloads without a component argument
 * forward to the deprecated ones, passing DataBindingUtil.getDefaultComponent(). Those pass the
 * layout id to ViewDataBinding and cast its result to this type. The constructor stores the views
 * it is handed; locating them in the view tree is left to the subclass that calls it. Since the
 * fields are final, a binding always refers to the same view objects.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderLinearLayout;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.CellView;
import cn.evririx.appshop.widget.CircleImageView;
import cn.evririx.appshop.widget.H5LinearLayout;
import cn.evririx.appshop.widget.ProductItemNormalViewV3;

import com.youth.banner.Banner;

public abstract class FragmentMeV3Binding extends ViewDataBinding {
    /**
     * Thirty-one public final view references follow, each assigned once by the constructor from
     * the parameter of the same name.
     */
    public final AppCompatImageView appCompatImageView31;
    public final BorderLinearLayout bll;
    public final BorderLinearLayout bll1;
    public final CellView btnService;
    public final ConstraintLayout clCredit;
    public final ConstraintLayout constraintLayout2;
    public final CellView fmAboutUs;
    public final CellView fmStaff;
    public final AppCompatImageView imgAiService;
    public final AppCompatImageView imgClose;
    public final AppCompatImageView imgSetting;
    /**
     * ivAiService, an ImageView, and imgAiService, an AppCompatImageView, are separate fields
     * filled from separate ids in the layout.
     */
    public final ImageView ivAiService;
    public final CircleImageView ivUserIcon;
    public final LinearLayout layoutBankCard;
    public final LinearLayout layoutCoupon;
    public final LinearLayout layoutPaymentRecord;
    public final LinearLayout layoutWallet;
    public final LinearLayout linearLayout;
    public final H5LinearLayout llH5Layout;
    public final Banner meBanner;
    public final NestedScrollView nestedScrollView2;
    public final ProductItemNormalViewV3 pisvDefault;
    public final TextView tv;
    public final TextView tvBankCard;
    public final BorderTextView tvCheck;
    public final TextView tvCoupon;
    public final TextView tvH5LayoutMe;
    public final TextView tvNameDesc;
    public final TextView tvPaymentRecord;
    public final TextView tvUserName;
    public final TextView tvWallet;

    /**
     * Views are stored by parameter position. Several runs share one type, such as bll and bll1 or
     * the three CellView arguments, so swapping two of them still compiles but wires the wrong
     * views. _localFieldCount is passed through unchanged.
     */
    public FragmentMeV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView appCompatImageView31, BorderLinearLayout bll, BorderLinearLayout bll1, CellView btnService,
            ConstraintLayout clCredit, ConstraintLayout constraintLayout2, CellView fmAboutUs, CellView fmStaff,
            AppCompatImageView imgAiService, AppCompatImageView imgClose, AppCompatImageView imgSetting,
            ImageView ivAiService, CircleImageView ivUserIcon, LinearLayout layoutBankCard, LinearLayout layoutCoupon,
            LinearLayout layoutPaymentRecord, LinearLayout layoutWallet, LinearLayout linearLayout, H5LinearLayout llH5Layout,
            Banner meBanner, NestedScrollView nestedScrollView2, ProductItemNormalViewV3 pisvDefault, TextView tv,
            TextView tvBankCard, BorderTextView tvCheck, TextView tvCoupon, TextView tvH5LayoutMe, TextView tvNameDesc,
            TextView tvPaymentRecord, TextView tvUserName, TextView tvWallet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView31 = appCompatImageView31;
        this.bll = bll;
        this.bll1 = bll1;
        this.btnService = btnService;
        this.clCredit = clCredit;
        this.constraintLayout2 = constraintLayout2;
        this.fmAboutUs = fmAboutUs;
        this.fmStaff = fmStaff;
        this.imgAiService = imgAiService;
        this.imgClose = imgClose;
        this.imgSetting = imgSetting;
        this.ivAiService = ivAiService;
        this.ivUserIcon = ivUserIcon;
        this.layoutBankCard = layoutBankCard;
        this.layoutCoupon = layoutCoupon;
        this.layoutPaymentRecord = layoutPaymentRecord;
        this.layoutWallet = layoutWallet;
        this.linearLayout = linearLayout;
        this.llH5Layout = llH5Layout;
        this.meBanner = meBanner;
        this.nestedScrollView2 = nestedScrollView2;
        this.pisvDefault = pisvDefault;
        this.tv = tv;
        this.tvBankCard = tvBankCard;
        this.tvCheck = tvCheck;
        this.tvCoupon = tvCoupon;
        this.tvH5LayoutMe = tvH5LayoutMe;
        this.tvNameDesc = tvNameDesc;
        this.tvPaymentRecord = tvPaymentRecord;
        this.tvUserName = tvUserName;
        this.tvWallet = tvWallet;
    }

    /**
     * Uses the default component from DataBindingUtil.getDefaultComponent(); the deprecated overloads below allow passing one
     * explicitly.
     */
    public static FragmentMeV3Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the new view is added to root; otherwise root, if non-null, only
     * supplies layout params for the layout's top view.
     */
    public static FragmentMeV3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeV3Binding bind(View view, Object bindingComponent) {
        // ViewDataBinding.bind is asked for R.layout.fragment_me_v3 specifically, so the cast
        // relies on the view having come from that layout.
        return (FragmentMeV3Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_me_v3);
    }

    @Deprecated
    public static FragmentMeV3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // Inflation goes through ViewDataBinding.inflateInternal with this layout id, and the
        // resulting binding is cast to this type.
        return (FragmentMeV3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me_v3, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching, so the caller receives a detached root and
     * must place it in a container.
     */
    public static FragmentMeV3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeV3Binding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent means the layout's top view has no parent-derived layout params until it
        // is added somewhere.
        return (FragmentMeV3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me_v3, null,
                false, bindingComponent);
    }
}
