// Stand-in for ByRecyclerView's SpacesItemDecoration (me.jingbin.library), which is not served here: a coloured gap after each item, with padded ends.
package me.jingbin.library.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves dividerSpacing px after every item (below it for VERTICAL, right of it for HORIZONTAL)
 * except the first headerNoShowSize and the last footerNoShowSize items, and paints it in the
 * divider colour, inset by the two paddings (dp) at its ends.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final Context mContext;
    private final int mOrientation;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mHeaderNoShowSize;
    private int mFooterNoShowSize;
    private int mDividerSpacing;
    private float mLeftTopPaddingPx;
    private float mRightBottomPaddingPx;

    public SpacesItemDecoration(Context context, int orientation) {
        mContext = context;
        mOrientation = orientation;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0);
    }

    public SpacesItemDecoration setNoShowDivider(int headerNoShowSize, int footerNoShowSize) {
        mHeaderNoShowSize = headerNoShowSize;
        mFooterNoShowSize = footerNoShowSize;
        return this;
    }

    public SpacesItemDecoration setParam(@ColorRes int dividerColor, int dividerSpacing, float leftTopPaddingDp, float rightBottomPaddingDp) {
        mPaint.setColor(ContextCompat.getColor(mContext, dividerColor));
        mDividerSpacing = dividerSpacing;
        float density = mContext.getResources().getDisplayMetrics().density;
        mLeftTopPaddingPx = leftTopPaddingDp * density;
        mRightBottomPaddingPx = rightBottomPaddingDp * density;
        return this;
    }

    private boolean hasDivider(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || position == RecyclerView.NO_POSITION) return false;
        return position >= mHeaderNoShowSize && position < adapter.getItemCount() - mFooterNoShowSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(parent, parent.getChildAdapterPosition(view))) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, mDividerSpacing);
        } else {
            outRect.set(0, 0, mDividerSpacing, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDividerSpacing <= 0 || mPaint.getAlpha() == 0) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, parent.getChildAdapterPosition(child))) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == VERTICAL) {
                float top = child.getBottom() + params.bottomMargin + child.getTranslationY();
                canvas.drawRect(parent.getPaddingLeft() + mLeftTopPaddingPx, top,
                        parent.getWidth() - parent.getPaddingRight() - mRightBottomPaddingPx, top + mDividerSpacing, mPaint);
            } else {
                float left = child.getRight() + params.rightMargin + child.getTranslationX();
                canvas.drawRect(left, parent.getPaddingTop() + mLeftTopPaddingPx,
                        left + mDividerSpacing, parent.getHeight() - parent.getPaddingBottom() - mRightBottomPaddingPx, mPaint);
            }
        }
    }
}
