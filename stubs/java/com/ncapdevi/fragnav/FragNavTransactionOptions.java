/*
 * Stand-in for FragNavTransactionOptions of the frag-nav library (com.ncapdevi:frag-nav), which
 * no registry here serves: the animations and commit flags of a pushed fragment, built by its
 * Builder (MainActivity fills the builder's fields).
 */
package com.ncapdevi.fragnav;

import android.view.View;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class FragNavTransactionOptions {
    public final List<Pair<View, String>> sharedElements;
    public final int enterAnimation;
    public final int exitAnimation;
    public final int popEnterAnimation;
    public final int popExitAnimation;
    public final boolean allowStateLoss;
    public final boolean allowReordering;

    public FragNavTransactionOptions(Builder builder) {
        this.sharedElements = builder.sharedElements;
        this.enterAnimation = builder.enterAnimation;
        this.exitAnimation = builder.exitAnimation;
        this.popEnterAnimation = builder.popEnterAnimation;
        this.popExitAnimation = builder.popExitAnimation;
        this.allowStateLoss = builder.allowStateLoss;
        this.allowReordering = builder.allowReordering;
    }

    public static class Builder {
        public List<Pair<View, String>> sharedElements = new ArrayList<>();
        public int enterAnimation;
        public int exitAnimation;
        public int popEnterAnimation;
        public int popExitAnimation;
        public boolean allowStateLoss;
        public boolean allowReordering;
    }
}
