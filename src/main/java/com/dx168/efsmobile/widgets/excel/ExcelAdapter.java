/*
 * Drives a two-axis table: a header row of column items in the layout's top RecyclerView and, in
 * its content RecyclerView, one row per data item, each row being a start view beside its own
 * horizontal RecyclerView of cells. Construction builds a TopAdapter and a ContentAdapter,
 * attaches them to the layout, and routes their binding to the overridable hooks convertTop,
 * convertStart and convertCell. Every row shows as many cells as there are header items. A header
 * item can fix its column's pixel width through the view type, which the header and cell adapters
 * both read from the same header list. Both adapters read the click listener only when they create
 * holders, so it must be set before any holders exist.
 */
package com.dx168.efsmobile.widgets.excel;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.nortevio.base.utils.SysUtils;
import com.nortevio.tools.DensityUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.application.DxApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * VH is the holder for every kind of view here, S the row item type, T the header item type and C
 * the cell item type returned by getCellItem.
 */
public abstract class ExcelAdapter<VH extends RecyclerView.ViewHolder, S, T, C> {

    /**
     * Header adapter; its item count is also the cell count of every content row.
     */
    protected final TopAdapter<VH, T> topAdapter;
    /**
     * Pixel width left for the scrolling cells, used to turn percent column widths into pixels.
     */
    protected final int scrollAreaWidth;
    protected ContentAdapter<VH, S, C> contentAdapter;

    /**
     * Holders created before this call keep no listener, because both adapters read it only in
     * onCreateViewHolder; call it before data arrives.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        topAdapter.setItemClickListener(itemClickListener);
        contentAdapter.setItemClickListener(itemClickListener);
    }

    public ExcelAdapter(ExcelLayout layout) {
        // The anonymous adapters forward every hook back to this outer adapter, so subclasses
        // override only the outer methods.
        topAdapter = new TopAdapter<VH, T>(layout.getTopLayout(), layout.getCellWidth()) {
            @Override
            public Object getTopItem(int position) {
                return ExcelAdapter.this.getTopItem(position);
            }

            @Override
            public int getScrollAreaWidth() {
                // Read through a getter when view types are computed, after the constructor has
                // assigned this final field.
                return ExcelAdapter.this.scrollAreaWidth;
            }

            @Override
            public int getDefaultWidth() {
                return layout.getCellWidth();
            }

            @Override
            public VH createViewHolder(View itemView) {
                return ExcelAdapter.this.createViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(VH holder, int position) {
                convertTop(holder, position);
            }
        };
        contentAdapter = new ContentAdapter<VH, S, C>(layout) {

            @Override
            public Object getTopItem(int position) {
                return ExcelAdapter.this.getTopItem(position);
            }

            @Override
            public int getScrollAreaWidth() {
                return ExcelAdapter.this.scrollAreaWidth;
            }

            @Override
            public int getDefaultWidth() {
                return layout.getCellWidth();
            }

            @Override
            public int getCellCount() {
                // Rows get one cell per header item, so row cells stay under their header columns.
                return topAdapter.getItemCount();
            }

            @Override
            public void convertStart(VH viewHolder, int start) {
                ExcelAdapter.this.convertStart(viewHolder, start);
            }

            @Override
            public void convertCell(VH viewHolder, int start, int top) {
                ExcelAdapter.this.convertCell(viewHolder, start, top);
            }

            @Override
            public VH createViewHolder(View itemView) {
                return ExcelAdapter.this.createViewHolder(itemView);
            }
        };
        // Constructing the adapter is what wires it to the layout, so the layout must have
        // finished inflating and created these recyclers first.
        layout.getTopRecycler().setAdapter(topAdapter);
        layout.getContentRecycler().setAdapter(contentAdapter);
        DisplayMetrics dm = layout.getContext().getResources().getDisplayMetrics();
        // Takes the display width in portrait and the display height otherwise as the full table
        // width.
        int width = SysUtils.isPort(layout.getContext()) ? dm.widthPixels : dm.heightPixels;
        // For example, a 1080 px width, a 300 px title column and 36 px right padding leave 744 px
        // of scroll area.
        scrollAreaWidth = width - layout.getTitleWidth() - layout.getChildPaddingRight();
    }

    /**
     * Builds the holder for header, start and cell views alike; for rows the item view is the
     * whole row container.
     */
    public abstract VH createViewHolder(View itemView);

    /**
     * Hook to bind the cell at row start and column top; empty by default.
     */
    public void convertCell(VH viewHolder, int start, int top) {
    }

    public void convertStart(VH viewHolder, int start) {
    }

    /**
     * Returns the content adapter's live list, not a copy.
     */
    public List<S> getData() {
        return contentAdapter.getData();
    }

    /**
     * Returns null when the position is out of range.
     */
    public S getItem(int position) {
        return contentAdapter.getItem(position);
    }

    public T getTopItem(int position) {
        return topAdapter.getItem(position);
    }

    public void convertTop(VH viewHolder, int top) {
    }

    /**
     * clearList true replaces the headers and redraws them all, while false appends and notifies
     * only the inserted range; only the header adapter is notified, and row cell lists refresh
     * when rows rebind or notifyChangedAll runs.
     */
    public void addTopData(List<T> list, boolean clearList) {
        if (clearList) {
            topAdapter.setData(list);
        } else {
            topAdapter.addData(list);
        }
    }

    public void addData(List<S> list, boolean clearList) {
        if (clearList) {
            contentAdapter.setData(list);
        } else {
            contentAdapter.addData(list);
        }
    }

    /**
     * Rebinding the row also rebinds all its cells, through the content adapter's
     * onBindViewHolder.
     */
    public void notifyChangedItem(int position) {
        contentAdapter.notifyItemChanged(position);
    }

    public void notifyRemoveItem(int position) {
        // Removes from the live list before notifying, so getItemCount already reflects the
        // removal; an out-of-range position makes the list's remove throw.
        contentAdapter.getData().remove(position);
        contentAdapter.notifyItemRemoved(position);
    }

    public void notifyChangedAll() {
        topAdapter.notifyDataSetChanged();
        contentAdapter.notifyDataSetChanged();
    }

    public void notifyChangedTop() {
        topAdapter.notifyDataSetChanged();
    }

    /**
     * Returns null by default; subclasses that keep per-cell items override it.
     */
    public C getCellItem(int start, int top) {
        return null;
    }

    /**
     * Base adapter that owns its own ArrayList; callers' lists are copied in element by element,
     * never kept.
     */
    protected static abstract class RecyclerAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
        int mLayoutId;
        private List<T> data;

        private RecyclerAdapter(int layoutId) {
            this(layoutId, new ArrayList<T>());
        }

        private RecyclerAdapter(int layoutId, List<T> data) {
            mLayoutId = layoutId;
            this.data = data;
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            // A layout id of 0 makes the parent itself the item view instead of inflating one.
            if (mLayoutId != 0) {
                view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
            } else {
                view = parent;
            }
            return createViewHolder(view);
        }

        //创建ViewHolder,由子类实现逻辑
        public abstract VH createViewHolder(View itemView);

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Null or empty input just clears the list; either way the whole list is redrawn.
         */
        public void setData(List<T> list) {
            this.data.clear();
            if (list != null && !list.isEmpty()) {
                this.data.addAll(list);
            }
            notifyDataSetChanged();
        }

        public void addData(List<T> list) {
            if (list != null && !list.isEmpty()) {
                this.data.addAll(list);
                // For example, 5 existing items plus 3 new ones notify an insert starting at 5
                // with count 3; null or empty input changes nothing and sends no notification.
                notifyItemRangeInserted(getItemCount() - list.size(), list.size());
            }
        }

        public List<T> getData() {
            return data;
        }

        public T getItem(int position) {
            // Negative or too-large positions, such as NO_POSITION, yield null instead of
            // throwing.
            if (position > -1 && position < data.size()) {
                return data.get(position);
            }
            return null;
        }
    }

    /**
     * Adds per-column widths: a header item that provides a CellWidthConfig gets a view type of
     * 10000 plus its pixel width, and holders of that type are sized from it.
     */
    protected static abstract class WidthConfigAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerAdapter<VH, T> {
        protected static final int TYPE_WIDTH_CONFIG_START = 10000;

        private WidthConfigAdapter(int layoutId) {
            super(layoutId);
        }

        @Override
        public int getItemViewType(int position) {
            // Both header and cell lists look up the header item at this position, since a cell's
            // position is its column.
            Object item = getTopItem(position);
            if (item != null && item instanceof ExcelCellWidthProvider) {
                CellWidthConfig cellWidth = ((ExcelCellWidthProvider) item).getCellWidth();
                if (cellWidth != null) {
                    if ((cellWidth.type == CellWidthConfig.TYPE_PERCENT_OF_SCROLL && cellWidth.value > 0)) {
                        // For example, a 744 px scroll area and value 0.25 give 10000 + 186 =
                        // 10186, a 186 px column; a percent value of 0 or less falls through to
                        // the default type.
                        return TYPE_WIDTH_CONFIG_START + (int) (getScrollAreaWidth() * cellWidth.value);
                    } else if (cellWidth.type == CellWidthConfig.TYPE_SPECIFIC_DP) {
                        // A fixed dp width becomes the pixel count DensityUtil returns, added to
                        // the same offset.
                        return TYPE_WIDTH_CONFIG_START + DensityUtil
                                .convertDpToPx(DxApplication.getApplication(),
                                        (int) cellWidth.value);
                    }
                }
            }
            // The default type, 0, means the subclass applies its default width.
            return super.getItemViewType(position);
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            VH viewHolder = super.onCreateViewHolder(parent, viewType);
            // Subtracts the offset back out, so type 10186 becomes width 186; inflating against
            // the parent gives the view layout params to change.
            if (viewType > TYPE_WIDTH_CONFIG_START) {
                ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
                layoutParams.width = viewType - TYPE_WIDTH_CONFIG_START;
                viewHolder.itemView.setLayoutParams(layoutParams);
            }
            return viewHolder;
        }

        public abstract int getScrollAreaWidth();

        public abstract Object getTopItem(int position);

        public abstract int getDefaultWidth();
    }

    public static abstract class TopAdapter<VH extends RecyclerView.ViewHolder, T> extends WidthConfigAdapter<VH, T> {

        private OnItemClickListener itemClickListener;
        private int width;

        private void setItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        private TopAdapter(int layoutId, int defaultWidth) {
            super(layoutId);
            width = defaultWidth;
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            VH viewHolder = super.onCreateViewHolder(parent, viewType);
            // Default-typed headers get the fixed cell width and the full header height; sized
            // types keep the width set by the base class.
            if (viewType <= TYPE_WIDTH_CONFIG_START) {
                viewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (itemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> {
                    // The position is read at click time, so a header that has moved still reports
                    // its current column; header clicks pass -1 as the row, and tracking runs even
                    // when the position is gone.
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(v, -1, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            return viewHolder;
        }
    }

    public static abstract class ContentAdapter<VH extends RecyclerView.ViewHolder, T, C> extends RecyclerAdapter<VH, T> {
        private ExcelLayout layout;
        /**
         * One pool shared by all rows' cell lists, so cell holders scrolled out of one row can be
         * reused in another; every row's cell adapter builds the same view types from the same
         * header list.
         */
        private RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        private OnItemClickListener itemClickListener;
        /**
         * One generated id given to every row's cell list, so the bind and attach callbacks can
         * find the list inside a row view.
         */
        private int recyclerId;

        protected ContentAdapter(ExcelLayout layout) {
            super(layout.getStartLayout());
            this.layout = layout;
            recyclerId = View.generateViewId();
        }

        private void setItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // Inflates the start view directly instead of calling the base method, because the row
            // needs a container around it.
            View itemView = LayoutInflater.from(context).inflate(mLayoutId, parent, false);
            final LinearLayout container = new LinearLayout(context);
            container.setOrientation(LinearLayout.HORIZONTAL);
            // -1 is MATCH_PARENT, so the row spans the full width at the fixed cell height.
            container.setLayoutParams(new ViewGroup.LayoutParams(-1, layout.getCellHeight()));
            container.addView(itemView, new LinearLayout.LayoutParams(layout.getTitleWidth(), -1));
            RecyclerView scrollView = new RecyclerView(context);
            if (layout.getSnapGravity() > 0) {
                GravitySnapHelper snapHelper = new GravitySnapHelper(layout.getSnapGravity());
                snapHelper.attachToRecyclerView(scrollView);
            }
            scrollView.setId(recyclerId);
            scrollView.setRecycledViewPool(pool);
            // getTopItemCount returns 0 unless overridden, which leaves the default cache size.
            if (getTopItemCount() != 0) {
                scrollView.setItemViewCacheSize(getTopItemCount());
            }
            scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            ((SimpleItemAnimator) scrollView.getItemAnimator()).setSupportsChangeAnimations(false);
            // Registering with the layout lets a touch on this row make it the scroll driver, and
            // lets its scrolling be mirrored onto the header and the other rows.
            scrollView.setOnTouchListener(layout);
            layout.getViews().add(scrollView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            layoutManager.setInitialPrefetchItemCount(4);
            scrollView.setLayoutManager(layoutManager);
            container.addView(scrollView, -1, -1);
            VH viewHolder = createViewHolder(container);
            if (itemClickListener != null) {
                // Only the start view is clickable here; row clicks pass -1 as the column.
                itemView.setOnClickListener(v -> {
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(v, position, -1);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            // The listener is captured now, so a later setItemClickListener does not reach the
            // cells of rows that already exist.
            scrollView.setAdapter(new ChildAdapter<VH, C>(itemClickListener, layout.getCellLayout(),
                    layout.getCellWidth()) {

                @Override
                public Object getTopItem(int top) {
                    return ContentAdapter.this.getTopItem(top);
                }

                @Override
                public int getScrollAreaWidth() {
                    return ContentAdapter.this.getScrollAreaWidth();
                }

                @Override
                public int getDefaultWidth() {
                    return ContentAdapter.this.getDefaultWidth();
                }

                @Override
                public VH createViewHolder(View itemView) {
                    return ContentAdapter.this.createViewHolder(itemView);
                }

                @Override
                public int getStart() {
                    // The row holder's current position is the cell's row index; it is NO_POSITION
                    // when the row holder has no current adapter position.
                    return viewHolder.getAdapterPosition();
                }

                @Override
                public void onBindViewHolder(VH holder, int position) {
                    // The base bind installs the click listener; convertCell is skipped while the
                    // row has no position.
                    super.onBindViewHolder(holder, position);
                    int start = getStart();
                    if (start != RecyclerView.NO_POSITION) {
                        convertCell(holder, start, position);
                    }
                }

                @Override
                public int getItemCount() {
                    // Read live from the header adapter, so the cell count follows header changes
                    // on the next notify.
                    return ContentAdapter.this.getCellCount();
                }
            });
            return viewHolder;
        }

        @Override
        public void onViewAttachedToWindow(VH holder) {
            super.onViewAttachedToWindow(holder);
            RecyclerView scrollView = holder.itemView.findViewById(recyclerId);
            if (scrollView == null) {
                return;
            }
            LinearLayoutManager manager = (LinearLayoutManager) layout.getTopRecycler().getLayoutManager();
            if (manager != null) {
                // For example, if header 3 is the first visible one and header 4 sits at left 120
                // px, this row scrolls so cell 4 starts at 120 px; if that header view is not laid
                // out, nothing moves.
                int position = manager.findFirstVisibleItemPosition() + 1;
                View view = manager.findViewByPosition(position);
                if (view != null) {
                    LinearLayoutManager itemManager = (LinearLayoutManager) scrollView.getLayoutManager();
                    if (itemManager != null) {
                        itemManager.scrollToPositionWithOffset(position, view.getLeft());
                    }
                }
            }
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            // Tags the row view with its position at bind time.
            holder.itemView.setTag(R.id.tag_holder_position, position);
            RecyclerView scrollView = holder.itemView.findViewById(recyclerId);
            convertStart(holder, position);
            RecyclerView.Adapter adapter = scrollView.getAdapter();
            if (adapter != null) {
                // Makes the row's cells rebind with the new row index after the row holder is
                // reused for another item.
                adapter.notifyDataSetChanged();
            }
        }

        public abstract int getCellCount();

        public abstract void convertCell(VH viewHolder, int start, int top);

        /**
         * Returns 0 unless overridden; a nonzero count sizes each row's view cache.
         */
        protected int getTopItemCount() {
            return 0;
        }

        public abstract Object getTopItem(int top);

        public abstract void convertStart(VH viewHolder, int start);

        public abstract int getScrollAreaWidth();

        public abstract int getDefaultWidth();
    }

    protected static abstract class ChildAdapter<VH extends RecyclerView.ViewHolder, T> extends WidthConfigAdapter<VH, T> {
        public abstract int getStart();

        private int width;
        private OnItemClickListener itemClickListener;

        private ChildAdapter(OnItemClickListener itemClickListener, int layoutId, int defaultWidth) {
            super(layoutId);
            width = defaultWidth;
            this.itemClickListener = itemClickListener;
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            VH vh = super.onCreateViewHolder(parent, viewType);
            // Default-typed cells get the fixed cell width and fill the row height.
            if (viewType <= TYPE_WIDTH_CONFIG_START) {
                vh.itemView.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return vh;
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            // Set on every bind, so the lambda reads getStart and the holder position at click
            // time; tracking runs even without a listener.
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(v, getStart(), adapterPosition);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public interface OnItemClickListener {
        //start为行位置，top为列位置，-1表示点击的是表头
        void onItemClick(View view, int start, int top);
    }
}
