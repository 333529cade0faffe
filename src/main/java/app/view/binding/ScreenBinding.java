/*
 * Holds the views of screens built from several layouts in one binding, told apart by variant.
 * Four constructors fix the variant (0, 1, 3 and 5) and take typed views. The eight-argument
 * constructor accepts any ViewGroup root and a variant chosen by the caller. getRoot casts the
 * stored root to a class picked by variant, so the root and variant must agree or the call throws
 * ClassCastException.
 */
package app.view.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.LoadingCardView;
import de.landetro.dashboard.ui.journal.widget.JournalHistoryAndNextQuestionView;
import de.landetro.exercise.presentation.widget.ExerciseBackClickView;

import androidx.viewbinding.ViewBinding;

public final class ScreenBinding implements ViewBinding {

    // Which constructor built this binding; decides the type of the root view.
    public final int variant;

    /**
     * Typed as ViewGroup so every constructor's root class fits. getRoot restores the class.
     */
    public final ViewGroup rootView;

    /**
     * buttonView, contentView, footerView, actionView and extraView hold different classes per
     * variant. Only titleView is a FontTextView in every constructor.
     */
    public final View buttonView;
    public final FontTextView titleView;
    public final View contentView;
    public final View footerView;
    public final View actionView;
    public final View extraView;

    /**
     * Variant 0 has a LinearLayout root. contentView, footerView, actionView and extraView are all
     * FontButtons, so swapping those arguments still compiles.
     */
    public ScreenBinding(
            LinearLayout rootView,
            LinearLayout buttonView,
            FontButton contentView,
            FontTextView titleView,
            FontButton footerView,
            FontButton actionView,
            FontButton extraView) {
        this.variant = 0;
        this.rootView = rootView;
        this.buttonView = buttonView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.actionView = actionView;
        this.extraView = extraView;
    }

    /**
     * Variant 1 has a FrameLayout root. Its parameter order differs from the field order, so
     * arguments must follow the signature, not the field list.
     */
    public ScreenBinding(
            FrameLayout rootView,
            AppCompatImageButton buttonView,
            ConstraintLayout contentView,
            ShapeableImageView footerView,
            LoadingCardView actionView,
            FontTextView titleView,
            FontTextView extraView) {
        this.variant = 1;
        this.rootView = rootView;
        this.buttonView = buttonView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.actionView = actionView;
        this.titleView = titleView;
        this.extraView = extraView;
    }

    /**
     * Variant 3, whose root is the JournalHistoryAndNextQuestionView itself.
     */
    public ScreenBinding(
            JournalHistoryAndNextQuestionView rootView,
            FontTextView titleView,
            AppCompatImageView buttonView,
            AppCompatImageView contentView,
            AppCompatImageView footerView,
            FontTextView actionView,
            FontTextView extraView) {
        this.variant = 3;
        this.rootView = rootView;
        this.titleView = titleView;
        this.buttonView = buttonView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.actionView = actionView;
        this.extraView = extraView;
    }

    /**
     * Variant 5. getRoot has no case for 5, so it takes the default branch and casts to
     * ConstraintLayout, which matches this root.
     */
    public ScreenBinding(
            ConstraintLayout rootView,
            FontButton contentView,
            ExerciseBackClickView buttonView,
            FontTextView titleView,
            FontTextView footerView,
            Slider actionView,
            FontTextView extraView) {
        this.variant = 5;
        this.rootView = rootView;
        this.contentView = contentView;
        this.buttonView = buttonView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.actionView = actionView;
        this.extraView = extraView;
    }

    /**
     * The caller picks variant and must pass a matching root: 0 and 2 need a LinearLayout, 1 a
     * FrameLayout, 3 a JournalHistoryAndNextQuestionView, and 4 or any other value a
     * ConstraintLayout. For example, a FrameLayout root with variant 4 makes getRoot throw
     * ClassCastException.
     */
    public ScreenBinding(
            ViewGroup rootView,
            View buttonView,
            FontTextView titleView,
            View contentView,
            View footerView,
            View actionView,
            ViewGroup extraView,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.buttonView = buttonView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.actionView = actionView;
        this.extraView = extraView;
    }

    @Override
    public final View getRoot() {
        // The cast happens here, not in the constructors, so a mismatched root and variant fail
        // only when getRoot is called.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootView;
            case 1:
                return (FrameLayout) this.rootView;
            case 2:
                return (LinearLayout) this.rootView;
            case 3:
                return (JournalHistoryAndNextQuestionView) this.rootView;
            case 4:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}
