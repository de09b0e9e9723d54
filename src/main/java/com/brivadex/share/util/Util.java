/*
 * Static helpers for the share code: resource lookup by name, installed-package checks, shrinking
 * and encoding of bitmaps, and screen measures. None of them keeps state; each reads what it needs
 * from the Context, Activity or Bitmap it is given.
 */
package com.brivadex.share.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Description: 分享库工具类（资源查找、应用安装检查、图片处理、屏幕尺寸）.
 */
public class Util {

    /**
     * 按名称查找资源 id，找不到时为 0
     */
    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * 判断应用是否安装
     */
    public static boolean isApkInstalled(Activity activity, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that is turned into false. Flags 0 asks for no extra package details.
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 质量压缩到 32KB 以内（微信的图片大小限制）
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Lowers the quality by 10 while the JPEG is over the limit, and never goes below quality
        // 10. Because of integer division, anything under 33,792 bytes passes. For example, 80 KB
        // at quality 100 and 30 KB at quality 70 stops after three retries.
        while (baos.toByteArray().length / 1024 > 32 && options > 10) {
            // reset drops the previous attempt, so the stream only ever holds the latest encoding
            // when its size is measured.
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
        // If the compressed bytes cannot be decoded, the original uncompressed bitmap is returned
        // instead.
        return bitmap != null ? bitmap : image;
    }

    /**
     * Bitmap 转字节数组（微信缩略图）
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect. The bitmap is encoded before
        // recycle, and after recycle it can no longer be used by the caller.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * 屏幕长边
     */
    public static int getMaxScreen(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Gives the same value in either orientation: for example, 1080x2340 gives 2340.
        return Math.max(dm.widthPixels, dm.heightPixels);
    }

    /**
     * 屏幕宽度
     */
    public static int getScreenX(Activity activity) {
        // Unlike getMaxScreen, this value changes when the screen rotates.
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 是否竖屏
     */
    public static boolean isOrientationPortrait(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
