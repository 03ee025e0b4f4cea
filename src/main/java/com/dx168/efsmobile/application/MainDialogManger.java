package com.dx168.efsmobile.application;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the main page's dialogs one at a time, lowest priority value first (forced logout 0,
 * cloud watchlist 15, home ad 60). Nothing shows before fire(); each dialog's dismiss calls
 * showNext with its own priority, which shows the next queued one.
 */
public class MainDialogManger {
    private static final MainDialogManger INSTANCE = new MainDialogManger();

    private final List<DialogInfo> queue = new ArrayList<>();
    private boolean fired;
    private DialogInfo showing;

    public static MainDialogManger getInstance() {
        return INSTANCE;
    }

    public synchronized void putDialog(DialogInfo info) {
        int i = 0;
        while (i < queue.size() && queue.get(i).priority <= info.priority) {
            i++;
        }
        queue.add(i, info);
        if (fired && showing == null) {
            showFirst();
        }
    }

    public synchronized void fire() {
        fired = true;
        if (showing == null) {
            showFirst();
        }
    }

    public synchronized void showNext(int priority) {
        if (showing != null && showing.priority == priority) {
            showing = null;
        }
        if (fired && showing == null) {
            showFirst();
        }
    }

    private void showFirst() {
        while (!queue.isEmpty()) {
            DialogInfo info = queue.remove(0);
            if (info.shower.show()) {
                showing = info;
                return;
            }
        }
    }

    public static class DialogInfo {
        final int priority;
        final DialogShower shower;

        public DialogInfo(int priority, DialogShower shower) {
            this.priority = priority;
            this.shower = shower;
        }
    }

    /**
     * Shows the dialog; false when there was nothing to show.
     */
    public interface DialogShower {
        boolean show();
    }
}
