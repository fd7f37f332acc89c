/*
 * Inflates layouts with an inflater built in setUp over the Robolectric application and the app
 * theme, and checks both binding styles. Identity asserts show three things: the binding is
 * attached to its root view, inflated roots land in the given parent, and included sub-bindings
 * point at the real views found by id.
 */
package cn.evririx.appshop.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityBaseTestBinding;
import cn.evririx.appshop.databinding.ActivityBaseTestBindingImpl;
import cn.evririx.appshop.databinding.DialogAgreementBinding;
import cn.evririx.appshop.widget.ActionBarView;

/** Layouts inflate through DataBindingUtil and the app's DataBinderMapperImpl (data binding) and through XxxBinding.inflate (view binding). */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        AppHost.server();
        // Inflation runs under R.style.AppTheme so themed attributes resolve as they do in the
        // app.
        inflater = LayoutInflater.from(new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void dataBindingLayoutThroughMapper() {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        // With attachToParent true the binding's root is added to parent, which the assert on
        // parent.getChildAt(0) checks.
        ActivityBaseTestBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_base_test, parent, true);
        assertTrue(binding instanceof ActivityBaseTestBindingImpl);
        // getBinding on the root returns this same object, so the binding is stored on its root
        // view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertSame(binding.getRoot(), parent.getChildAt(0));
        assertTrue(binding.abv instanceof ActionBarView);
        assertNotNull(binding.layoutContent);
        // noNet is the binding of an included layout. Its root must be the view with id no_net
        // inside the outer root.
        assertNotNull(binding.noNet.btnReconnectNet);
        assertSame(binding.noNet.getRoot(), binding.getRoot().findViewById(R.id.no_net));
        // A view-binding layout is not in the data-binding mapper.
        assertNull(DataBindingUtil.inflate(inflater, R.layout.dialog_agreement, null, false));
        // A data-binding layout can be attached into layoutContent of the outer binding and
        // becomes its first child.
        ViewDataBinding child = DataBindingUtil.inflate(inflater, R.layout.fragment_empty, binding.layoutContent, true);
        assertNotNull(child);
        assertSame(child.getRoot(), binding.layoutContent.getChildAt(0));
    }

    @Test
    public void viewBindingLayout() {
        // A view-binding class inflates on its own, with no parent and no mapper. Each field is
        // looked up by the layout's ids.
        DialogAgreementBinding binding = DialogAgreementBinding.inflate(inflater);
        assertNotNull(binding.btnAgree);
        assertNotNull(binding.btnDisagree);
        assertNotNull(binding.ivClose);
        assertNotNull(binding.llContent);
        assertNotNull(binding.llParent);
        assertNotNull(binding.tvContent);
        assertNotNull(binding.tvTitle);
        assertSame(binding.tvTitle, binding.getRoot().findViewById(R.id.tv_title));
    }
}
