/*
 * Generic base for list adapters that bind one item of type T per row through a holder of type VH.
 * For a new row, getView inflates getItemLayout without a parent, asks getViewHolder to wrap it
 * and stores the holder as the view's tag. A recycled row reuses that tag. Either way,
 * onBindViewHolder then fills the holder with the item at that position, so subclasses supply only
 * those three methods.
 */
package cn.evririx.appshop.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class MyBaseAdapter<T,VH> extends BaseAdapter {
    public List<T> items;
    public final Context mContext;

    public MyBaseAdapter(Context context){
        mContext = context;
    }

    public abstract int getItemLayout();

    public abstract VH getViewHolder(View view);

    public abstract void onBindViewHolder(VH holder,T data);

    @Override
    public int getCount() {
        return (items == null) ? 0 : items.size();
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
        VH viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(getItemLayout(), null);
            viewHolder = getViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            // Unchecked cast; the tag holds the holder stored when this row was first inflated in
            // the branch above.
            viewHolder = (VH) convertView.getTag();
        }
        onBindViewHolder(viewHolder,items.get(position));
        return convertView;
    }

    public void setData(List<T> list) {
        if (list != null) {
            items = list;
        }
        notifyDataSetChanged();
    }
}
