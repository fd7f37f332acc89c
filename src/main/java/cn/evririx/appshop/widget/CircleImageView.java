/*
 * Draws the image view's drawable clipped to a circle with an optional ring border. It wraps the
 * drawable's bitmap in a BitmapShader that is scaled into the square formed by the smaller view
 * side. Each onDraw converts the current drawable to a bitmap, rebuilds the shader only when that
 * bitmap differs from the cached one, strokes the border, then fills the inner circle with the
 * shader. Drawables that are neither BitmapDrawable nor ColorDrawable fall back to normal
 * ImageView drawing.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import cn.evririx.appshop.R;

public class CircleImageView extends AppCompatImageView {

    private Paint mPaintBitmap = new Paint(Paint.ANTI_ALIAS_FLAG);
    //绘制边框的笔
    private Paint mPaintBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BitmapShader mShader;
    private Matrix mMatrix = new Matrix();
    private Bitmap mRawBitmap;
    /**
     * Evaluates to 0 px; the constructor replaces both this and the color below with the XML
     * attribute values.
     */
    private float mBorderWidth = dip2px(0);
    private int mBorderColor = 0x80bebebe;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);

        mBorderColor = typedArray.getColor(R.styleable.CircleImageView_borderColor, 0x80bebebe);
        // Taken in whole pixels; the default 0 means no visible ring, and the image fills the
        // whole circle.
        mBorderWidth = typedArray.getDimensionPixelOffset(R.styleable.CircleImageView_civBorderWidth, 0);
    }

    /**
     * dp转px
     *
     * @param dipValue 尺寸值
     * @return 返回px
     */
    private int dip2px(int dipValue) {
        Resources r = getResources();
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 3 dp at density 1.5 is
        // 4.5, which becomes 5 px.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, r.getDisplayMetrics()) + 0.5f);
    }

    /**
     * Returns the drawable's own bitmap for a BitmapDrawable and a new bitmap filled with the
     * color for a ColorDrawable. Anything else, including a null drawable since instanceof fails
     * on null, returns null and sends onDraw to the superclass.
     */
    private Bitmap getBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof ColorDrawable) {
            Rect rect = drawable.getBounds();
            int width = rect.right - rect.left;
            int height = rect.bottom - rect.top;
            int color = ((ColorDrawable) drawable).getColor();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawARGB(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
            return bitmap;
        }
        return null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        Bitmap bitmap = getBitmap(drawable);
        if (bitmap != null) {
            //正方形的宽度
            int size = Math.min(getWidth(), getHeight());
            // The shader is cached along with its source bitmap. It is rebuilt only when getBitmap
            // returns a bitmap not equal to the cached one, as with the new bitmap a ColorDrawable
            // yields on every pass.
            if (mShader == null || !bitmap.equals(mRawBitmap)) {
                mRawBitmap = bitmap;
                mShader = new BitmapShader(mRawBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            }
            //把图片缩放到当前需要的大小

            if (mShader != null) {
                // Each axis is scaled independently to fill the inner diameter, so a non-square
                // image is stretched, not cropped. For example, size 100 with border 4 and a
                // 200x100 bitmap gives scales 0.46 and 0.92.
                mMatrix.setScale((float) (size - (mBorderWidth * 2.0)) / (float) bitmap.getWidth(), (float) (size - (mBorderWidth * 2.0)) / (float) bitmap.getHeight());
                mShader.setLocalMatrix(mMatrix);
            }
            //设置笔刷
            mPaintBitmap.setShader(mShader);
            //设置边框画笔
            mPaintBorder.setStyle(Paint.Style.STROKE);
            mPaintBorder.setStrokeWidth(mBorderWidth);
            mPaintBorder.setColor(mBorderColor);


            // A stroke straddles its path, so the radius is pulled in by half the border width to
            // keep the whole ring inside the square.
            canvas.drawCircle(size / 2f, size / 2f, size / 2f - mBorderWidth / 2, mPaintBorder);
            // After this shift the shader's origin sits at the inner circle's top-left corner; the
            // centre is moved back by the same amount so it stays at size/2. The circle occupies
            // the top-left size-by-size square, so it is not centred in a non-square view.
            canvas.translate(mBorderWidth, mBorderWidth);

            canvas.drawCircle(size / 2f - mBorderWidth, size / 2f - mBorderWidth, size / 2f - mBorderWidth, mPaintBitmap);
        } else {
            super.onDraw(canvas);
        }
    }


}
