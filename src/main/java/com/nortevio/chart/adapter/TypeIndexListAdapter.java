/*
 * Lists a cloned set of KeyLineValueCombine entries for an AdapterView, showing each entry's
 * getLineTypeShow text and colouring the row that matches the name given to setSelect.
 */
package com.nortevio.chart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.chart.R;
import com.nortevio.chart.widget.lineType.KeyLineValueCombine;

import java.util.ArrayList;
import java.util.List;

public class TypeIndexListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<KeyLineValueCombine> datas;
    private String typeName;

    public TypeIndexListAdapter(Context context, List<KeyLineValueCombine> datas) {
        // Works on a shallow clone of the caller's list, so later adds or removes there are not
        // shown. The argument must be an ArrayList for the cast to succeed.
        this.datas = (ArrayList) ((ArrayList) datas).clone();
        if (context == null) {
            throw new RuntimeException("context can not be empty!!");
        }
        this.inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return this.datas == null ? 0 : this.datas.size();
    }

    public Object getItem(int position) {
        return this.datas.get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused; only a null convertView is inflated, and its colour and
            // text are reset on every call.
            convertView = this.inflater.inflate(R.layout.item_type_index_list, parent, false);
        }

        AppCompatTextView tvName = (AppCompatTextView) convertView.findViewById(R.id.tvName);
        String name = this.datas.get(position).getValue().getLineTypeShow();
        // A row counts as selected when its text equals typeName, or typeName followed by "钟".
        // With typeName "15分", both "15分" and "15分钟" match.
        boolean isSelect = TextUtils.equals(name, this.typeName) || TextUtils.equals(name, this.typeName + "钟");
        DataHelper.setTextColorResId(tvName, isSelect ? R.color.color_index_list_select : R.color.color_index_list_unselect);
        DataHelper.setText(tvName, name);
        return convertView;
    }

    /**
     * Only stores the name; rows change colour on their next getView, for example after
     * notifyDataSetChanged.
     */
    public void setSelect(String typeName) {
        this.typeName = typeName;
    }
}
