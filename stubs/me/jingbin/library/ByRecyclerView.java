// Stand-in for ByRecyclerView (me.jingbin.library, JitPack), which is not served here: a RecyclerView with load-more and item(-child) click listeners, no header/footer views.
package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Load more fires once when the list settles with its last item visible, load more is enabled and
 * a listener is set; it stays "loading" until loadMoreComplete(). With setNotFullScreenNoLoadMore()
 * it does not fire while the items do not fill the view.
 */
public class ByRecyclerView extends RecyclerView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int position);
    }

    private OnLoadMoreListener mLoadMoreListener;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private boolean mLoadMoreEnabled;
    private boolean mNotFullScreenNoLoadMore;
    private boolean mIsLoadingMore;
    private boolean mIsRefreshing;

    public ByRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ByRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ByRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Setting a listener also turns load more on, as the library does. */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mLoadMoreEnabled = listener != null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
        if (!enabled) {
            mIsLoadingMore = false;
        }
    }

    public void setNotFullScreenNoLoadMore() {
        mNotFullScreenNoLoadMore = true;
    }

    public boolean isLoadingMore() {
        return mIsLoadingMore;
    }

    public void loadMoreComplete() {
        mIsLoadingMore = false;
    }

    public boolean isRefreshing() {
        return mIsRefreshing;
    }

    /** While refreshing, load more does not fire. */
    public void setRefreshing(boolean refreshing) {
        mIsRefreshing = refreshing;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    private void checkLoadMore() {
        if (!mLoadMoreEnabled || mLoadMoreListener == null || mIsLoadingMore || mIsRefreshing) return;
        Adapter<?> adapter = getAdapter();
        LayoutManager layoutManager = getLayoutManager();
        if (adapter == null || adapter.getItemCount() == 0 || !(layoutManager instanceof LinearLayoutManager)) return;
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (last < adapter.getItemCount() - 1) return;
        if (mNotFullScreenNoLoadMore) {
            boolean vertical = layoutManager.canScrollVertically();
            boolean scrollable = vertical ? canScrollVertically(-1) || canScrollVertically(1)
                    : canScrollHorizontally(-1) || canScrollHorizontally(1);
            if (!scrollable) return;
        }
        mIsLoadingMore = true;
        mLoadMoreListener.onLoadMore();
    }
}
