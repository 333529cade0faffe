/*
 * Holds the views of insight details items that can come from five different layouts, told apart
 * by variant. Each constructor takes that layout's root and seven children, each in its own order,
 * and tags the binding with a fixed variant. getRoot later uses that tag to cast the shared
 * ViewGroup root back to its class. bind wraps an existing LinearLayout as variant 0, and inflate
 * inflates item_insight_details and builds variant 1. Both look children up one by one and throw
 * NullPointerException naming the id that was not found.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.landetro.android.R;
import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.MediaTypesView;
import de.landetro.insights.ui.insightdetails.widget.InsightFeedbackView;
import de.landetro.insights.ui.insightdetails.widget.InsightSuggestionsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InsightDetailsBinding implements ViewBinding {

    // Which constructor built this binding; decides the type of the root view.
    public final int variant;
    /**
     * Typed as ViewGroup so every constructor can store its own root class in one field. getRoot
     * restores the class from variant.
     */
    public final ViewGroup rootView;

    public final AppCompatImageView avatarView;
    /**
     * buttonView, feedbackView, recyclerView and suggestionsView are plain View because the
     * constructors put different classes in them. For example, buttonView is a FontButton in
     * variant 0 but an AppCompatImageView in variant 1.
     */
    public final View buttonView;
    public final View feedbackView;
    public final View recyclerView;
    public final View suggestionsView;
    public final FontTextView titleView;
    public final FontTextView subtitleView;

    /**
     * Variant 0, built by bind. Variants 0 and 3 both take a LinearLayout root, and the second
     * parameter's type (AppCompatImageView here, FontButton there) selects the overload.
     */
    public InsightDetailsBinding(
            LinearLayout rootView,
            AppCompatImageView avatarView,
            FontButton buttonView,
            InsightFeedbackView feedbackView,
            RecyclerView recyclerView,
            InsightSuggestionsView suggestionsView,
            FontTextView titleView,
            FontTextView subtitleView) {
        this.variant = 0;
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.buttonView = buttonView;
        this.feedbackView = feedbackView;
        this.recyclerView = recyclerView;
        this.suggestionsView = suggestionsView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Variant 1, built by inflate. Here buttonView and feedbackView are AppCompatImageViews,
     * recyclerView is a LinearLayoutCompat and suggestionsView is a FontTextView. It is told apart
     * from variant 4 by its second parameter being an AppCompatImageView.
     */
    public InsightDetailsBinding(
            ConstraintLayout rootView,
            AppCompatImageView avatarView,
            AppCompatImageView buttonView,
            AppCompatImageView feedbackView,
            FontTextView titleView,
            LinearLayoutCompat recyclerView,
            FontTextView subtitleView,
            FontTextView suggestionsView) {
        this.variant = 1;
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.buttonView = buttonView;
        this.feedbackView = feedbackView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.suggestionsView = suggestionsView;
    }

    /**
     * Variant 2, with a CardView root. Neither bind nor inflate builds it.
     */
    public InsightDetailsBinding(
            CardView rootView,
            FontTextView titleView,
            FontTextView subtitleView,
            FontTextView buttonView,
            FontTextView feedbackView,
            AppCompatImageView avatarView,
            AppCompatImageView recyclerView,
            MediaTypesView suggestionsView) {
        // titleView, subtitleView, buttonView and feedbackView are all FontTextViews here, so
        // swapping two of these arguments still compiles and binds the wrong views.
        this.variant = 2;
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.buttonView = buttonView;
        this.feedbackView = feedbackView;
        this.avatarView = avatarView;
        this.recyclerView = recyclerView;
        this.suggestionsView = suggestionsView;
    }

    /**
     * Variant 3. Both recyclerView and suggestionsView are RecyclerViews in this layout.
     */
    public InsightDetailsBinding(
            LinearLayout rootView,
            FontButton buttonView,
            FontTextView titleView,
            AppCompatImageView avatarView,
            FontTextView subtitleView,
            FontTextView feedbackView,
            RecyclerView recyclerView,
            RecyclerView suggestionsView) {
        this.variant = 3;
        this.rootView = rootView;
        this.buttonView = buttonView;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.subtitleView = subtitleView;
        this.feedbackView = feedbackView;
        this.recyclerView = recyclerView;
        this.suggestionsView = suggestionsView;
    }

    /**
     * Variant 4, with a ConstraintLayout root. buttonView is a LinearLayoutCompat and feedbackView
     * a MediaTypesView.
     */
    public InsightDetailsBinding(
            ConstraintLayout rootView,
            FontTextView titleView,
            LinearLayoutCompat buttonView,
            AppCompatImageView avatarView,
            MediaTypesView feedbackView,
            AppCompatImageView recyclerView,
            FontTextView subtitleView,
            FontTextView suggestionsView) {
        this.variant = 4;
        this.rootView = rootView;
        this.titleView = titleView;
        this.buttonView = buttonView;
        this.avatarView = avatarView;
        this.feedbackView = feedbackView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.suggestionsView = suggestionsView;
    }

    // Each required child is looked up in turn; the id of the first missing one is reported.
    public static InsightDetailsBinding bind(View view) {
        // All seven children are required. Their order affects only which id the exception reports
        // when several are missing.
        int id = R.id.image_6;
        // Each cast assumes the child has that class. A child with the right id but another class
        // throws ClassCastException instead of being reported as missing.
        AppCompatImageView avatarView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_6);
        if (avatarView != null) {
            id = R.id.button_view;
            FontButton buttonView = (FontButton) ViewBindings.findChildViewById(view, R.id.button_view);
            if (buttonView != null) {
                id = R.id.feedback_view;
                InsightFeedbackView feedbackView = (InsightFeedbackView) ViewBindings.findChildViewById(view, R.id.feedback_view);
                if (feedbackView != null) {
                    id = R.id.recycler_view_3;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_3);
                    if (recyclerView != null) {
                        id = R.id.suggestions_view;
                        InsightSuggestionsView suggestionsView = (InsightSuggestionsView) ViewBindings.findChildViewById(view, R.id.suggestions_view);
                        if (suggestionsView != null) {
                            id = R.id.improve_cta_description;
                            // The ids do not match the field names: improve_cta_description fills
                            // titleView and title_4 fills subtitleView.
                            FontTextView titleView = (FontTextView) ViewBindings.findChildViewById(view, R.id.improve_cta_description);
                            if (titleView != null) {
                                id = R.id.title_4;
                                FontTextView subtitleView = (FontTextView) ViewBindings.findChildViewById(view, R.id.title_4);
                                if (subtitleView != null) {
                                    // Builds variant 0. The view itself must be a LinearLayout, or
                                    // this cast throws ClassCastException.
                                    return new InsightDetailsBinding((LinearLayout) view, avatarView, buttonView, feedbackView, recyclerView, suggestionsView, titleView, subtitleView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. id then holds the failed lookup's id because it
        // is set just before each lookup. For example, if image_6 is found but button_view is not,
        // the message names button_view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static InsightDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup root) {
        // attachToRoot is false, so the new view is not added to root and the caller must attach
        // it.
        View rootView = layoutInflater.inflate(R.layout.item_insight_details, root, false);

        int id = R.id.avatar_view;
        AppCompatImageView avatarView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.avatar_view);
        if (avatarView != null) {
            id = R.id.image_2;
            // This lookup and the ones for R.id.insight_details_view and R.id.insight_details_view_2
            // only check that the view exists. The result is not stored in the binding.
            if ((FontTextView) ViewBindings.findChildViewById(rootView, R.id.image_2) != null) {
                id = R.id.icon_3;
                // icon_3 fills buttonView and image_6 fills feedbackView. These are different ids
                // from the ones bind uses for the same fields.
                AppCompatImageView buttonView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon_3);
                if (buttonView != null) {
                    id = R.id.image_6;
                    AppCompatImageView feedbackView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_6);
                    if (feedbackView != null) {
                        id = R.id.insight_details_view;
                        if ((FontTextView) ViewBindings.findChildViewById(rootView, R.id.insight_details_view) != null) {
                            id = R.id.title_view;
                            FontTextView titleView = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.title_view);
                            if (titleView != null) {
                                id = R.id.recycler_view_7;
                                LinearLayoutCompat recyclerView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.recycler_view_7);
                                if (recyclerView != null) {
                                    id = R.id.insight_details_view_2;
                                    if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.insight_details_view_2) != null) {
                                        id = R.id.text_view_7;
                                        FontTextView subtitleView = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.text_view_7);
                                        if (subtitleView != null) {
                                            id = R.id.title_4;
                                            FontTextView suggestionsView = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.title_4);
                                            if (suggestionsView != null) {
                                                // Builds variant 1, which requires a
                                                // ConstraintLayout root.
                                                return new InsightDetailsBinding((ConstraintLayout) rootView, avatarView, buttonView, feedbackView, titleView, recyclerView, subtitleView, suggestionsView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Uses the same reporting as bind. The inflated view is discarded because it was never
        // attached to root.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // Casts the stored root back to the class its constructor took, with variant 0 handled by
        // the default branch. variant is set only by the constructors, so each cast matches what
        // was stored.
        switch (this.variant) {
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (CardView) this.rootView;
            case 3:
                return (LinearLayout) this.rootView;
            case 4:
                return (ConstraintLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }
}
