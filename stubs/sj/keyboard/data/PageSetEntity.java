// Stand-in for XhsEmoticonsKeyboard's PageSetEntity: one emoticon set, made of pages, with an id and a toolbar label.
package sj.keyboard.data;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PageSetEntity {
    protected final String uuid = UUID.randomUUID().toString();
    protected final String mSetName;
    protected final List<View> mPageViews;

    public PageSetEntity(String setName, List<View> pageViews) {
        mSetName = setName;
        mPageViews = pageViews == null ? new ArrayList<>() : pageViews;
    }

    public String getUuid() {
        return uuid;
    }

    public String getSetName() {
        return mSetName;
    }

    public int getPageCount() {
        return mPageViews.size();
    }

    public View getPageView(int position) {
        return mPageViews.get(position);
    }
}
