/*
 * Lets the user edit their saved quote list. Entries load from QuoteRepository into a SelfAdapter
 * in selection mode, where rows can be selected, all selected, dragged or moved to the top, and
 * selected rows removed through a confirm dialog. All of these changes stay in memory. Only when a
 * CustomEditEvent arrives on the bus does onCustomEditEvent rewrite the repository from the
 * adapter's current order, post a CustomCategoriesChangeEvent and finish the host activity. The
 * bus registration made in onCreateView is dropped in onDestroyView.
 */
package com.dx168.efsmobile.quote.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.data.customequote.CustomQuoteNew;
import com.nortevio.data.customequote.CustomeQuote;
import com.nortevio.tools.BusProvider;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.quote.adapter.SelfAdapter;
import com.dx168.efsmobile.quote.db.QuoteRepository;
import com.dx168.efsmobile.quote.widget.QuoteCommonDialog;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;
import com.nhaarman.listviewanimations.itemmanipulation.dragdrop.TouchViewDraggableManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 自选编辑的界面
 */
public class SelfEditFragment extends BaseFragment {
    public NBSTraceUnit _nbs_trace;

    private DynamicListView mListView;
    private ImageView mEditAllImage;
    private TextView mDeleteText;


    //从数据库中取到的数据
    private List<CustomQuoteNew> mSelfList;

    private SelfAdapter mDataAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.SelfEditFragment", container);
        super.onCreateView(inflater, container, savedInstanceState);
        BusProvider.getInstance().register(this);
        View view = inflater.inflate(R.layout.fragment_list_edit, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.SelfEditFragment");
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() is non-null here because onCreateView returned the inflated layout. The order
        // matters, since initData fills the adapter that initViews creates.
        findViews(getView());
        initViews(savedInstanceState);
        initData(savedInstanceState);
    }

    protected void findViews(View view) {
        mListView = (DynamicListView) view.findViewById(R.id.listView);
        mEditAllImage = (ImageView) view.findViewById(R.id.image_self_edit_all);
        mDeleteText = (TextView) view.findViewById(R.id.text_self_edit_del);
    }

    protected void initViews(final Bundle savedInstanceState) {
        mDataAdapter = new SelfAdapter(getContext());
        mDataAdapter.setSelectedMode(true);
        mListView.setAdapter(mDataAdapter);
        mListView.enableDragAndDrop();
        // Only the view with id list_item_self_move in each row acts as the drag handle.
        mListView.setDraggableManager(new TouchViewDraggableManager(R.id.list_item_self_move));

        mDataAdapter.setOnActionClickListener(new SelfAdapter.OnActionClickListener() {
            @Override
            public void onClick(int position) {
                // Toggles that row's selection, then brings the select-all icon and delete label
                // in line with it.
                mDataAdapter.invertSelected(position);
                updateSelectView();
            }

            @Override
            public void toTop(int oldPosition) {
                selfToTop(oldPosition);
            }
        });
        mEditAllImage.setOnClickListener(v -> {
            // With an empty list the tap is only tracked. Otherwise it selects every row, or calls
            // invertAll when every row is already selected.
            if (mDataAdapter.getItems().isEmpty()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!mDataAdapter.isSelectAll()) {
                mDataAdapter.selectAll();
            } else {
                mDataAdapter.invertAll();
            }
            updateSelectView();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mDeleteText.setOnClickListener(v -> {
            // The confirm dialog is offered only when at least one row is selected.
            if (!mDataAdapter.getSelected().isEmpty()) {
                showStockDelDialog();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Position 0 needs no move. Selection is read and set by position, so it is captured before
     * remove and reapplied at index 0: a selected row at position 4 ends up selected at position
     * 0.
     */
    private void selfToTop(int position) {
        if (position == 0) {
            return;
        }
        CustomQuoteNew model = mDataAdapter.getItem(position);
        boolean select = mDataAdapter.getItemSelected(position);
        mDataAdapter.remove(model);
        mDataAdapter.add(0, model);
        if (select) {
            mDataAdapter.selected(0);
        }
    }

    protected void initData(Bundle savedInstanceState) {
        getSelf();
    }

    private void updateViews(List<CustomQuoteNew> selfList) {
        // Replaces the adapter contents wholesale with the given list.
        mDataAdapter.clear();
        mDataAdapter.addAll(selfList);
    }

    private void updateSelectView() {
        // Once anything is selected, the label shows the count; for example, 3 selected rows give
        // the delete string followed by "(3)". With none selected, it shows the plain string and
        // the delete text leaves its selected state.
        if (mDataAdapter.isSelectAll()) {
            mEditAllImage.setSelected(true);
            mDeleteText.setText(getString(R.string.stock_self_del) + "(" + mDataAdapter.getSelected().size() + ")");
            mDeleteText.setSelected(true);
        } else {
            mEditAllImage.setSelected(false);
            if (mDataAdapter.getSelected().isEmpty()) {
                mDeleteText.setText(getString(R.string.stock_self_del));
                mDeleteText.setSelected(false);
            } else {
                mDeleteText.setSelected(true);
                mDeleteText.setText(getString(R.string.stock_self_del) + "(" + mDataAdapter.getSelected().size() + ")");
            }
        }
    }

    /**
     * 删除所选择的记录
     */
    private void showStockDelDialog() {
        QuoteCommonDialog dialog = QuoteCommonDialog.createDialog(getActivity());
        dialog.setTitle(R.string.common_dialog_title);
        dialog.setMessage(R.string.dialog_delete_selected_stocks);
        dialog.setLeftButtonInfo(getString(R.string.common_dialog_cancel), v -> {
        });
        // The cloned selection is a snapshot, so later changes to the adapter's selection do not
        // alter the list being deleted.
        dialog.setRightButtonInfo(getString(R.string.common_dialog_confirm), v -> doOptionalDelete((ArrayList) ((ArrayList) mDataAdapter.getSelected()).clone()));
    }

    private void getSelf() {
        // mSelfList keeps the rows read from the repository and is pruned alongside the adapter on
        // delete.
        mSelfList = QuoteRepository.getInstance().queryCustomShares();
        updateViews(mSelfList);
    }

    private void doOptionalDelete(final List<CustomeQuote> delList) {
        // Rows are removed from mSelfList and the adapter only; the repository is untouched until
        // doOptionalEdit writes the final list.
        for (int i = 0; i < delList.size(); i++) {
            mSelfList.removeAll(delList);
            mDataAdapter.remove(delList.get(i));
        }
        updateSelectView();
    }

    private void doOptionalEdit() {
        // Nothing is written if the list view or the adapter's items are not ready.
        if (mListView == null || mDataAdapter.getItems() == null) {
            return;
        }
        try {
            // The stored list is rebuilt rather than patched. Every custom entry is deleted, then
            // the adapter's rows are saved in reversed order, so for screen order A, B, C the
            // saves go C, B, A.
            QuoteRepository.getInstance().deleteAllCustom();
            List<CustomQuoteNew> list = mDataAdapter.getItems();
            Collections.reverse(list);
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    QuoteRepository.getInstance().saveCustomShare(list.get(i).stockId, list.get(i).quoteName, list.get(i).marketId, list.get(i).addTime, list.get(i).addPrice);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs in finally, so the change event with argument 2 is posted and the activity
            // closed even if a save throws.
            BusProvider.getInstance().post(new Event.CustomCategoriesChangeEvent(2));
            getActivity().finish();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Otto calls this while the fragment is registered; a CustomEditEvent triggers the
     * save-and-close path.
     */
    @Subscribe
    public void onCustomEditEvent(Event.CustomEditEvent event) {
        doOptionalEdit();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // This and the later lifecycle overrides only wrap the superclass calls with NBS session
        // tracing keyed by class name.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.SelfEditFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.SelfEditFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.quote.fragment.SelfEditFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dx168.efsmobile.quote.fragment.SelfEditFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
