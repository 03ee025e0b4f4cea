// Stand-in for skin-support's SkinMaterialAppBarLayout: with no skins it is a plain AppBarLayout.
package skin.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class SkinMaterialAppBarLayout extends AppBarLayout {
    public SkinMaterialAppBarLayout(Context context) {
        super(context);
    }

    public SkinMaterialAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
