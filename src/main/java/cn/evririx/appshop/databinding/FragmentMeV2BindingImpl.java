/*
 * Binds a fragment layout whose root is a ScrollView through the data-binding runtime, exposing 24
 * child views by slot and tracking a single dirty flag. The static map gives each view id a slot
 * in the array that mapBindings fills. The private constructor casts those slots, hands them to
 * the superclass, then marks everything dirty. With no variables or observed fields, a binding
 * pass only clears the flag.
 */
package cn.evririx.appshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evririx.appshop.R;

public class FragmentMeV2BindingImpl extends FragmentMeV2Binding  {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is left for the root, so
     * the 24 entries use slots 1 to 24.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_ai_service, 1);
        sViewsWithIds.put(R.id.iv_user_icon, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_name_desc, 4);
        sViewsWithIds.put(R.id.iv_weather, 5);
        sViewsWithIds.put(R.id.tv_weather, 6);
        sViewsWithIds.put(R.id.tv_weatherTip, 7);
        sViewsWithIds.put(R.id.layout_wallet, 8);
        sViewsWithIds.put(R.id.tv_wallet, 9);
        sViewsWithIds.put(R.id.layout_coupon, 10);
        sViewsWithIds.put(R.id.tv_coupon, 11);
        sViewsWithIds.put(R.id.layout_bank_card, 12);
        sViewsWithIds.put(R.id.tv_bank_card, 13);
        sViewsWithIds.put(R.id.layout_payment_record, 14);
        sViewsWithIds.put(R.id.tv_payment_record, 15);
        sViewsWithIds.put(R.id.me_banner, 16);
        sViewsWithIds.put(R.id.fm_staff, 17);
        sViewsWithIds.put(R.id.fm_about_us, 18);
        sViewsWithIds.put(R.id.fm_setting, 19);
        sViewsWithIds.put(R.id.pisv_default, 20);
        sViewsWithIds.put(R.id.tv_h5_layout_me, 21);
        sViewsWithIds.put(R.id.ll_h5_layout, 22);
        sViewsWithIds.put(R.id.tv_service_tip, 23);
        sViewsWithIds.put(R.id.btn_service, 24);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 25 slots: the root plus the 24 mapped ids. A new id in the map needs this count
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order, so slot 24 comes
        // first. Each cast must match the view type at that id in the layout, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (cn.evririx.appshop.widget.CellView) bindings[18]
            , (cn.evririx.appshop.widget.CellView) bindings[19]
            , (cn.evririx.appshop.widget.CellView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (cn.evririx.appshop.widget.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.evririx.appshop.widget.H5LinearLayout) bindings[22]
            , (com.youth.banner.Banner) bindings[16]
            , (cn.evririx.appshop.widget.ProductItemNormalViewV3) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Resets the root's tag before setRootTag stores this binding against the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough to make hasPendingBindings return true until
                // executeBindings next runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flags, under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
