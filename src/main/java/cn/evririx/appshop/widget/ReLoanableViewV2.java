/*
 * Fills a home-page card for a loan product the user can apply for again, and handles its apply
 * button. The constructors inflate the layout and bind the views. A caller then hands data to
 * setData, which copies HomeData.restartProductVO into the text views, the bar width and the tag
 * row. Tapping the apply button runs retry, whose server answer either opens a web page for the
 * returned product or shows a dialog whose button runs notifyLater, which in turn opens the
 * subscribe result screen. Every request casts mContext to BaseActivity, so the view must be
 * created with a BaseActivity as its context.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.activity.SubscribeResultActivity;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.AuthResultV2Entity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.entity.SubscribeResultEntity;
import cn.evririx.appshop.module.inte.HomePageV2;
import cn.evririx.appshop.module.web.WebBuilder;
import cn.evririx.appshop.module.web.WebUtils;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.DimensUtil;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.widget.dialog.BaseNewDialog;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.Arrays;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReLoanableViewV2 extends RelativeLayout implements View.OnClickListener, HomePageV2 {

    private ImageView ivTopImg;
    private TextView tvTopTitle;
    private TextView tvTopSubTitle;
    private TextView tvAmountTitle;
    private TextView tvAmount;
    private BorderTextView tvTagSubTips1;
    private BorderTextView tvTagSubTips2;
    private LinearLayout llTagList;
    private BorderTextView tvIncreaseTip;
    private BorderTextView rlApply;
    private TextView tvAmountRemaining;
    private BorderRelativeLayout rlAmountRemainingRate;
    private SwitchTextView tvRemainingNoticeMsg;
    /**
     * Kept from the constructor and cast to BaseActivity for the loading dialog, lifecycle binding
     * and view model access.
     */
    private Context mContext;
    /**
     * Held in a field so the dialog's own click listener can dismiss it; each showDialog call
     * replaces it with a new dialog.
     */
    private BaseNewDialog notifyDialog;

    public ReLoanableViewV2(Context context) {
        super(context);
        initView(context);
    }

    public ReLoanableViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReLoanableViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate adds the layout under this view and returns this view,
        // so the lookups below search the inflated children.
        View view = inflater.inflate(R.layout.layout_re_loanable_v2, this, true);
        ivTopImg = view.findViewById(R.id.iv_top_img);
        tvTopTitle = view.findViewById(R.id.tv_top_title);
        tvTopSubTitle = view.findViewById(R.id.tv_top_sub_title);
        tvAmountTitle = view.findViewById(R.id.tv_amount_title);
        tvAmount = view.findViewById(R.id.tv_amount);
        tvTagSubTips1 = view.findViewById(R.id.tv_tag_sub_tips_1);
        tvTagSubTips2 = view.findViewById(R.id.tv_tag_sub_tips_2);
        llTagList = view.findViewById(R.id.ll_tag_list);
        tvIncreaseTip = view.findViewById(R.id.tv_increase_tip);
        rlApply = view.findViewById(R.id.rl_apply);
        tvAmountRemaining = view.findViewById(R.id.tv_amount_remaining);
        rlAmountRemainingRate = view.findViewById(R.id.rl_amount_remaining_rate);
        tvRemainingNoticeMsg = view.findViewById(R.id.tv_remaining_notice_msg);
        // The apply button is wired straight to retry here, not to this class's onClick.
        rlApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retry();
            }
        });
    }

    /**
     * @desc 通知稍后
     */
    private void notifyLater() {
        ((BaseActivity) mContext).showLoading();
        // The loading indicator is shown first and the same loading dialog is handed to
        // HttpSubscriber. The request runs on an IO thread and its result arrives on the main
        // thread. bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so
        // no callback touches a dead activity.
        NetManager.getNetService().waitForPush(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<SubscribeResultEntity>(((BaseActivity) mContext).getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String msg, Object result) {
                        MyToast.makeText(msg);
                    }

                    @Override
                    public void onSuccess(SubscribeResultEntity bean) {
                        // On success the subscribe result screen is started with the response
                        // data.
                        SubscribeResultActivity.startActivity(mContext, 13, bean.getData());
                    }
                });
    }

    /**
     * @desc 重试按钮
     */
    private void retry() {
        ((BaseActivity) mContext).showLoading();
        // Same loading, threading and lifecycle binding as notifyLater; the request is sent with
        // an empty string argument.
        NetManager.getNetService().retryBtn("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<AuthResultV2Entity>(((BaseActivity) mContext).getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String msg, Object result) {
                        MyToast.makeText(msg);
                    }

                    @Override
                    public void onSuccess(AuthResultV2Entity bean) {
                        AuthResultV2Entity.AuthResultData data = bean.getData();
                        // An isJump of 0 shows the notify-later dialog. Any other value first
                        // records a load for the returned product, passing 9, and then opens the
                        // response's link URL in an H5 page that carries the same product.
                        if (data.getIsJump() == 0) {
                            showDialog();
                        } else {
                            ((BaseActivity) mContext).getViewModel().getCommHttpRequest().addLoadRecord(data.getProduct().productId, 9);
                            WebUtils.toH5Activity(new WebBuilder()
                                    .setContext(mContext)
                                    .setUrl(data.getLinkUrl())
                                    .setProductId(data.getProduct().productId)
                                    .setShowPage(1)
                                    .setData(data.getProduct())
                                    .create());
                        }
                    }
                });
    }


    /**
     * Builds and shows a dialog from dialog_no_product_retry with the countdown turned off; only
     * the tv_notify_later button gets a listener here.
     */
    private void showDialog() {
        notifyDialog = new BaseNewDialog.Builder(mContext)
                .setLayoutRes(R.layout.dialog_no_product_retry)
                .setClickListener(R.id.tv_notify_later, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // notifyLater only starts an asynchronous request tied to the activity, so
                        // dismissing the dialog straight after it does not cut the request short.
                        notifyLater();
                        notifyDialog.dismiss();
                    }
                })
                .setCountDownable(false)
                .setCountDownSeconds(5)
                .build();
        notifyDialog.show();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setData(HomeV2Entity.HomeData bean) {
        // restartProductVO is read without a null check, so setData must be given data that
        // contains it.
        HomeV2Entity.RestartProductVO data = bean.restartProductVO;
        Glide.with(mContext).load(data.icon).into(ivTopImg);
        tvTopTitle.setText(data.topTitle);
        tvTopSubTitle.setText(data.topSubTitle);
        tvAmountTitle.setText(data.amountTile);
        tvAmount.setText(data.amount);
        tvIncreaseTip.setText(data.buttonTip);
        rlApply.setText(data.buttonTitle);
        tvAmountRemaining.setText(data.remainingMoneyTitle);
        ViewGroup.LayoutParams params = rlAmountRemainingRate.getLayoutParams();
        // The bar width is a percentage of 36dp. The multiplication comes before the division so
        // that integer division does not drop the rate to 0. For example, at a density of 2, 36dp
        // is 72px, and a rate of 50 gives 72 * 50 / 100 = 36px. A rate above 100 makes the bar
        // wider than 36dp.
        params.width = DimensUtil.dp2px(mContext, 36) * data.remainingMoneyRate / 100;
        rlAmountRemainingRate.setLayoutParams(params);
        // Arrays.asList wraps the shuffling array in a fixed-size list, which is handed to the
        // switching text view.
        tvRemainingNoticeMsg.startPlay(Arrays.asList(data.shuffling));
        List<HomeV2Entity.TagListItem> taglist = data.tagList;
        // The row is cleared even when the new list is empty, so an empty or null tag list leaves
        // it blank.
        llTagList.removeAllViews();
        if (!CollectionUtil.isEmpty(taglist)) {
            // Tags are appended to llTagList after its previous children are removed, so calling
            // setData again replaces the tags.
            for (int i = 0; i < taglist.size(); i++) {
                final HomeV2Entity.TagListItem item = taglist.get(i);
                TextView tvTag = new TextView(mContext);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                tvTag.setLayoutParams(lp);
                tvTag.setTextColor(mContext.getResources().getColor(R.color.color_868E9E));
                tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvTag.setText(item.title);
                // An isLineThrough of 1 strikes the tag through and keeps anti-aliasing. Any other
                // value sets the flags to 0, which clears every paint flag, anti-aliasing
                // included.
                if (item.isLineThrough == 1) {
                    tvTag.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                } else {
                    tvTag.getPaint().setFlags(0);
                }
                llTagList.addView(tvTag);
                // A " · " separator follows every tag except the last, so three tags give five
                // children: tag, separator, tag, separator, tag.
                if (i != taglist.size() - 1) {
                    TextView tvSplitter = new TextView(mContext);
                    ViewGroup.LayoutParams lp1 = new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    tvSplitter.setLayoutParams(lp1);
                    tvSplitter.setTextColor(mContext.getResources().getColor(R.color.color_868E9E));
                    tvSplitter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tvSplitter.setText(" · ");
                    llTagList.addView(tvSplitter);
                }
                // Only the first two tags feed the sub-tip views. With a single tag, tvTagSubTips2
                // keeps whatever text it had before, and the subTitle of any later tag is not
                // shown.
                if (i == 0) {
                    tvTagSubTips1.setText(item.subTitle);
                }
                if (i == 1) {
                    tvTagSubTips2.setText(item.subTitle);
                }
            }
        }
    }

    /**
     * Required by View.OnClickListener but has no body; no view in this class registers this
     * object as its listener.
     */
    @Override
    public void onClick(View view) {

    }
}
