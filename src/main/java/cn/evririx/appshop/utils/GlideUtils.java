package cn.evririx.appshop.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.h_2;

import java.io.File;

public class GlideUtils {


    public static void load(Context context, ImageView iv, String url){

        c_2.t(context).u(url).m(iv);
    }

    public static void load(Context context, ImageView iv, File file){
        c_2.t(context).r(file).m(iv);
    }

    public static void load(Context context, ImageView iv, String url, int radius){
        CornerTransform corTransform = new CornerTransform(context,DimensUtil.dp2px(context,radius));
        corTransform.setExceptCorner(false, false, false,false);

       ((h_2) ((h_2) ((h_2) ((h_2) c_2.t(context)
                .h()
                .s(url)//加载图片
                .diskCacheStrategy(g3.c_2.a))
                .skipMemoryCache(false))
                .dontAnimate())//不使用动画
                .transform(corTransform))//自定义转换,如放圆角，灰度等
                .m(iv);
    }


}
