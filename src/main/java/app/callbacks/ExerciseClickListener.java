/*
 * Handles taps on the exercise screen's controls for one ExerciseActivity, and kind picks the
 * action. Kind 0 passes the tap to the activity's close handler. Any other kind advances. It reads
 * the pager's current page and looks up the item id at the view model's index in that page's list
 * adapter. It then either finishes the exercise through a launched coroutine or disables swiping
 * and shows the next page.
 */
package app.callbacks;

import android.view.View;

import adapter.BindingAdapter;
import coroutines.CoroutineLauncher;
import pages.ExercisePageAdapter;
import app.exercise.ui.ExercisePageView;

import de.landetro.exercise.presentation.ExerciseActivity;
import de.landetro.exercise.presentation.PlayerMediaService;

import java.util.ArrayList;

public final class ExerciseClickListener implements View.OnClickListener {

    /**
     * 0 selects the close action, and every other value selects the advance path.
     */
    public final int kind;
    public final ExerciseActivity activity;

    public ExerciseClickListener(ExerciseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        final ExerciseActivity exerciseActivity = activity;

        switch (kind) {

            case 0:
                exerciseActivity.onCloseClick();
                break;

            default:

                com.bumptech.glide.c_2.N(exerciseActivity);

                int position = exerciseActivity.getBinding().pager.getCurrentItem();
                final int index = exerciseActivity.getViewModel().index;

                final ArrayList<ExercisePageView> pages = exerciseActivity.pagerAdapter.pages;
                final BindingAdapter adapter;
                // If the current item is beyond the built pages, or its page's list has no
                // adapter, the finish check is skipped and the screen just advances.
                if (position < pages.size() && (adapter = (ExercisePageAdapter) pages.get(position).recyclerView.getAdapter()) != null) {

                    int id = adapter.itemIdAt(index);

                    // Only this item id finishes the exercise instead of paging, and returning
                    // here skips both disabling swipe and showing the next page.
                    if (id == 2131362307) {
                        PlayerMediaService.lastIndex = -1;
                        PlayerViewModel viewModel = exerciseActivity.getViewModel();

                        CoroutineLauncher.launch(
                                androidx.lifecycle.V_2.i(viewModel),
                                null, new FinishExerciseLambda(viewModel, null), 3
                        );
                        return;
                    }
                }

                // Swiping is turned off before the page changes, so the move to the next page
                // comes only from this call.
                exerciseActivity.setSwipeEnabled(false);
                exerciseActivity.showNextPage();
                break;
        }
    }
}
