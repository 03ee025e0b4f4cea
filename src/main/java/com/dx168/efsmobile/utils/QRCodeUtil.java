/*
 * Renders text as a square QR code bitmap of a given size with a white margin, optionally with a
 * small image centred on top. createQRCodeWithImage builds the code through the three-argument
 * createQRCodeBitmap, which fixes UTF-8, error level Q and black-on-white, then paints the scaled
 * image over the middle. The full createQRCodeBitmap encodes the text with ZXing's Encoder,
 * enlarges each module into a square block, fits the result to the inner width and draws it inside
 * the padding.
 */
package com.dx168.efsmobile.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.util.Hashtable;

public class QRCodeUtil {

    public static Bitmap createQRCodeWithImage(String content, int size, int padding, Bitmap img) {
        Bitmap qrCodeBitmap = createQRCodeBitmap(content, size, padding);
        // The image is drawn even when the QR step returned an undrawn bitmap, for example for
        // empty content.
        if (img != null && !img.isRecycled()) {
            int canvasWidth = size;
            int canvasHeight = size;
            //applicate scale promotion 1/4
            float scale = ((float) (canvasWidth - padding * 2)) / 4 / Math.max(img.getWidth(), img.getHeight());
            // Example: size 400 and padding 20 give an inner width of 360, so the longer image
            // side becomes 90. A 180x120 image gets scale 0.5 and becomes 90x60.
            int fitWidth = (int) (img.getWidth() * scale);
            int fitHeight = (int) (img.getHeight() * scale);
            Bitmap bitmap = Bitmap.createScaledBitmap(img, fitWidth, fitHeight, false);
            // Either way the caller's img ends up recycled: here when a new bitmap was made, or at
            // the recycle below when createScaledBitmap returned img itself, so callers must not
            // use img afterwards.
            if (bitmap != img) {
                img.recycle();
            }
            fitWidth = bitmap.getWidth();
            fitHeight = bitmap.getHeight();
            Canvas canvas = new Canvas(qrCodeBitmap);
            // Continuing the example, left = (400-90)/2 = 155 and top = (400-60)/2 = 170.
            int left = (canvasWidth - fitWidth) / 2;
            int top = (canvasHeight - fitHeight) / 2;
            canvas.drawBitmap(bitmap, left, top, null);
            bitmap.recycle();
        }
        return qrCodeBitmap;
    }

    public static Bitmap createQRCodeBitmap(String content, int size, int padding) {
        return createQRCodeBitmap(content, size, padding, "utf-8",
                ErrorCorrectionLevel.Q, 0xff000000, 0xffffffff);
    }

    /**
     * 生成带白色边框的二维码图片
     */
    public static Bitmap createQRCodeBitmap(String content, int size, int padding, String characterSet,
                                            ErrorCorrectionLevel errorCorrectionLevel, int color_black,
                                            int color_white) {
        // Created first so every early return still hands back a size by size bitmap, just with
        // nothing drawn on it.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return bitmap;
        }
        // 宽和高>=0
        if (size < 0) {
            return bitmap;
        }
        // 边框距必须大于等于0
        if (padding < 0) {
            padding = 0;
        }
        // Padding that leaves no room returns the blank bitmap, for example size 30 with padding
        // 20.
        if (size < 2 * padding) {
            return bitmap;
        }
        ByteMatrix byteMatrix = null;
        Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
        // 字符转码格式设置
        if (!TextUtils.isEmpty(characterSet)) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        }
        // 容错级别设置
        if (errorCorrectionLevel != null) {
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel.name());
        }
        // 生成矩阵
        try {
            // A WriterException, such as for text too long for any QR version at this level,
            // leaves byteMatrix null, and the blank bitmap is returned.
            byteMatrix = Encoder.encode(content, errorCorrectionLevel, hints).getMatrix();
        } catch (WriterException e) {
            e.printStackTrace();
        }
        if (byteMatrix == null) {
            return bitmap;
        }
        int realWidth = size - 2 * padding;
        // 获取位矩阵宽,高
        int srcWidth = byteMatrix.getWidth();
        // The matrix has one cell per module with no quiet zone, and 1 marks a dark module. Scale
        // is the inner width over the module count rounded up, at least 1. For example, 360 over
        // 29 is 12.41, so scale 13 and dstWidth 377.
        int srcHeight = byteMatrix.getHeight();
        // 缩放比率设置
        int scale = Math.max(1, (int) (Math.ceil(Math.min(realWidth / ((float) srcWidth),
                realWidth / ((float) srcHeight)))));
        // 位矩阵第二次确定宽和高
        int dstWidth = srcWidth * scale;
        int dstHeight = srcHeight * scale;
        // 位矩阵第二次生成
        BitMatrix newMatrix = new BitMatrix(dstWidth, dstHeight);
        // Each dark module becomes a scale by scale block at its scaled position. A new BitMatrix
        // starts all clear, so light modules need no write.
        for (int ii = 0, dstY = 0; ii < srcHeight; ii++, dstY += scale) {
            for (int jj = 0, dstX = 0; jj < srcWidth; jj++, dstX += scale) {
                if (byteMatrix.get(jj, ii) == 1) {
                    newMatrix.setRegion(dstX, dstY, scale, scale);
                }
            }
        }
        Bitmap qrBitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.RGB_565);
        int[] tmpBuffer = new int[dstWidth * dstHeight];
        // Set bits become color_black and clear bits color_white, row by row, filling one buffer
        // for a single setPixels call.
        for (int ii = 0; ii < dstHeight; ii++) {
            for (int jj = 0; jj < dstWidth; jj++) {
                int color_index = ii * dstWidth + jj;
                if (newMatrix.get(jj, ii)) {
                    tmpBuffer[color_index] = color_black;
                } else {
                    tmpBuffer[color_index] = color_white;
                }
            }
        }
        // 生成二维码图片
        qrBitmap.setPixels(tmpBuffer, 0, dstWidth, 0, 0, dstWidth, dstHeight);
        // 缩放并附带边框
        if (dstWidth != realWidth) {
            // Because the scale was rounded up, dstWidth is at least realWidth and is shrunk here
            // with filtering, for example from 377 to 360. Both sides use realWidth because the
            // matrix is square.
            qrBitmap = Bitmap.createScaledBitmap(qrBitmap, realWidth, realWidth, true);
        }
        Canvas canvas = new Canvas(bitmap);
        // The margin is always painted Color.WHITE, whatever color_white is, before the code is
        // drawn at (padding, padding).
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(qrBitmap, padding, padding, null);
        return bitmap;
    }

}
