/*
 * Thin wrappers that load an image URL or file into an ImageView with Glide, with an optional
 * corner transformation.
 */
package cn.evririx.appshop.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

public class GlideUtils {


    public static void load(Context context, ImageView iv, String url){

        Glide.with(context).load(url).into(iv);
    }

    public static void load(Context context, ImageView iv, File file){
        Glide.with(context).load(file).into(iv);
    }

    public static void load(Context context, ImageView iv, String url, int radius){
        CornerTransform corTransform = new CornerTransform(context,DimensUtil.dp2px(context,radius));
        corTransform.setExceptCorner(false, false, false,false);

       // Loads as a bitmap so the bitmap transformation applies. DiskCacheStrategy.ALL keeps both
       // the source and the transformed result on disk, and dontAnimate shows the image without a
       // cross-fade.
       Glide.with(context)
                .asBitmap()
                .load(url)//加载图片
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .dontAnimate()//不使用动画
                .transform(corTransform)//自定义转换,如放圆角，灰度等
                .into(iv);
    }


}
