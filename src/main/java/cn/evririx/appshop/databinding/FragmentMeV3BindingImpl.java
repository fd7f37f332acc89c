/*
 * Finds every view of the profile layout in the inflated tree and passes them to the parent
 * constructor. A static table assigns each view id a slot, ViewDataBinding.mapBindings fills an
 * array by those slots, and the private constructor casts each slot to its field type. The class
 * holds no variables or observed fields, so executeBindings only clears the dirty flag.
 * hasPendingBindings reports whether invalidateAll has run since the last executeBindings.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderLinearLayout;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.CellView;
import cn.evririx.appshop.widget.CircleImageView;
import cn.evririx.appshop.widget.H5LinearLayout;
import cn.evririx.appshop.widget.ProductItemNormalViewV3;

import com.youth.banner.Banner;

public class FragmentMeV3BindingImpl extends FragmentMeV3Binding {
    /**
     * No included layouts exist, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed because it holds
     * the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work flags, guarded by the object's lock; only zero versus nonzero matters.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        // Slots 1 through 31 must stay unique and agree with the indices cast in the private
        // constructor, or a view lands in the wrong field or the cast fails.
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.nestedScrollView2, 1);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.iv_ai_service, 2);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.me_banner, 3);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.pisv_default, 4);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.tv_h5_layout_me, 5);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.ll_h5_layout, 6);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.constraintLayout2, 7);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.imgSetting, 8);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.imgAiService, 9);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.linearLayout, 10);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.iv_user_icon, 11);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.tv_user_name, 12);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.tv_name_desc, 13);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.bll, 14);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.layout_wallet, 15);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.tv_wallet, 16);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.layout_coupon, 17);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.tv_coupon, 18);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.layout_bank_card, 19);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.tv_bank_card, 20);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.layout_payment_record, 21);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.tv_payment_record, 22);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.bll1, 23);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.fm_staff, 24);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.fm_about_us, 25);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.btn_service, 26);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.clCredit, 27);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.appCompatImageView31, 28);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.tv, 29);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.tv_check, 30);
        FragmentMeV3BindingImpl.sViewsWithIds.put(R.id.imgClose, 31);
    }

    public FragmentMeV3BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 32 is the 31 mapped ids plus slot 0 for the root; a new slot number above 31
        // would require raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, FragmentMeV3BindingImpl.sViewsWithIds));
    }

    private FragmentMeV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bll comes from slot 14,
        // bll1 from slot 23 and imgClose from slot 31.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[28], (BorderLinearLayout) bindings[14],
                (BorderLinearLayout) bindings[23], (CellView) bindings[26], (ConstraintLayout) bindings[27],
                (ConstraintLayout) bindings[7], (CellView) bindings[25], (CellView) bindings[24],
                (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[31], (AppCompatImageView) bindings[8],
                (ImageView) bindings[2], (CircleImageView) bindings[11], (LinearLayout) bindings[19],
                (LinearLayout) bindings[17], (LinearLayout) bindings[21], (LinearLayout) bindings[15],
                (LinearLayout) bindings[10], (H5LinearLayout) bindings[6], (Banner) bindings[3],
                (NestedScrollView) bindings[1], (ProductItemNormalViewV3) bindings[4], (TextView) bindings[29],
                (TextView) bindings[20], (BorderTextView) bindings[30], (TextView) bindings[18], (TextView) bindings[5],
                (TextView) bindings[13], (TextView) bindings[22], (TextView) bindings[12], (TextView) bindings[16]);
        // Starts fully dirty; invalidateAll below then sets the flag to 1 and schedules the first
        // rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // After the root tag is cleared, setRootTag attaches this binding to the root so it can be
        // looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, running the bindings only clears the flag, so
            // hasPendingBindings returns false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag changes under the lock for hasPendingBindings to see; requestRebind runs
            // after the lock is released and schedules executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count was 0, so nothing is observed and no field change triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for any id and ignores the value, leaving no state changed.
        return true;
    }
}
