// Stand-in for ByRecyclerView's BaseRecyclerAdapter (me.jingbin.library), which is not served here: one-layout list adapter with bindView and the data helpers.
package me.jingbin.library.adapter;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

/**
 * Every row inflates layoutId and is filled by bindView. Rows of a ByRecyclerView report a click
 * on the whole row to its OnItemClickListener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseByViewHolder<T>> {

    private final int mLayoutId;
    private List<T> mData;
    private RecyclerView mRecyclerView;

    public BaseRecyclerAdapter(@LayoutRes int layoutId) {
        this(layoutId, null);
    }

    public BaseRecyclerAdapter(@LayoutRes int layoutId, List<T> data) {
        mLayoutId = layoutId;
        mData = data == null ? new ArrayList<T>() : new ArrayList<>(data);
    }

    protected abstract void bindView(BaseByViewHolder<T> holder, T bean, int position);

    @NonNull
    @Override
    public BaseByViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final BaseByViewHolder<T> holder = new BaseByViewHolder<>(parent, mLayoutId);
        if (mRecyclerView instanceof ByRecyclerView) {
            final ByRecyclerView byRecyclerView = (ByRecyclerView) mRecyclerView;
            holder.byRecyclerView = byRecyclerView;
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && byRecyclerView.getOnItemClickListener() != null) {
                    byRecyclerView.getOnItemClickListener().onClick(v, position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseByViewHolder<T> holder, int position) {
        bindView(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mRecyclerView == recyclerView) {
            mRecyclerView = null;
        }
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public List<T> getData() {
        return mData;
    }

    public T getItemData(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Replaces the list (null clears it) and ends a pending load more. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : new ArrayList<>(data);
        if (mRecyclerView instanceof ByRecyclerView) {
            ((ByRecyclerView) mRecyclerView).loadMoreComplete();
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) return;
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void addData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1);
    }
}
