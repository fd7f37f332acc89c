/*
 * A product row showing an amount, a colored interest-rate text and an apply button. Each setData
 * overload sets the amount, passes that view to ViewUtils.setTextFronts, builds the rate text with
 * StringColorUtil and wires the button. Three overloads send the tap through mListener, so
 * setOnBtnClickListener must be called before the first tap or the tap throws a
 * NullPointerException; the fourth takes a plain click listener instead.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.utils.StringColorUtil;
import cn.evririx.appshop.utils.ViewUtils;

public class ProductItemSimpleViewV3 extends RelativeLayout {

    private final TextView tvAmount;

    private final TextView tvInterestRate;

    private final BorderTextView tvApplyNow;

    /**
     * Kept so the setData overloads can build a StringColorUtil and call ViewUtils with it.
     */
    private final Context mContext;

    private OnBtnClickListener mListener;

    public interface OnBtnClickListener {
        public void onClick(HomeV2Entity.Product product);
    }

    public ProductItemSimpleViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.item_product_simple_v3, this, true);

        tvAmount = findViewById(R.id.tv_amount);
        tvInterestRate = findViewById(R.id.tv_interest_rate);
        tvApplyNow = findViewById(R.id.tv_apply_now);
    }

    /**
     * The first argument is not displayed.
     */
    public void setData(String title, String amount, String interestRate, String btnText) {
        tvAmount.setText(amount);

        ViewUtils.setTextFronts(mContext, tvAmount);

        StringColorUtil colorUtil = new StringColorUtil(mContext);
        // The same rate string is passed as both of the first two arguments, unlike the Product
        // overload, which passes a longer text and only the number.
        SpannableStringBuilder builder = colorUtil.fillColor(interestRate, interestRate, R.color.color_384ED0).getResult();

        tvInterestRate.setText(builder);
        tvApplyNow.setText(btnText);
        tvApplyNow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No product is known in this overload, so the listener always receives null.
                mListener.onClick(null);
            }
        });
    }

    public void setData(String amount, String interestRate, String btnText, OnClickListener listener) {
        tvAmount.setText(amount);

        ViewUtils.setTextFronts(mContext, tvAmount);

        StringColorUtil colorUtil = new StringColorUtil(mContext);
        SpannableStringBuilder builder = colorUtil.fillColor(interestRate, interestRate, R.color.color_384ED0).getResult();

        tvInterestRate.setText(builder);
        tvApplyNow.setText(btnText);
        // The caller's listener is attached directly and mListener is not used by this overload.
        tvApplyNow.setOnClickListener(listener);
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        mListener = listener;
    }

    /**
     * This overload leaves the button text as it was.
     */
    public void setData(HomeV2Entity.DefaultProductV2VO defaultProductV2VO) {
        tvAmount.setText(defaultProductV2VO.amount);

        ViewUtils.setTextFronts(mContext, tvAmount);

        StringColorUtil colorUtil = new StringColorUtil(mContext);
        SpannableStringBuilder builder = colorUtil.fillColor(defaultProductV2VO.rateTip, defaultProductV2VO.rateTip, R.color.color_384ED0).getResult();
        tvInterestRate.setText(builder);

        tvApplyNow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClick(null);
            }
        });
    }

    public void setData(HomeV2Entity.Product product) {
        tvAmount.setText(product.maxAmount);

        ViewUtils.setTextFronts(mContext, tvAmount);

        StringColorUtil colorUtil = new StringColorUtil(mContext);
        // For timeLimitLoanRate "4.5" the full text is "年利率4.5%起" and "4.5" is passed as the
        // second argument with the highlight color.
        SpannableStringBuilder builder = colorUtil.fillColor("年利率" + product.timeLimitLoanRate + "%起", product.timeLimitLoanRate, R.color.color_384ED0).getResult();
        tvInterestRate.setText(builder);

        tvApplyNow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product bound by this call is captured, so the listener receives that
                // object.
                mListener.onClick(product);
            }
        });
    }
}
