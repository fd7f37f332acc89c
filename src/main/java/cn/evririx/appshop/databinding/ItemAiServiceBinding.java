/*
 * Binds a list item layout, rooted at a LinearLayout, to ten child views of both custom and
 * platform widget types. inflate always delegates to bind. bind looks up the ten ids one by one
 * and constructs the holder only if every one is present. The first missing id stops the search
 * and is reported by resource name in a NullPointerException, so the ids after it are never
 * checked.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.CircleImageView;
import cn.evririx.appshop.widget.ScrollListView;

import androidx.viewbinding.ViewBindings;

/**
 * This class contains view binding for 'item_ai_service.xml' layout file.
 * Views Bindings:
 * <ul>
 *   <li>{@code iv_answer_portrait}: {@link cn.evririx.appshop.widget.CircleImageView}</li>
 *   <li>{@code iv_question_icon}: {@link cn.evririx.appshop.widget.CircleImageView}</li>
 *   <li>{@code rl_answer}: {@link android.widget.RelativeLayout}</li>
 *   <li>{@code rl_question}: {@link android.widget.RelativeLayout}</li>
 *   <li>{@code slv_answer_list}: {@link cn.evririx.appshop.widget.ScrollListView}</li>
 *   <li>{@code tv_answer_change}: {@link android.widget.TextView}</li>
 *   <li>{@code tv_answer_content}: {@link android.widget.TextView}</li>
 *   <li>{@code tv_answer_phone}: {@link cn.evririx.appshop.widget.BorderTextView}</li>
 *   <li>{@code tv_answer_title}: {@link android.widget.TextView}</li>
 *   <li>{@code tv_question_content}: {@link cn.evririx.appshop.widget.BorderTextView}</li>
 * </ul>
 */
public final class ItemAiServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once construction succeeds, because bind rejects any missing
   * view before calling the constructor.
   */
  @NonNull
  public final CircleImageView ivAnswerPortrait;

  @NonNull
  public final CircleImageView ivQuestionIcon;

  @NonNull
  public final RelativeLayout rlAnswer;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final ScrollListView slvAnswerList;

  @NonNull
  public final TextView tvAnswerChange;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final BorderTextView tvAnswerPhone;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final BorderTextView tvQuestionContent;

  /**
   * Private, so instances come only from bind after every view has been checked.
   */
  private ItemAiServiceBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAnswerPortrait, @NonNull CircleImageView ivQuestionIcon,
      @NonNull RelativeLayout rlAnswer, @NonNull RelativeLayout rlQuestion,
      @NonNull ScrollListView slvAnswerList, @NonNull TextView tvAnswerChange,
      @NonNull TextView tvAnswerContent, @NonNull BorderTextView tvAnswerPhone,
      @NonNull TextView tvAnswerTitle, @NonNull BorderTextView tvQuestionContent) {
    this.rootView = rootView;
    this.ivAnswerPortrait = ivAnswerPortrait;
    this.ivQuestionIcon = ivQuestionIcon;
    this.rlAnswer = rlAnswer;
    this.rlQuestion = rlQuestion;
    this.slvAnswerList = slvAnswerList;
    this.tvAnswerChange = tvAnswerChange;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAnswerPhone = tvAnswerPhone;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvQuestionContent = tvQuestionContent;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding to it happens below, so bind receives the
    // same root in both cases.
    View root = inflater.inflate(R.layout.item_ai_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found. For
    // example, if the first five are found and tv_answer_change is not, the message names
    // tv_answer_change and the last four ids are never searched.
    missingId: {
      id = R.id.iv_answer_portrait;
      // A view with the right id but the wrong class fails this cast with ClassCastException
      // instead of taking the missing-view path.
      CircleImageView ivAnswerPortrait = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerPortrait == null) {
        break missingId;
      }

      id = R.id.iv_question_icon;
      CircleImageView ivQuestionIcon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionIcon == null) {
        break missingId;
      }

      id = R.id.rl_answer;
      RelativeLayout rlAnswer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAnswer == null) {
        break missingId;
      }

      id = R.id.rl_question;
      RelativeLayout rlQuestion = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.slv_answer_list;
      ScrollListView slvAnswerList = (ScrollListView) ViewBindings.findChildViewById(rootView, id);
      if (slvAnswerList == null) {
        break missingId;
      }

      id = R.id.tv_answer_change;
      TextView tvAnswerChange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerChange == null) {
        break missingId;
      }

      id = R.id.tv_answer_content;
      TextView tvAnswerContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_answer_phone;
      // The layout must declare BorderTextView, or a subclass of it, under this id for the cast to
      // succeed.
      BorderTextView tvAnswerPhone = (BorderTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerPhone == null) {
        break missingId;
      }

      id = R.id.tv_answer_title;
      TextView tvAnswerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      BorderTextView tvQuestionContent = (BorderTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters. Swapping the two CircleImageViews,
      // the two RelativeLayouts, the TextViews or the two BorderTextViews would still compile but
      // bind the wrong views.
      return new ItemAiServiceBinding((LinearLayout) rootView, ivAnswerPortrait, ivQuestionIcon,
          rlAnswer, rlQuestion, slvAnswerList, tvAnswerChange, tvAnswerContent, tvAnswerPhone,
          tvAnswerTitle, tvQuestionContent);
    }
    // Reached only through a break, so id always holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
