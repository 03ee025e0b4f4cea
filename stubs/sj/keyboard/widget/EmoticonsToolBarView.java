// Stand-in for XhsEmoticonsKeyboard's EmoticonsToolBarView: a row with one button per emoticon set; a click jumps to
// that set, and the shown set's button is marked selected.
package sj.keyboard.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import sj.keyboard.data.PageSetEntity;

public class EmoticonsToolBarView extends HorizontalScrollView {

    public interface OnToolBarItemClickListener {
        void onToolBarItemClick(PageSetEntity pageSetEntity);
    }

    private final LinearLayout mLyTool;
    private OnToolBarItemClickListener mItemClickListeners;

    public EmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLyTool = new LinearLayout(context);
        mLyTool.setOrientation(LinearLayout.HORIZONTAL);
        addView(mLyTool);
    }

    public void addToolItemView(PageSetEntity pageSetEntity) {
        TextView item = new TextView(getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding / 2, padding, padding / 2);
        item.setGravity(Gravity.CENTER);
        item.setText(pageSetEntity.getSetName());
        item.setTag(pageSetEntity);
        item.setOnClickListener(v -> {
            if (mItemClickListeners != null) mItemClickListeners.onToolBarItemClick(pageSetEntity);
        });
        mLyTool.addView(item);
    }

    public void setToolBtnSelect(String uuid) {
        for (int i = 0; i < mLyTool.getChildCount(); i++) {
            TextView item = (TextView) mLyTool.getChildAt(i);
            boolean selected = ((PageSetEntity) item.getTag()).getUuid().equals(uuid);
            item.setSelected(selected);
            item.setBackgroundColor(selected ? Color.parseColor("#E6E6E6") : Color.TRANSPARENT);
        }
    }

    public void setOnToolBarItemClickListener(OnToolBarItemClickListener listener) {
        mItemClickListeners = listener;
    }
}
