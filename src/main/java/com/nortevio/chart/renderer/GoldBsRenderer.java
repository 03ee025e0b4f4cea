/*
 * Draws buy and sell markers for GoldBsData points over quote bars. drawGoldBsData matches points
 * to bars by trading day and appends a synthetic point on the last bar. For each matched bar after
 * the first, it calls either drawGoldBsPoint or drawGoldBsTag. drawGoldBsPoint draws a gradient
 * triangle, a line, an arrowhead and a lettered circle, while drawGoldBsTag draws only a lettered
 * circle. The three paints and the fill path are fields, styled once in the constructor and
 * recolored before each draw.
 */
package com.nortevio.chart.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.chart.base.utils.Transformer;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.data.quote.GoldBsData;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GoldBsRenderer {
	private Context context;
	private Transformer transformer;
	private float radius;
	private float textHeight;
	private final ThemeConfig.GoldBsSetting goldBsSetting;

	public GoldBsRenderer(Context context, Transformer transformer) {
		this.context = context;
		this.transformer = transformer;
		this.goldBsSetting = ThemeConfig.themeConfig.goldBsSetting;
		// Field initializers for the paints run before this constructor body, so
		// setPaintDefaultStyle can configure them even though they are declared further down.
		setPaintDefaultStyle();
	}

	private void setPaintDefaultStyle(){
		arrowPaint.setAntiAlias(true);
		arrowPaint.setStyle(Paint.Style.FILL);
		arrowPaint.setStrokeWidth(2);

		shadowPaint.setAntiAlias(true);

		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(SysUtils.dp2px(context, 11));

		radius = SysUtils.dp2px(context, 7.5f);
		// Half the height of a letter: adding it to a circle's center y places the baseline so the
		// letter sits vertically centered.
		textHeight = (float) Utils.calcTextHeight(textPaint, "B") / 2f;

	}
	private final float yOffset = 0;

	/**
	 * 处理金阶宝点位绘。阴影
	 *
	 * @param isBuy 是否是买,金阶宝点位B向上
	 * @param c
	 * @param startX 开盘
	 * @param startY 开盘
	 * @param endX 收盘
	 * @param endY 收盘
	 */
	public void drawGoldBsPoint(boolean isBuy, Canvas c, float startX, float startY, float endX, float endY) {
		// Moves both ends 10px away from the bar, down for a buy flag and up for a sell flag,
		// since canvas y grows downward.
		float touchLineOffset = 10;

		if (isBuy) {
			startY += touchLineOffset;
			endY += touchLineOffset;
		} else {
			startY = startY - touchLineOffset;
			endY = endY - touchLineOffset;
		}

		// shader
		int startColor = isBuy ? goldBsSetting.buy_start_color : goldBsSetting.sell_start_color;
		int endColor = isBuy ? goldBsSetting.buy_end_color : goldBsSetting.sell_end_color;
		int[] shadowColors = new int[]{startColor, endColor};
		// The gradient runs vertically at endX from endY to startY, and CLAMP keeps the end colors
		// beyond that span.
		Shader shadowShader = new LinearGradient(endX, endY, endX, startY, shadowColors, null, Shader.TileMode.CLAMP);
		shadowPaint.setShader(shadowShader);

		mFillPath.reset();
		// With yOffset at 0, the triangle has a vertical edge at endX from startY to endY, and its
		// third corner is the start point.
		float realX = endX - yOffset;
		mFillPath.moveTo(realX, startY);
		mFillPath.lineTo(realX, endY);
		mFillPath.lineTo(startX, startY);
		mFillPath.close();
		c.drawPath(mFillPath, shadowPaint);

		//绘制金阶宝点或者买卖点三角形
		arrowPaint.setColor(isBuy ? goldBsSetting.buy_arrow_color : goldBsSetting.sell_arrow_color);
		drawArrow(arrowPaint, isBuy, c, startX, startY, endX, endY);
	}

	/**
	 * 处理金阶宝标签绘制
	 *
	 * @param isBuy 是否是买,金阶宝点位B向上
	 * @param c
	 * @param startX
	 * @param startY
	 */
	public void drawGoldBsTag(boolean isBuy, Canvas c, float startX, float startY) {
		float touchLineOffset = 10;

		if (isBuy) {
			startY += touchLineOffset;
		} else {
			startY = startY - touchLineOffset;
		}

		arrowPaint.setColor(isBuy ? goldBsSetting.buy_arrow_color : goldBsSetting.sell_arrow_color);
		// A 15px gap plus the radius puts the circle's center below the start for buy and above it
		// for sell, the same placement drawArrow uses.
		float circlePosY = isBuy ? startY + 15 + radius : startY - 15 - radius;
		c.drawCircle(startX, circlePosY, radius, arrowPaint);

		String text = isBuy ? "B" : "S";
		c.drawText(text, startX, circlePosY + textHeight, textPaint);
	}

	// 针对箭头的三角形的处理
	private final float lineOffset = 10;
	private final float circleOffset = 15;
	private final float H = 25;
	private final float L = 16.5f;
	/**
	 * With L = 16.5 and H = 25, this angle is about 0.583 rad (33.4 degrees) and the length about
	 * 29.95px. Each arrowhead corner therefore lies 25px back along the line and 16.5px to one
	 * side.
	 */
	private final double awrad = Math.atan(L / H); // 箭头的角度
	private final double arrow_len = Math.sqrt(L * L + H * H); // 箭头的长度


	private final Paint textPaint = new Paint();
	private final Paint shadowPaint = new Paint();
	private final Paint arrowPaint = new Paint();
	private final Path mFillPath = new Path();

	/***
	 * @param isBuy 是否是买,金阶宝点位B向上
	 */
	private void drawArrow(Paint mPaint, boolean isBuy, Canvas canvas, float startx, float starty, float tox, float toy) {
		float circleOffsetY = isBuy ? radius + circleOffset : -radius - circleOffset;
		float dx = tox - startx;
		float dy = toy - starty;

		// The line direction is rotated by ±awrad and rescaled to arrow_len. Subtracting the
		// result from the tip gives the two base corners.
		double[] lArrowV = rotateVec(dx, dy, awrad, true, arrow_len);
		double[] rArrowV = rotateVec(dx, dy, -awrad, true, arrow_len);

		// Example: a line pointing straight down (dx 0, dy 100) gives rotated vectors (-16.5, 25)
		// and (16.5, 25), so the corners are (tox + 16.5, toy - 25) and (tox - 16.5, toy - 25).
		double leftX = tox - lArrowV[0];
		double leftY = toy - lArrowV[1];
		double rightX = tox - rArrowV[0];
		double rightY = toy - rArrowV[1];

		// intValue truncates toward zero, so each corner can move by less than one pixel.
		int ileftX = Double.valueOf(leftX).intValue();
		int ileftY = Double.valueOf(leftY).intValue();
		int irightX = Double.valueOf(rightX).intValue();
		int irightY = Double.valueOf(rightY).intValue();

		canvas.drawLine(startx, starty, tox, toy, mPaint);

		Path mPath = new Path();
		mPath.moveTo(tox, toy);
		mPath.lineTo(ileftX, ileftY);
		mPath.lineTo(irightX, irightY);
		mPath.close();

		float circlePos = starty + circleOffsetY;
		canvas.drawCircle(startx, circlePos, radius, mPaint);
		String text = isBuy ? "B" : "S";
		canvas.drawText(text, startx, circlePos + textHeight, textPaint);

		canvas.drawPath(mPath, mPaint);
	}

	/**
	 * Rotates (px, py) by ang radians with the standard 2D rotation matrix, then divides by the
	 * rotated length and multiplies by newLen.
	 */
	private double[] rotateVec(float px, float py, double ang, boolean isChLen, double newLen) {
		double mathstr[] = new double[2];
		// 矢量旋转函数，参数含义分别是x分量、y分量、旋转角、是否改变长度、新长度
		double vx = px * Math.cos(ang) - py * Math.sin(ang);
		double vy = px * Math.sin(ang) + py * Math.cos(ang);
		double d = Math.sqrt(vx * vx + vy * vy);
		if (isChLen) {
			vx = vx / d * newLen;
			vy = vy / d * newLen;
			mathstr[0] = vx;
			mathstr[1] = vy;
		}
		return mathstr;
	}

	public void drawGoldBsData(Canvas canvas, List<QuoteData> subQuoteDataList, List<GoldBsData> goldBsDataLists, int mMinX, int mMaxX) {
		if (ArrayUtils.isEmpty(subQuoteDataList) || ArrayUtils.isEmpty(goldBsDataLists)) {
			return;
		}
		//追加最后一个点
		GoldBsData lastPoint = new GoldBsData();
		// The synthetic point sits on the last bar's trading day, in seconds at start of day. It
		// takes the opposite type of the last real point, so the final segment ends on that bar.
		lastPoint.TradeDay = ArrayUtils.getLastData(subQuoteDataList).getTradingDay().withTimeAtStartOfDay().getMillis() / 1000;
		lastPoint.Type = ArrayUtils.getLastData(goldBsDataLists).isBuy() ? "S" : "B";
		// Appending to a copy leaves the caller's list unchanged.
		List<GoldBsData> mGoldbsDatas = new ArrayList<>(goldBsDataLists);
		mGoldbsDatas.add(lastPoint);

		float[] xAndYArray = new float[4];
		//下一个点对应的Y值
		float[] nextPointXy = new float[2];
		boolean shouldDrawArrow = false;    //是否该画箭头
		for (int i = 0, len = subQuoteDataList.size(); i < len; i++) {
			QuoteData entry = subQuoteDataList.get(i);
			for (GoldBsData goldBsData : mGoldbsDatas) {
				if (entry.getTradingDay().withTimeAtStartOfDay().getMillis() / 1000 != goldBsData.TradeDay) {
					continue;
				}
				boolean isBuy = goldBsData.isBuy();
				// The first matched point only records the anchor, its low for a buy or its high
				// for a sell, and draws nothing.
				if (!shouldDrawArrow) {
					nextPointXy[0] = i - mMinX;
					nextPointXy[1] = isBuy ? entry.getLow() : entry.getHigh();
					shouldDrawArrow = true;
					break;
				}

				// The segment runs from the previous anchor to this bar's high for a buy or low
				// for a sell. The anchor then moves to this bar before any skip or drawing.
				xAndYArray[0] = nextPointXy[0];
				xAndYArray[1] = nextPointXy[1];
				xAndYArray[2] = i - mMinX;
				xAndYArray[3] = isBuy ? entry.getHigh() : entry.getLow();

				nextPointXy[0] = i - mMinX;
				nextPointXy[1] = isBuy ? entry.getLow() : entry.getHigh();

				if (xAndYArray[2] < mMinX && xAndYArray[0] > mMaxX) {
					continue;
				}
				this.transformer.pointValuesToPixel(xAndYArray);

				//判断画标签还是画点位、箭头
				if ((isBuy && xAndYArray[1] < xAndYArray[3]) || (!isBuy && xAndYArray[1] > xAndYArray[3])) {
					drawGoldBsPoint(!isBuy, canvas, xAndYArray[0], xAndYArray[1], xAndYArray[2], xAndYArray[3]);
				} else {
					drawGoldBsTag(!isBuy, canvas, xAndYArray[0], xAndYArray[1]);
				}
				break; // 跳出内循环进行下一个
			}
		}
	}
}
