/*
 * Page-change listener shared by two owners, where kind decides both how target is cast and which
 * callback does anything. With kind 0 the target is an ExerciseActivity and only scroll-state
 * changes are handled. With kind 1 the target is a ViewPagerEachWrapContent and only page
 * selection is handled. Scroll progress and the two extra methods do nothing.
 */
package app.callbacks;

import android.view.KeyEvent;

import de.landetro.common.view.widget.ViewPagerEachWrapContent;
import de.landetro.exercise.presentation.ExerciseActivity;

import pager.PageChangeListener;

public final class ExercisePageListener implements PageChangeListener {

    public final int kind;

    public final KeyEvent.Callback target;

    public ExercisePageListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

        switch (kind) {

            case 0:
                final ExerciseActivity exerciseActivity = (ExerciseActivity) target;

                // State 2 marks the activity as settling. State 0 clears that mark and refreshes
                // the adapter when the pager came to rest before lastPage. For example, lastPage 3
                // with current item 2 calls update, while current item 4 does not. Other states
                // change nothing.
                if (i != 0) {
                    if (i == 2) {
                        exerciseActivity.isSettling = true;
                    }
                } else {
                    if (exerciseActivity.lastPage > exerciseActivity.getBinding().pager.getCurrentItem()) {
                        exerciseActivity.pagerAdapter.update();
                    }
                    exerciseActivity.isSettling = false;
                }
                break;
        }
    }

    @Override public void onPageSelected(int i) {

        switch (kind) {
            case 1:
                final ViewPagerEachWrapContent wrapContent = (ViewPagerEachWrapContent) target;

                // The position is stored first so it is already set when the requested layout pass
                // runs.
                wrapContent.currentPosition = i;
                wrapContent.requestLayout();
                break;
        }
    }

    @Override
    public final void onPageScrolled(float f, int i) {
    }

    public final void ignoreScrollState(int i) {
    }

    public final void ignorePageSelection(int i) {
    }

}
