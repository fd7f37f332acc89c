/*
 * Fills a credit-offer dialog from one PreCreditData. It sets several text fields, builds a row of
 * tag labels separated by dots, and puts the subtitles of the first two tags into the two tip
 * views. mData is read in initView, so setData must be called before then. The ok area and the
 * bottom title each close the dialog and then report onOk or onCancel to the optional listener.
 */
package cn.evririx.appshop.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.entity.PreCreditEntity;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.widget.BorderLinearLayout;
import cn.evririx.appshop.widget.BorderTextView;

import java.util.List;

public class PreCreditDialog extends BaseDialog {
    private onBtnClickListener mListener;

    private PreCreditEntity.PreCreditData mData;
    private TextView tvTitle;
    private TextView tvAmountTile;
    private TextView tvDefaultAmount;
    private BorderTextView tvTips1;
    private BorderTextView tvTips2;
    private LinearLayout llTag;
    private TextView tvButtonTitle;
    private TextView tvButtonSubTitle;
    private BorderTextView tvBottomTitle;
    private BorderLinearLayout llOk;

    public PreCreditDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_pre_credit;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public boolean isShowBottomCloseBtn() {
        return true;
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvAmountTile = findViewById(R.id.tv_amountTile);
        tvDefaultAmount = findViewById(R.id.tv_default_amount);
        tvTips1 = findViewById(R.id.tv_tips_1);
        tvTips2 = findViewById(R.id.tv_tips_2);
        llTag = findViewById(R.id.ll_tag);
        tvButtonTitle = findViewById(R.id.tv_button_title);
        tvButtonSubTitle = findViewById(R.id.tv_button_sub_title);
        tvBottomTitle = findViewById(R.id.tv_bottom_title);
        llOk = findViewById(R.id.ll_ok);

        // mData is dereferenced directly here, so setData with a non-null value is a precondition.
        tvTitle.setText(mData.topTitle);
        tvAmountTile.setText(mData.amountTile);
        tvDefaultAmount.setText(mData.amount);
        tvButtonTitle.setText(mData.increaseTitle);
        tvButtonSubTitle.setText(mData.increaseSubTitle);
        tvBottomTitle.setText(mData.bottomTitle);

        // For tags A, B and C the row reads "A · B · C", tip 1 gets A's subtitle and tip 2 gets
        // B's. With a single tag, tip 2 keeps its layout text, and an empty list leaves the row
        // and both tips untouched.
        List<HomeV2Entity.TagListItem> tagList = mData.tagList;
        if (!CollectionUtil.isEmpty(tagList)) {
            for (int i = 0; i < tagList.size(); i++) {
                HomeV2Entity.TagListItem bean = tagList.get(i);
                // Tags are built in code with fixed 12sp text and a fixed colour, rather than
                // inflated.
                TextView tvTagTitle = new TextView(mContext);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tvTagTitle.setLayoutParams(lp);
                tvTagTitle.setTextColor(mContext.getResources().getColor(R.color.color_868E9E));
                tvTagTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvTagTitle.setText(bean.title);
                // A value of 1 sets strike-through together with anti-aliasing. Any other value
                // sets the flags to 0, which also clears anti-aliasing.
                tvTagTitle.getPaint().setFlags(bean.isLineThrough == 1 ? Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG : 0);
                llTag.addView(tvTagTitle);

                // A separator follows every tag except the last, so n tags add n-1 dots.
                if (i != tagList.size() - 1) {
                    TextView tvDot = new TextView(mContext);
                    ViewGroup.LayoutParams lp1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    tvDot.setLayoutParams(lp1);
                    tvDot.setTextColor(mContext.getResources().getColor(R.color.color_868E9E));
                    tvDot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tvDot.setText(" · ");
                    llTag.addView(tvDot);
                }

                if(i==0){
                    tvTips1.setText(bean.subTitle);
                }

                if(i==1){
                    tvTips2.setText(bean.subTitle);
                }
            }
        }

        // The dialog closes first, then the listener hears about it, matching the bottom-title
        // handler below.
        llOk.setOnClickListener(v->{
            dismiss();
            if(mListener!=null){
                mListener.onOk();
            }
        });

        // The bottom title serves as the cancel action. Back-press and outside touch close the
        // dialog without calling onCancel.
        tvBottomTitle.setOnClickListener(v->{
            dismiss();
            if(mListener!=null){
                mListener.onCancel();
            }
        });
    }

    public PreCreditDialog setData(PreCreditEntity.PreCreditData data) {
        mData = data;
        return this;
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    /**
     * Both callbacks fire after the dialog has already been dismissed.
     */
    public interface onBtnClickListener {
        void onOk();
        void onCancel();
    }

    public PreCreditDialog setonBtnClickListener(onBtnClickListener listener) {
        mListener = listener;
        return this;
    }
}
