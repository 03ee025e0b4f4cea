/*
 * Shows the trading status text for the fixed instrument MARKET/CODE in a small padded tag. On
 * attach, it shows the provider's current status at once. It then registers with the data center
 * and subscribes for pushed updates. On detach, it removes itself and unsubscribes. Every status
 * update is posted to the view's thread, and only non-empty descriptions replace the text.
 */
package com.dx168.efsmobile.home.today;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.chart.dataCenter.ExtraDataCenter;
import com.nortevio.chart.dataCenter.ExtraDataCenterFactory;
import com.nortevio.chart.dataProvider.ExtraDataProviderFactory;
import com.nortevio.chart.dataProvider.InstStatusDataProvider;
import com.nortevio.chart.entity.QuoteTradeData;
import com.nortevio.chart.interfaces.IExtraResponseListener;
import com.nortevio.chart.model.SubscribeType;
import com.nortevio.chart.util.ExtraUtils;
import com.dx168.efsmobile.R;
import com.alvelor.quote.Inststatus;
import com.alvelor.quote.Service;
import com.alvelor.quote.Sysalarm;

import java.util.List;

public class StatusQuoteView extends FrameLayout implements IExtraResponseListener {

    private static final String MARKET = "sh";
    private static final String CODE = "000001";
    /**
     * Assigned only on attach. Detaching relies on an earlier attach having set it.
     */
    private ExtraDataCenter dataCenter;
    private TextView tvStatus;

    public StatusQuoteView(Context context) {
        this(context, null);
    }

    public StatusQuoteView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * The gap is 2 dp in pixels, and the padding doubles it sideways. At density 3, gap is 6, so
     * the padding is 12 px left and right and 6 px top and bottom.
     */
    public StatusQuoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        int gap = (int) (density * 2);

        tvStatus = new TextView(context);
        addView(tvStatus);
        tvStatus.setTextColor(0xFF444444);
        tvStatus.setBackgroundResource(R.drawable.ic_tag_bg4);
        tvStatus.setPaddingRelative(gap << 1, gap, gap << 1, gap);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        subscribeStatus(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unsubscribes before the superclass detach runs.
        subscribeStatus(true);
        super.onDetachedFromWindow();
    }

    @Override
    public void processSuccessResponse(List<QuoteTradeData> quoteTradeDataList, List<Sysalarm.SysAlarm> alarmDataList, Inststatus.TypeInstStatus typeInstStatus, Service.SubType subType, String market, String contractCode) {
        // Responses that carry no instrument status are ignored.
        if (typeInstStatus != null) {
            updateStates(typeInstStatus);
        }
    }

    @Override
    public void processErrorResponse(Throwable e, String market, String contractCode) {
        e.printStackTrace();
    }

    private void subscribeStatus(boolean detach) {
        if (detach) {
            dataCenter.removeExtraResponseListener(this)
                    .unSubscribeQuote();
        } else {
            // The provider's current status is shown before subscribing, so the tag can fill in
            // without waiting for the first pushed response.
            InstStatusDataProvider dataProvider = (InstStatusDataProvider) ExtraDataProviderFactory.getDataProvider(MARKET, CODE, SubscribeType.INSTSTATUS);
            Inststatus.TypeInstStatus status = dataProvider.getData();
            if (status != null) {
                updateStates(status);
            }

            dataCenter = ExtraDataCenterFactory.getDataCenter(MARKET, CODE, SubscribeType.INSTSTATUS);
            dataCenter.addExtraResponseListener(this)
                    .subscribeQuote();
        }
    }

    private void updateStates(final Inststatus.TypeInstStatus inststatus) {
        // post queues the change on the view's UI thread, so this can be called from any thread.
        // An empty description keeps the previous text.
        post(() -> {
            String status = ExtraUtils.getTradeStatusDes(null, inststatus);
            if (!TextUtils.isEmpty(status)) {
                DataHelper.setText(tvStatus, status);
            }
        });
    }
}
