/*
 * A loan request form in a dialog that cannot be cancelled. Each of three rows opens a picker over
 * a fixed list of options (amount, term, purpose), and the chosen string is written into that
 * row's TextView. The getters read those TextViews back and turn placeholder text into an empty
 * string. Apply runs isValid over these values and passes them to the listener only when all three
 * are filled. Close goes to the listener when one is set, and the dialog dismisses itself only
 * when no listener is set.
 */
package cn.evririx.appshop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.utils.MyToast;

import com.example.liangmutian.mypicker.DataPickerDialog;

import java.util.Arrays;
import java.util.List;

public class LoanApplyDialog extends Dialog {

    /**
     * Fixed option lists for the three pickers. The picked string itself, not its index, is what
     * onApply later receives.
     */
    private String[] amountArr = {"1-5万","5-10万","10-20万","20万以上"};
    private String[] timeArr = {"3个月","6个月","12个月"};
    private String[] useForArr = {"日常消费","装修贷款","医疗贷款","旅游贷款","买车贷款"};
    public final Context mContext;
    private DataPickerDialog amountDailog;
    private TextView tvAmount;
    private TextView tvTime;
    private TextView tvUseFor;
    private LoanApplyDialog.OnMyClickListener mListener;

    public LoanApplyDialog(Context context) {
        super(context, R.style.CommonDialog);
        mContext = context;
    }

    /**
     * Checks amount, then term, then purpose, and stops at the first empty one. Example: with no
     * amount chosen, only the amount toast appears and false is returned, even if the other two
     * are also empty.
     */
    private boolean isValid() {
        if (TextUtils.isEmpty(getAmount())) {
            MyToast.makeText("贷款金额不能为空");
            return false;
        }else if (TextUtils.isEmpty(getTime())) {
            MyToast.makeText("贷款期限不能为空");
            return false;
        }else if (TextUtils.isEmpty(getUseFor())) {
            MyToast.makeText("贷款用途不能为空");
            return false;
        }
        return true;
    }

    /**
     * Each call builds and shows a new picker with the first entry preselected. Cancelling leaves
     * the field unchanged.
     */
    private void showAmountDialog() {
        List<String> data = Arrays.asList(amountArr);
        new DataPickerDialog.Builder(mContext)
                .setData(data)
                .setSelection(0)
                .setTitle("取消")
                .setShadow(false)
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String res, int position) {
                        // The chosen text replaces the placeholder, so getAmount now returns it,
                        // and the text colour is changed to color_3A3A3A.
                        tvAmount.setText(res);
                        tvAmount.setTextColor(mContext.getResources().getColor(R.color.color_3A3A3A));
                    }

                    @Override
                    public void onCancel() {
                    }
                }).create().show();
    }

    private void showTimeDialog() {
        List<String> data = Arrays.asList(timeArr);
        new DataPickerDialog.Builder(mContext)
                .setData(data)
                .setSelection(0)
                .setTitle("取消")
                .setShadow(false)
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String res, int position) {
                        tvTime.setText(res);
                        tvTime.setTextColor(mContext.getResources().getColor(R.color.color_3A3A3A));
                    }

                    @Override
                    public void onCancel() {
                    }
                }).create().show();
    }

    private void showUseForDialog() {
        List<String> data = Arrays.asList(useForArr);
        new DataPickerDialog.Builder(mContext)
                .setData(data)
                .setSelection(0)
                .setTitle("取消")
                .setShadow(false)
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String res, int position) {
                        tvUseFor.setText(res);
                        tvUseFor.setTextColor(mContext.getResources().getColor(R.color.color_3A3A3A));
                    }

                    @Override
                    public void onCancel() {
                    }
                }).create().show();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loan_apply);
        // With both off, the close icon or the caller's listener is the only way out shown here.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        LinearLayout llAmount = findViewById(R.id.ll_amount);
        tvAmount = findViewById(R.id.tv_amount);
        View llTime = findViewById(R.id.ll_time);
        tvTime = findViewById(R.id.tv_time);
        View llUseFor = findViewById(R.id.ll_use_for);
        tvUseFor = findViewById(R.id.tv_use_for);
        Button btnApply = findViewById(R.id.btn_apply);
        View ivClose = findViewById(R.id.iv_close);

        llAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAmountDialog();
            }
        });
        llTime.setOnClickListener(v -> showTimeDialog());
        llUseFor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUseForDialog();
            }
        });
        // Apply never dismisses. On success the listener receives the three strings and decides
        // what happens next.
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isValid()) {
                    return;
                }
                if (mListener != null) {
                    mListener.onApply(getAmount(), getTime(), getUseFor());
                }
            }
        });
        // Close goes to the listener when one is set; without one, the dialog dismisses itself.
        ivClose.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCancel();
            } else {
                dismiss();
            }
        });
    }

    /**
     * Text starting with the placeholder prefix counts as not chosen. Example: an untouched row
     * returns "", while picking "5-10万" returns that string.
     */
    public String getAmount() {
        String amount = tvAmount.getText().toString();
        if (amount.startsWith("请选择")) {
            amount = "";
        }
        return amount;
    }

    public String getTime() {
        String time = tvTime.getText().toString();
        if (time.startsWith("请选择")) {
            time = "";
        }
        return time;
    }

    public String getUseFor() {
        String useFor = tvUseFor.getText().toString();
        if (useFor.startsWith("请选择")) {
            useFor = "";
        }
        return useFor;
    }

    /**
     * Returns this for chaining. Setting a listener also changes the close icon, which then calls
     * onCancel instead of dismissing.
     */
    public LoanApplyDialog setOnMyClickListener(OnMyClickListener listener) {
        this.mListener = listener;
        return this;
    }

    public interface OnMyClickListener {
        void onApply(String amount, String time, String useFor);
        void onCancel();
    }
}
