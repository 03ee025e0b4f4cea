/*
 * Binds a list of CustomQuoteNew entries into rows of an editable quote list, reusing each row's
 * views through a ViewHolder kept as the row's tag. Each row shows market, name and code. For the
 * sh, sz and AHZSECTOR markets the code goes through QuoteUtil.getStockCodeWithouPre; other
 * markets show it unchanged. Taps on the check icon or the description report onClick(position) to
 * the listener set with setOnActionClickListener, taps on the top icon report toTop(position), and
 * every tap is also passed to SensorsDataAutoTrackHelper.
 */
package com.dx168.efsmobile.quote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevio.data.customequote.CustomQuoteNew;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SelfAdapter extends BaseAdapter<CustomQuoteNew> {
    /**
     * Receives row actions and may be null; with no listener a tap reaches only the click tracker.
     */
    private OnActionClickListener onActionClickListener;

    public SelfAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(final int position) {
        return getItem(position).hashCode();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row inflates the layout and caches its lookups in a holder stored as the tag; a
        // recycled row gets that holder back from the tag and skips findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_self_edit, parent, false);
            holder.check = (ImageView) convertView.findViewById(R.id.list_item_self_check);
            holder.desc = convertView.findViewById(R.id.list_item_self_desc);
            holder.exchange = (TextView) convertView.findViewById(R.id.list_item_self_exchange);
            holder.name = (TextView) convertView.findViewById(R.id.list_item_self_name);
            holder.code = (TextView) convertView.findViewById(R.id.list_item_self_symbol);
            holder.move = (ImageView) convertView.findViewById(R.id.list_item_self_move);
            holder.top = (ImageView) convertView.findViewById(R.id.list_item_self_top);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CustomQuoteNew quote = getItem(position);
        holder.exchange.setText(quote.marketId);
        holder.name.setText(quote.quoteName);
        // The row at position 0 hides its move-to-top icon because it has nowhere higher to go;
        // every other row shows it.
        holder.top.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // The market check ignores case, so "SH" and "sh" both show the shortened code from
        // QuoteUtil.getStockCodeWithouPre.
        if ("sh".equalsIgnoreCase(quote.marketId) || "sz".equalsIgnoreCase(quote.marketId) || "AHZSECTOR".equalsIgnoreCase(quote.marketId)) {
            holder.code.setText(QuoteUtil.getStockCodeWithouPre(quote.stockId));
        } else {
            holder.code.setText(quote.stockId);
        }
        // Listeners are set again on every bind so that a recycled row reports the position it
        // shows now, which each lambda captures.
        holder.check.setOnClickListener(v -> {
            if (onActionClickListener != null) {
                onActionClickListener.onClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.top.setOnClickListener(v -> {
            if (onActionClickListener != null) {
                onActionClickListener.toTop(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The description area sends the same onClick as the check icon, so either one toggles the
        // row through the listener.
        holder.desc.setOnClickListener(v -> {
            if (onActionClickListener != null) {
                onActionClickListener.onClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A select type of 1 shows the checked drawable; any other value shows the default one.
        holder.check.setImageResource(getItemViewSelectType(position) == 1 ?
                R.drawable.ic_check_true : R.drawable.ic_edit_custom_check_default);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    class ViewHolder {
        View desc;
        TextView exchange;
        TextView name;
        TextView code;
        ImageView check;
        ImageView move;
        ImageView top;
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    /**
     * The positions passed here are adapter positions captured at bind time.
     */
    public interface OnActionClickListener {
        void onClick(int position);

        void toTop(int position);
    }
}
