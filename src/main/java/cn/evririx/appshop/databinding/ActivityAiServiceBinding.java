/*
 * Exposes an EditText, a LinearLayout, a ByRecyclerView and a BorderTextView from the
 * activity_ai_service layout, with static factories that inflate that layout or bind an existing
 * view. Factories without a component argument use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_ai_service and cast the result.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

import me.jingbin.library.ByRecyclerView;

public abstract class ActivityAiServiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMsg;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final ByRecyclerView rvAiService;

  @NonNull
  public final BorderTextView tvSendMsg;

  /**
   * Forwards the framework arguments to ViewDataBinding and stores the four views. The parameter
   * order is fixed because subclasses pass views by position.
   */
  public ActivityAiServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMsg, LinearLayout llInput, ByRecyclerView rvAiService, BorderTextView tvSendMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMsg = etMsg;
    this.llInput = llInput;
    this.rvAiService = rvAiService;
    this.tvSendMsg = tvSendMsg;
  }

  @NonNull
  public static ActivityAiServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the parent and whether to attach, while the component comes from the
   * default.
   */
  @NonNull
  public static ActivityAiServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAiServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAiServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view has no parent yet.
    return (ActivityAiServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_service, null, false, component);
  }

  public static ActivityAiServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_ai_service through ViewDataBinding.bind and
    // casts it to this type.
    return (ActivityAiServiceBinding)bind(component, view, R.layout.activity_ai_service);
  }
}
