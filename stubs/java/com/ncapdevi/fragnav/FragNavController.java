/*
 * Stand-in for FragNavController of the frag-nav library (com.ncapdevi:frag-nav), which no
 * registry here serves. Only what the app calls: the fragment currently shown in the container.
 */
package com.ncapdevi.fragnav;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragNavController {
    private final FragmentManager fragmentManager;
    private final int containerId;

    public FragNavController(@NonNull FragmentManager fragmentManager, @IdRes int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /** The fragment shown in the container, or null when there is none. */
    @Nullable
    public Fragment getCurrentFrag() {
        return fragmentManager.findFragmentById(containerId);
    }
}
