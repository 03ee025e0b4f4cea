/*
 * Routes a WebView's file-input request to either the camera or an image picker, then passes the
 * chosen image URIs back to the page. Either openFileChooser (single-Uri callback) or
 * onShowFileChooser (Uri-array callback) stores the page's callback. A permission check then leads
 * to a two-item dialog, which starts an activity with one of two request codes. The hosting
 * activity or fragment must forward its onActivityResult here; that delivers the result to the
 * held callback and clears it. A denied permission, a dismissed dialog or a non-OK result instead
 * answers the callback with null through cancelFilePathCallback.
 */
package com.dx168.efsmobile.webview;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.nortevio.tools.AppFileProvider;
import com.nortevio.tools.AppUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obnoria.applypermission.PermissionChecker;

import java.io.File;

public class WebFileUploadHandler {

    private static final String TAG = WebFileUploadHandler.class.getSimpleName();

    /**
     * The host must pass these codes back unchanged; onActivityResult ignores any other code
     * except 101.
     */
    public static final int REQUEST_PHOTO_CAPTURE_CODE = 0X301;

    public static final int REQUEST_FILE_UPLOAD_CODE = 0X302;

    /**
     * If both callbacks are held, results and cancels answer only the Uri-array callback, leaving
     * this one set.
     */
    private ValueCallback<Uri> mUploadCallback;

    private ValueCallback<Uri[]> mUploadCallback_API21;

    /**
     * 拍照时图片保存路径
     */
    private String mCurrentPhotoPath;

    private Activity context;
    /**
     * Optional; when present, activities are started through it so the result arrives at the
     * fragment's onActivityResult instead of the activity's.
     */
    private Fragment fragment;

    public WebFileUploadHandler(Activity context) {
        this.context = context;
    }


    public WebFileUploadHandler(Activity context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * acceptType and capture are not read; the same camera-or-album choice is always offered.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        Log.d(TAG, ">> onShowFileChooser: ");
        mUploadCallback = uploadMsg;
        handleFileSelect();
    }

    // API >= 21
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
        Log.d(TAG, ">> onShowFileChooser: ");
        mUploadCallback_API21 = filePathCallback;
        handleFileSelect();
        // Returning true tells WebView the callback is taken; it is answered later from
        // onActivityResult or a cancel path.
        return true;
    }


    private void handleFileSelect() {
        // Both outcomes end in an answer: granted shows the dialog, and denied answers the held
        // callback with null.
        PermissionChecker.create(context, PermissionChecker.GROUP_H5_UPLOAD_IMG)
                .check(this::showSelectDialog, deniedPermissions -> cancelFilePathCallback());
    }

    private void showSelectDialog() {
        final String[] items = {"拍照", "相册"};
        new AlertDialog.Builder(context)
                .setTitle("请选择上传方式")
                .setItems(items, (dialog, which) -> {
                    // which is the index into items, so 0 starts the camera and any other index
                    // starts the album picker.
                    if (which == 0) {
                        // 相机拍摄
                        if (fragment != null) {
                            fragment.startActivityForResult(createCameraIntent(), REQUEST_PHOTO_CAPTURE_CODE);
                        } else {
                            context.startActivityForResult(createCameraIntent(), REQUEST_PHOTO_CAPTURE_CODE);
                        }
                    } else {
                        // 本地相册
                        if (fragment != null) {
                            fragment.startActivityForResult(creatImageChooserIntent(), REQUEST_FILE_UPLOAD_CODE);
                        } else {
                            context.startActivityForResult(creatImageChooserIntent(), REQUEST_FILE_UPLOAD_CODE);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).setOnCancelListener((dialogInterface) -> {
            // Dismissing the dialog without picking an item would otherwise leave the page's
            // callback unanswered.
            cancelFilePathCallback();
        }).create().show();
    }


    /**
     * Create the camera intent
     */
    private Intent createCameraIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no camera app resolves, no file is created and mCurrentPhotoPath keeps its previous
        // value, which may still be null.
        if (cameraIntent.resolveActivity(context.getPackageManager()) != null) {
            File photoFile = createImageFile();
            // The camera writes the photo to this provider URI instead of returning it in the
            // result intent, so the file path is the only way back to the image.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, AppFileProvider.fromFile(context, photoFile));
        }
        return Intent.createChooser(cameraIntent, "Image Browser");
    }

    /**
     * Create the file picker intent
     */
    private Intent creatImageChooserIntent() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        return Intent.createChooser(i, "Image Chooser");
    }

    /**
     * 创建一个用来保存照相后图片的文件
     *
     * @return 返回照相后图片的保存路径，以供照相完成后将图片转到指定路径
     */
    private File createImageFile() {
        String storageDir;

        //在Android/com/../Media创建文件夹
        File extMedia = AppUtil.getExternalMediaDir(context);

        if (extMedia != null) {
            storageDir = extMedia.getPath();
        } else {
            //没外部存储只能选择内部存储的文件夹
            storageDir = AppUtil.getSystemFilePath(context) + "/examplecorp/images";
        }

        // 创建文件
        File file = new File(storageDir + "/" + System.currentTimeMillis() + ".jpg");
        // The name is a millisecond timestamp plus .jpg; the mkdirs result is not checked, so a
        // failure only shows up when the camera writes.
        if (!file.getParentFile().exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.getParentFile().mkdirs();
        }
        // Saved because a capture result carries no data; onActivityResult_API21 rebuilds the URI
        // from this path.
        mCurrentPhotoPath = file.getAbsolutePath();
        return file;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.d(TAG, "<< onActivityResult: requestCode = " + requestCode + ", resultCode = " + resultCode);

        // returning from the permission settings page
        if (requestCode == 101) {
            cancelFilePathCallback();
            return;
        }

        if (requestCode != REQUEST_PHOTO_CAPTURE_CODE && requestCode != REQUEST_FILE_UPLOAD_CODE) {
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            if (mUploadCallback == null && mUploadCallback_API21 == null) {
                return;
            }

            // Only the single-Uri callback uses this value; the array path reads the intent itself
            // and may return several URIs.
            Uri result = intent == null ? null : intent.getData();

            //handle "mUploadCallback_API21" if it is available
            if (mUploadCallback_API21 != null) {
                onActivityResult_API21(requestCode, intent);
                //handle "mUploadCallback" if it is available
            } else if (mUploadCallback != null) {
                mUploadCallback.onReceiveValue(result);
                mUploadCallback = null;
            }
        } else {
            // Cancelling either activity, or any other non-OK result code, answers the held
            // callback with null.
            cancelFilePathCallback();
        }
    }

    private void onActivityResult_API21(int requestCode, Intent intent) {
        if (mUploadCallback_API21 == null) {
            return;
        }

        Uri[] results = null;
        switch (requestCode) {
            case REQUEST_PHOTO_CAPTURE_CODE:

                // Relies on createImageFile having set mCurrentPhotoPath when the camera intent
                // was built.
                File f = new File(mCurrentPhotoPath);
                Uri capturedImageFileUri = AppFileProvider.fromFile(context, f);

                // 为了让新拍摄的照片出现在相册中，广播通知媒体库
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, capturedImageFileUri);
                context.sendBroadcast(mediaScanIntent);

                results = new Uri[]{AppFileProvider.fromFile(context, f)};
                break;

            case REQUEST_FILE_UPLOAD_CODE:
                // Multi-select pickers fill ClipData and single picks set the data URI; because
                // dataString is checked second, it replaces the ClipData list whenever both are
                // present.
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
                break;
        }
        // results stays null for a picker intent with neither data nor ClipData, which the page
        // reads as no selection.
        mUploadCallback_API21.onReceiveValue(results);
        mUploadCallback_API21 = null;
    }

    /**
     * Answers at most one callback per call, the array one first, and clears it so a repeated
     * cancel does nothing.
     */
    private void cancelFilePathCallback() {
        if (mUploadCallback_API21 != null) {
            mUploadCallback_API21.onReceiveValue(null);
            mUploadCallback_API21 = null;
        } else if (mUploadCallback != null) {
            mUploadCallback.onReceiveValue(null);
            mUploadCallback = null;
        }
    }
}
