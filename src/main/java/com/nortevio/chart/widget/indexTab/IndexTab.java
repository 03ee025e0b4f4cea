/*
 * A single index tab made of a text label and an image, inflated from a portrait or a landscape
 * layout chosen once from isPort. Its selection state sets the label colour from the global theme.
 */
package com.nortevio.chart.widget.indexTab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.config.ThemeConfig;

public class IndexTab extends RelativeLayout {

    private String indexName;
    private final boolean isPort;
    private final AppCompatTextView textView;
    private final AppCompatImageView imageView;


    public IndexTab(Context context, boolean isPort) {
        this(context, null, isPort);
    }

    public IndexTab(Context context, AttributeSet attrs, boolean isPort) {
        this(context, attrs, 0, isPort);
    }

    public IndexTab(Context context, AttributeSet attrs, int defStyleAttr, boolean isPort) {
        super(context, attrs, defStyleAttr);
        this.isPort = isPort;
        // The two layouts must both define the textView and imageView ids, because both lookups
        // run for either orientation.
        int res = isPort ? R.layout.lay_index_tab : R.layout.lay_index_tab_land;

        View rootView = LayoutInflater.from(context).inflate(res, this);
        textView = rootView.findViewById(R.id.textView);
        imageView = rootView.findViewById(R.id.imageView);
    }


    /**
     * Chooses one of four theme colours, portrait or landscape crossed with selected or not.
     * Because ThemeConfig is read on every call, a theme change shows at the next selection
     * change. In portrait, the label background is reset to the selector drawable each time.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        ThemeConfig.IndexType indexType = ThemeConfig.themeConfig.indexType;
        if (isPort) {
            ViewUtils.setBackgroundDrawableResId(textView, R.drawable.bg_index_tab_selector);
        }
        DataHelper.setTextColorValue(textView, isPort ? (isSelected() ? indexType.text_port_selected_color : indexType.text_port_unselect_color) : (isSelected() ? indexType.text_land_selected_color : indexType.text_land_unselect_color));
    }

    /**
     * Affects only the icon; the tab itself stays visible.
     */
    public void setImageViewVisibility(int visibility) {
        ViewUtils.setVisibility(imageView, visibility);
    }

    public String getIndexName() {
        return indexName;
    }

    /**
     * The stored name and the displayed text are always set together, so the label shows exactly
     * the string that getIndexName returns.
     */
    public void setIndexName(String indexName) {
        this.indexName = indexName;
        DataHelper.setText(textView, indexName);
    }

    public void setTextSize(float size) {
        DataHelper.setTextSize(textView, size);
    }
}
