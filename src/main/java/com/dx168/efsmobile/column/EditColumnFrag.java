/*
 * Lets the user rearrange their columns: the bundled column lists become one flat list of typed
 * rows, shown in a three-span grid through ColumnEditAdapter and reordered by drag through an
 * ItemTouchHelper. The adapter owns the list but hands it back through getData, so onItemMove
 * edits it in place and saveEdit reads its final order. Saving posts a ColumnFireEvent on the bus,
 * with the three lists rebuilt from row types, and then closes the activity. Leaving by the back
 * button first asks through a dialog whether to save or drop the edits.
 */
package com.dx168.efsmobile.column;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.AbsFrag;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.base.widget.BaseMessageDialog;
import com.nortevio.data.GsonUtil;
import com.nortevio.tools.BusProvider;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.column.adapter.ColumnEditAdapter;
import com.dx168.efsmobile.column.editcolumn.ColumnData;
import com.dx168.efsmobile.column.editcolumn.ColumnSelectionItem;
import com.dx168.efsmobile.column.listener.ItemDragHelperCallBack;
import com.dx168.efsmobile.column.listener.OnItemDragListener;
import com.dx168.efsmobile.me.MeEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 编辑栏目
 */

public class EditColumnFrag extends AbsFrag implements OnItemDragListener {
    /**
     * Default columns as parsed from the arguments; onItemMove uses its size to work out how many
     * leading rows are locked.
     */
    private List<ColumnData.Column> defaultColumn;
    private List<ColumnData.Column> selectedColumns;
    private List<ColumnData.Column> noSelectedColumns;
    /**
     * Drag helper attached to rvColumn; onStarDrag hands it the view holder that the adapter
     * reports.
     */
    private ItemTouchHelper mHelper;
    private ColumnEditAdapter columnEditAdapter;
    /**
     * Built on the first back press and reused afterwards.
     */
    private BaseMessageDialog tipDialog;
    private RecyclerView rvColumn;

    @Override
    protected int getFragLayoutId() {
        return R.layout.frag_edit_column;
    }

    @Override
    protected void stepAllViews(View view, Bundle savedInstanceState) {
        initToolbar();
        // parseArgument uses rvColumn, and it is only assigned here, so this step has to run
        // before parseArgument.
        rvColumn = (RecyclerView) view.findViewById(R.id.rv_column);
    }

    @Override
    protected void parseArgument(Bundle bundle) {
        // The argument arrives as a generic Map; serializing it to JSON and parsing that back
        // gives a typed ColumnData without mapping fields by hand.
        Map map = (Map) bundle.get("KEY_FRAG_ARG");
        String jsonString = GsonUtil.getGson().toJson(map);
        ColumnData columnData = GsonUtil.getGson().fromJson(jsonString, ColumnData.class);

        defaultColumn = columnData.arrDefaults;
        selectedColumns = columnData.arrSelected;
        noSelectedColumns = columnData.arrNoSelected;

        // item types: 1 default label, 2 selected label, 3 other label, 4 / 5 section titles
        List<ColumnSelectionItem> mData = new ArrayList<>();
        // Row order matters: the title at index 0 and the defaults right after it are what
        // onItemMove treats as locked, while saveEdit splits rows back into lists by type, not by
        // position.
        mData.add(new ColumnSelectionItem(4, "我的栏目"));
        if (!ArrayUtils.isEmpty(defaultColumn)) {
            for (ColumnData.Column column : defaultColumn) {
                mData.add(new ColumnSelectionItem(1, column));
            }
        }
        if (!ArrayUtils.isEmpty(selectedColumns)) {
            for (ColumnData.Column column : selectedColumns) {
                mData.add(new ColumnSelectionItem(2, column));
            }
        }

        mData.add(new ColumnSelectionItem(5, "推荐栏目"));
        if (!ArrayUtils.isEmpty(noSelectedColumns)) {
            for (ColumnData.Column column : noSelectedColumns) {
                mData.add(new ColumnSelectionItem(3, column));
            }
        }

        columnEditAdapter = new ColumnEditAdapter(mContext, mData);
        // With three spans each label takes one cell, so labels sit three to a row, while titles
        // take all three and so always start a row of their own.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = columnEditAdapter.getItemViewType(position);
                if (itemViewType == 2 || itemViewType == 3 || itemViewType == 1) {
                    return 1;
                } else {
                    return 3;
                }
            }
        });
        rvColumn.setLayoutManager(manager);
        rvColumn.setAdapter(columnEditAdapter);

        // The fragment is both the drag callback's listener and the adapter's drag listener, so a
        // long press or slow move in the adapter ends in mHelper.startDrag and each move step
        // comes back to onItemMove.
        ItemDragHelperCallBack callBack = new ItemDragHelperCallBack(this);
        columnEditAdapter.setOnChannelDragListener(this);
        mHelper = new ItemTouchHelper(callBack);
        mHelper.attachToRecyclerView(rvColumn);
    }

    /**
     * Rebuilds the three lists from each row's current type in list order, so both the drag order
     * and the moves made by the add and remove buttons are kept. An empty adapter list returns
     * without posting or closing.
     */
    private void saveEdit() {
        List<ColumnSelectionItem> mData = columnEditAdapter.getData();
        if (ArrayUtils.isEmpty(mData)) {
            return;
        }
        ColumnData columnData = new ColumnData();
        List<ColumnData.Column> selected = new ArrayList<>();
        List<ColumnData.Column> noSelected = new ArrayList<>();
        List<ColumnData.Column> defaultColumn = new ArrayList<>();

        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getItemType() == 2) {
                selected.add(mData.get(i).getLabel());
            }
            if (mData.get(i).getItemType() == 3) {
                noSelected.add(mData.get(i).getLabel());
            }
            if (mData.get(i).getItemType() == 1) {
                defaultColumn.add(mData.get(i).getLabel());
            }
        }
        columnData.arrDefaults = defaultColumn;
        columnData.arrNoSelected = noSelected;
        columnData.arrSelected = selected;

        BusProvider.getInstance().post(new MeEvent.ColumnFireEvent(columnData));
        // Closing right after posting means the dialog's confirm button also leaves the screen
        // through here.
        finishActivity();
    }

    private void initToolbar() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.toolbar_common, null);
        TextView tvRight = (TextView) view.findViewById(R.id.tv_right);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
        tvRight.setTextColor(getResources().getColor(R.color.color_brand_red));
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        DataHelper.setText(tvTitle, "编辑栏目");


        // Back does not leave directly; the dialog decides whether to save or drop the edits.
        ViewUtils.setOnClickListener(view.findViewById(R.id.iv_toolbar_back), view1 -> {
            showEditConfirmDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });

        ViewUtils.setOnClickListener(tvRight, view1 -> {
            saveEdit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });

        setToolbarCustomView(view);
    }

    private void showEditConfirmDialog() {
        if (tipDialog == null) {
            // Cancel closes without posting any event, so the edits are dropped; confirm goes
            // through saveEdit, which itself closes the activity.
            tipDialog = new BaseMessageDialog(mContext)
                    .setTitle("温馨提示")
                    .setCancelMessage("放弃修改")
                    .setCancelClick(view -> {
                        tipDialog.dismiss();
                        finishActivity();
                    }).setMessage("是否保存您的栏目编辑修改？")
                    .initConfirmButton("确定修改", view -> {
                        saveEdit();
                        tipDialog.dismiss();
                    });
        }
        // Keeps a second show from stacking when back is pressed while the dialog is already up.
        if (!tipDialog.isShowing()) {
            tipDialog.show();
            tipDialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onItemMove(int starPos, int endPos) {
        // Moves that start or end on the title row or a default label are dropped, so the leading
        // rows keep their places.
        int fixedCount = 1 + (defaultColumn == null ? 0 : defaultColumn.size());
        if (starPos < fixedCount) {
            return;
        }
        if (endPos < fixedCount) {
            return;
        }
        List<ColumnSelectionItem> mData = columnEditAdapter.getData();
        ColumnSelectionItem beforeChannel = mData.get(starPos);
        // Removing and then inserting at endPos matches notifyItemMoved; for a move from 4 to 6
        // the item ends at index 6 and the rows that were at 5 and 6 shift up by one.
        mData.remove(starPos);
        mData.add(endPos, beforeChannel);
        columnEditAdapter.notifyItemMoved(starPos, endPos);
    }

    @Override
    public void onStarDrag(RecyclerView.ViewHolder viewHolder) {
        // Reached from the adapter when a label's long press or slow drag begins.
        mHelper.startDrag(viewHolder);
    }
}
