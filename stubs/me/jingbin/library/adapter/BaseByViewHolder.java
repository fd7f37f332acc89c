// Stand-in for ByRecyclerView's BaseByViewHolder (me.jingbin.library), which is not served here: view lookup cache, setText and child-click registration.
package me.jingbin.library.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.jingbin.library.ByRecyclerView;

public class BaseByViewHolder<T> extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    ByRecyclerView byRecyclerView;

    public BaseByViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public BaseByViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public BaseByViewHolder<T> setText(@IdRes int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /** A click on each view is passed to the ByRecyclerView's OnItemChildClickListener with the item position. */
    public BaseByViewHolder<T> addOnClickListener(@IdRes int... viewIds) {
        for (int id : viewIds) {
            View view = getView(id);
            if (view == null) continue;
            view.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (byRecyclerView != null && position != RecyclerView.NO_POSITION
                        && byRecyclerView.getOnItemChildClickListener() != null) {
                    byRecyclerView.getOnItemChildClickListener().onItemChildClick(v, position);
                }
            });
        }
        return this;
    }
}
