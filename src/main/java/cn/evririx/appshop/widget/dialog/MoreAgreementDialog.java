/*
 * Shows a dialog that cannot be cancelled. It lists agreement entries in a default group and an
 * optional third-party group, each entry with a title, an HTML body and an unfold control. A
 * countdown runs on the agree button. Callers pass data and listener through the chainable setters
 * before the dialog is first shown, because onCreate reads them once while building the views.
 * Agree, disagree or the end of the countdown report to the listener and close the dialog. The
 * overridden dismiss stops the countdown through the manager captured from its ticks.
 */
package cn.evririx.appshop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.AgreementEntity;
import cn.evririx.appshop.module.entity.ThirdAgreementEntity;
import cn.evririx.appshop.utils.countdown.CountDown;
import cn.evririx.appshop.utils.countdown.CountDownManager;
import cn.evririx.appshop.utils.countdown.OnCountdownCallback;

import java.util.List;

public class MoreAgreementDialog extends Dialog {
    /**
     * Used both to inflate the entry layouts and to start the countdown.
     */
    public final Context mContext;
    private Button btnAgree;
    private TextView tvThirdTitle;
    /**
     * Containers filled in onCreate with one inflated item_agreement view per entry.
     */
    private LinearLayout llDefaultAgreements, llThirdAgreement;
    private List<AgreementEntity> defaultAgreements;
    private ThirdAgreementEntity thirdAgreement;
    private OnBtnClickListener mListener;
    /**
     * Stays null until the first tick arrives, which is why dismiss checks it before stopping.
     */
    private CountDownManager mCountDownManager;

    public MoreAgreementDialog(Context context) {
        super(context, R.style.CommonDialog);
        mContext = context;
    }

    /**
     * The manager handed to each tick is kept so dismiss() can stop the countdown; the first tick
     * comes at once from startCountdown, so the manager is kept before either button can be
     * pressed.
     */
    private void startCountDown() {
        // Counts from 10, and each tick rewrites the agree label with the remaining value in
        // parentheses.
        CountDown.with(mContext).startCountdown(10, new OnCountdownCallback() {
            @Override
            public void callback(long time, CountDownManager manager) {
                mCountDownManager = manager;
                btnAgree.setText("同意(" + time + ")");
            }

            @Override
            public void onComplete() {
                // Auto-agree happens only when a listener is set, and dismiss sits inside the same
                // check, so with no listener the dialog stays open after the count ends.
                if (mListener != null) {
                    mListener.agree();
                    dismiss();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // Stops the countdown through the manager kept from the ticks. The null check covers a
        // dismiss that happens before any tick has arrived.
        if (mCountDownManager != null) {
            mCountDownManager.stop();
        }
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_more_agreement);
        // Together with the next line this blocks both back-press and outside-touch closing, so
        // only the two buttons or the countdown end can close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        tvThirdTitle = findViewById(R.id.tvThirdTitle);
        llDefaultAgreements = findViewById(R.id.llDefaultAgreements);
        llThirdAgreement = findViewById(R.id.llThirdAgreement);
        btnAgree = findViewById(R.id.btn_agree);
        View btnDisagree = findViewById(R.id.btn_disagree);

        // A null or empty default list skips this block entirely, including removeAllViews, so the
        // container keeps whatever the layout defines.
        if (defaultAgreements != null && !defaultAgreements.isEmpty()) {
            llDefaultAgreements.removeAllViews();
            for (int i = 0; i < defaultAgreements.size(); i++) {
                // Inflating with a null parent drops the root layout params from the XML, so
                // addView gives the item the container's default params.
                View item = View.inflate(mContext, R.layout.item_agreement, null);
                TextView title = item.findViewById(R.id.tv_title);
                TextView content = item.findViewById(R.id.tv_content);
                TextView unfold = item.findViewById(R.id.tv_unfold);
                title.setText(defaultAgreements.get(i).getContractName());
                content.setText(Html.fromHtml(defaultAgreements.get(i).getContractContent()));
                // The lambda captures this item's own content and unfold views. Setting both
                // dimensions to MATCH_PARENT lifts the size limit the layout gave the body, and
                // hiding the control makes the expansion a one-time step.
                unfold.setOnClickListener(v -> {
                    ViewGroup.LayoutParams params = content.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    content.setLayoutParams(params);
                    unfold.setVisibility(View.GONE);
                });
                llDefaultAgreements.addView(item);
            }
        }

        // The third-party group appears only when the entity exists and its agreement list is
        // non-empty. Otherwise both its title and its container are hidden.
        if (thirdAgreement != null && thirdAgreement.getAgreements() != null && !thirdAgreement.getAgreements().isEmpty()) {
            tvThirdTitle.setVisibility(View.VISIBLE);
            llThirdAgreement.setVisibility(View.VISIBLE);
            // The two names are joined with no separator, so "A" and "B" give the title "AB".
            tvThirdTitle.setText(thirdAgreement.getCompanyName() + thirdAgreement.getProductName());
            llThirdAgreement.removeAllViews();
            List<AgreementEntity> agreements = thirdAgreement.getAgreements();
            for (int i = 0; i < agreements.size(); i++) {
                View item = View.inflate(mContext, R.layout.item_agreement, null);
                TextView title = item.findViewById(R.id.tv_title);
                TextView content = item.findViewById(R.id.tv_content);
                TextView unfold = item.findViewById(R.id.tv_unfold);
                title.setText(agreements.get(i).getContractName());
                content.setText(Html.fromHtml(agreements.get(i).getContractContent()));
                unfold.setOnClickListener(v -> {
                    ViewGroup.LayoutParams params = content.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    content.setLayoutParams(params);
                    unfold.setVisibility(View.GONE);
                });
                llThirdAgreement.addView(item);
            }
        } else {
            tvThirdTitle.setVisibility(View.GONE);
            llThirdAgreement.setVisibility(View.GONE);
        }

        // Started after btnAgree has been found, because the first tick writes to that button at
        // once.
        startCountDown();

        // The listener hears the choice before the dialog closes, and dismiss runs even when no
        // listener is set.
        btnAgree.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.agree();
            }
            dismiss();
        });
        btnDisagree.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.disagree();
            }
            dismiss();
        });
    }

    /**
     * Only read by onCreate, so calling this after the first show does not rebuild the lists.
     */
    public MoreAgreementDialog setData(List<AgreementEntity> defaultAgreements, ThirdAgreementEntity thirdAgreement) {
        this.defaultAgreements = defaultAgreements;
        this.thirdAgreement = thirdAgreement;
        return this;
    }

    public MoreAgreementDialog setOnBtnClickListener(OnBtnClickListener listener) {
        mListener = listener;
        return this;
    }

    public void show() {
        super.show();
    }

    /**
     * Receives the user's choice; agree also fires when the countdown completes.
     */
    public interface OnBtnClickListener {
        void disagree();

        void agree();
    }
}
