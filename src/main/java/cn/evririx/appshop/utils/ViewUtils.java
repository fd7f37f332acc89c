/*
 * Static view helpers: HTML text with one colored segment, hiding the keyboard, graying a view or
 * an activity's content with a saturation color filter, toggling EditText input and applying an
 * asset font. Only the Activity overload of saturationView calls another method here; it passes
 * the root view of the layout set with setContentView to the View version.
 */
package cn.evririx.appshop.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Activity 页面符合View操作
 */
public class ViewUtils {

	public static Spanned fromHtml(String prefix,String color,String red,String text){
		String[] redText=null;
		// Raw newlines would collapse in HTML, so each one is turned into a <br /> between
		// segments. split drops trailing empty segments, so a trailing newline adds no break.
		if(text.contains("\n")){
			redText=text.split("\n");
		}

		StringBuffer sb = new StringBuffer();
		if(redText!=null&&redText.length>0){
			for(int i=0;i<redText.length;i++){
				sb.append(redText[i]);
				if(i!=redText.length-1){
					sb.append("<br />");
				}
			}
		}else{
			sb.append(text);
		}


		// prefix, red and text are inserted without escaping, so any markup in them is rendered.
		// color goes into the font tag's color attribute as given.
		return Html.fromHtml(prefix+"<font color='"+color+"'>"+red+"</font>"+sb.toString());
	}
	
	/**
	 * 收起键盘
	 */
	public static void hideKeyboard(Context ctx,View v){
		InputMethodManager mInputMethodManager=(InputMethodManager)ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
		mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	public static boolean isGray = false;
	public static void saturationView(View v, boolean isGray){
		ColorMatrix matrix = new ColorMatrix();
		Paint paint = new Paint();
		if (isGray) {
			// Saturation 0 gives grayscale and 1 leaves colors unchanged. The filter is applied
			// through a hardware layer paint, so it covers the whole view subtree.
			matrix.setSaturation(0);
		} else {
			matrix.setSaturation(1);
		}
		paint.setColorFilter(new ColorMatrixColorFilter(matrix));
		v.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
	}

	public static void setEditTextEnable(EditText editText, boolean enable){
		// Only focus and cursor are toggled; setEnabled is not called, so the view still receives
		// clicks.
		editText.setFocusable(enable);
		editText.setFocusableInTouchMode(enable);
		editText.setCursorVisible(enable);
	}

	/**
	 * 设置字体
	 */
	public static void setTextFronts(Context mContext, TextView textView) {
		String fontPath = "fonts/STHeitiTC2.ttf";
		// The font is loaded from assets on every call. The file must exist at this asset path.
		Typeface tv = Typeface.createFromAsset(mContext.getAssets(),
				fontPath);
		textView.setTypeface(tv);
	}

	public static void saturationView(Activity context, boolean isGray){
		// Takes the first child of android.R.id.content, so it must be called after
		// setContentView.
		saturationView((((ViewGroup) context
				.getWindow().getDecorView().findViewById(android.R.id.content)))
				.getChildAt(0), isGray);
	}

}
