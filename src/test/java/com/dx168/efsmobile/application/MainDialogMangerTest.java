package com.dx168.efsmobile.application;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The main page's dialogs wait for fire(), then show one at a time, lowest priority value first. */
public class MainDialogMangerTest {

    @Test
    public void dialogsWaitForFireThenShowInPriorityOrderOneAtATime() {
        MainDialogManger manager = MainDialogManger.getInstance();
        List<String> shown = new ArrayList<>();
        manager.putDialog(new MainDialogManger.DialogInfo(60, () -> shown.add("ad")));
        manager.putDialog(new MainDialogManger.DialogInfo(15, () -> false));
        manager.putDialog(new MainDialogManger.DialogInfo(0, () -> shown.add("logout")));
        assertEquals(0, shown.size());

        manager.fire();
        assertEquals(1, shown.size());
        assertEquals("logout", shown.get(0));

        // Another dialog's dismissal does not release the queue; the shown one's does, and a
        // dialog with nothing to show is skipped.
        manager.showNext(60);
        assertEquals(1, shown.size());
        manager.showNext(0);
        assertEquals(2, shown.size());
        assertEquals("ad", shown.get(1));

        // Once the queue is empty, a new dialog shows at once.
        manager.showNext(60);
        manager.putDialog(new MainDialogManger.DialogInfo(15, () -> shown.add("cloud")));
        assertEquals("cloud", shown.get(2));
        manager.showNext(15);
    }
}
