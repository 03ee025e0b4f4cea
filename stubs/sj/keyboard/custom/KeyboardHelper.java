// Stand-in for XhsEmoticonsKeyboard's KeyboardHelper: readies an emoticon keyboard for its activity: the window
// resizes for the soft keyboard (so the keyboard can measure it), and the emoticon panel gets an emoji page that
// types into the keyboard's edit text.
package sj.keyboard.custom;

import android.app.Activity;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.PageSetEntity;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.EmoticonsFuncView;
import sj.keyboard.widget.EmoticonsToolBarView;

public class KeyboardHelper {
    private static final String EMOJI = "😀😁😂😃😄😅😆😉😊😋😎😍😘😐😑😶😏😣😥😮😴😌😛😜😝😒😓😔😕😲👍👏🙏💪🌹🎉";
    private static final int COLUMNS = 7;

    public static void initKeyboard(Activity activity, View keyboard) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        EmoticonsEditText editText = find(keyboard, EmoticonsEditText.class);
        EmoticonsFuncView funcView = find(keyboard, EmoticonsFuncView.class);
        EmoticonsToolBarView toolBar = find(keyboard, EmoticonsToolBarView.class);
        if (editText == null || funcView == null) return;
        List<View> pages = new ArrayList<>();
        pages.add(emojiPage(activity, editText));
        PageSetEntity emoji = new PageSetEntity("😀", pages);
        PageSetAdapter adapter = new PageSetAdapter();
        adapter.add(emoji);
        if (toolBar != null) toolBar.addToolItemView(emoji);
        funcView.setAdapter(adapter);
    }

    private static View emojiPage(Activity activity, EmoticonsEditText editText) {
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        int[] codePoints = EMOJI.codePoints().toArray();
        for (int i = 0; i < codePoints.length; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(activity);
                page.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            }
            String emoji = new String(codePoints, i, 1);
            TextView item = new TextView(activity);
            item.setText(emoji);
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            item.setOnClickListener(v -> {
                Editable text = editText.getText();
                if (text == null) return;
                int start = Math.max(editText.getSelectionStart(), 0);
                text.insert(start, emoji);
            });
            row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        return page;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
