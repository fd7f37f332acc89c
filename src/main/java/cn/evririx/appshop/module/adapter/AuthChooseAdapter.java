/*
 * Option list of AuthV2EnumItem rows with single or multi choice and two visual styles. setData
 * replaces the rows, clears the selection and reselects the rows the server marked, then refreshes
 * once. Taps go through setSelectPosition, which follows mChooseType: 0 replaces the selection and
 * 1 toggles the position. The selected positions drive getView's highlight, getSelectData's
 * comma-joined values and getSelectRate's sum of rate values.
 */
package cn.evririx.appshop.module.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.AuthV2EnumItem;
import cn.evririx.appshop.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class AuthChooseAdapter extends BaseAdapter {

	private final Context mContext;

	public List<AuthV2EnumItem> assetses; //数据
	/**
	 * Row positions into assetses, kept in the order they were selected.
	 */
	private List<Integer> selectList = new ArrayList<>();
	/**
	 * 0 means single choice and 1 means multi-choice toggle; any other value accepts only the
	 * first selection, and later taps change nothing.
	 */
	private final int mChooseType;
	private int mGridItemTextSize;
	/**
	 * 0 gives full-width rows with the selector background and no check icon; any other value
	 * gives wrap-width rows with the checkbox background and a visible check icon.
	 */
	private final int mButtonStyle;

	public AuthChooseAdapter(Context context, int chooseType, int buttonStyle, int gridItemTextSize) {
		this.mContext = context;
		this.mChooseType = chooseType;
		this.mButtonStyle = buttonStyle;
		this.mGridItemTextSize = gridItemTextSize;
	}

	/**
	 * Adds the rows the server marked as selected without refreshing, since setData refreshes
	 * afterwards. setData clears the old selection before calling this.
	 */
	private void initSelectItem() {
		if (CollectionUtil.isEmpty(assetses)) {
			return;
		}

		for (int i = 0; i < this.assetses.size(); i++) {
			if (this.assetses.get(i).getHasSelected() == 1) {
				setSelectPosition(i, false);
			}
		}
	}

	/**
	 * Returns without a refresh when nothing is selected.
	 */
	public void clearSelect() {

		if (CollectionUtil.isEmpty(selectList)) {
			return;
		}

		selectList.clear();
		notifyDataSetChanged(); //更新数据源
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
	 * Joins each selected row's getValue() in selection order; example: rows selected as [1,0]
	 * with values x and y give "y,x".
	 */
	public String getSelectData() {
		if (CollectionUtil.isEmpty(selectList)) {
			return "";
		}
		String target = "";
		for (int i = 0; i < selectList.size(); i++) {
			target += assetses.get(selectList.get(i)).getValue() + ",";
		}
		if (target.endsWith(",")) {
			target = target.substring(0, target.length() - 1);
		}
		return target;
	}

	/**
	 * Sums getRateValue() over the selected rows; example: selected rates 10 and 5 give 15, and no
	 * selection gives 0.
	 */
	public int getSelectRate() {
		if (CollectionUtil.isEmpty(selectList)) {
			return 0;
		}
		int rate = 0;
		for (int i = 0; i < selectList.size(); i++) {
			rate += assetses.get(selectList.get(i)).getRateValue();
		}
		return rate;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.item_auth_list, null);
			viewHolder.iv_assets_check = convertView.findViewById(R.id.iv_assets_check);
			viewHolder.tv_assets = convertView.findViewById(R.id.tv_assets);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Style is reapplied on every bind because views are recycled; the cast below requires
		// tv_assets's parent in item_auth_list to be a LinearLayout.
		viewHolder.iv_assets_check.setVisibility(mButtonStyle == 0 ? View.GONE : View.VISIBLE);
		viewHolder.tv_assets.setBackgroundResource(mButtonStyle == 0 ? R.drawable.bg_item_assets_selector : R.drawable.bg_item_assets_unselect_checkbox);
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.tv_assets.getLayoutParams();
		layoutParams.width = mButtonStyle == 0 ? LinearLayout.LayoutParams.MATCH_PARENT : LinearLayout.LayoutParams.WRAP_CONTENT;
		viewHolder.tv_assets.setLayoutParams(layoutParams);
		viewHolder.tv_assets.setText(assetses.get(position).getDesc());
		viewHolder.tv_assets.setTextSize(TypedValue.COMPLEX_UNIT_SP, mGridItemTextSize);
		// Reset to unchecked before the loop sets the checked state for selected positions.
		viewHolder.iv_assets_check.setImageResource(R.drawable.icon_agreement_check_unable);
		viewHolder.tv_assets.setSelected(false);
		for (int i = 0; i < selectList.size(); i++) {
			if (selectList.get(i) == position) {
				viewHolder.tv_assets.setSelected(true);
				viewHolder.iv_assets_check.setImageResource(R.drawable.icon_agreement_check_enable);
			}
		}

		return convertView;
	}

	/**
	 * Linear scan of the selected positions; an empty selection answers false at once.
	 */
	public boolean isPositionSelect(int position) {
		if (CollectionUtil.isEmpty(selectList)) {
			return false;
		}
		for (int i = 0; i < selectList.size(); i++) {
			if (selectList.get(i) == position) {
				return true;
			}
		}
		return false;
	}

	public void setData(List<AuthV2EnumItem> list) {

		// A null list keeps the old rows, yet the selection is still cleared and rebuilt from
		// them.
		if (list != null)
			this.assetses = list;

		selectList.clear();
		initSelectItem();

		notifyDataSetChanged(); //更新数据源
	}

	public void setSelectPosition(int position) {
		setSelectPosition(position, true);
	}

	/**
	 * notify is false when initSelectItem batches several selections, leaving setData to refresh
	 * once.
	 */
	public void setSelectPosition(int position, boolean notify) {
		// The first selection is added whatever mChooseType is.
		if (CollectionUtil.isEmpty(selectList)) {
			selectList.add(position);
			if (notify) {
				notifyDataSetChanged(); //更新数据源
			}
			return;
		}

		// Single choice example: [2] with tap 4 becomes [4]; tapping 2 again keeps [2], so the
		// selected row cannot be cleared this way.
		if (mChooseType == 0) {
			selectList.clear();
			selectList.add(position);
			if (notify) {
				notifyDataSetChanged(); //更新数据源
			}
		}
		// Multi-choice example: [2,4] with tap 2 becomes [4], then tap 5 gives [4,5].
		if (mChooseType == 1) {
			boolean hasItem = false;
			for (int i = 0; i < selectList.size(); i++) {
				if (selectList.get(i) == position) {
					selectList.remove(i);
					hasItem = true;
					break;
				}
			}
			if (!hasItem) {
				selectList.add(position);
			}
			if (notify) {
				notifyDataSetChanged(); //更新数据源
			}
		}
	}

	public static class ViewHolder {
		public TextView tv_assets;
		public ImageView iv_assets_check;
	}

}
