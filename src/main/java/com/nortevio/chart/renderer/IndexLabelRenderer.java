/*
 * Draws a row of colored index labels from left to right, shrinking the text and spacing when the
 * row would be wider than totalWidth minus showBtnWidth.
 */
package com.nortevio.chart.renderer;

import android.content.Context;
import android.graphics.Canvas;

import com.nortevio.chart.base.utils.Utils;
import com.nortevio.chart.index.IndexLabel;

import java.util.List;

public class IndexLabelRenderer extends IndexLabelRendererBase {

	IndexLabelRenderer(Context context, String market, float xOffset, float contentTop, float spaceBetweenLabel, int defaultBitNum) {
		super(context, market, xOffset, contentTop, spaceBetweenLabel, defaultBitNum);
	}

	@Override
	public void drawData(Context mContext, Canvas canvas, List<IndexLabel> indexLabels,
	                     float contextLeft, float contentTop, float totalWidth, float showBtnWidth) {
		float x = this.leftOffset + contextLeft;
		final float initX = x;

		float originalTextSize = paint.getTextSize();
		float fixWith = 1f;

		// The first pass measures every label plus one spaceBetweenLabel each.
		for (IndexLabel indexLabel : indexLabels)
			x = x + this.spaceBetweenLabel + Utils.calcTextWidth(paint, indexLabel.text);

		float maxWith = totalWidth - showBtnWidth;

		float realWith = x - initX;
		// Example: 400px of labels in 300px gives fixWith 0.75, so 40px text becomes 29px, and the
		// spacing scales by the same factor.
		if (realWith > maxWith && maxWith > 0) {
			fixWith = maxWith / realWith;
			paint.setTextSize((originalTextSize * fixWith) - 1);
		}

		x = initX;

		for (int i = 0; i < indexLabels.size(); i++) {
			IndexLabel indexLabel = indexLabels.get(i);
			float space = i == 0 ? 0 : this.spaceBetweenLabel * fixWith;
			x = x + space;

			paint.setColor(indexLabel.color);
			canvas.drawText(indexLabel.text, x, (this.paintHeight + contentTop) / 2, paint);
			x = x + Utils.calcTextWidth(paint, indexLabel.text);
		}

		// Restores the shared paint's size so the next call starts from the original size.
		paint.setTextSize(originalTextSize);
	}

}
