/*
 * Feeds a list of home tasks into an AdapterView, one row per task with icon, name, description
 * and an action button. setData swaps in a new list and refreshes the view. getView reuses
 * recycled rows through a ViewHolder kept in the row tag and rebinds every field. Button taps go
 * to the listener set through setOnItemClickListener, along with the row position.
 */
package cn.evririx.appshop.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.widget.BorderTextView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 任务列表适配器V2
 */
public class TaskV2Adapter extends BaseAdapter {
    /**
     * Stays null until setData receives a non-null list, and getCount treats null as empty.
     */
    public List<HomeV2Entity.Task> items;

    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public TaskV2Adapter(Context context) {
        mContext = context;
    }

    /**
     * 设置数据
     */
    public void setData(List<HomeV2Entity.Task> items) {
        // A null argument keeps the current list, yet the view is still told to redraw.
        if (items != null) {
            this.items = items;
        }
        notifyDataSetChanged();
    }

    /**
     * 设置按钮事件监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 按钮事件监听
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation and view lookups happen only for fresh rows. Recycled rows reuse the holder
        // stored in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_task_item, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.ivTaskImg = convertView.findViewById(R.id.iv_task_img);
            viewHolder.tvTaskName = convertView.findViewById(R.id.tv_task_name);
            viewHolder.tvTaskDesc = convertView.findViewById(R.id.tv_task_desc);
            viewHolder.tvTaskBtn = convertView.findViewById(R.id.tv_task_btn);
            convertView.setTag(viewHolder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        HomeV2Entity.Task task = items.get(position);
        Glide.with(mContext).load(task.icon).into(holder.ivTaskImg);
        holder.tvTaskName.setText(task.name);
        holder.tvTaskDesc.setText(task.description);
        //去完成（1进行中 2已完成）
        holder.tvTaskBtn.setText(task.taskStatus == 1 ? "去完成" : "已完成");
        // Any status other than 1 gets the completed label and grey colour, while the click guard
        // below blocks only status 2.
        holder.tvTaskBtn.setContentColor(mContext.getResources().getColor(task.taskStatus == 1 ? R.color.color_3563FA : R.color.color_BDC2CC));
        //按钮事件
        holder.tvTaskBtn.setOnClickListener(v -> {
            if (task.taskStatus == 2) return;  //已完成按钮不可点击
            if (mOnItemClickListener != null) {
                // The listener is set again on every bind, so a recycled row reports its current
                // position, not the one it was first built for.
                mOnItemClickListener.onClick(position);
            }
        });

        return convertView;
    }

    public static class ViewHolder {
        private ImageView ivTaskImg;
        private TextView tvTaskName;
        private TextView tvTaskDesc;
        private BorderTextView tvTaskBtn;
    }
}
