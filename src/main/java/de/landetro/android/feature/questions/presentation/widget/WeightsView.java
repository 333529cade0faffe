/*
 * A question widget that inflates its layout into itself and turns a touch on one of four weight
 * views into an answer. Each weight view gets its own WeightTouchListener, which receives this
 * view and the shared bag image and calls back into setBagOpen and onWeightSelected.
 * onWeightSelected forwards the weight together with the answer flag stored by setAnswer to the
 * registered NextQuestionListener. Callers should set the answer and the listener before the user
 * picks a weight, because the listener is cleared whenever the view leaves the window.
 */
package de.landetro.android.feature.questions.presentation.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import de.landetro.android.R;
import de.landetro.core.style.LandetroTypeface;

public class WeightsView extends RelativeLayout implements WeightTouchListener.WeightSelectionListener {

    private RelativeLayout bagContainer;
    private LinearLayout textsContainer;
    private ImageView bagImage;
    private NextQuestionListener nextQuestionListener;
    /**
     * Starts false and is sent unchanged with every selected weight, so setAnswer must run before
     * the user touches a weight.
     */
    private boolean answer;

    /**
     * Both shorter constructors pass on to the three-argument one with defStyle 0, so initViews
     * runs exactly once whichever constructor is used.
     */
    public WeightsView(Context context) {
        this(context, null);
    }

    public WeightsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        View view = inflate(context, R.layout.view_weights, this);

        bagContainer = view.findViewById(R.id.bag_container);

        View weightsContainer = view.findViewById(R.id.weights);
        // Moves the weights to the top of their parent's drawing order, so they are drawn over the
        // bag and its texts when those overlap.
        weightsContainer.bringToFront();

        textsContainer = view.findViewById(R.id.texts_container);

        AppCompatTextView titleView = view.findViewById(R.id.bag_title);
        AppCompatTextView subtitleView = view.findViewById(R.id.bag_subtitle);

        // The layout editor preview skips loading custom typefaces, so the preview still renders.
        if (!isInEditMode()) {
            titleView.setTypeface(LandetroTypeface.TITLE.loadTypeface(context));
        }

        if (!isInEditMode()) {
            subtitleView.setTypeface(LandetroTypeface.BODY.loadTypeface(context));
        }

        // The bag image is looked up before the listeners are built, because every listener is
        // given this same instance.
        bagImage = view.findViewById(R.id.bag);

        View advancedWeight = view.findViewById(R.id.weight_1);
        advancedWeight.setOnTouchListener(
                new WeightTouchListener(context, this, bagImage));

        View balancedWeight = view.findViewById(R.id.weight_2);
        balancedWeight.setOnTouchListener(
                new WeightTouchListener(context, this, bagImage));

        View significantWeight = view.findViewById(R.id.weight_3);
        significantWeight.setOnTouchListener(
                new WeightTouchListener(context, this, bagImage));

        View burdensomeWeight = view.findViewById(R.id.weight_4);
        burdensomeWeight.setOnTouchListener(
                new WeightTouchListener(context, this, bagImage));
    }

    @Override
    public void onWeightSelected(int weight) {
        // The null check lets a selection after detach, or before any listener is set, do nothing.
        if (nextQuestionListener != null) {
            nextQuestionListener.onNextQuestion(weight, answer);
        }
    }

    @Override
    public void setBagOpen(boolean bagIsOpen) {
        bagImage.setImageDrawable(ContextCompat.getDrawable(getContext(), bagIsOpen ? R.drawable.ic_bag_open : R.drawable.ic_bag_closed));
        // The title and subtitle are hidden but keep their space while the bag is open, so the
        // layout does not shift.
        textsContainer.setVisibility(bagIsOpen ? INVISIBLE : VISIBLE);

        // SRC_ATOP tints only the drawable's opaque pixels, so the background keeps its shape and
        // only its colour changes between active and inactive.
        bagContainer.getBackground().setColorFilter(
                ContextCompat.getColor(getContext(), bagIsOpen ? R.color.bag_background_active
                        : R.color.bag_background_inactive), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the listener on detach stops this view from holding on to its host; if the view
        // is attached again, setNextQuestionListener must be called again.
        super.onDetachedFromWindow();
        nextQuestionListener = null;
    }

    public void setAnswer(boolean answer) {
        this.answer = answer;
    }

    public void setNextQuestionListener(NextQuestionListener listener) {
        nextQuestionListener = listener;
    }

    public interface NextQuestionListener {

        void onNextQuestion(int weight, boolean answer);
    }
}
