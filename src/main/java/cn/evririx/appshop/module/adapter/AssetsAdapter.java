/*
 * Multi-select list of string options in item_assets rows. The selection is a list of row
 * positions: setSelectPosition toggles one position, and initSelectItem rebuilds the list from
 * chosen strings. getView highlights every row whose position is in the list, and getSelectData
 * joins the selected strings with commas. The positions index into the current assetses list, and
 * setData does not clear them.
 */
package cn.evririx.appshop.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class AssetsAdapter extends BaseAdapter {

	private final Context mContext;

	public List<String> assetses; //数据
	private int selectPosition = -1;
	/**
	 * Row indexes in the order they were selected; toggling keeps each index at most once.
	 */
	private List<Integer> selectList = new ArrayList<>();

	public AssetsAdapter(Context context) {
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
	 * Example: rows ["A","B","C"] with selectList [2,0] give "C,A"; an empty selection gives "".
	 */
	public String getSelectData() {
		if (CollectionUtil.isEmpty(selectList)) {
			return "";
		}
		String target = "";
		for (int i = 0; i < selectList.size(); i++) {
			target += assetses.get(selectList.get(i)) + ",";
		}
		// Drops the comma left after the last item by the loop.
		if (target.endsWith(",")) {
			target = target.substring(0, target.length() - 1);
		}
		return target;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.item_assets, null);
			viewHolder.tv_assets = convertView.findViewById(R.id.tv_assets);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		String data = assetses.get(position);

		viewHolder.tv_assets.setText(data);
		// Reset before the loop because a recycled view may have been highlighted for another row.
		viewHolder.tv_assets.setSelected(false);
		for (int i = 0; i < selectList.size(); i++) {
			if (selectList.get(i) == position) {
				viewHolder.tv_assets.setSelected(true);
			}
		}

		return convertView;
	}

	/**
	 * Adds the position of every row equal to each given string, and ignores strings with no
	 * match. Returns without change, keeping the old selection, when either list is empty.
	 */
	public void initSelectItem(String[] assetses){
		if(CollectionUtil.isEmpty(assetses)){
			return;
		}

		if (CollectionUtil.isEmpty(this.assetses)){
			return;
		}
		selectList.clear();
		for (String item: assetses){
			for (int i = 0; i < this.assetses.size(); i++) {
				if (item.equals(this.assetses.get(i))){
					selectList.add(i);
				}
			}
		}

		notifyDataSetChanged(); //更新数据源
	}

	public void setData(List<String> list) {

		if(list != null)
			this.assetses = list;

		notifyDataSetChanged(); //更新数据源
	}

	/**
	 * Toggles: removes the position if present, otherwise appends it. Example: [1,3] with tap 1
	 * becomes [3], then tap 0 gives [3,0].
	 */
	public void setSelectPosition(int position){
		if(CollectionUtil.isEmpty(selectList)){
			selectList.add(position);
		}else{
			boolean hasItem = false;
			for (int i = 0; i < selectList.size(); i++) {
				if (selectList.get(i) == position){
					// remove(int) removes by list index i, the slot where the match was found, not
					// by value.
					selectList.remove(i);
					hasItem = true;
					break;
				}
			}
			if(!hasItem){
				selectList.add(position);
			}
		}

		notifyDataSetChanged(); //更新数据源
	}

	public static class ViewHolder {
		public TextView tv_assets;
	}

}
