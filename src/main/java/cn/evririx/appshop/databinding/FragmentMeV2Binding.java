/*
 * Gives typed access to 24 views of the fragment_me_v2 layout, held in final fields that the
 * constructor fills from views a subclass supplies. The bind and inflate overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the overloads that take
 * one. Those overloads pass R.layout.fragment_me_v2 to ViewDataBinding's bind or inflateInternal
 * and cast the binding they return to this type. The class declares no binding variables, so after
 * construction it only exposes the views.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.CellView;
import cn.evririx.appshop.widget.CircleImageView;
import cn.evririx.appshop.widget.H5LinearLayout;
import cn.evririx.appshop.widget.ProductItemNormalViewV3;

import com.youth.banner.Banner;

public abstract class FragmentMeV2Binding extends ViewDataBinding {

    public final Button btnService;

    /**
     * fmAboutUs, fmSetting and fmStaff share the CellView type, so only the constructor's argument
     * order keeps them apart.
     */
    public final CellView fmAboutUs;

    public final CellView fmSetting;

    public final CellView fmStaff;

    public final ImageView ivAiService;

    /**
     * Typed as CircleImageView rather than ImageView, so the view found for this field must be
     * that class for the subclass's cast to succeed.
     */
    public final CircleImageView ivUserIcon;

    public final ImageView ivWeather;

    /**
     * The four layout* fields are all LinearLayouts and sit next to each other in the constructor,
     * so swapping two of them still compiles.
     */
    public final LinearLayout layoutBankCard;

    public final LinearLayout layoutCoupon;

    public final LinearLayout layoutPaymentRecord;

    public final LinearLayout layoutWallet;

    public final H5LinearLayout llH5Layout;

    public final Banner meBanner;

    public final ProductItemNormalViewV3 pisvDefault;

    public final TextView tvBankCard;

    public final TextView tvCoupon;

    public final TextView tvH5LayoutMe;

    public final TextView tvNameDesc;

    public final TextView tvPaymentRecord;

    public final TextView tvServiceTip;

    public final TextView tvUserName;

    public final TextView tvWallet;

    public final TextView tvWeather;

    public final TextView tvWeatherTip;

    /**
     * Ten TextView and four LinearLayout parameters sit side by side, so a swap between two of the
     * same type compiles but binds the wrong view. _localFieldCount goes to ViewDataBinding, which
     * sizes its observer slots with it.
     */
    public FragmentMeV2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnService, CellView fmAboutUs, CellView fmSetting,
        CellView fmStaff, ImageView ivAiService, CircleImageView ivUserIcon, ImageView ivWeather,
        LinearLayout layoutBankCard, LinearLayout layoutCoupon, LinearLayout layoutPaymentRecord,
        LinearLayout layoutWallet, H5LinearLayout llH5Layout, Banner meBanner,
        ProductItemNormalViewV3 pisvDefault, TextView tvBankCard, TextView tvCoupon,
        TextView tvH5LayoutMe, TextView tvNameDesc, TextView tvPaymentRecord, TextView tvServiceTip,
        TextView tvUserName, TextView tvWallet, TextView tvWeather, TextView tvWeatherTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnService = btnService;
        this.fmAboutUs = fmAboutUs;
        this.fmSetting = fmSetting;
        this.fmStaff = fmStaff;
        this.ivAiService = ivAiService;
        this.ivUserIcon = ivUserIcon;
        this.ivWeather = ivWeather;
        this.layoutBankCard = layoutBankCard;
        this.layoutCoupon = layoutCoupon;
        this.layoutPaymentRecord = layoutPaymentRecord;
        this.layoutWallet = layoutWallet;
        this.llH5Layout = llH5Layout;
        this.meBanner = meBanner;
        this.pisvDefault = pisvDefault;
        this.tvBankCard = tvBankCard;
        this.tvCoupon = tvCoupon;
        this.tvH5LayoutMe = tvH5LayoutMe;
        this.tvNameDesc = tvNameDesc;
        this.tvPaymentRecord = tvPaymentRecord;
        this.tvServiceTip = tvServiceTip;
        this.tvUserName = tvUserName;
        this.tvWallet = tvWallet;
        this.tvWeather = tvWeather;
        this.tvWeatherTip = tvWeatherTip;
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(). The view must come from fragment_me_v2.
     */
    public static FragmentMeV2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMeV2Binding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot are passed through as given. With attachToRoot false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMeV2Binding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the new view is returned
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeV2Binding bind(View view, Object component) {
        // Builds the binding registered for fragment_me_v2 around view. A result of another type
        // fails the cast with ClassCastException.
        return (FragmentMeV2Binding)bind(component, view, R.layout.fragment_me_v2);
    }

    @Deprecated
    public static FragmentMeV2Binding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_me_v2 under the given component and returns the
        // binding for the new view tree.
        return (FragmentMeV2Binding)inflateInternal(inflater, R.layout.fragment_me_v2, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentMeV2Binding inflate(LayoutInflater inflater, Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return (FragmentMeV2Binding)inflateInternal(inflater, R.layout.fragment_me_v2, null, false, component);
    }
}
