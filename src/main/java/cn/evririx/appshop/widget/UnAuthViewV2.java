/*
 * Shows a product offer card to a user who has not yet authorized, and sends taps on two of its
 * areas into the authorization flow. Every constructor goes through initView, which inflates the
 * layout into this RelativeLayout, looks up the child views and wires the clicks. setData, from
 * HomePageV2, then fills the views from the defaultProductVO of the home data. Both the apply
 * block and the bottom tips end in gotoAuth, which hands the hosting activity to AuthManager.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.auth.AuthManager;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.inte.HomePageV2;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.DimensUtil;

import java.util.Arrays;
import java.util.List;

public class UnAuthViewV2 extends RelativeLayout implements View.OnClickListener, HomePageV2 {
    private Context mContext;

    private TextView tvTopTitle;
    private LinearLayout llAmountRemaining;
    private TextView tvAmountRemaining;
    private BorderRelativeLayout rlAmountRemainingRate;
    private SwitchTextView tvRemainingNoticeMsg;
    private TextView tvAmountTitle;
    private TextView tvDefaultAmount;
    private BorderTextView tvTagSubTips1;
    private BorderTextView tvTagSubTips2;
    private LinearLayout llTagList;
    private BorderTextView tvIncreaseTip;
    private TextView tvIncreaseTitle;
    private TextView tvIncreaseSubTitle;
    private TextView tvBottomTips;
    private BorderRelativeLayout rlSuperApply;

    /**
     * Holds the product last passed to setData; it is replaced on each call and stays null before
     * the first one.
     */
    private HomeV2Entity.DefaultProduct productVO;

    public UnAuthViewV2(Context context) {
        super(context);
        initView(context);
    }

    public UnAuthViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UnAuthViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void gotoAuth() {
        try {
            // The context is cast to BaseActivity, and any exception here is caught and only
            // printed, including a failed cast when the view sits in another kind of context, so
            // the tap then does nothing.
            AuthManager.getInstance().queryAuthAndGoto((BaseActivity) mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView(Context context) {
        mContext = context;
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // the findViewById calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.layout_un_auth_v2, this, true);
        tvTopTitle = findViewById(R.id.tv_top_title);
        llAmountRemaining = findViewById(R.id.ll_amount_remaining);
        tvAmountRemaining = findViewById(R.id.tv_amount_remaining);
        rlAmountRemainingRate = findViewById(R.id.rl_amount_remaining_rate);
        tvRemainingNoticeMsg = findViewById(R.id.tv_remaining_notice_msg);
        tvAmountTitle = findViewById(R.id.tv_amount_title);
        tvDefaultAmount = findViewById(R.id.tv_default_amount);
        tvTagSubTips1 = findViewById(R.id.tv_tag_sub_tips_1);
        tvTagSubTips2 = findViewById(R.id.tv_tag_sub_tips_2);
        llTagList = findViewById(R.id.ll_tag_list);
        tvIncreaseTip = findViewById(R.id.tv_increase_tip);
        tvIncreaseTitle = findViewById(R.id.tv_increase_title);
        tvIncreaseSubTitle = findViewById(R.id.tv_increase_sub_title);
        tvBottomTips = findViewById(R.id.tv_bottom_tips);
        rlSuperApply = findViewById(R.id.rl_super_apply);

        // The apply block uses this class's onClick, which checks the view id, while the bottom
        // tips get their own listener; both call gotoAuth.
        rlSuperApply.setOnClickListener(this);
        tvBottomTips.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoAuth();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_super_apply) {
            gotoAuth();
        }
    }

    @Override
    public void setData(HomeV2Entity.HomeData data) {
        productVO = data.defaultProductVO;

        tvTopTitle.setText(productVO.topTitle);
        tvAmountRemaining.setText(productVO.remainingMoneyTitle);

        ViewGroup.LayoutParams params = rlAmountRemainingRate.getLayoutParams();
        // The bar width is the rate as a percentage of 36dp, and it is multiplied before dividing
        // so integer truncation happens only once. For example, with 36dp at 108px and a rate of
        // 50, 108 * 50 = 5400 and 5400 / 100 = 54px.
        params.width = DimensUtil.dp2px(mContext, 36.0F) * productVO.remainingMoneyRate / 100;
        rlAmountRemainingRate.setLayoutParams(params);
        tvRemainingNoticeMsg.startPlay(Arrays.asList(productVO.shuffling));
        tvAmountTitle.setText(productVO.amountTile);
        tvDefaultAmount.setText(productVO.amount);
        tvIncreaseTip.setText(productVO.increaseTip);
        tvIncreaseTitle.setText(productVO.increaseTitle);
        tvIncreaseSubTitle.setText(productVO.increaseSubTitle);
        tvBottomTips.setText(productVO.bottomTitle);

        // llTagList is cleared before the tags are appended, so calling setData again replaces
        // the earlier tags.
        llTagList.removeAllViews();
        List<HomeV2Entity.TagListItem> tagList = productVO.tagList;
        if (!CollectionUtil.isEmpty(tagList)) {
            for (int i = 0; i < tagList.size(); i++) {
                HomeV2Entity.TagListItem item = tagList.get(i);
                TextView tvContent = new TextView(mContext);
                tvContent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tvContent.setTextColor(mContext.getResources().getColor(R.color.color_868E9E));
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvContent.setText(item.title);
                // setFlags replaces every paint flag, so anti-aliasing is set again in both
                // branches; only a tag whose isLineThrough is exactly 1 is struck through.
                tvContent.getPaint().setFlags(item.isLineThrough == 1 ? Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG : Paint.ANTI_ALIAS_FLAG);
                llTagList.addView(tvContent);

                // A " · " separator follows every tag except the last, so three tags give tag,
                // dot, tag, dot, tag.
                if (i != tagList.size() - 1) {
                    TextView tvSeparator = new TextView(mContext);
                    tvSeparator.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    tvSeparator.setTextColor(mContext.getResources().getColor(R.color.color_868E9E));
                    tvSeparator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tvSeparator.setText(" · ");
                    llTagList.addView(tvSeparator);
                }
                // Only the first two tags feed the sub-tip views, and the subTitle of any later
                // tag is not shown anywhere. When the list is empty, both sub-tips keep whatever
                // text they had before.
                if (i == 0) {
                    tvTagSubTips1.setText(item.subTitle);
                }
                if (i == 1) {
                    tvTagSubTips2.setText(item.subTitle);
                }
            }
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
