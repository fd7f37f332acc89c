/*
 * Single-choice list of month counts shown in item_cpa_loan_month rows, each with a fixed suffix
 * after the number. selectPosition starts at 0, so the first row is chosen by default.
 * setSelectPosition moves the choice and refreshes, and getSelectData returns the count at that
 * position.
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

public class CPALoanAmonthAdapter extends BaseAdapter {

	private final Context mContext;

	public List<Integer> assetses; //数据
	/**
	 * Not range-checked; it must index a row of assetses whenever getSelectData is called.
	 */
	private int selectPosition = 0;

	public CPALoanAmonthAdapter(Context context) {
		this.mContext = context;
	}

	@Override
	public int getCount() {
		return assetses == null ? 0 : assetses.size();
	}

	@Override
	public Object getItem(int position) {
		return assetses.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Example: data [3,6,12] with selectPosition 1 returns 6; assetses stays null until a non-null
	 * setData.
	 */
	public int getSelectData() {
		return assetses.get(selectPosition);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.item_cpa_loan_month, null);
			viewHolder.tv_assets = convertView.findViewById(R.id.tv_assets);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		Integer data = assetses.get(position);

		viewHolder.tv_assets.setText(data + "个月");
		// Only the row at selectPosition ends up highlighted, which clears the state a recycled
		// view may carry.
		viewHolder.tv_assets.setSelected(false);

		if (selectPosition == position) {
			viewHolder.tv_assets.setSelected(true);
		} else {
			viewHolder.tv_assets.setSelected(false);
		}

		return convertView;
	}

	/**
	 * A null list keeps the previous rows, and the selected position is not reset either way.
	 */
	public void setData(List<Integer> list) {

		if (list != null)
			this.assetses = list;

		notifyDataSetChanged(); //更新数据源
	}

	public void setSelectPosition(int position) {
		this.selectPosition = position;
		notifyDataSetChanged();
	}

	public static class ViewHolder {
		public TextView tv_assets;
	}

}
