/*
 * Gives typed access to the 25 views of the fragment_home_v2 layout, and creates that binding from
 * an inflated view or by inflating the layout. Each public field holds one view and is set once,
 * by a constructor that a subclass calls with the views it has found; this class runs no binding
 * logic of its own. The bind and inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads pass R.layout.fragment_home_v2 to the ViewDataBinding helpers and cast the binding
 * they return to this type.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderLinearLayout;
import cn.evririx.appshop.widget.BorderRelativeLayout;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.H5LinearLayout;
import cn.evririx.appshop.widget.ProductItemNormalViewV3;
import cn.evririx.appshop.widget.TagLinearLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * The class is abstract, so instances come only from a subclass that supplies the views. The
 * fields are final, so a view cannot be swapped once the binding exists.
 */
public abstract class FragmentHomeV2Binding extends ViewDataBinding {

    public final BorderTextView btvFeedback;

    public final FrameLayout flTopLogo;

    public final Banner homeBanner;

    /**
     * ivCardBanner1 and ivCardBanner2 have the same type, so only the constructor's argument order
     * keeps them from being swapped.
     */
    public final ImageView ivCardBanner1;

    public final ImageView ivCardBanner2;

    public final ImageView ivLearnLogo;

    public final RelativeLayout layoutStatusPage;

    public final H5LinearLayout llH5Layout;

    public final LinearLayout llHotActivity;

    public final BorderLinearLayout llLearnYoucai;

    public final LinearLayout llPsvHome;

    public final TagLinearLayout llTagLayout;

    public final LinearLayout llTopLogo;

    public final ProductItemNormalViewV3 psvHome;

    public final BorderRelativeLayout rlLearnYoucai;

    public final ScrollView svHome;

    public final SmartRefreshLayout swipeRefresh;

    public final TextView tvH5LayoutHome;

    public final TextView tvHomeLocation;

    public final TextView tvHotActivityTitle;

    public final TextView tvLearnDesc;

    public final TextView tvLearnMore;

    public final TextView tvLearnName;

    public final TextView tvLoanRemind;

    public final TextView tvNoticeMsg;

    /**
     * Arguments must arrive in the declared order. Several neighbours share a type (nine
     * TextViews, three LinearLayouts, three ImageViews), so swapping two of them still compiles
     * but puts the wrong view in a field. _localFieldCount goes to ViewDataBinding, which sizes
     * its observer slots for local observable fields with it.
     */
    public FragmentHomeV2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, BorderTextView btvFeedback, FrameLayout flTopLogo, Banner homeBanner,
        ImageView ivCardBanner1, ImageView ivCardBanner2, ImageView ivLearnLogo,
        RelativeLayout layoutStatusPage, H5LinearLayout llH5Layout, LinearLayout llHotActivity,
        BorderLinearLayout llLearnYoucai, LinearLayout llPsvHome, TagLinearLayout llTagLayout,
        LinearLayout llTopLogo, ProductItemNormalViewV3 psvHome,
        BorderRelativeLayout rlLearnYoucai, ScrollView svHome, SmartRefreshLayout swipeRefresh,
        TextView tvH5LayoutHome, TextView tvHomeLocation, TextView tvHotActivityTitle,
        TextView tvLearnDesc, TextView tvLearnMore, TextView tvLearnName, TextView tvLoanRemind,
        TextView tvNoticeMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btvFeedback = btvFeedback;
        this.flTopLogo = flTopLogo;
        this.homeBanner = homeBanner;
        this.ivCardBanner1 = ivCardBanner1;
        this.ivCardBanner2 = ivCardBanner2;
        this.ivLearnLogo = ivLearnLogo;
        this.layoutStatusPage = layoutStatusPage;
        this.llH5Layout = llH5Layout;
        this.llHotActivity = llHotActivity;
        this.llLearnYoucai = llLearnYoucai;
        this.llPsvHome = llPsvHome;
        this.llTagLayout = llTagLayout;
        this.llTopLogo = llTopLogo;
        this.psvHome = psvHome;
        this.rlLearnYoucai = rlLearnYoucai;
        this.svHome = svHome;
        this.swipeRefresh = swipeRefresh;
        this.tvH5LayoutHome = tvH5LayoutHome;
        this.tvHomeLocation = tvHomeLocation;
        this.tvHotActivityTitle = tvHotActivityTitle;
        this.tvLearnDesc = tvLearnDesc;
        this.tvLearnMore = tvLearnMore;
        this.tvLearnName = tvLearnName;
        this.tvLoanRemind = tvLoanRemind;
        this.tvNoticeMsg = tvNoticeMsg;
    }

    /**
     * Binds an already inflated view using the component returned by DataBindingUtil.getDefaultComponent(). The view must come
     * from fragment_home_v2, or bind cannot map it to this class.
     */
    public static FragmentHomeV2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot are passed through unchanged. With attachToRoot false, root only
     * supplies layout parameters and the new view is not added to it.
     */
    public static FragmentHomeV2Binding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent. The layout's root therefore gets no layout parameters from a parent
     * and stays detached until the caller adds it.
     */
    public static FragmentHomeV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeV2Binding bind(View view, Object component) {
        // Asks ViewDataBinding to build the binding registered for R.layout.fragment_home_v2
        // around view. The cast assumes that binding is a FragmentHomeV2Binding, and a result of
        // any other type fails with ClassCastException.
        return (FragmentHomeV2Binding)bind(component, view, R.layout.fragment_home_v2);
    }

    @Deprecated
    public static FragmentHomeV2Binding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_home_v2 under the given component and returns the
        // binding for the new view tree, which the cast narrows to this type.
        return (FragmentHomeV2Binding)inflateInternal(inflater, R.layout.fragment_home_v2, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentHomeV2Binding inflate(LayoutInflater inflater, Object component) {
        // Behaves like the four-argument overload called with a null parent and attachToRoot
        // false.
        return (FragmentHomeV2Binding)inflateInternal(inflater, R.layout.fragment_home_v2, null, false, component);
    }
}
