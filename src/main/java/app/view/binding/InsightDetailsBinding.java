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

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.MediaTypesView;
import de.landetro.insights.ui.insightdetails.widget.InsightFeedbackView;
import de.landetro.insights.ui.insightdetails.widget.InsightSuggestionsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * One binding class covers five layouts. Each constructor sets a different variant and root type.
 * Field names follow the variant-0 slots. In other variants the same field holds a different kind
 * of view, so callers must cast according to variant.
 */
public final class InsightDetailsBinding implements ViewBinding {

    // Which constructor built this binding; decides the type of the root view.
    public final int variant;
    public final ViewGroup rootView;

    public final AppCompatImageView avatarView;
    public final View buttonView;
    public final View feedbackView;
    public final View recyclerView;
    public final View suggestionsView;
    public final FontTextView titleView;
    public final FontTextView subtitleView;

    /**
     * Variant 0 has a LinearLayout root. This is the only variant that bind produces.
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
     * Variant 1 has a ConstraintLayout root. This is the only variant that inflate produces.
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
     * Variant 2 has a CardView root. Every child slot holds a text, image or media view, not the
     * variant-0 types.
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
     * Variant 3 has a LinearLayout root like variant 0, but subtitleView and feedbackView here are
     * text views and suggestionsView is a RecyclerView.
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
     * Variant 4 has a ConstraintLayout root like variant 1, but buttonView is a LinearLayoutCompat
     * and feedbackView is a MediaTypesView.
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
        // id always holds the id of the lookup about to run. If that lookup returns null, the
        // exception below names exactly that view.
        int id = 2131362389;
        AppCompatImageView avatarView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362389);
        if (avatarView != null) {
            id = 2131362406;
            FontButton buttonView = (FontButton) ViewBindings.findChildViewById(view, 2131362406);
            if (buttonView != null) {
                id = 2131362407;
                InsightFeedbackView feedbackView = (InsightFeedbackView) ViewBindings.findChildViewById(view, 2131362407);
                if (feedbackView != null) {
                    id = 2131362513;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362513);
                    if (recyclerView != null) {
                        id = 2131362935;
                        InsightSuggestionsView suggestionsView = (InsightSuggestionsView) ViewBindings.findChildViewById(view, 2131362935);
                        if (suggestionsView != null) {
                            id = 2131362970;
                            FontTextView titleView = (FontTextView) ViewBindings.findChildViewById(view, 2131362970);
                            if (titleView != null) {
                                id = 2131362996;
                                FontTextView subtitleView = (FontTextView) ViewBindings.findChildViewById(view, 2131362996);
                                if (subtitleView != null) {
                                    // view is cast to LinearLayout. A root of any other type
                                    // throws ClassCastException instead of the missing-view error.
                                    return new InsightDetailsBinding((LinearLayout) view, avatarView, buttonView, feedbackView, recyclerView, suggestionsView, titleView, subtitleView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one lookup returned null. getResourceName turns the numeric id
        // into its resource name for the message. Callers never get a partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static InsightDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup root) {
        // attachToRoot is false, so root only supplies layout params. The caller must add the
        // returned view to a parent itself.
        View rootView = layoutInflater.inflate(2131558620, root, false);

        int id = 2131361924;
        AppCompatImageView avatarView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131361924);
        if (avatarView != null) {
            id = 2131361958;
            // This lookup and the ones for 2131362408 and 2131362794 only check that the view
            // exists. The result is not stored in the binding.
            if ((FontTextView) ViewBindings.findChildViewById(rootView, 2131361958) != null) {
                id = 2131362373;
                AppCompatImageView buttonView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362373);
                if (buttonView != null) {
                    id = 2131362389;
                    AppCompatImageView feedbackView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362389);
                    if (feedbackView != null) {
                        id = 2131362408;
                        if ((FontTextView) ViewBindings.findChildViewById(rootView, 2131362408) != null) {
                            id = 2131362792;
                            FontTextView titleView = (FontTextView) ViewBindings.findChildViewById(rootView, 2131362792);
                            if (titleView != null) {
                                id = 2131362793;
                                LinearLayoutCompat recyclerView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, 2131362793);
                                if (recyclerView != null) {
                                    id = 2131362794;
                                    if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362794) != null) {
                                        id = 2131362993;
                                        FontTextView subtitleView = (FontTextView) ViewBindings.findChildViewById(rootView, 2131362993);
                                        if (subtitleView != null) {
                                            id = 2131362996;
                                            FontTextView suggestionsView = (FontTextView) ViewBindings.findChildViewById(rootView, 2131362996);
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
        // As in bind, the message names the first required view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Casts rootView back to the type the matching constructor accepted. variant is final and only
     * ever 0–4, so the default branch serves variant 0.
     */
    @Override
    public final View getRoot() {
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
