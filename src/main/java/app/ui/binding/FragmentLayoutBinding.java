/*
 * Wraps a layout's root view and three child views, and uses the int kind to pick the class
 * getRoot casts the root to. One constructor takes the kind from its caller; the other takes a
 * LinearLayout root and fixes kind at 7. inflate inflates one layout, fetches three required
 * children by id in turn, and returns a binding of kind 9, or throws naming the first child it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import de.landetro.android.R;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.ErrorView;
import de.landetro.common.view.widget.RoundedLinearLayout;
import de.landetro.results.ui.result.widget.ResultDetailsFactorsView;
import de.landetro.settings.ui.notifications.troubleshooting.widget.NotificationsTroubleshootStateView;
import de.landetro.statistics.presentation.widget.StatisticsDataView;
import de.landetro.statistics.presentation.widget.StatisticsMoodDaytimeView;

import androidx.viewbinding.ViewBindings;

public final class FragmentLayoutBinding implements ViewBinding {
    /**
     * Held as a ViewGroup; getRoot narrows it per kind, so a root whose class does not fit its
     * kind fails with ClassCastException there, not at construction.
     */
    public final ViewGroup root;
    /** Selects which layout this binding was created for. */
    public final int kind;
    public final View secondView;
    public final View firstView;
    public final View thirdView;

    /**
     * Accepts any kind without checking; values outside 0 to 14 reach getRoot's default branch and
     * are treated as LinearLayout.
     */
    public FragmentLayoutBinding(ViewGroup root,
                                 View layoutTitle,
                                 View layoutSubtitle,
                                 View layoutTitleRegular,
                                 int kind) {
        this.kind = kind;
        this.root = root;
        this.firstView = layoutTitle;
        this.secondView = layoutSubtitle;
        this.thirdView = layoutTitleRegular;
    }

    /**
     * Fixes kind at 7, so getRoot returns the root as LinearLayout. The version text view is accepted
     * but not stored.
     */
    public FragmentLayoutBinding(LinearLayout rootView,
                                 LinearLayout layout,
                                 LinearLayout layout_legal_play_service,
                                 LinearLayout layout_legal_chat,
                                 FontTextView textView_version) {
        this.kind = 7;
        this.root = rootView;
        this.firstView = layout;
        this.secondView = layout_legal_play_service;
        this.thirdView = layout_legal_chat;
    }

    @Override
    public final View getRoot() {
        // Each case only casts and returns the same object; for example kind 3 needs a CardView
        // root, and kinds 13 and 14 need a ConstraintLayout.
        switch (kind) {
            case 0: return (LinearLayout) root;
            case 1: return (LinearLayout) root;
            case 2: return (LinearLayout) root;
            case 3: return (CardView) root;
            case 4: return (LinearLayout) root;
            case 5: return (RoundedLinearLayout) root;
            case 6: return (ResultDetailsFactorsView) root;
            case 7: return (LinearLayout) root;
            case 8: return (ErrorView) root;
            case 9: return (LinearLayout) root;
            case 10: return (NotificationsTroubleshootStateView) root;
            case 11: return (StatisticsDataView) root;
            case 12: return (StatisticsMoodDaytimeView) root;
            case 13: return (ConstraintLayout) root;
            case 14: return (ConstraintLayout) root;
            default: return (LinearLayout) root;
        }
    }

    public static FragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the returned view itself.
        View root = inflater.inflate(R.layout.item_fragment_layout_3, parent, false);
        // id is set before each lookup, so after a null result it still names the missing child;
        // if icon_3 is absent, the nested ifs fall through with id equal to R.id.icon_3, and that
        // name goes into the message.
        int id = R.id.answer_image_2;
        AppCompatImageView layoutTitle = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.answer_image_2);
        if (layoutTitle != null) {
            id = R.id.icon_3;
            AppCompatImageView layoutSubtitle = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.icon_3);
            if (layoutSubtitle != null) {
                id = R.id.title_4;
                FontTextView layoutTitleRegular = (FontTextView) ViewBindings.findChildViewById(root, R.id.title_4);
                if (layoutTitleRegular != null) {
                    // Kind 9 makes getRoot return the root as LinearLayout, matching the cast here.
                    return new FragmentLayoutBinding((LinearLayout) root, layoutTitle, layoutSubtitle, layoutTitleRegular, 9);
                }
            }
        }
        // Turns the numeric id into its resource name so the exception text is readable.
        String missingId = root.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
