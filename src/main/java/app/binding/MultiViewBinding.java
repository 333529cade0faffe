/*
 * Serves many layouts through one binding type by storing their views in plain View and ViewGroup
 * fields and tagging each instance with variant. Each constructor takes the concrete view types of
 * one layout, and field names do not follow those types, so imageView may hold a FontButton or a
 * LinearLayout. bind resolves one ConstraintLayout-based layout from an existing view. getRoot
 * casts root back to the type that variant implies, so variant and root type must agree.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import de.landetro.android.R;
import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.dashboard.ui.calendar.months.widget.DayColumnView;
import de.landetro.dashboard.ui.journal.widget.JournalQuestionView;
import de.landetro.discover.widget.TransparentTextView;
import de.landetro.results.ui.result.widget.ResultDetailsDisordersView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MultiViewBinding implements ViewBinding {
    public final View imageView;
    public final ViewGroup root;
    public final View secondView;
    public final View textView;
    public final View thirdView;
    public final int variant;

    /**
     * General form: the caller chooses variant and must pass a root whose type matches that
     * variant's cast in getRoot, or getRoot throws ClassCastException.
     */
    public MultiViewBinding(ViewGroup rootView, View imageView, View textView, View secondView, View thirdView, int variant) {
        this.variant = variant;
        this.root = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /**
     * The third argument goes to thirdView and the two FontTextViews go to textView and
     * secondView, not in field order.
     */
    public MultiViewBinding(ViewGroup rootView, FontButton imageView, View thirdView, FontTextView textView, FontTextView secondView, int variant) {
        this.variant = variant;
        this.root = rootView;
        this.imageView = imageView;
        this.thirdView = thirdView;
        this.textView = textView;
        this.secondView = secondView;
    }

    /**
     * Form used by bind with variant 6: imageView gets the cover image, secondView and thirdView
     * the two TransparentTextViews, and textView the title.
     */
    public MultiViewBinding(ConstraintLayout rootView, ShapeableImageView imageView, View secondView, View thirdView, FontTextView textView, int variant) {
        this.variant = variant;
        this.root = rootView;
        this.imageView = imageView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.textView = textView;
    }

    /**
     * Fixes variant 3, which matches the JournalQuestionView cast in getRoot.
     */
    public MultiViewBinding(JournalQuestionView rootView, AppCompatImageView imageView, FontButton secondView, FontTextView textView, FontButton thirdView) {
        this.variant = 3;
        this.root = rootView;
        this.imageView = imageView;
        this.secondView = secondView;
        this.textView = textView;
        this.thirdView = thirdView;
    }

    /**
     * Fixes variant 0; here imageView receives a LinearLayout and thirdView a SwitchCompat.
     */
    public MultiViewBinding(LinearLayout rootView, FontTextView textView, FontTextView secondView, SwitchCompat thirdView, LinearLayout imageView) {
        this.variant = 0;
        this.root = rootView;
        this.textView = textView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.imageView = imageView;
    }

    /**
     * Fixes variant 2 and puts the three DayColumnViews into imageView, secondView and thirdView.
     */
    public MultiViewBinding(LinearLayout rootView, FontTextView textView, DayColumnView imageView, DayColumnView secondView, DayColumnView thirdView) {
        this.variant = 2;
        this.root = rootView;
        this.textView = textView;
        this.imageView = imageView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /**
     * Fixes variant 1, with the two buttons in imageView and thirdView.
     */
    public MultiViewBinding(LinearLayout rootView, FontTextView textView, FontButton imageView, FontButton thirdView, FontTextView secondView) {
        this.variant = 1;
        this.root = rootView;
        this.textView = textView;
        this.imageView = imageView;
        this.thirdView = thirdView;
        this.secondView = secondView;
    }

    /**
     * Looks up children of an already inflated view in a fixed order: cover, pro, text_preview,
     * container_7, title_4. Each lookup must succeed before the next is tried, so the first
     * missing id is the one reported.
     */
    public static MultiViewBinding bind(View view) {
        // Holds the id of the view looked up last, so a missing view is named in the error.
        int id = R.id.cover;
        ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.cover);
        if (image != null) {
            id = R.id.pro;
            TransparentTextView pro = (TransparentTextView) ViewBindings.findChildViewById(view, R.id.pro);
            if (pro != null) {
                id = R.id.text_preview;
                TransparentTextView textPreview = (TransparentTextView) ViewBindings.findChildViewById(view, R.id.text_preview);
                if (textPreview != null) {
                    id = R.id.container_7;
                    // container_7 must be present for binding to succeed, although the constructor
                    // receives only the other four views.
                    LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container_7);
                    if (container != null) {
                        id = R.id.title_4;
                        FontTextView titleText = (FontTextView) ViewBindings.findChildViewById(view, R.id.title_4);
                        if (titleText != null) {
                            // The view itself becomes the root and must be a ConstraintLayout, or
                            // the cast throws ClassCastException; variant 6 makes getRoot apply
                            // the same cast.
                            return new MultiViewBinding((ConstraintLayout) view, image, pro, textPreview, titleText, 6);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, with cover present and pro missing,
        // id still holds pro, so the error names pro.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Casts root to the type each variant was built with: 0 to 2 LinearLayout, 3
        // JournalQuestionView, 5 ResultDetailsDisordersView, 8 LinearLayoutCompat, and every other
        // value ConstraintLayout. A variant paired with a root of another type throws
        // ClassCastException here, not at construction.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.root;
            case 1:
                return (LinearLayout) this.root;
            case 2:
                return (LinearLayout) this.root;
            case 3:
                return (JournalQuestionView) this.root;
            case 4:
                return (ConstraintLayout) this.root;
            case 5:
                return (ResultDetailsDisordersView) this.root;
            case 6:
                return (ConstraintLayout) this.root;
            case 7:
                return (ConstraintLayout) this.root;
            case 8:
                return (LinearLayoutCompat) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
