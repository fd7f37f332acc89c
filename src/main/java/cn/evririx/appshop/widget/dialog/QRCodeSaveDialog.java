/*
 * Shows a cancellable dialog that loads an image from the string given to setImg into an ImageView
 * with Glide, and reports the continue button to the listener given to setOnMyClickListener. Both
 * setters return the dialog for chaining. onCreate reads mImg once, on first show, while the
 * button lambda reads mListener only when it is clicked. Alongside the dialog, helpers download a
 * URL into a Bitmap and write a Bitmap to shared storage, either through MediaStore as PNG or as a
 * time-named JPEG file, each followed by a media-scan broadcast.
 */
package cn.evririx.appshop.widget.dialog;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.utils.MyToast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

public class QRCodeSaveDialog extends Dialog {
    private OnAgreeClickListener mListener;
    public final Context mContext;
    private ImageView ivQrcode;
    private String mImg;

    public QRCodeSaveDialog(Context context) {
        super(context, R.style.CommonDialog);
        mContext = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qrcode_save);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ivQrcode = findViewById(R.id.iv_qrcode);
        View btnSure = findViewById(R.id.btn_continue);
        View ivClose = findViewById(R.id.iv_close);
        // Only onContinue is called from this dialog, and the dialog stays open after the call.
        btnSure.setOnClickListener(v -> mListener.onContinue());
        ivClose.setOnClickListener(v -> dismiss());

        // mImg is read only here, at creation, so calling setImg after the first show does not
        // reload the image.
        Glide
                .with(mContext)
                .load(mImg)
                .into(ivQrcode);
    }

    /**
     * Opens an HTTP connection on the calling thread, decodes the whole response body as a Bitmap
     * and returns it. An IOException is printed and yields null, and decodeStream also returns
     * null when the bytes are not an image. Because it blocks on the network, Android rejects it
     * on the main thread.
     */
    public Bitmap returnBitMap(String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl
                    .openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Inserts a new image row under DCIM/Camera in the external MediaStore, then streams the
     * bitmap into the returned Uri as PNG. If the insert yields no Uri, it returns without writing
     * anything. The quality value 90 has no effect, since the PNG encoder is lossless.
     */
    public void saveBitmap(Context context, Bitmap mBitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DESCRIPTION, "This is an image");
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "Image.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.TITLE, System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
        Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = context.getContentResolver();
        Uri insertUri = resolver.insert(external, values);
        if (insertUri == null) {
            return;
        }
        OutputStream os = null;
        try {

            // The finally block closes the stream whether compress succeeds or throws, but only if
            // it was opened.
            os = resolver.openOutputStream(insertUri);
            mBitmap.compress(Bitmap.CompressFormat.PNG, 90, os);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(insertUri);
            context.sendBroadcast(intent);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes the bitmap as full-quality JPEG to the root of external storage and broadcasts a scan
     * request for its file Uri. The name is the current time to the second as 14 digits plus
     * ".JPEG", so two calls within the same second write the same file. Any exception is shown as
     * a toast instead of being thrown.
     */
    public void saveScreenShot(Context context, Bitmap mBitmap) {
        String savePath = Environment.getExternalStorageDirectory().toString();
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = format.format(date);
        File file = new File(savePath, filename + ".JPEG");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            MyToast.makeText("exception:" + e);
        }
    }

    /**
     * Stores the image source that Glide loads in onCreate and returns this for chaining.
     */
    public QRCodeSaveDialog setImg(String img) {
        mImg = img;
        return this;
    }

    public QRCodeSaveDialog setOnMyClickListener(OnAgreeClickListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnAgreeClickListener {

        void onCancel();

        void onContinue();
    }
}
