/*
 * Backs a list of chart index rows, each showing an alias, an on/off toggle, a config icon and a
 * drag handle. The constructor turns the name list into DragBean entries, checked unless
 * IndexFactory lists the name as closed for the kline type. Toggling a row either edits that
 * closed list and saves it under a preferences key chosen by kline type, or, for strategy-group
 * names, passes the choice to the IIndexCheckedListener, sometimes after a confirm dialog. The
 * first mUnDragableSize entries are fixed, and getDragableList reports the order of the rest.
 */
package com.nortevio.chart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.base.widget.BaseMessageDialog;
import com.nortevio.chart.R;
import com.nortevio.chart.config.ChartConstants;
import com.nortevio.chart.entity.DragBean;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.chart.interfaces.IConfigClickListener;
import com.nortevio.chart.interfaces.IIndexCheckedListener;
import com.nortevio.chart.util.PreferencesUtil;
import com.nortevio.tools.LifecycleCallBacks;
import com.google.common.collect.Lists;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class DragSortAdapter extends BaseAdapter {

  public final static List<String> NEED_VOLUME_LIST = Lists.newArrayList("成交量", "OBV");
  /**
   * Rows for these names get an invisible toggle, so they cannot be switched off from the list.
   */
  public final static List<String> NO_CLOSE_ARR = Lists.newArrayList("MA", "成交量");
  /**
   * Both start empty; names added to NO_CONFIG_ARR lose the config icon and its click action, and
   * names in NO_SORT_ARR lose the drag handle, checked on each getView.
   */
  public final static List<String> NO_CONFIG_ARR = Lists.newArrayList();
  public final static List<String> NO_SORT_ARR = Lists.newArrayList();
  private final List<DragBean> mItems;
  private final Context mContext;
  private final int mUnDragableSize;
  private IIndexCheckedListener indexCheckedListener;
  private final int klineType;

  public DragSortAdapter(Context context, List<String> items, int unDragableSize, int klineType) {
    mContext = context;
    // Read once here to seed each entry's checked state; the toggle handler fetches the list again
    // on every change instead of keeping this copy.
    List<String> closeKlineIndex = IndexFactory.getCloseKlineIndex(klineType, context);
    List<DragBean> tempItems = new ArrayList<>();
    if (!ArrayUtils.isEmpty(items)) {
      for (String item : items) {
        tempItems.add(new DragBean(item, !closeKlineIndex.contains(item)));
      }
    }
    mItems = tempItems;
    mUnDragableSize = unDragableSize;
    this.klineType = klineType;
  }

  public void setIndexCheckedListener(IIndexCheckedListener indexCheckedListener) {
    this.indexCheckedListener = indexCheckedListener;
  }

  public void remove(int position) {
    mItems.remove(position);
    notifyDataSetChanged();
  }

  public void insert(DragBean item, int position) {
    mItems.add(position, item);
    notifyDataSetChanged();
  }

  /**
   * Returns the live backing list, so a caller's edits reach the adapter without a
   * notifyDataSetChanged call.
   */
  public List<DragBean> getItems() {
    return mItems;
  }

  public String[] getDragableList() {
    // With 5 entries and mUnDragableSize 2, the names at positions 2 to 4 are returned; with 2 or
    // fewer entries the result is empty.
    if (mItems.size() <= mUnDragableSize) {
      return new String[0];
    }
    List<DragBean> dragList = mItems.subList(mUnDragableSize, mItems.size());
    List<String> items = new ArrayList<>();
    if (!ArrayUtils.isEmpty(dragList)) {
      for (DragBean dragBean : dragList) {
        items.add(dragBean.indexName);
      }
    }
    return items.toArray(new String[0]);
  }

  @Override
  public int getCount() {
    return mItems.size();
  }

  @Override
  public DragBean getItem(int position) {
    return mItems.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(final int position, View convertView, final ViewGroup parent) {
    final DragViewHolder mHolder;
    if (convertView == null) {
      // Inflated without a parent, so layout params are set by hand on the next line.
      convertView = LayoutInflater.from(mContext).inflate(R.layout.item_drag_sort, null);
      convertView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      mHolder = new DragViewHolder(convertView);
      convertView.setTag(mHolder);
    } else {
      mHolder = (DragViewHolder) convertView.getTag();
    }
    final DragBean dragBean = ArrayUtils.getItem(mItems , position);
    // When no bean comes back for the position, the view is returned without rebinding.
    if (dragBean == null) return convertView ;
    final String indexName = dragBean.indexName;
    DataHelper.setText(mHolder.tvName, IndexFactory.getIndexAlias(indexName));
    if(mHolder.toggleButton != null){
      ViewUtils.setBackgroundDrawableResId(mHolder.toggleButton, R.drawable.bg_common_toggle_selector);
      // Cleared before setChecked so that restoring this row's state on a recycled view does not
      // fire the listener left over from the row it showed before.
      mHolder.toggleButton.setOnCheckedChangeListener(null);
      mHolder.toggleButton.setChecked(dragBean.isChecked);
      //关闭均线和成交量
      ViewUtils.setVisibility(mHolder.toggleButton, NO_CLOSE_ARR.contains(indexName)?View.INVISIBLE:View.VISIBLE);
      mHolder.toggleButton.setOnCheckedChangeListener((buttonView,isChecked)->{
        List<String> closeKlineIndex = IndexFactory.getCloseKlineIndex(klineType, mContext);
        if (isChecked) {
          // The six strategy-related names leave the closed list and the bean unchanged; the
          // listener decides, and the return skips saving.
          switch (indexName) {
            case "双龙-龙出水":
            case "双龙-龙抬头":
            case "双龙定乾坤":
            case "ATM战法":
            case "天长地久":
            case "矩阵参数":
              openIndex(indexName);
              SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
              return;
            default:
              //删除列表
              closeKlineIndex.remove(indexName);
              dragBean.isChecked = true;
              break;
          }
        } else {
          // Turning off a group member asks to close the whole group: the first two names point to
          // one group, the next two to the other.
          switch (indexName) {
            case "双龙-龙出水":
            case "双龙-龙抬头":
              showConfirmDialog("双龙定乾坤");
              SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
              return;
            case "天长地久":
            case "矩阵参数":
              showConfirmDialog("ATM战法");
              SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
              return;
            case "双龙定乾坤":
            case "ATM战法":
              //移除
              closeIndex(indexName);
              break;
            default:
              // 加入隐藏指标列表
              if (!closeKlineIndex.contains(indexName)) {
                closeKlineIndex.add(indexName);
              }
              dragBean.isChecked = false;
              break;
          }
        }
        //保存隐藏指标
        switch (klineType) {
          case 1:
            PreferencesUtil.saveStringArray(mContext, "close_avg_index_list", closeKlineIndex.toArray(new String[0]));
            break;
          case 6:
            PreferencesUtil.saveStringArray(mContext, "close_kline_index_list", closeKlineIndex.toArray(new String[0]));
            break;
          default:
            break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
      });
    }

    // True for kline type 1 or for names in NO_CONFIG_ARR; those rows get no icon and no click
    // handler.
    boolean isIndexNeedConfig = klineType == 1 || NO_CONFIG_ARR.contains(indexName);
    // Names in ChartConstants.HAVE_DES_ARR also show no icon, yet they keep the click handler set
    // below.
    ViewUtils.setImageResource(mHolder.ivConfig, isIndexNeedConfig || ChartConstants.HAVE_DES_ARR.contains(indexName) ? 0 : R.drawable.ic_kline_edit);
    ViewUtils.setOnClickListener(mHolder.ivConfig, isIndexNeedConfig ? null : (v)->{
      if (mListener != null) {
        mListener.onConfigClick(indexName);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    ViewUtils.setVisibility(mHolder.ivDrag, NO_SORT_ARR.contains(indexName) ? View.GONE : View.VISIBLE);
    return convertView;
  }

  static class DragViewHolder {

    private final AppCompatTextView tvName;
    private final AppCompatImageView ivDrag;
    private final AppCompatImageView ivConfig;
    private final ToggleButton toggleButton;

    DragViewHolder(View view) {
      this.tvName = view.findViewById(R.id.tv_name);
      this.ivDrag = view.findViewById(R.id.iv_drag);
      this.ivConfig = view.findViewById(R.id.iv_config);
      this.toggleButton = view.findViewById(R.id.toggleButton);
    }
  }


  /**
   * Shown on the activity LifecycleCallBacks reports as top; cancel re-opens the group named by
   * indexType, and confirm closes it.
   */
  private void showConfirmDialog(String indexType) {
    BaseMessageDialog dialog = new BaseMessageDialog(LifecycleCallBacks.getTopActivity());
    dialog.setTitle("提示");
    dialog.setMessage("该指标为" + getTacticsName(indexType) + "中指标，关闭后" + getTacticsName(indexType) + "显示将一并隐藏，是否确认关闭？")
      .initCancelButton("取消",(v)->{
        dialog.dismiss();
        openIndex(indexType);
      })
      .initConfirmButton("确定",(v)->{
        dialog.dismiss();
        closeIndex(indexType);
      });
    if (!dialog.isShowing()) {
      dialog.show();
    }
  }

  /**
   * Appends the suffix 战法 unless it is already there: "ATM战法" stays as it is, "双龙定乾坤" becomes
   * "双龙定乾坤战法", and null or empty gives an empty string.
   */
  public String getTacticsName(String indexName) {
    if (TextUtils.isEmpty(indexName)) return "";
    return indexName.endsWith("战法") ? indexName : indexName + "战法";
  }

  /**
   * Does nothing while no IIndexCheckedListener is set; openIndex behaves the same way but passes
   * true.
   */
  private void closeIndex(String indexName) {
    if (indexCheckedListener != null) {
      indexCheckedListener.check(indexName, false);
    }
  }

  private void openIndex(String indexName) {
    if (indexCheckedListener != null) {
      indexCheckedListener.check(indexName, true);
    }
  }
  private IConfigClickListener mListener;

  public void setCheckableListener(IConfigClickListener listener) {
    this.mListener = listener;
  }
}
