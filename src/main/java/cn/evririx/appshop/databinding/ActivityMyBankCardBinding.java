/*
 * Declares typed handles for the bank-card screen and static factories that create them. The
 * layout has an empty-state LinearLayout, a ScrollView and a ScrollListView inside it. The inflate
 * overloads pass activity_my_bank_card to inflateInternal, and the bind overloads wrap a view that
 * is already inflated. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * The constructor only stores the three views a subclass has looked up.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.ScrollListView;

public abstract class ActivityMyBankCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final ScrollView slvHasData;
    @NonNull
    public final ScrollListView slvMyBankCard;

    /**
     * _localFieldCount is the subclass's count of observed fields. The three views must be passed
     * in this parameter order.
     */
    public ActivityMyBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llNoData, ScrollView slvHasData, ScrollListView slvMyBankCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoData = llNoData;
        this.slvHasData = slvHasData;
        this.slvMyBankCard = slvMyBankCard;
    }

    @NonNull
    public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attach false returns a detached tree that the caller must attach.
        return ViewDataBinding.<ActivityMyBankCardBinding>inflateInternal(inflater, R.layout.activity_my_bank_card, null, false, component);
    }

    @NonNull
    public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, root must be non-null and receives the layout; otherwise root
        // only supplies layout params.
        return ViewDataBinding.<ActivityMyBankCardBinding>inflateInternal(inflater, R.layout.activity_my_bank_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyBankCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyBankCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of activity_my_bank_card, so the returned binding is
        // this type.
        return (ActivityMyBankCardBinding)bind(component, view, R.layout.activity_my_bank_card);
    }
}
