/*
 * Plain list of city name strings in item_city rows. setData replaces the list and refreshes, and
 * getDatas returns the same list reference so callers can map a tapped position to its name.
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

public class CityChooseAdapter extends BaseAdapter {

    private final Context mContext;

    public List<String> items; //数据

    public CityChooseAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Returns null until setData receives a non-null list.
     */
    public List<String> getDatas() {
        return items;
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
        // The holder rides in the view tag, so recycled rows skip inflation and lookup.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, null);
            viewHolder.tv_city_current = convertView.findViewById(R.id.tv_city_current);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String data = items.get(position);

        viewHolder.tv_city_current.setText(data);

        return convertView;
    }

    public void setData(List<String> list) {

        // A null list is ignored, but the view still refreshes.
        if (list != null)
            this.items = list;
        notifyDataSetChanged(); //更新数据源
    }

    public static class ViewHolder {
        /**
         * A private field of a nested class that the outer adapter can still read and write.
         */
        private TextView tv_city_current;
    }

}
