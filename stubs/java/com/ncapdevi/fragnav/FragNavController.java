/*
 * Stand-in for FragNavController of the frag-nav library (com.ncapdevi:frag-nav), which no
 * registry here serves. Only what the app calls: the fragment currently shown in the container,
 * and the tab stacks that MainActivity drives itself (one stack of fragment tags per bottom tab).
 */
package com.ncapdevi.fragnav;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class FragNavController {
    /** How the fragment that leaves the screen is taken away. */
    public static final int DETACH = 0;
    public static final int HIDE = 1;
    public static final int DETACH_ON_NAVIGATE_HIDE_ON_SWITCH = 2;
    public static final int REMOVE = 3;

    public static final String EXTRA_TAG_COUNT = FragNavController.class.getName() + ":EXTRA_TAG_COUNT";
    public static final String EXTRA_SELECTED_TAB_INDEX = FragNavController.class.getName() + ":EXTRA_SELECTED_TAB_INDEX";
    public static final String EXTRA_CURRENT_FRAGMENT = FragNavController.class.getName() + ":EXTRA_CURRENT_FRAGMENT";
    public static final String EXTRA_FRAGMENT_STACK = FragNavController.class.getName() + ":EXTRA_FRAGMENT_STACK";

    public final FragmentManager fragmentManager;
    private final int containerId;

    @Nullable public RootFragmentListener rootFragmentListener;
    @Nullable public TransactionListener transactionListener;
    public int fragmentHideStrategy = DETACH;
    public boolean createEager = false;
    public int currentStackIndex = 0;
    public int tagCount = 0;
    @Nullable public Fragment mCurrentFrag;
    /**
     * frag-nav fills these tab stacks itself when it is initialized and switches between them per
     * tab; the stub never adds a stack, so until the caller adds them, clearStack and popFragment
     * do nothing and getCurrentStack is empty.
     */
    public final List<Stack<String>> fragmentStacksTags = new ArrayList<>();
    public final Map<String, WeakReference<Fragment>> fragmentCache = new HashMap<>();

    public FragNavController(@NonNull FragmentManager fragmentManager, @IdRes int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /** The fragment shown in the container, or null when there is none. */
    @Nullable
    public Fragment getCurrentFrag() {
        if (mCurrentFrag != null) {
            return mCurrentFrag;
        }
        return fragmentManager.findFragmentById(containerId);
    }

    /** The fragments of the selected tab, root first. */
    @NonNull
    public List<Fragment> getCurrentStack() {
        List<Fragment> fragments = new ArrayList<>();
        if (currentStackIndex < 0 || currentStackIndex >= fragmentStacksTags.size()) {
            return fragments;
        }
        for (String tag : fragmentStacksTags.get(currentStackIndex)) {
            Fragment fragment = getFragment(tag);
            if (fragment != null) {
                fragments.add(fragment);
            }
        }
        return fragments;
    }

    /** A transaction with the options' animations (pop ones when popping) and reordering. */
    @NonNull
    public FragmentTransaction createTransactionWithOptions(@Nullable FragNavTransactionOptions options,
            boolean isPopping, boolean animated) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (options != null) {
            if (animated) {
                if (isPopping) {
                    ft.setCustomAnimations(options.popEnterAnimation, options.popExitAnimation);
                } else {
                    ft.setCustomAnimations(options.enterAnimation, options.exitAnimation,
                            options.popEnterAnimation, options.popExitAnimation);
                }
            }
            // frag-nav also adds the options' sharedElements to the transaction; this stub ignores
            // them, so no shared-element transition runs.
            ft.setReorderingAllowed(options.allowReordering);
        }
        return ft;
    }

    /**
     * Brings back the top fragment of the selected tab (attach or show), or adds the tab's root
     * when its stack is empty or its fragment is gone.
     */
    @NonNull
    public Fragment addPreviousFragment(@NonNull FragmentTransaction ft, boolean isAttach) {
        Stack<String> stack = fragmentStacksTags.get(currentStackIndex);
        Fragment fragment = null;
        if (!stack.isEmpty()) {
            fragment = getFragment(stack.peek());
        }
        if (fragment != null && fragment.isAdded()) {
            if (isAttach) {
                ft.attach(fragment);
            } else {
                ft.show(fragment);
            }
            return fragment;
        }
        if (fragment == null) {
            fragment = getRootFragment(currentStackIndex);
            String tag = generateTag(fragment);
            stack.clear();
            stack.push(tag);
            fragmentCache.put(tag, new WeakReference<>(fragment));
            ft.add(containerId, fragment, tag);
        } else {
            ft.add(containerId, fragment, stack.peek());
        }
        return fragment;
    }

    @Nullable
    public Fragment getFragment(@NonNull String tag) {
        WeakReference<Fragment> reference = fragmentCache.get(tag);
        Fragment fragment = reference != null ? reference.get() : null;
        if (fragment == null) {
            fragment = fragmentManager.findFragmentByTag(tag);
        }
        return fragment;
    }

    @NonNull
    public Fragment getRootFragment(int index) {
        // frag-nav also accepts a fixed list of root fragments and asks the listener only without
        // one; this stub has only the listener, so without it every root lookup throws.
        if (rootFragmentListener == null) {
            throw new IllegalStateException("Either a root fragment(s) needs to be set, or a fragment listener");
        }
        return rootFragmentListener.getRootFragment(index);
    }

    @NonNull
    public String generateTag(@NonNull Fragment fragment) {
        return fragment.getClass().getName() + (++tagCount);
    }

    /** Pops the selected tab back to its root. */
    public void clearStack(@Nullable FragNavTransactionOptions options) {
        if (currentStackIndex < 0 || currentStackIndex >= fragmentStacksTags.size()) {
            return;
        }
        Stack<String> stack = fragmentStacksTags.get(currentStackIndex);
        if (stack.size() <= 1) {
            return;
        }
        FragmentTransaction ft = createTransactionWithOptions(options, true, true);
        while (stack.size() > 1) {
            String tag = stack.pop();
            Fragment fragment = getFragment(tag);
            fragmentCache.remove(tag);
            if (fragment != null) {
                ft.remove(fragment);
            }
        }
        Fragment root = addPreviousFragment(ft, fragmentHideStrategy == DETACH || fragmentHideStrategy == DETACH_ON_NAVIGATE_HIDE_ON_SWITCH);
        commitTransaction(ft, options);
        mCurrentFrag = root;
        if (transactionListener != null) {
            transactionListener.onFragmentTransaction(root, TransactionType.POP);
        }
    }

    /**
     * Pops the top fragment of the selected tab and brings back the one below it. Returns false
     * when the tab shows only its root, so there is nothing to pop.
     */
    public boolean popFragment(@Nullable FragNavTransactionOptions options) {
        if (currentStackIndex < 0 || currentStackIndex >= fragmentStacksTags.size()) {
            return false;
        }
        Stack<String> stack = fragmentStacksTags.get(currentStackIndex);
        if (stack.size() <= 1) {
            return false;
        }
        FragmentTransaction ft = createTransactionWithOptions(options, true, true);
        String tag = stack.pop();
        Fragment fragment = getFragment(tag);
        fragmentCache.remove(tag);
        if (fragment != null) {
            ft.remove(fragment);
        }
        Fragment previous = addPreviousFragment(ft, fragmentHideStrategy == DETACH || fragmentHideStrategy == DETACH_ON_NAVIGATE_HIDE_ON_SWITCH);
        commitTransaction(ft, options);
        mCurrentFrag = previous;
        if (transactionListener != null) {
            transactionListener.onFragmentTransaction(previous, TransactionType.POP);
        }
        return true;
    }

    public static void commitTransaction(@NonNull FragmentTransaction ft,
            @Nullable FragNavTransactionOptions options) {
        if (options != null && options.allowStateLoss) {
            ft.commitAllowingStateLoss();
        } else {
            ft.commit();
        }
    }

    public interface RootFragmentListener {
        @NonNull
        Fragment getRootFragment(int index);
    }

    public interface TransactionListener {
        void onTabTransaction(@Nullable Fragment fragment, int index);

        void onFragmentTransaction(@Nullable Fragment fragment, @NonNull TransactionType transactionType);
    }

    public enum TransactionType {
        PUSH,
        POP,
        REPLACE
    }
}
