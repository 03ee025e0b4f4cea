/*
 * Draws a drawable inline in text at its own bounds instead of scaling it to the font. getSize
 * reports the drawable's right bound as the width and, when font metrics are passed, raises the
 * line's ascent to the drawable's height. draw then centres the drawable vertically in the line.
 * Both methods get the drawable through getCachedDrawable, which keeps it behind a weak reference
 * and reloads it from getDrawable when it has been collected.
 */
package com.dx168.efsmobile.utils.richtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

/**
 * 保持原有的大小
 */
public class MyImageSpan extends ReplacementSpan {

  /**
   * Set only by the Drawable constructor; when it is non-null it is used instead of the resource
   * id.
   */
  private Drawable mDrawable;
  private Context mContext;

  private int mResourceId;
  private WeakReference<Drawable> mDrawableRef;

  public MyImageSpan(Drawable b) {
    mDrawable = b;
  }

  public MyImageSpan(Context context, int resourceId) {
    mContext = context;
    mResourceId = resourceId;
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    Drawable drawable = getCachedDrawable();
    Rect rect = drawable.getBounds();
    if (fm != null) {
      // Ascent is negative above the baseline, so a 24 px tall drawable gives an ascent and top of
      // -24 with nothing below the baseline, and the line is at least that tall.
      fm.ascent = -rect.bottom;
      fm.descent = 0;

      fm.top = fm.ascent;
      fm.bottom = 0;
    }

    // The width is the right bound, which is the intrinsic width for bounds that start at 0.
    return rect.right;
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    Drawable drawable = getCachedDrawable();
    canvas.save();
    // This centres the drawable in the line and shifts it down 3 px. For example, a bottom of 40
    // and a 20 px tall drawable on a line whose top is 0 give 13.
    int transY = top + (bottom - top - drawable.getBounds().bottom) / 2 + 3;

    canvas.translate(x, transY);
    drawable.draw(canvas);
    canvas.restore();

  }

  /**
   * Reuses the last drawable while the weak reference still holds it; once it is collected,
   * getDrawable is called again and a new reference is stored.
   */
  private Drawable getCachedDrawable() {
    WeakReference<Drawable> wr = mDrawableRef;
    Drawable d = null;

    if (wr != null) {
      d = wr.get();
    }

    if (d == null) {
      d = getDrawable();
      mDrawableRef = new WeakReference<Drawable>(d);
    }

    return d;
  }

  public Drawable getDrawable() {
    Drawable drawable = null;

    if (mDrawable != null) {
      drawable = mDrawable;
    } else {
      try {
        drawable = ContextCompat.getDrawable(mContext, mResourceId);
        // getSize and draw read getBounds, so a drawable loaded from a resource is given its
        // intrinsic size here. A load that throws is logged, and the method returns null.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
      } catch (Exception e) {
        Log.e("ImageSpan", "Unable to find resource: " + mResourceId);
      }
    }

    return drawable;
  }

}
