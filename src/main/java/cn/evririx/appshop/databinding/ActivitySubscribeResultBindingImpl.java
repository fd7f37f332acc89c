/*
 * Completes the subscribe-result binding. The root already has a public field, swipeRefresh, so
 * only the named views are kept and no separate root reference is held. Otherwise the object
 * tracks a single pending-rebind bit, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, all under the object's lock.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.ProductListViewV3;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySubscribeResultBindingImpl extends ActivitySubscribeResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so the six ids take 1 to 6, from tv_title at 1 to
        // plv_subscribe at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_tag, 2);
        sViewsWithIds.put(R.id.tv_title_sub, 3);
        sViewsWithIds.put(R.id.sllProduct, 4);
        sViewsWithIds.put(R.id.tv_select_product_title, 5);
        sViewsWithIds.put(R.id.plv_subscribe, 6);
    }

    public ActivitySubscribeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 7 covers the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySubscribeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // swipeRefresh is taken from slot 0, the root itself. The other fields come from their
        // mapped slots, reordered into the base constructor's alphabetical list.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ProductListViewV3) bindings[6]
            , (ShapeLinearLayout) bindings[4]
            , (SmartRefreshLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // The root's tag, read by mapBindings, is cleared through swipeRefresh because that field
        // is the root.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
