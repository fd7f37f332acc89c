/*
 * Declares typed handles for the main screen's views. These are a page container, a RadioGroup of
 * four RadioButton tabs, and a guide panel with an image, a title, progress texts, two progress
 * layouts and a button. The static inflate overloads use the activity_main layout through
 * inflateInternal, and the bind overloads wrap a view that is already inflated. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(). The constructor stores the thirteen views
 * a subclass hands it, and each field is final and set once.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderLinearLayout;
import cn.evririx.appshop.widget.BorderRelativeLayout;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.NoSwipeViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton contactTab;
    /**
     * Holds the page container whose type is NoSwipeViewPager.
     */
    @NonNull
    public final NoSwipeViewPager fragmentVp;
    @NonNull
    public final ImageView ivGuideImg;
    @NonNull
    public final RadioButton largeLoanTab;
    @NonNull
    public final BorderLinearLayout llGuide;
    @NonNull
    public final RadioButton loanTab;
    @NonNull
    public final BorderRelativeLayout rlGuideProgress;
    @NonNull
    public final BorderRelativeLayout rlGuideProgressReal;
    /**
     * Holds the RadioGroup that contains the four tab buttons declared here.
     */
    @NonNull
    public final RadioGroup tabsRg;
    @NonNull
    public final RadioButton todayTab;
    @NonNull
    public final BorderTextView tvGuideBtn;
    @NonNull
    public final TextView tvGuideProgress;
    @NonNull
    public final TextView tvGuideTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
     * The thirteen view arguments must come in exactly this parameter order.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton contactTab, NoSwipeViewPager fragmentVp, ImageView ivGuideImg,
        RadioButton largeLoanTab, BorderLinearLayout llGuide, RadioButton loanTab,
        BorderRelativeLayout rlGuideProgress, BorderRelativeLayout rlGuideProgressReal,
        RadioGroup tabsRg, RadioButton todayTab, BorderTextView tvGuideBtn,
        TextView tvGuideProgress, TextView tvGuideTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactTab = contactTab;
        this.fragmentVp = fragmentVp;
        this.ivGuideImg = ivGuideImg;
        this.largeLoanTab = largeLoanTab;
        this.llGuide = llGuide;
        this.loanTab = loanTab;
        this.rlGuideProgress = rlGuideProgress;
        this.rlGuideProgressReal = rlGuideProgressReal;
        this.tabsRg = tabsRg;
        this.todayTab = todayTab;
        this.tvGuideBtn = tvGuideBtn;
        this.tvGuideProgress = tvGuideProgress;
        this.tvGuideTitle = tvGuideTitle;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attach flag false, the tree is returned detached, and the caller
        // adds getRoot() where needed.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and supplies only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, root must be non-null and receives the layout; otherwise root
        // only supplies layout params.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of activity_main, so the returned binding is this
        // type.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
