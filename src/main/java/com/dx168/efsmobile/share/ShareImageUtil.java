/*
 * Saves share images to storage and loads the bundled share icon asset. Both saveImage overloads
 * go through one Glide request, which decodes a URL or a Bitmap asynchronously. The result is then
 * written as a PNG into the external media directory or a fallback path, registered with the media
 * scanner and reported by a toast. getShareIconPath copies the ic_hz_share.png asset to the
 * external cache once and returns that path, while getShareIconBitmap decodes the same asset
 * straight into memory.
 */
package com.dx168.efsmobile.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevio.tools.AppUtil;
import com.nortevio.tools.GlideApp;
import com.nortevio.tools.GlideRequest;
import com.nortevio.tools.ToastUtil;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ShareImageUtil {
    public static final String TAG = "ShareImageUtil";

    public static void saveImage(Context context, Bitmap bitmap, String filename) {
        handleSaveImage(context, bitmap, filename);
    }

    public static void saveImage(Context context, String url, String filename) {
        handleSaveImage(context, url, filename);
    }

    /**
     * Takes Object so both overloads share one path; using the application context ties the Glide
     * request to the application rather than to the caller's screen.
     */
    private static void handleSaveImage(Context context, Object obj, String filename) {
        Context appContext = context.getApplicationContext();
        GlideRequest<Bitmap> request = GlideApp.with(appContext).asBitmap();
        GlideRequest<Bitmap> load;
        if (obj instanceof String) {
            load = request.load((String) obj);
        } else if (obj instanceof Bitmap) {
            load = request.load((Bitmap) obj);
        } else {
            // Any other type goes to Glide's generic load; the public overloads only ever pass a
            // String or a Bitmap.
            load = request.load(obj);
        }
        // The bitmap arrives later in this callback, so saveImage returns before the file is
        // written or any toast appears.
        load.into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                try {
                    File rootFile = AppUtil.getExternalMediaDir(appContext);
                    String root;
                    // When the media directory is null, the fallback directory under the system
                    // file path is used.
                    if (rootFile != null) {
                        root = rootFile.getPath();
                    } else {
                        root = AppUtil.getSystemFilePath(appContext) + "/yintech/images";
                    }
                    // The name gets a .png suffix, e.g. "poster" gives root/poster.png; an
                    // existing file with that name is overwritten by the stream below.
                    File file = new File(root + "/" + filename + ".png");
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }

                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        // PNG is lossless, so the quality value of 100 is ignored.
                        resource.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    // The MIME type is derived from the extension (png gives image/png), so the
                    // scanner indexes the file as an image and it appears in gallery apps.
                    String extension = MimeTypeMap.getFileExtensionFromUrl(file.getPath());
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    MediaScannerConnection.scanFile(appContext, new String[]{file.getPath()}, new String[]{mimeType}, null);
                    ToastUtil.getInstance().showToast("保存成功");
                } catch (Exception e) {
                    ToastUtil.getInstance().showToast("保存失败");
                    e.printStackTrace();
                }
            }
        });
    }

    public static String getShareIconPath(Context context){
        String path=null;
        InputStream inputStream=null;
        OutputStream outputStream=null;
        try{
            // A fixed file name, so later calls reuse the copy already in the cache.
            path=context.getExternalCacheDir()+"/share_logo.png";
            inputStream=context.getAssets().open("ic_hz_share.png");
            File file=new File(path);
            // An existing file is left as it is; the asset stream is opened either way and closed
            // in finally.
            if(!file.exists()){
                if(!file.getParentFile().exists()){
                    file.getParentFile().mkdirs();
                }
                outputStream=new FileOutputStream(file);
                Bitmap bitmap= NBSBitmapFactoryInstrumentation.decodeStream(inputStream);
                // A false result from compress is turned into an IOException, so the partly
                // written file is deleted below.
                if(!bitmap.compress(Bitmap.CompressFormat.PNG,100,outputStream)){
                    throw new IOException("compress failed");
                }
            }
            Log.d(TAG, "Copy file into sd card:"+path);
        }catch (IOException e){
            Log.e(TAG, e.getMessage());
            // The file is deleted only if this call opened it for writing, so a copy left by an
            // earlier call is never removed here.
            if(outputStream!=null){
                new File(path).delete();
            }
        }catch (Exception e){
            Log.e(TAG, "Copy file into sd card fail",e);
            if(outputStream!=null){
                new File(path).delete();
            }
        }finally {
            try{
                if(inputStream!=null){
                    inputStream.close();
                }
                if(outputStream!=null){
                    outputStream.close();
                }
            }catch (IOException e){
                Log.e(TAG, "Copy file into sd card fail",e);
            }
        }
        // The path is returned even when copying failed, and in that case the file may not exist.
        return path;
    }

    /**
     * Returns null if the asset cannot be opened or decoded.
     */
    public static Bitmap getShareIconBitmap(Context context){
        InputStream is=null;
        Bitmap bitmap = null;
        try
        {
            is = context.getAssets().open("ic_hz_share.png");
            bitmap = NBSBitmapFactoryInstrumentation.decodeStream(is);
        }catch(IOException e)
        {
            e.printStackTrace();
        }finally{
            try {
                if(is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return bitmap;
    }
}
