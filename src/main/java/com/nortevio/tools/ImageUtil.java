/*
 * Blurs a bitmap with the RenderScript blur intrinsic after shrinking it, returning the shrunk,
 * blurred copy rather than one at the original size.
 */
package com.nortevio.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;

public class ImageUtil {
	public static final String TAG = "ImageUtil";

	
	public static Bitmap blur(Context context, Bitmap originBitmap, int radius, float scaleNum) {
		Log.i(TAG,"origin size:" + originBitmap.getWidth() + "*" + originBitmap.getHeight());
		// Shrinking first cuts the blur's cost and widens its visible spread; e.g. 1080*1920 with
		// scaleNum 4 becomes 270*480. No filtering is applied while scaling.
		Bitmap scaleBitmap = Bitmap.createScaledBitmap(originBitmap,
				Math.round(originBitmap.getWidth() / scaleNum),
				Math.round(originBitmap.getHeight() / scaleNum),
				false);
		RenderScript rs = RenderScript.create(context);
		Log.i(TAG,"scale size:" + scaleBitmap.getWidth() + "*" + scaleBitmap.getHeight());
		Allocation inputAllocation = Allocation.createFromBitmap(rs, scaleBitmap);
		Allocation outputAllocation = Allocation.createTyped(rs, inputAllocation.getType());
		// U8_4 is four unsigned bytes per pixel, matching ARGB_8888 bitmaps.
		ScriptIntrinsicBlur scriptBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
		scriptBlur.setInput(inputAllocation);
		// The intrinsic only accepts radii above 0 and up to 25; other values throw.
		scriptBlur.setRadius(radius);
		scriptBlur.forEach(outputAllocation);
		// Results go into scaleBitmap; when scaleNum is 1, createScaledBitmap may return the
		// source itself, so the caller's bitmap would then be overwritten.
		outputAllocation.copyTo(scaleBitmap);
		// Destroying the context frees its native resources once the pixels have been copied out.
		rs.destroy();
		return scaleBitmap;
	}
}
