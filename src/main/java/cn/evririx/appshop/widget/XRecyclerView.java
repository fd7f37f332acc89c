/*
 * Puts a vertical RecyclerView inside a SmartRefreshLayout and reports both gestures through a
 * single listener. The refresh layout handles pull-down itself, with its own load-more turned off;
 * load-more is detected here from scroll events and shown through the adapter's footer row. The
 * view's mLoadingMore blocks repeated load requests until stopLoadingMore clears it. The adapter
 * keeps its own copy of that flag so it can draw the footer in the right state. The adapter must
 * be given through setAdapter so that this class can read its counts.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Vertical list with pull-to-refresh and load-more. Pulling down calls
 * {@link xAdapterListener#startRefresh()}; scrolling to the end calls
 * {@link xAdapterListener#startLoadMore()} and shows the adapter's load-more footer. The caller ends
 * them with {@link #stopRefreshing()} and {@link #stopLoadingMore()}. The adapter is an
 * {@link xAdapter}, which adds the footer row after its own items.
 */
public class XRecyclerView extends FrameLayout {

    private final SmartRefreshLayout mRefreshLayout;
    private final RecyclerView mRecyclerView;
    private xAdapter<?> mAdapter;
    private xAdapterListener mListener;
    private boolean mLoadingMore;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRefreshLayout = new SmartRefreshLayout(context);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
        // The library's own load-more is switched off; loading more is detected in checkLoadMore
        // instead.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (mListener != null) {
                mListener.startRefresh();
            } else {
                // With no listener set, the refresh finishes at once, so the header does not stay
                // in its refreshing state.
                mRefreshLayout.finishRefresh();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked. dy is 0 on layout-only calls and negative
                // when scrolling up.
                if (dy > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    public void setAdapter(xAdapter<?> adapter) {
        mAdapter = adapter;
        // The adapter is also kept here, because checkLoadMore reads its counts and
        // stopLoadingMore sets its flag.
        mRecyclerView.setAdapter(adapter);
    }

    public void setListener(xAdapterListener listener) {
        mListener = listener;
    }

    public void stopRefreshing() {
        // Ends only the refresh; a load in progress keeps its flag.
        mRefreshLayout.finishRefresh();
    }

    public void stopLoadingMore() {
        // Both flags are cleared: this one re-enables checkLoadMore, and the adapter's one
        // switches the footer out of its loading state.
        mLoadingMore = false;
        if (mAdapter != null) {
            mAdapter.setLoadingMore(false);
        }
    }

    /** Starts loading more once the footer row is reached, unless a load or refresh is running. */
    private void checkLoadMore() {
        if (mListener == null || mAdapter == null || mLoadingMore || mRefreshLayout.isRefreshing()) {
            return;
        }
        RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
        // An empty list still has the footer at position 0, which is visible at once. Skipping
        // zero data rows keeps load-more from firing on an empty list.
        if (!(lm instanceof LinearLayoutManager) || mAdapter.getxItemCount() == 0) {
            return;
        }
        int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        // Example: with 10 data rows, getItemCount is 11 and the footer is at position 10, so a
        // last visible position of 10 starts a load.
        if (last >= mAdapter.getItemCount() - 1) {
            // The flag is set before the listener runs, so scroll events during the load return
            // early. If a listener finishes at once and calls stopLoadingMore, both flags end up
            // false.
            mLoadingMore = true;
            mAdapter.setLoadingMore(true);
            mListener.startLoadMore();
        }
    }

    public interface xAdapterListener {
        void startLoadMore();

        void startRefresh();
    }

    /**
     * The load-more footer: createLoadMoreView() makes its view (kept in mLoadMoreView) and
     * changeLoadMoreViewState(true/false) shows or hides the loading state.
     */
    public abstract static class LoadMoreViewHolder {
        /**
         * Written by xAdapter when the footer is created; it stays null until then.
         */
        protected View mLoadMoreView;

        public abstract View createLoadMoreView();

        public abstract void changeLoadMoreViewState(boolean isLoading);
    }

    /** Adapter of the data rows (the x-methods) plus one load-more footer row at the end. */
    public abstract static class xAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Data rows get type 0 from getItemViewType. An override must still return super's value
         * at position getxItemCount(), because onCreateViewHolder and onBindViewHolder recognize
         * the footer by this type.
         */
        private static final int TYPE_LOAD_MORE = Integer.MIN_VALUE + 1;

        private LoadMoreViewHolder mLoadMoreViewHolder;
        /**
         * The adapter's own copy of the flag, so a footer created or rebound after a load has
         * started still shows the loading state.
         */
        private boolean mLoadingMore;

        public abstract int getxItemCount();

        public abstract void onBindxViewHolder(VH holder, int position);

        public abstract VH onCreatexViewHolder(ViewGroup parent, int viewType);

        public abstract LoadMoreViewHolder createLoadMoreViewHolder(ViewGroup viewGroup);

        @Override
        public final int getItemCount() {
            // Always one more than the data count, for the footer; it is final so that the row
            // cannot be removed.
            return getxItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == getxItemCount() ? TYPE_LOAD_MORE : 0;
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_LOAD_MORE) {
                // Only the most recently created footer holder is kept, and setLoadingMore updates
                // that one.
                mLoadMoreViewHolder = createLoadMoreViewHolder(parent);
                View view = mLoadMoreViewHolder.createLoadMoreView();
                view.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mLoadMoreViewHolder.mLoadMoreView = view;
                // A new footer starts in the current loading state.
                mLoadMoreViewHolder.changeLoadMoreViewState(mLoadingMore);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // footer view.
                return new RecyclerView.ViewHolder(view) {
                };
            }
            return onCreatexViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Rebinding the footer reapplies the current loading state.
            if (getItemViewType(position) == TYPE_LOAD_MORE) {
                if (mLoadMoreViewHolder != null) {
                    mLoadMoreViewHolder.changeLoadMoreViewState(mLoadingMore);
                }
                return;
            }
            // The cast holds because every non-footer holder comes from onCreatexViewHolder.
            onBindxViewHolder((VH) holder, position);
        }

        /**
         * Package-private, so it is called by XRecyclerView in checkLoadMore and stopLoadingMore.
         * Before any footer view exists, only the flag is stored.
         */
        void setLoadingMore(boolean loadingMore) {
            mLoadingMore = loadingMore;
            if (mLoadMoreViewHolder != null && mLoadMoreViewHolder.mLoadMoreView != null) {
                mLoadMoreViewHolder.changeLoadMoreViewState(loadingMore);
            }
        }
    }
}
