/*
 * Base for index-parameter settings panels. initView inflates the subclass layout once, wires the
 * back, reset and confirm buttons, and calls the subclass init hook between them. On confirm,
 * registered observers run first; in subclasses they copy the edited fields into the shared
 * IndexConfig. Only then does the base read that config back and save its values to preferences,
 * so observers must be registered before the user can confirm. Back only notifies observers, reset
 * is left to the subclass, and fixInvalidData is the shared one-step stepper for plus/minus
 * buttons.
 */
package com.nortevio.chart.adapter;

import android.content.Context;
import android.database.Observable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.ChartEvent;
import com.nortevio.chart.R;
import com.nortevio.chart.index.IndexConfig;
import com.nortevio.chart.index.IndexConfigType;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.chart.interfaces.IIndexChangedListener;
import com.nortevio.chart.util.PreferencesUtil;
import com.nortevio.tools.BusProvider;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class IndexSettingBaseAdapter {
    protected final String TAG = this.getClass().getSimpleName();

    protected final int TYPE_MINUS = 1;//减
    protected final int TYPE_PLUS = 2;//加

    protected Context context;
    protected IndexConfigType indexConfigType;
    protected String indexName;
    protected View indexSettingView;
    protected IIndexChangedListener indexChangedListener;
    protected int background;
    /**
     * Set on the first initView call, so repeated calls neither re-inflate the view nor add a
     * second set of click handlers.
     */
    private boolean initialed;

    public IndexSettingBaseAdapter(Context context, String indexName, IndexConfigType indexConfigType) {
        this.context = context;
        this.indexName = indexName;
        this.indexConfigType = indexConfigType;
    }

    public void setOnIndexSettingChangedListener(IIndexChangedListener indexChangedListener) {
        this.indexChangedListener = indexChangedListener;
    }

    public final View getView() {
        return indexSettingView;
    }

    public void initView() {
        if (initialed) {
            return;
        }
        initialed = true;
        // Inflated without a parent, so the caller attaches getView() where it is shown; getView
        // returns null until this has run.
        indexSettingView = LayoutInflater.from(context).inflate(getLayoutRes(), null);
        ViewUtils.setOnClickListener(indexSettingView.findViewById(R.id.iv_toolbar_back), view -> {
            notifyCancelClicked();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        ViewUtils.setOnClickListener(indexSettingView.findViewById(R.id.tv_popup_toolbar_right), view -> {
            resetIndexSetting();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        DataHelper.setText((TextView) indexSettingView.findViewById(R.id.tv_popup_toolbar_title), IndexFactory.getIndexAlias(indexName));
        // The subclass hook runs after the view exists and the toolbar is wired, so it can look up
        // its own child views and register observers before any confirm click is possible.
        init();
        ViewUtils.setOnClickListener(indexSettingView.findViewById(R.id.btn_confirm), view -> {
            // Observers run before the config is read, so the values saved below are the ones they
            // just wrote, not the previous ones.
            notifyConfirmClicked();
            IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
            // With no config for this name and type, nothing is saved and no event is posted,
            // although observers have already been told.
            if (indexConfig == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            PreferencesUtil.saveKlineIndexSetting(context, indexName, indexConfig.getIndexValues());
            // Only the index with this literal name posts a refresh event on the bus, and only
            // after its values are saved.
            if (TextUtils.equals("波段高低价", indexName)) {
                BusProvider.getInstance().post(new ChartEvent.RefreshBdgdjIndexConfigEvent());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        ViewUtils.setBackgroundColorResId(indexSettingView, R.color.color_bg);
    }

    protected abstract int getLayoutRes();

    protected abstract void init();

    protected abstract void resetIndexSetting();

    public abstract void updateIndexValuesFromConfig();

    public void setBackground(int background) {
        this.background = background;
    }

    private final IndexSettingObservable observable = new IndexSettingObservable();

    public void registerObserver(IndexSettingObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterObserver(IndexSettingObserver observer) {
        observable.unregisterObserver(observer);
    }

    public void notifyConfirmClicked() {
        observable.onConfirmClicked();
    }

    private void notifyCancelClicked() {
        observable.onCancelClicked();
    }

    /**
     * This is an inner class so it can reach the outer adapter. Observers are called in
     * registration order, and each receives the adapter rather than the observable.
     */
    public final class IndexSettingObservable extends Observable<IndexSettingObserver> {
        public void onConfirmClicked() {
            for (int i = 0; i < mObservers.size(); ++i) {
                mObservers.get(i).onConfirmClicked(getInstance());
            }
        }

        public void onCancelClicked() {
            for (int i = 0; i < mObservers.size(); ++i) {
                mObservers.get(i).onCancelClicked(getInstance());
            }
        }
    }

    /**
     * Steps the integer in textView by one within MinValue..MaxValue inclusive, and any type other
     * than TYPE_MINUS steps up. A null view or empty text changes nothing, and text that isn't an
     * integer makes parseInt throw. Example with bounds 2..999: 2 minus stays 2, 5 plus becomes 6,
     * and 999 plus stays 999.
     */
    public void fixInvalidData(TextView textView, int MinValue, int MaxValue, int type) {
        if (textView == null) {
            return;
        }

        String text = textView.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        int value = Integer.parseInt(text);
        // Step only if the result stays within the bounds; otherwise keep the current value
        if (type == TYPE_MINUS) {
            if (value - 1 >= MinValue) {
                --value;
            }
        } else {
            if (value + 1 <= MaxValue) {
                ++value;
            }
        }
        DataHelper.setText(textView, Integer.valueOf(value));
    }

    public interface IndexSettingObserver {
        void onConfirmClicked(IndexSettingBaseAdapter indexSettingAdapter);

        void onCancelClicked(IndexSettingBaseAdapter indexSettingAdapter);
    }

    /**
     * Inside IndexSettingObservable, this would refer to the observable, so this method hands
     * observers the adapter itself.
     */
    private IndexSettingBaseAdapter getInstance() {
        return this;
    }
}
