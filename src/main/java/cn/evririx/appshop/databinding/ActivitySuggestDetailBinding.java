/*
 * Exposes the views of the activity_suggest_detail layout as typed, non-null public fields, so
 * screen code can read and change them without looking views up by id. An instance comes either
 * from inflating the layout through one of the inflate overloads or from wrapping an already
 * inflated root with bind. The plain overloads pick up the default binding component from
 * DataBindingUtil and delegate to the deprecated ones, which pass the component on to the base
 * class together with this layout's id. The concrete subclass assigns every field once in the
 * constructor, and the fields never change after that.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.CircleImageView;

public abstract class ActivitySuggestDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAnswerIcon;

  @NonNull
  public final ImageView ivAnswerImg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CircleImageView ivPortrait;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoAnswer;

  @NonNull
  public final BorderTextView tvStatus;

  @NonNull
  public final TextView tvUsername;

  /**
   * Views arrive in the same order as the fields are declared, so any subclass must pass them in
   * exactly that order; _localFieldCount tells the base class how many observable fields it has to
   * track.
   */
  public ActivitySuggestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAnswerIcon, ImageView ivAnswerImg, ImageView ivImg,
      CircleImageView ivPortrait, LinearLayout llAnswer, TextView tvAnswerContent,
      TextView tvAnswerTime, TextView tvChatTime, TextView tvContent, TextView tvNoAnswer,
      BorderTextView tvStatus, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnswerIcon = ivAnswerIcon;
    this.ivAnswerImg = ivAnswerImg;
    this.ivImg = ivImg;
    this.ivPortrait = ivPortrait;
    this.llAnswer = llAnswer;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAnswerTime = tvAnswerTime;
    this.tvChatTime = tvChatTime;
    this.tvContent = tvContent;
    this.tvNoAnswer = tvNoAnswer;
    this.tvStatus = tvStatus;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ActivitySuggestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component, so callers that
    // never set one behave the same as calling it with the library default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySuggestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root leaves the tree without a parent.
    return ViewDataBinding.<ActivitySuggestDetailBinding>inflateInternal(inflater, R.layout.activity_suggest_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySuggestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container until it is
    // added somewhere.
    return ViewDataBinding.<ActivitySuggestDetailBinding>inflateInternal(inflater, R.layout.activity_suggest_detail, null, false, component);
  }

  public static ActivitySuggestDetailBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_suggest_detail, because the
    // lookup below is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySuggestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns a general binding, which is cast here; a view from another layout
    // cannot yield this type.
    return (ActivitySuggestDetailBinding)bind(component, view, R.layout.activity_suggest_detail);
  }
}
