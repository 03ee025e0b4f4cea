/*
 * Shows one level of an address hierarchy as a lettered list and reports which name the user
 * tapped. The caller passes a list of provinces, a level and the selected name to setDatas. At
 * province level, each province is a row. At city level, the rows are the cities of the first
 * province. At area level, they are the areas of that province's first city. setDatas also builds
 * two lists that mark the first row for each initial letter, and onBindViewHolder uses them to
 * show or hide the letter on each row. A tap sends the row's name and the current level to the
 * registered listener.
 */
package com.dx168.efsmobile.me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.data.AddressLocation;
import com.dx168.efsmobile.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressContentAdapter extends RecyclerView.Adapter<SelectAddressContentAdapter.ViewHolder> {

    /**
     * These values select which layer of the nested list supplies the rows, in setDatas,
     * onBindViewHolder and getItemCount.
     */
    public static final int LEVEL_PROVINCE = 0;
    public static final int LEVEL_CITY = 1;
    public static final int LEVEL_AREA = 2;

    private LayoutInflater inflater;
    private List<AddressLocation.Province> datas;
    private Context context;
    /**
     * letterTag and nameTag grow together: the entry at index i of nameTag is the name of the
     * first row seen with the letter at index i of letterTag.
     */
    private List<String> letterTag = new ArrayList<>();
    private List<String> nameTag = new ArrayList<>();
    private int level;
    private String selectAddressName;
    private OnAddressItemClickListener onAddressItemClickListener;

    public SelectAddressContentAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The list and the level must be stored before the loop, because getItemCount reads both to
     * decide how many rows to walk. The tag lists are cleared first so that tags from earlier data
     * do not carry over.
     */
    public void setDatas(List<AddressLocation.Province> datas, int level, String name) {
        this.datas = datas;
        this.level = level;
        this.selectAddressName = name;
        letterTag.clear();
        nameTag.clear();
        // Rows are walked in list order, so each letter's tag goes to its earliest row. For
        // example, rows with letters A, A and B and names X, Y and Z give letterTag [A, B] and
        // nameTag [X, Z].
        for (int i = 0; i < getItemCount(); i++) {
            switch (level) {
                case LEVEL_PROVINCE: {
                    AddressLocation.Province province = datas.get(i);
                    recordTag(province.letter, province.name);
                    break;
                }
                case LEVEL_CITY: {
                    // Only the first province's cities are read, which matches the count that
                    // getItemCount returns for this level.
                    AddressLocation.City city = datas.get(0).sublist.get(i);
                    recordTag(city.letter, city.name);
                    break;
                }
                case LEVEL_AREA: {
                    // Reads the areas of the first city of the first province, the same list that
                    // getItemCount counts at this level.
                    AddressLocation.Area area = datas.get(0).sublist.get(0).sublist.get(i);
                    recordTag(area.letter, area.name);
                    break;
                }
            }
        }
        // A full refresh is used because the level and the row source can both change in one call.
        notifyDataSetChanged();
    }

    /**
     * Tags are keyed by letter. A later row with the same letter is skipped, and a null letter or
     * name is stored as an empty string.
     */
    private void recordTag(String letter, String name) {
        String key = letter == null ? "" : letter;
        if (!letterTag.contains(key)) {
            letterTag.add(key);
            nameTag.add(name == null ? "" : name);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = inflater.inflate(R.layout.item_select_address, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The row's text is taken from the same nested list that getItemCount counts for the
        // current level. The visibility and colour steps below then read the text back from the
        // views.
        switch (level) {
            case LEVEL_PROVINCE:
                AddressLocation.Province province = datas.get(position);
                holder.tvName.setText(province.name);
                holder.tvLetter.setText(province.letter);
                break;
            case LEVEL_CITY:
                List<AddressLocation.City> cities = datas.get(0).sublist;
                if (!ArrayUtils.isEmpty(cities)) {
                    AddressLocation.City city = cities.get(position);
                    holder.tvName.setText(city.name);
                    holder.tvLetter.setText(city.letter);
                }
                break;
            case LEVEL_AREA:
                List<AddressLocation.City> cities1 = datas.get(0).sublist;
                if (!ArrayUtils.isEmpty(cities1)) {
                    List<AddressLocation.Area> areas = cities1.get(0).sublist;
                    if (!ArrayUtils.isEmpty(areas)) {
                        holder.tvName.setText(areas.get(position).name);
                        holder.tvLetter.setText(areas.get(position).letter);
                    }
                }
                break;
        }
        // setDatas records the first row in list order for each letter and its name. Later rows
        // with the same letter are not recorded.
        if (!letterTag.contains(holder.tvLetter.getText().toString())) {
            letterTag.add(holder.tvLetter.getText().toString());
            nameTag.add(holder.tvName.getText().toString());
        }
        // The letter shows only on the recorded rows. For example, if two rows start with "A",
        // only the first one in the list shows "A".
        if (nameTag.contains(holder.tvName.getText().toString())) {
            holder.tvLetter.setVisibility(View.VISIBLE);
        } else {
            holder.tvLetter.setVisibility(View.GONE);
        }
        // The row whose shown name equals the name passed to setDatas gets the highlight colour.
        // Every other row is reset to the dark colour, because a recycled holder may still carry
        // the highlight.
        if (TextUtils.equals(holder.tvName.getText().toString(), selectAddressName)) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_common_btn_end));
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.common_text_dark));
        }
        // The name and level are read when the tap happens, not when the row is bound, so a
        // recycled holder reports its current row. The click is also passed to the analytics
        // helper.
        holder.llAddressItem.setOnClickListener(v -> {
            if (onAddressItemClickListener != null) {
                onAddressItemClickListener.OnAddressItemClick(holder.tvName.getText().toString(), level);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null or empty, and also for a level that matches no case.
        if (!ArrayUtils.isEmpty(datas)) {
            switch (level) {
                case LEVEL_PROVINCE:
                    return datas.size();
                // Counts only the first province's cities, or 0 if it has no city list.
                case LEVEL_CITY:
                    AddressLocation.Province province = datas.get(0);
                    return province.sublist != null ? province.sublist.size() : 0;
                // If the first province has no cities, the switch ends and the method falls
                // through to return 0.
                case LEVEL_AREA:
                    List<AddressLocation.City> cities = datas.get(0).sublist;
                    if (!ArrayUtils.isEmpty(cities)) {
                        AddressLocation.City city = cities.get(0);
                        return city.sublist != null ? city.sublist.size() : 0;
                    }
            }
        }

        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_location_name)
        protected TextView tvName;
        @BindView(R.id.item_tv_location_initials)
        protected TextView tvLetter;
        @BindView(R.id.ll_address_position)
        protected LinearLayout llAddressItem;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the item view, through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnAddressItemClickListener(OnAddressItemClickListener onAddressItemClickListener) {
        this.onAddressItemClickListener = onAddressItemClickListener;
    }

    public interface OnAddressItemClickListener {
        /**
         * Gets the shown name of the tapped row and the level that the adapter showed when the tap
         * happened.
         */
        void OnAddressItemClick(String name, int level);
    }
}
