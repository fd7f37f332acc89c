/*
 * ListView adapter that shows one group of recommended question strings in
 * item_ai_service_question rows. It also remembers the index of the group it holds, so
 * AiServiceAdapter can later ask for a different group. setData swaps the list and the index, then
 * refreshes.
 */
package cn.evririx.appshop.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.evririx.appshop.R;

import java.util.List;

public class AiServiceQuestionAdapter extends BaseAdapter {

	private final Context mContext;

	/**
	 * Stays -1 until setData is first called; after that it is whatever index the caller passed
	 * with the list.
	 */
	private int mCurrentDataResIndex = -1;

	public List<String> items; //数据

	public AiServiceQuestionAdapter(Context context) {
		this.mContext = context;
	}

	public int getCurrentDataResIndex() {
		return mCurrentDataResIndex;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows, so getView and getItem are not reached before data
		// arrives.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder = null;
		// The holder is kept in the view's tag, so recycled rows skip inflation and findViewById.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.item_ai_service_question, null);
			viewHolder.tvTitle = convertView.findViewById(R.id.tv_title);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		String data = items.get(position);

		viewHolder.tvTitle.setText(data);

		return convertView;
	}

	/**
	 * A null list keeps the previous rows, but the index is still stored and the list still
	 * refreshes.
	 */
	public void setData(List<String> list, int currentDataResIndex) {

		if(list != null)
			this.items = list;
		this.mCurrentDataResIndex = currentDataResIndex;
		notifyDataSetChanged(); //更新数据源
	}

	public static class ViewHolder {
		public TextView tvTitle;
	}

	public interface OnItemClickListener {
		void onClick(int position);
	}

}
