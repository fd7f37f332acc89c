/*
 * Shows a list of recommended loan entries as rows inflated from item_increase_card_loan, each
 * with an amount, a highlighted rate tip and an apply button. The adapter keeps the activity and
 * the list it was given. onBindViewHolder passes each entry, together with the activity, to its
 * holder. The holder fills the row and wires the button so a click calls getDefaultUrl(3, 18) on
 * the activity's view model request helper.
 */
package cn.evririx.appshop.module.adapter;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.IncreaseCardActivity;
import cn.evririx.appshop.module.entity.IncreaseCardEntity;
import cn.evririx.appshop.utils.StringColorUtil;
import cn.evririx.appshop.utils.ViewUtils;
import cn.evririx.appshop.widget.BorderTextView;

import java.util.List;

public class IncreaseLoanListAdapter extends RecyclerView.Adapter<IncreaseLoanListAdapter.ViewHolder> {
    private IncreaseCardActivity activity;
    private List<IncreaseCardEntity.Data.Recommend> list;
    public IncreaseLoanListAdapter(IncreaseCardActivity activity, List<IncreaseCardEntity.Data.Recommend> list){
        this.list = list;
        this.activity =activity;
    }

    @Override
    public int getItemCount(){
        // The list must be non-null, and its size is the row count, so any later change to it
        // needs a matching notify call before the view sees it.
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,int position){
        holder.setPosition(position);
        holder.setData(list.get(position),activity);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
        // The row is inflated against the parent for layout params, but attachToRoot is false
        // because RecyclerView attaches rows itself.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_increase_card_loan,parent,false));
        return  viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tvAmount;//总额
        private TextView tvInterestRate;//日息
        private BorderTextView tvApplyNow;//立即申请
        private int position;
        public ViewHolder(View view){
            super(view);
            tvAmount=view.findViewById(R.id.tv_amount);
            tvInterestRate=view.findViewById(R.id.tv_interest_rate);
            tvApplyNow=view.findViewById(R.id.tv_apply_now);
        }

        public void setData(IncreaseCardEntity.Data.Recommend data,IncreaseCardActivity activity){
            tvAmount.setText(data.getAmount());
            // Runs after setText so the font change applies to the amount text just set.
            ViewUtils.setTextFronts(activity, tvAmount);
            // The whole rate tip is passed as both the text and the part to color, so the entire
            // string is drawn in color_384ED0.
            SpannableStringBuilder result = new StringColorUtil(activity)
                    .fillColor(data.getRateTip(), data.getRateTip(), R.color.color_384ED0)
                    .getResult();
            tvInterestRate.setText(result);

            tvApplyNow.setText(data.getBtnTip());
            // Holders are recycled, so the listener is replaced on every bind and each click uses
            // the activity from the latest bind.
            tvApplyNow.setOnClickListener(v -> {
                activity.getViewModel().getCommHttpRequest().getDefaultUrl(3, 18);
            });
        }
        public void setPosition(int position){
            this.position=position;
        }
    }
}
