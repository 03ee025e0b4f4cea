/*
 * Captures the current window, crops off the status bar, stacks a QR image beneath it, writes the
 * result as a JPEG to the disk cache and opens the system share chooser. Share runs
 * takeScreenShot, generateImgFile and shareScreen in that order, and the file path is what links
 * the last two. decodeSampledBitmapFromResource and calculateInSampleSize load the QR resource
 * downsampled near the requested size.
 */
package com.dx168.efsmobile.share;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import com.nortevio.tools.AppFileProvider;
import com.nortevio.tools.FileUtils;
import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ShareScreenShot {
    private static final String TAG = ShareScreenShot.class.getSimpleName();

    /**
     * 分享
     */
    public static void Share(Activity context, int screenHeight) {
        // screenHeight comes from the caller and sets both the crop height and the QR request
        // size.
        Bitmap bitmap = takeScreenShot(context, screenHeight);

        String ImgUrl = generateImgFile(context, bitmap);

        shareScreen(context, "分享图片", "行情", "行情", ImgUrl);
    }

    /**
     * 截取屏幕生成图片
     */
    private static Bitmap takeScreenShot(Activity context, int screenHeight) {
        // View是你需要截图的View
        View view = context.getWindow().getDecorView();
        // The drawing cache is enabled only for the capture and is turned off again once the crop
        // or copy is made.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap drawingCache = view.getDrawingCache();

        // 获取状态栏高度
        Rect frame = new Rect();
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;

        // 获取屏幕长和高
        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        int height = screenHeight - statusBarHeight;

        // 去掉状态栏
        Bitmap bitmap = drawingCache;
        try{
            // Example: a 72 px status bar and a screenHeight of 2340 crop 2268 rows starting at y
            // = 72. If the requested area exceeds the cache bitmap, createBitmap throws and the
            // fallback below is used.
            bitmap = Bitmap.createBitmap(drawingCache, 0, statusBarHeight, width, height);
        }catch (Exception e){
            Log.d(TAG, e.getMessage());
            // The fallback is a copy of the full, uncropped cache, so the result no longer depends
            // on the cache that is turned off just after.
            bitmap = drawingCache == null ? null : drawingCache.copy(drawingCache.getConfig(), false);
        }

        view.setDrawingCacheEnabled(false);
        // 添加二维码
        try{
            // The QR image is requested at half the width and a fifth of the screen height.
            // mergeBitmapTB returns null when either bitmap is null or recycled, and that null
            // then replaces the screenshot.
            Bitmap qrcode = decodeSampledBitmapFromResource(context.getResources(), R.drawable.ic_qrcode, width / 2,screenHeight / 5 );
            bitmap = mergeBitmapTB(bitmap, qrcode, false);
        }catch (Exception e){
            Log.d(TAG, e.getMessage());
        }
        return bitmap;
    }

    /**
     * 生成图片文件
     */
    private static String generateImgFile(Activity context, Bitmap bitmap) {
        String imgUrl = "";
        // The file name has one-second resolution under the disk cache directory, and the image is
        // written as JPEG at quality 50. The path is returned even if writing fails.
        String formatTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String filename = FileUtils.getDiskCacheDir(context) + "/" + formatTime + ".jpg";
        imgUrl = filename;
        try {
            File file = new File(filename);
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgUrl;
    }

    /**
     * 纵向合并相连图片
     *
     * @param base true 以大图大小为基准,false 以小图大小为基准
     */
    private static Bitmap mergeBitmapTB(Bitmap one, Bitmap two, boolean base) {
        // Stacks one above two. With base false, the wider image is scaled down to the narrower
        // width, keeping its aspect ratio. Example: 1080×2268 and 540×468 give a base of 540, one
        // becomes 540×1134, and the merged bitmap is 540×1602 in ARGB_4444.
        if (one == null || one.isRecycled() || two == null || two.isRecycled()) {
            return null;
        }
        final int oneWidth = one.getWidth();
        final int oneHeight = one.getHeight();
        final int twoWidth = two.getWidth();
        final int twoHeight = two.getHeight();
        int baseWidth = 0;
        if (base) {
            baseWidth = oneWidth > twoWidth ? oneWidth : twoWidth;
        } else {
            baseWidth = oneWidth < twoWidth ? oneWidth : twoWidth;
        }
        // 统一宽度
        if (one.getWidth() != baseWidth) {
            float oneScale = (float) one.getHeight() / (float) one.getWidth();
            int heightAfterZoom = (int) (oneScale * baseWidth);
            one = Bitmap.createScaledBitmap(one, baseWidth, heightAfterZoom, false);
        } else if (two.getWidth() != baseWidth) {
            float twoScale = (float) two.getHeight() / (float) two.getWidth();
            int heightAfterZoom = (int) (twoScale * baseWidth);
            two = Bitmap.createScaledBitmap(two, baseWidth, heightAfterZoom, false);
        }

        final int newBaseHeight = one.getHeight() + two.getHeight();
        Bitmap mergedBitmap = Bitmap.createBitmap(baseWidth, newBaseHeight,
                Bitmap.Config.ARGB_4444); // 创建合并后大小的位图
        Canvas cv = new Canvas(mergedBitmap);

        Rect oneRect = new Rect(0, 0, one.getWidth(), one.getHeight());
        Rect twoRect = new Rect(0, 0, two.getWidth(), two.getHeight());
        // Two is drawn into the band below one, spanning the full base width.
        Rect dist = new Rect(0, one.getHeight(), baseWidth, newBaseHeight);

        cv.drawBitmap(one, oneRect, oneRect, null);
        cv.drawBitmap(two, twoRect, dist, null);

        return mergedBitmap;
    }

    /**
     * 调用系统分享
     */
    private static void shareScreen(Activity context, String activityTitle, String msgTitle,
                                    String msgText, String imgPath) {
        // Subject and text are always set. An image stream is attached, through AppFileProvider's
        // content URI, only when the path names an existing file.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, msgTitle);
        intent.putExtra(Intent.EXTRA_TEXT, msgText);
        if (imgPath == null || imgPath.equals("")) {
            intent.setType("text/plain"); // 纯文本
        } else {
            File f = new File(imgPath);
            if (f != null && f.exists() && f.isFile()) {
                intent.setType("image/jpeg");
                intent.putExtra(Intent.EXTRA_STREAM, AppFileProvider.fromFile(context, f));
            }
        }
        context.startActivity(Intent.createChooser(intent, activityTitle));
    }

    /**
     * Two-pass decode: the first pass reads only the bounds, and the second decodes pixels using
     * the computed sample size.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        NBSBitmapFactoryInstrumentation.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return NBSBitmapFactoryInstrumentation.decodeResource(res, resId, options);
    }

    /**
     * Returns 1 unless the image exceeds the request on some axis. Example: 1200×1200 against a
     * 300×400 request gives ratios of 3 for height and 4 for width, and the smaller ratio, 3, is
     * used.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }
}
