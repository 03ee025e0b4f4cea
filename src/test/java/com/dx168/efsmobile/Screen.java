/*
 * capture draws an activity's decor view into a bitmap of its current size, and save writes that
 * bitmap as a PNG. describe walks the visible view tree into indented text, one line per view.
 * assertShown fails unless a user could see the view. capture needs a laid-out window, because a
 * zero width or height makes bitmap creation throw.
 */
package com.dx168.efsmobile;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Test helpers: render an activity to a Bitmap/PNG and describe what is on screen as text. */
public final class Screen {
    private Screen() {
    }

    /**
     * Fails unless a user can see the view: shown, with a size, and (after its scrolling parents bring it in) at least
     * partly inside the window. Returns the view, for reading its result.
     */
    public static <V extends View> V assertShown(V view) {
        // immediate=true scrolls without animation, so positions are final when the checks below
        // read them.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect onScreen = new Rect();
        // getGlobalVisibleRect returns false when no part of the view lies inside the window.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(onScreen)) {
            throw new AssertionError("not shown on screen: " + view + " " + view.getWidth() + "x" + view.getHeight());
        }
        return view;
    }

    static Bitmap capture(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }

    static File save(Bitmap bitmap, File file) throws IOException {
        // Made absolute first, because a bare relative name such as app.png has no parent and
        // mkdirs would be called on null.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static String describe(View view) {
        StringBuilder sb = new StringBuilder();
        describe(view, 0, sb);
        return sb.toString();
    }

    private static void describe(View view, int depth, StringBuilder sb) {
        // INVISIBLE and GONE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        // Coordinates are relative to the window, not the screen.
        view.getLocationInWindow(at);
        sb.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws for ids missing from resources, such as generated ones,
            // so those ids print in hex.
            try {
                sb.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                sb.append(" #0x").append(Integer.toHexString(view.getId()));
            }
        }
        // A TextView at depth 1 prints as: two spaces, then TextView #title [0,48 1080x56]
        // "Hello".
        sb.append(" [").append(at[0]).append(',').append(at[1]).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view instanceof TextView) {
            sb.append(" \"").append(((TextView) view).getText()).append('"');
        }
        // The item count is shown only when an adapter is set.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            sb.append(" items=").append(((RecyclerView) view).getAdapter().getItemCount());
        }
        sb.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, sb);
            }
        }
    }
}
