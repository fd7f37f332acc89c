package cn.evririx.appshop.module.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers of the ID-card, OCR and face screens: the fixed photo file and JPEG compression.
 */
public class FileUtil {

    /** Size units of getFileOrFilesSize. */
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /** Default size limit of zipImg(File), in KB. */
    private static final int DEFAULT_MAX_KB = 1000;
    /** Longest side a compressed picture keeps, in px. */
    private static final int MAX_SIDE = 1920;

    /**
     * The one file every ID-card capture is written to (app-internal, so no permission is needed).
     */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }

    /**
     * Size of a file, or of all files under a folder, in the given unit (1 B, 2 KB, 3 MB, 4 GB);
     * 0 when the path does not exist.
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        File file = new File(filePath);
        long size = file.isDirectory() ? getFolderSize(file) : file.length();
        switch (sizeType) {
            case SIZETYPE_B:
                return size;
            case SIZETYPE_KB:
                return size / 1024.0;
            case SIZETYPE_MB:
                return size / (1024.0 * 1024.0);
            case SIZETYPE_GB:
                return size / (1024.0 * 1024.0 * 1024.0);
            default:
                return 0;
        }
    }

    private static long getFolderSize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files == null) {
            return 0;
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * Compresses the picture to a JPEG of at most about 1000 KB next to the original; returns the
     * original when it cannot be read.
     */
    public static File zipImg(File file) {
        File parent = file.getParentFile();
        return zipImg(file, new File(parent != null ? parent : new File("."), "zip_" + file.getName()), DEFAULT_MAX_KB);
    }

    /**
     * Compresses the picture to a JPEG of at most about maxKb KB in the cache folder; returns the
     * original when it cannot be read.
     */
    public static File zipImg(Context context, File file, int maxKb) {
        return zipImg(file, new File(context.getCacheDir(), "zip_" + file.getName()), maxKb);
    }

    private static File zipImg(File source, File target, int maxKb) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return source;
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            return source;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxKb && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        try (FileOutputStream fos = new FileOutputStream(target)) {
            out.writeTo(fos);
        } catch (IOException e) {
            return source;
        }
        return target;
    }
}
