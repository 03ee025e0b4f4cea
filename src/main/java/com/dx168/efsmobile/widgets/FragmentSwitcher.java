package com.dx168.efsmobile.widgets;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a list of fragments in one container and shows one of them at a time: a fragment is
 * added the first time it is shown and hidden, not removed, when another one is shown. A
 * fragment that the manager still holds under the same tag (after a restore) is reused.
 */
public class FragmentSwitcher {
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> tags = new ArrayList<>();
    private int currentIndex = -1;

    public FragmentSwitcher(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void addFragment(Fragment fragment, String tag) {
        Fragment existing = fragmentManager.findFragmentByTag(tag);
        fragments.add(existing != null ? existing : fragment);
        tags.add(tag);
    }

    public Fragment getFragment(int index) {
        return index >= 0 && index < fragments.size() ? fragments.get(index) : null;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void switchToFragment(int index) {
        if (index < 0 || index >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(containerId, fragment, tags.get(i));
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        currentIndex = index;
    }
}
