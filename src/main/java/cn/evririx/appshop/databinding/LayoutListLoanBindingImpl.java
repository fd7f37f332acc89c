/*
 * Concrete binding for layout_list_loan that maps its three views and keeps a dirty flag. It
 * observes no fields: onFieldChange returns false and the superclass is given a local field count
 * of 0. As a result, executeBindings has nothing to push into the views and only clears the flag.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.jingbin.library.ByRecyclerView;

public class LayoutListLoanBindingImpl extends LayoutListLoanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id go to the listed slots of the bindings array, ll_no_data to 1 and
        // rv_list to 2. Slot 0 is not listed here; it is the one cast to SmartRefreshLayout below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_no_data, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    public LayoutListLoanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutListLoanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ByRecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[0]
            );
        // Clears this view's tag after mapping; setRootTag then records this binding on root.
        this.swipeRefreshLoanList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set here, replacing the all-ones starting value. requestRebind
                // leads to executeBindings, which resets the flags to 0 so hasPendingBindings
                // turns false.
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
