package com.nortevio.chart.base.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.base.highlight.Highlight;

/**
 * A view drawn at the highlighted value. Subclasses fill it in refreshContent.
 */
public abstract class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(getContext()).inflate(layoutResource, this);
    }

    /**
     * @param topPixel pixel position of the highlighted value, or null
     */
    public abstract void refreshContent(Entry e, Highlight highlight, float[] topPixel);

    public abstract int getXOffset();

    public abstract int getYOffset();

    /**
     * Draws the view with its top left corner at posx + x offset, posy + y offset.
     */
    public void draw(Canvas canvas, float posx, float posy) {
        posx += getXOffset();
        posy += getYOffset();
        canvas.translate(posx, posy);
        draw(canvas);
        canvas.translate(-posx, -posy);
    }
}
