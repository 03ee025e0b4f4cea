/*
 * A chart marker view whose layout can be swapped at runtime, so one instance can be drawn with a
 * different layout for each slice. setupLayoutResource clears the old children, inflates the new
 * layout into this view, and then measures and lays it out at its natural size. refreshContent
 * lets an optional EntryProcesser fill in the content before the default marker refresh runs.
 * totalNum and the default formatter are kept here for a processor to read.
 */
package com.dx168.efsmobile.stock.widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dx168.efsmobile.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public class EntryMarkerView extends MarkerView {
    //标记内容
    private TextView tvContent;
    //总份额
    private float totalNum;
    //Entry处理器
    private EntryProcesser entryProcesser;
    //marker布局文件的ID集合[第一布局，第二布局，第三布局，第四布局]
    private List<Integer> markerLayoutResList;
    //默认格式化格式 千分位分隔，取整
    private final DecimalFormat mDefaultFormater = new DecimalFormat("###,###,##0");
    //默认文字颜色
    private final int defaultTextColor;

    public EntryMarkerView(Context context,int layoutResource) {
        super(context, layoutResource);

        mDefaultFormater.setRoundingMode(RoundingMode.HALF_UP);
        defaultTextColor = Color.parseColor("#1C2D3E");
    }

    /**
     * The inflated layout must contain a view with id tvContent, or findViewById returns null and
     * setting the text color throws.
     */
    public void setupLayoutResource(int layoutResource) {
        removeAllViews();
        View inflateView = LayoutInflater.from(getContext()).inflate(layoutResource,this);
        tvContent = findViewById(R.id.tvContent);
        //设置文字颜色
        tvContent.setTextColor(defaultTextColor);
        inflateView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        // Measuring with UNSPECIFIED lets the content take its natural size, and laying it out at
        // 0,0 leaves the draw position to the caller.
        inflateView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
        inflateView.layout(0, 0,inflateView.getMeasuredWidth(),inflateView.getMeasuredHeight());
    }

    public TextView getContentView() {
        return tvContent;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        //默认处理一次，减小耦合代价
        if (entryProcesser != null) {
            // Runs before super.refreshContent, so the processor's changes are in place before the
            // default refresh.
            entryProcesser.onProcess(this,e);
        }

        super.refreshContent(e, highlight);
    }

    public void setTotalNum(float totalNum) {
        this.totalNum = totalNum;
    }

    public DecimalFormat getDefaultFormarter() {
        return mDefaultFormater;
    }

    public float getTotalNum() {
        return this.totalNum;
    }

    public List<Integer> getMarkerLayoutResList(){
        return this.markerLayoutResList;
    }

    /**
     * Exactly four layouts are required because the pie renderer indexes items 0 to 3, one for
     * each quadrant in order.
     */
    public void setFourQuadrantLayout(List<Integer> layoutResList) {
        if (layoutResList.size() != 4) {
            throw new IllegalArgumentException("布局资源数量必须为4个");
        }
        this.markerLayoutResList = layoutResList;
    }

    public void setEntryProcesser(EntryProcesser entryProcesser) {
        this.entryProcesser = entryProcesser;
    }
    //自定义entry处理器
    public interface EntryProcesser {
        //实现内容逻辑
        void onProcess(EntryMarkerView entryMarkerView, Entry entry);
    }
}
