/*
 * Generic BaseDialog that lists mDatas in a vertical RecyclerView, highlights the row at
 * mDefaultSelectedPos and dismisses when the root view is tapped. Subclasses supply the row
 * layout, fill rows in convertData and react in onItemClick. setDatas must be called before the
 * dialog is first shown, because onCreate hands the list to the adapter once.
 */
package com.dx168.efsmobile.widgets;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;

import java.util.List;

public class CommonListDialog<T> extends BaseDialog {
    private List<T> mDatas;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.root_view)
    View mRootView;
    /**
     * Defaults to 0, so the first row is highlighted unless another position is set.
     */
    private int mDefaultSelectedPos;

    protected int getItemLayout() {
        return R.layout.item_common_text;
    }

    public void setDatas(List<T> datas) {
        mDatas = datas;
    }

    public CommonListDialog setDefaultSelectedPos(int position) {
        mDefaultSelectedPos = position;
        return this;
    }

    public CommonListDialog(Context context) {
        this(context, -1);
    }

    public CommonListDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseDialog's onCreate has already bound the views, so mRecyclerView is ready here.
        super.onCreate(savedInstanceState);
        initDatas();
    }

    private void initDatas() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        BaseRecyclerViewAdapter<T> adapter = new BaseRecyclerViewAdapter<T>(getItemLayout()) {

            @Override
            protected void convert(BaseViewHolder holder, T itemInfo) {
                // indexOf uses equals and returns the first match, so duplicate items share one
                // index. For example, with [A, B, A] and a default of 2, both A rows get index 0
                // and neither is highlighted.
                int position = mDatas.indexOf(itemInfo);
                holder.getView(R.id.item_text).setSelected(position == mDefaultSelectedPos);
                convertData(holder, itemInfo);
            }
        };
        adapter.setDatas(mDatas);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Marks the tapped visible row as selected and clears the other visible rows.
            // mDefaultSelectedPos is not updated here.
            for (int i = 0; i < adapter1.getItemCount(); i++) {
                // only laid-out rows exist as children
                View child = mRecyclerView.getChildAt(i);
                if (child != null) {
                    child.setSelected(mRecyclerView.getChildAdapterPosition(child) == position);
                }
            }
            // Subclass hook, called after the selection state has changed.
            onItemClick(adapter1, view, position);
        });
    }

    protected void convertData(BaseViewHolder holder, T itemInfo) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_list_layout;
    }

    /**
     * Dismisses when the root view itself takes the click; a child that consumes the touch does
     * not trigger it.
     */
    @OnClick(R.id.root_view)
    public void onViewClicked(View view) {
        dismiss();
    }

    protected void onItemClick(BaseRecyclerViewAdapter<T> adapter, View view, int position) {

    }
}
