/*
 * Binds every row kind of an exercise session list through one RecyclerView view holder. Each
 * constructor stores the binding it receives and fixes viewType to a constant from 0 to 29. bind
 * then switches on that number, casts the item and the binding to the matching classes, and fills
 * in text, colours, visibility and click listeners, mostly taken from the item's model. Several
 * branches build a nested RecyclerView with a fresh CategoryListAdapter whose rows are item
 * classes that other branches of bind accept, such as bullet points, slider rows, note rows and
 * session rows. Two fields carry state between binds of a recycled holder: the attached text
 * watcher and the running pulse animators, which are removed or cancelled before new ones are
 * attached.
 */
package exercise.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.text.TextWatcher
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.c_2
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.slider.Slider

import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontEditText
import de.landetro.common.view.customfont.FontTextView
import de.landetro.exercise.data.SessionModel
import de.landetro.exercise.presentation.widget.ExerciseBackClickView
import de.landetro.exercise.presentation.widget.HighlightedTextView

import app.binding.FrameTextBinding
import app.binding.MoodEntryBinding
import app.binding.MultiViewBinding
import app.binding.SwitchableViewBinding
import app.bullet.BulletpointFactory
import app.discover.list.BindableViewHolder
import app.discover.list.CategoryListAdapter
import app.discover.list.ClickListener
import app.exercise.ui.DispatchLambda
import app.image.ViewBindings
import app.list.ItemClickListener
import app.list.ItemModelRow
import app.list.model.ClickableItemModel
import app.recycler.ItemAnimator
import app.registry.ResourceUtils
import app.style.ListItemKind
import app.theme.BackgroundResources
import app.ui.VerticalSpacingItemDecoration
import app.ui.binding.AnswerItemBinding
import app.ui.binding.ContentItemBinding
import app.ui.binding.PickerItemBinding
import app.ui.binding.TextItemBinding
import app.ui.card.BulletItemBinding
import app.ui.card.CardBinding
import app.ui.binding.FragmentLayoutBinding
import app.ui.binding.LinearLayoutBinding
import app.ui.list.ExerciseBackItemBinding
import app.ui.model.FrameTextItem
import app.ui.model.LinearTextItem
import app.ui.tabs.TypographyStyle
import app.ui2.AppCompatFactory
import app.view.binding.ScreenBinding
import app.view.binding.TextViewBinding
import app.viewholder2.ViewHolderFactory
import session.model.CardSide
import session.model.PickerReadonlyModel
import session.model.SessionItemType

/**
 * One view holder for all exercise session rows; the constructor used decides which
 * layout is bound in [bind]. Marker parameters only tell the constructor overloads apart.
 */
class ExerciseViewHolder : BindableViewHolder {
    /**
     * The layout binding passed to the constructor. Every branch of bind casts it back to the
     * concrete binding class for its viewType, so the constructor used and the items later bound
     * must agree.
     */
    val binding: ViewBinding
    /**
     * Set once by the constructor and never changed, so one holder binds the same row kind for its
     * whole life, however often it is recycled.
     */
    val viewType: Int
    /**
     * Watcher currently attached to the input field by viewType 7 or 26. It is kept so the next
     * bind can remove it before adding a new one. Without that, watchers would pile up on a
     * recycled EditText, and models from earlier binds would keep receiving edits.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Pulse animators started by viewType 12 for a first-page row. They are kept so a later bind
     * can cancel them before the image view is reused for another item.
     */
    private var pulseAnimators: Array<ObjectAnimator>? = null

    /**
     * Each constructor maps one binding signature to one viewType. A new row kind needs both a
     * constructor with a distinct signature and a matching branch in bind; otherwise its number
     * falls into the final else branch, which casts the binding to MoodEntryBinding and throws.
     */
    constructor(binding: ExerciseBackItemBinding) : super(binding.root) {
        viewType = 0
        this.binding = binding
    }

    constructor(binding: TextItemBinding) : super(binding.root) {
        viewType = 1
        this.binding = binding
    }

    constructor(binding: BulletItemBinding) : super(binding.root) {
        viewType = 2
        this.binding = binding
    }

    constructor(binding: CardBinding) : super(binding.root) {
        viewType = 3
        this.binding = binding
    }

    constructor(binding: FragmentLayoutBinding) : super(binding.root) {
        viewType = 4
        this.binding = binding
    }

    /**
     * The marker is never read. Its type only makes this overload differ from the TextItemBinding
     * constructor for viewType 1, and the same holds for every other marker parameter in this
     * class.
     */
    constructor(binding: TextItemBinding, marker: Byte) : super(binding.root) {
        viewType = 5
        this.binding = binding
    }

    constructor(binding: ContentItemBinding) : super(binding.root) {
        viewType = 6
        this.binding = binding
    }

    constructor(binding: AnswerItemBinding) : super(binding.root) {
        viewType = 7
        this.binding = binding
    }

    constructor(binding: FragmentLayoutBinding, marker: Byte) : super(binding.root) {
        viewType = 8
        this.binding = binding
    }

    constructor(binding: CardBinding, marker: Byte) : super(binding.root) {
        viewType = 9
        this.binding = binding
    }

    constructor(binding: ContentItemBinding, marker: Byte) : super(binding.root) {
        viewType = 10
        this.binding = binding
    }

    /**
     * CardBinding backs six row kinds. The marker type decides which one: none gives 3, Byte gives
     * 9, Char gives 11, Int gives 19, Short gives 20, and Byte with Boolean gives 26.
     */
    constructor(binding: CardBinding, marker: Char) : super(binding.root) {
        viewType = 11
        this.binding = binding
    }

    constructor(binding: ScreenBinding) : super(binding.root) {
        viewType = 12
        this.binding = binding
    }

    /**
     * This constructor and those for viewTypes 14 and 16 use the two-argument BindableViewHolder
     * constructor. All the others pass only the root view.
     */
    constructor(binding: SwitchableViewBinding) : super(binding.root, 0) {
        viewType = 13
        this.binding = binding
    }

    constructor(binding: TextViewBinding) : super(binding.root, 0) {
        viewType = 14
        this.binding = binding
    }

    constructor(binding: PickerItemBinding) : super(binding.root) {
        viewType = 15
        this.binding = binding
    }

    /**
     * The type is fully qualified because app.ui.list.TextItemBinding is a different class from
     * the imported app.ui.binding.TextItemBinding, which backs viewTypes 1, 5, 23 and 24.
     */
    constructor(binding: app.ui.list.TextItemBinding) : super(binding.root, 0) {
        viewType = 16
        this.binding = binding
    }

    constructor(binding: FrameTextBinding) : super(binding.root) {
        viewType = 17
        this.binding = binding
    }

    constructor(binding: PickerItemBinding, marker: Byte) : super(binding.root) {
        viewType = 18
        this.binding = binding
    }

    constructor(binding: CardBinding, marker: Int) : super(binding.root) {
        viewType = 19
        this.binding = binding
    }

    constructor(binding: CardBinding, marker: Short) : super(binding.root) {
        viewType = 20
        this.binding = binding
    }

    constructor(binding: ScreenBinding, marker: Byte) : super(binding.root) {
        viewType = 21
        this.binding = binding
    }

    constructor(binding: MultiViewBinding) : super(binding.root) {
        viewType = 22
        this.binding = binding
    }

    constructor(binding: TextItemBinding, marker: Char) : super(binding.root) {
        viewType = 23
        this.binding = binding
    }

    constructor(binding: TextItemBinding, marker: Int) : super(binding.root) {
        viewType = 24
        this.binding = binding
    }

    constructor(binding: MultiViewBinding, marker: Byte) : super(binding.root) {
        viewType = 25
        this.binding = binding
    }

    /**
     * flag is unused like marker. The extra parameter is what separates this overload from the
     * CardBinding Byte overload for viewType 9.
     */
    constructor(binding: CardBinding, marker: Byte, flag: Boolean) : super(binding.root) {
        viewType = 26
        this.binding = binding
    }

    constructor(binding: LinearLayoutBinding) : super(binding.root) {
        viewType = 27
        this.binding = binding
    }

    constructor(binding: FrameTextBinding, marker: Byte) : super(binding.root) {
        viewType = 28
        this.binding = binding
    }

    constructor(binding: MoodEntryBinding) : super(binding.root) {
        viewType = 29
        this.binding = binding
    }

    /**
     * Runs on every bind, including rebinds of a recycled holder. The casts are unchecked, so an
     * item or binding of the wrong class for this viewType throws ClassCastException.
     * clickListener is used only by viewType 13, viewType 16 and the final else branch. The other
     * branches take listeners from the item's model.
     */
    override fun bind(item: Any, clickListener: ClickListener) {
        when (viewType) {
            0 -> {
                // Header row with image, title, subtitle and content. Every branch that builds a
                // BindingAction passes the listener, the model and an index that differs per
                // branch, from 0 here up to 10 for viewType 24.
                val headerItem = item as HeaderItem
                val navigation = headerItem.model
                val listener = navigation.listener
                val binding = this.binding as ExerciseBackItemBinding
                if (listener != null) {
                    (binding.clickView as ExerciseBackClickView).setListener(BindingAction(listener, navigation, 0))
                }
                val item2 = navigation.item
                // The image comes from the model's item and goes through ViewBindings.loadImage.
                // The shapeable card in viewType 11 uses loadShapeImage instead.
                ViewBindings.loadImage(binding.image as AppCompatImageView, item2.image)
                val str = item2.title
                (binding.title as FontTextView).setText(str)
                (binding.subtitle as FontTextView).setText(item2.subtitle)
                (binding.content as FontTextView).setText(item2.content)
            }
            1 -> {
                val textItem = item as TextItem
                val navigation = textItem.model
                val listener = navigation.listener
                val binding = this.binding as TextItemBinding
                if (listener != null) {
                    // The plain text row wraps its listener in ViewAction with index 0 and, unlike
                    // BindingAction, passes no model.
                    binding.clickView.setListener(ViewAction(listener, 0))
                }
                binding.text.setTextColor(navigation.textColor)
                val textView = binding.text
                c_2.l0(textView, navigation.item.content)
            }
            2 -> {
                val item3 = item as BulletpointItem
                val navigation = item3.model
                val binding = this.binding as BulletItemBinding
                binding.text.setTextColor(navigation.textColor)
                // The bullet drawable gets the same colour as the text beside it, so the two
                // always match.
                c_2.d(navigation.textColor, binding.bullet)
                c_2.l0(binding.text, navigation.title)
            }
            // Card holding a nested list of bullet points, built from the card item's SessionModel
            // children.
            3 -> {
                val buttonItem = item as ButtonItem
                val actionList = buttonItem.model
                val binding = this.binding as CardBinding
                val bookmarkView = binding.contentView as RecyclerView
                // The inner list does not take part in nested scrolling, so scroll gestures are
                // left to the outer list.
                bookmarkView.setNestedScrollingEnabled(false)
                val spacingPixels = ResourceUtils.spacingFor(bookmarkView, 2131165372)
                // The decoration is added only while the list has none. bind runs again on every
                // recycle, and adding it each time would stack the spacing between bullets.
                if (bookmarkView.itemDecorationCount == 0) {
                    bookmarkView.addItemDecoration(VerticalSpacingItemDecoration(spacingPixels, false, false))
                }
                // A new ItemAnimator is set on every bind, replacing any animator from an earlier
                // bind.
                bookmarkView.setItemAnimator(ItemAnimator())

                // Only entries with a title become bullet points
                val filtered = actionList.item.getItems(SessionModel::class.java)
                    .asIterable().filter { it.title != null }
                // For example, children titled "Breathe", null and "Relax" give two
                // BulletpointItem rows, each in the card's textColor. The !! does not throw
                // because the filter already dropped the null titles.
                val bulletItems = filtered.map {
                    val title = it.title!!
                    val color = actionList.textColor
                    BulletpointItem(Bulletpoint(title, color))
                }

                val listener = ViewHolderFactory(4)
                val bulletFactory = BulletpointFactory(4)
                // A fresh adapter is created and attached on every bind. It replaces the previous
                // adapter rather than updating it, so the bullet list always reflects the item
                // being bound.
                val adapter = CategoryListAdapter(listener, bulletFactory, null)
                adapter.submitList(bulletItems)
                bookmarkView.setAdapter(adapter)

                val listener2 = actionList.listener
                if (listener2 != null) {
                    // This click target is the card's secondary view, not the list itself. The
                    // BindingAction index here is 1.
                    val action = BindingAction(listener2, actionList, 1)
                    (binding.secondaryView as ExerciseBackClickView).setListener(action)
                }
            }
            4 -> {
                // Speech or thought bubble row whose background and side margins depend on the
                // item's side.
                val textItem = item as FrameTextItemHolder
                val navigation = textItem.model
                val position = navigation.item.position
                val binding = this.binding as FragmentLayoutBinding
                val sessionModel = navigation.item
                // When position is null, the background and margins keep whatever the view already
                // has, and only the listener and the text are set.
                if (position != null) {
                    // Bubble background depends on the item type and on which side it sits
                    val backgroundRes: Int = when (sessionModel.type) {
                        // DIALOGUE and THOUGHT each pick between a left and a right drawable id.
                        // For example, a THOUGHT on the RIGHT uses the second THOUGHT id. Both
                        // inner whens are exhaustive over the two CardSide values.
                        SessionItemType.DIALOGUE -> when (position) {
                            CardSide.LEFT -> 2131231048
                            CardSide.RIGHT -> 2131231049
                        }
                        SessionItemType.THOUGHT -> when (position) {
                            CardSide.LEFT -> 2131231057
                            CardSide.RIGHT -> 2131231058
                        }
                        else -> 0
                    }
                    // backgroundRes is 0 for any item type other than DIALOGUE or THOUGHT, and
                    // that 0 is passed on unchanged.
                    c_2.b(backgroundRes, binding.textView as FontTextView)
                    val set = ConstraintSet()
                    val constraintLayout = binding.container as ConstraintLayout
                    // clone copies the layout's current constraints, so applyTo at the end changes
                    // only the two margins set here and keeps everything else.
                    set.clone(constraintLayout)
                    val spacingDp = when (position) {
                        CardSide.LEFT -> 2131165375
                        CardSide.RIGHT -> 2131165374
                    }
                    var marginPixelEnd = ResourceUtils.spacingDp(constraintLayout.getContext(), spacingDp)
                    // 6 and 7 are ConstraintSet.START and ConstraintSet.END. The two dimension ids
                    // swap with position: a LEFT bubble takes the first id as its start margin and
                    // the second as its end margin, and a RIGHT bubble takes the reverse, so the
                    // view mirrors across the row.
                    set.setMargin(2131362970, 6, marginPixelEnd)
                    val margin = when (position) {
                        CardSide.LEFT -> 2131165374
                        CardSide.RIGHT -> 2131165375
                    }
                    marginPixelEnd = ResourceUtils.spacingDp(constraintLayout.getContext(), margin)
                    set.setMargin(2131362970, 7, marginPixelEnd)
                    set.applyTo(constraintLayout)
                }
                val listener = navigation.listener
                if (listener != null) {
                    // The BindingAction index here is 2.
                    val clickAction = BindingAction(listener, navigation, 2)
                    (binding.clickView as ExerciseBackClickView).setListener(clickAction)
                }
                val textView = binding.textView as FontTextView
                c_2.l0(textView, sessionModel.content)
            }
            5 -> {
                // Uses the same layout as viewType 1. Clicks go through BindingAction with the
                // model and index 3, and no text colour is set.
                val textItem = item as ImageItem
                val navigation = textItem.model
                val listener = navigation.listener
                val binding = this.binding as TextItemBinding
                if (listener != null) {
                    val action = BindingAction(listener, navigation, 3)
                    binding.clickView.setListener(action)
                }
                c_2.l0(binding.text, navigation.item.content)
            }
            6 -> {
                val targetItem = item as ToggleItem
                val navigation = targetItem.model
                val listener = navigation.listener
                val binding = this.binding as ContentItemBinding
                if (listener != null) {
                    // The BindingAction index here is 4.
                    val listener2 = BindingAction(listener, navigation, 4)
                    binding.clickView.setListener(listener2)
                }
                c_2.K(binding.root, targetItem.enabled)
                // Title and content share one colour from the model.
                val color = navigation.textColor
                binding.titleText.setTextColor(color)
                binding.contentText.setTextColor(color)
            }
            7 -> {
                // Answer row with two buttons, a text input and a click view, all tied to the same
                // model.
                val exerciseItem = item as VideoItem
                val navigation = exerciseItem.model
                val binding = this.binding as AnswerItemBinding
                val color = navigation.textColor
                binding.titleText.setTextColor(color)
                (binding.valueText as FontTextView).setTextColor(color)
                (binding.firstButton as AppCompatButton).setOnClickListener(ExerciseClickListener(navigation, 0))
                (binding.secondButton as AppCompatButton).setOnClickListener(DispatchingClickListener(navigation, 0, binding))
                // The watcher is removed and then re-added in the same order as viewType 26. The
                // new watcher is built from the current model with index 0.
                val inputField = binding.inputField as FontEditText
                textWatcher?.let { inputField.removeTextChangedListener(it) }
                textWatcher = FeedbackTextWatcher(navigation, 0).also { inputField.addTextChangedListener(it) }
                // Unlike most branches, this click view gets a listener whether or not the model
                // has one. DispatchLambda also receives the binding.
                binding.clickView.setListener(DispatchLambda(binding, 2, navigation))
            }
            8 -> {
                val timeItem = item as ActionTextItem
                val navigation = timeItem.model
                val listener = navigation.listener
                val binding = this.binding as FragmentLayoutBinding
                if (listener != null) {
                    // ViewCallback carries only the listener, not the model. The container click
                    // goes through ExerciseClickListener with index 1.
                    val timeCallback = ViewCallback(listener, 0)
                    (binding.clickView as ExerciseBackClickView).setListener(timeCallback)
                }
                (binding.textView as AppCompatTextView).setTextColor(navigation.textColor)
                (binding.textView as AppCompatTextView).setText(navigation.item.content)
                (binding.container as FontTextView).setOnClickListener(ExerciseClickListener(navigation, 1))
            }
            9 -> {
                val textItem = item as HighlightedTextItem
                val navigation = textItem.model
                val binding = this.binding as CardBinding
                // The body typography style is applied to the highlighted view before its text is
                // set.
                c_2.V(binding.contentView as HighlightedTextView, TypographyStyle.BODY)
                val listener = navigation.listener
                if (listener != null) {
                    // The BindingAction index here is 5.
                    val popAction = BindingAction(listener, navigation, 5)
                    (binding.secondaryView as ExerciseBackClickView).setListener(popAction)
                }
                val str = navigation.item.content
                (binding.contentView as HighlightedTextView).setText(str)
            }
            10 -> {
                val mediaItem = item as TitledTextItem
                val navigation = mediaItem.model
                val listener = navigation.listener
                val binding = this.binding as ContentItemBinding
                if (listener != null) {
                    // The BindingAction index here is 6. The title and content come from the
                    // model's item.
                    binding.clickView.setListener(BindingAction(listener, navigation, 6))
                }
                val str = navigation.item.title
                binding.titleText.setText(str)
                val str2 = navigation.item.content
                binding.contentText.setText(str2)
            }
            11 -> {
                val previousTextItem = item as ImageCardItem
                val outer = previousTextItem.model
                val listener = outer.listener
                val binding = this.binding as CardBinding
                if (listener != null) {
                    // The BindingAction index here is 7.
                    val outerSub = BindingAction(listener, outer, 7)
                    (binding.secondaryView as ExerciseBackClickView).setListener(outerSub)
                }
                val shapeImageView = binding.contentView as ShapeableImageView
                ViewBindings.loadShapeImage(shapeImageView, outer.item.image)
            }
            12 -> {
                val previousRadioButtonItem = item as ChoiceRowItem
                val buttonItem = previousRadioButtonItem.model
                val binding = this.binding as ScreenBinding
                // Any pulse from an earlier bind is cancelled, and the next step resets scale and
                // alpha. A recycled view may have stopped mid-animation, and without the reset a
                // non-first-page row could show a shrunken or faded image.
                pulseAnimators?.forEach { it.cancel() }
                (binding.contentView as AppCompatImageView).apply { scaleX = 1.0f; scaleY = 1.0f; alpha = 1.0f }
                // On the first page, the extra view goes through c_2.p0 and the image starts
                // pulsing. Otherwise c_2.M is applied to the extra view and no animation runs.
                if (buttonItem.isFirstPage) {
                    c_2.p0(binding.extraView as LinearLayoutCompat)
                    // Pulse the image while the tooltip is shown
                    val imageView = binding.contentView as AppCompatImageView
                    // Each pulse scales the image from 100% to 90% on both axes and fades it from
                    // full opacity to 80%.
                    val viewGroup = arrayOf(
                        ObjectAnimator.ofFloat(imageView, "scaleX", *floatArrayOf(1.0f, 0.9f)),
                        ObjectAnimator.ofFloat(imageView, "scaleY", *floatArrayOf(1.0f, 0.9f)),
                        ObjectAnimator.ofFloat(imageView, "alpha", *floatArrayOf(1.0f, 0.8f))
                    )
                    // Each animator runs 500 ms per direction. A repeatCount of -1 is
                    // ValueAnimator.INFINITE, and REVERSE makes it return, so one shrink-and-grow
                    // takes 1000 ms. It runs until cancelled, which this class does at the start
                    // of the next viewType 12 bind.
                    viewGroup.forEach {
                        it.duration = 500L
                        it.repeatCount = -1
                        it.repeatMode = ValueAnimator.REVERSE
                        it.interpolator = DecelerateInterpolator()
                        it.start()
                    }
                    pulseAnimators = viewGroup
                } else {
                    c_2.M(binding.extraView as LinearLayoutCompat)
                }
                val backAction = buttonItem.listener
                if (backAction != null) {
                    // The ViewAction index here is 1. The only other ViewAction, in the plain text
                    // row, uses 0.
                    val clickAction = ViewAction(backAction, 1)
                    (binding.buttonView as ExerciseBackClickView).setListener(clickAction)
                }
                val textColor = buttonItem.textColor
                binding.titleView.setTextColor(textColor)
                val actionView = binding.actionView as FontTextView
                actionView.setTextColor(textColor)
                val footerView = binding.footerView as FontTextView
                footerView.setTextColor(textColor)
                val sessionModel = buttonItem.item
                // The model's title goes to the action view and its subtitle to the footer, both
                // in the model's text colour.
                c_2.l0(actionView, sessionModel.title)
                c_2.l0(footerView, sessionModel.subtitle)
            }
            13 -> {
                val exerciseItem = item as MultipickerOptionItem
                val binding = this.binding as SwitchableViewBinding
                // The body typography style is applied to the switch before its state and text are
                // set.
                c_2.V(binding.view as SwitchCompat, TypographyStyle.BODY)
                val navigation = exerciseItem.model
                // The checked state is written on every bind, in both directions. A recycled
                // switch therefore never keeps the previous row's state.
                if (navigation.isSelected) {
                    (binding.view as SwitchCompat).setChecked(true)
                } else {
                    (binding.view as SwitchCompat).setChecked(false)
                }
                (binding.switchView as SwitchCompat).setOnClickListener(ClickHandler(clickListener, this, navigation, 0))
                (binding.view as SwitchCompat).setText(navigation.title)
            }
            14 -> {
                val exerciseItem = item as SliderRowItem
                val binding = this.binding as TextViewBinding
                // The enabled state mirrors isSelected.
                binding.textView.setEnabled(exerciseItem.model.isSelected)
                val readonlyModel = exerciseItem.model
                binding.textView.setText(readonlyModel.title)
                // Compound drawable slots are left, top, right and bottom. A selected row shows
                // the drawable in the right slot, and an unselected row passes 0, which clears it.
                binding.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (readonlyModel.isSelected) 2131230910 else 0, 0)
            }
            // Picker card: a heading, an optional answers button and a nested list of slider rows.
            15 -> {
                val exerciseItem = item as ReminderRowItem
                val navigation = exerciseItem.model
                val binding = this.binding as PickerItemBinding
                binding.picker.setNestedScrollingEnabled(false)
                val spacing = ResourceUtils.spacingFor(binding.picker, 2131165382)
                if (binding.picker.itemDecorationCount == 0) {
                    binding.picker.addItemDecoration(VerticalSpacingItemDecoration(spacing, false, false))
                }
                binding.picker.setItemAnimator(ItemAnimator())
                val sessionModel = navigation.item
                // The answers button is wired only when previousAnswerButton is true, with
                // ExerciseClickListener index 2. Otherwise c_2.M is applied to it and no listener
                // is set.
                if (sessionModel.previousAnswerButton) {
                    c_2.p0(binding.answers)
                    binding.answers.setOnClickListener(ExerciseClickListener(navigation, 2))
                } else {
                    c_2.M(binding.answers)
                }
                val listener = navigation.listener
                if (listener != null) {
                    // The ViewUpdater index here is 0. viewTypes 18, 21 and 25 use 1, 2 and 3.
                    val doneAction = ViewUpdater(listener, navigation, 0)
                    binding.clickView.setListener(doneAction)
                }
                binding.titleText.setTextColor(navigation.textColor)
                binding.titleText.setText(sessionModel.title)
                val listener2 = ViewHolderFactory(4)
                val slideshowFactory = AppCompatFactory(4)
                val adapter = CategoryListAdapter(listener2, slideshowFactory, null)
                // Each PickerReadonlyModel child becomes a SliderRowItem, the class viewType 14
                // binds. An empty child list still attaches an adapter, with no rows.
                val mutableSlider = sessionModel.getItems(PickerReadonlyModel::class.java)
                val sliders = mutableSlider.asIterable().map { SliderRowItem(it) }
                adapter.submitList(sliders)
                binding.picker.setAdapter(adapter)
            }
            16 -> {
                val exerciseItem = item as SessionRowItem
                val sessionModel = exerciseItem.session
                val binding = this.binding as app.ui.list.TextItemBinding
                binding.root.setOnClickListener(DispatchingClickListener(clickListener, 1, sessionModel))
                c_2.l0(binding.text, sessionModel.title)
            }
            17 -> {
                val exerciseItem = item as NoteRowItem
                val textView = (this.binding as FrameTextBinding).titleText
                // The enabled state mirrors isSelected, as in viewType 14.
                textView.setEnabled(exerciseItem.model.isSelected)
                val noteModel = exerciseItem.model
                textView.setText(noteModel.title)
                // Here the drawable goes in the left slot, where viewType 14 puts it in the right
                // slot.
                textView.setCompoundDrawablesWithIntrinsicBounds(if (noteModel.isSelected) 2131230910 else 0, 0, 0, 0)
            }
            18 -> {
                // Same steps as viewType 15, with differences: ExerciseClickListener index 5,
                // ViewUpdater index 1, a different row factory, and children wrapped as
                // NoteRowItem, the class viewType 17 binds.
                val exerciseItem = item as RatingRowItem
                val exerciseModel = exerciseItem.model
                val binding = this.binding as PickerItemBinding
                binding.picker.setNestedScrollingEnabled(false)
                val spacing = ResourceUtils.spacingFor(binding.picker, 2131165382)
                if (binding.picker.itemDecorationCount == 0) {
                    binding.picker.addItemDecoration(VerticalSpacingItemDecoration(spacing, false, false))
                }
                binding.picker.setItemAnimator(ItemAnimator())
                val cardItem = exerciseModel.item
                if (cardItem.previousAnswerButton) {
                    c_2.p0(binding.answers)
                    binding.answers.setOnClickListener(ExerciseClickListener(exerciseModel, 5))
                } else {
                    c_2.M(binding.answers)
                }
                val listener = exerciseModel.listener
                if (listener != null) {
                    val doneAction = ViewUpdater(listener, exerciseModel, 1)
                    binding.clickView.setListener(doneAction)
                }
                binding.titleText.setTextColor(exerciseModel.textColor)
                binding.titleText.setText(cardItem.title)
                val query = ViewHolderFactory(4)
                val visualFactory = com.google.android.gms.iid.e_2(5)
                val adapter = CategoryListAdapter(query, visualFactory, null)
                val renameAction = cardItem.getItems(PickerReadonlyModel::class.java)
                val notes = renameAction.asIterable().map { NoteRowItem(it) }
                adapter.submitList(notes)
                binding.picker.setAdapter(adapter)
            }
            19 -> {
                // CardBinding variant: the nested list lives in secondaryView and the answers
                // button in contentView.
                val exerciseItem = item as ToggleRowItem
                val exerciseModel = exerciseItem.model
                val binding = this.binding as CardBinding
                val pickerView = binding.secondaryView as RecyclerView
                pickerView.setNestedScrollingEnabled(false)
                val spacing = ResourceUtils.spacingFor(pickerView, 2131165382)
                if (pickerView.itemDecorationCount == 0) {
                    pickerView.addItemDecoration(VerticalSpacingItemDecoration(spacing, false, false))
                }
                pickerView.setItemAnimator(ItemAnimator())
                val sessionModel = exerciseModel.item
                val answers = binding.contentView as FontButton
                if (sessionModel.previousAnswerButton) {
                    c_2.p0(answers)
                    answers.setOnClickListener(ExerciseClickListener(exerciseModel, 6))
                } else {
                    c_2.M(answers)
                }
                val factory = ViewHolderFactory(4)
                // The row factory is built from this row's own model, unlike the factories built
                // from a fixed number in viewTypes 15 and 18.
                val pickerFactory = PickerHolder(exerciseModel)
                val adapter = CategoryListAdapter(factory, pickerFactory, null)
                val sessions = sessionModel.getItems(SessionModel::class.java)
                // Each SessionModel child becomes a SessionRowItem, the class viewType 16 binds.
                val rows = sessions.asIterable().map { SessionRowItem(it) }
                adapter.submitList(rows)
                (binding.secondaryView as RecyclerView).setAdapter(adapter)
            }
            20 -> {
                // The BindingAction index here is 8, and its target is the secondary view. The
                // content text comes from the model's item.
                val exerciseItem = item as ImageRowItem
                val exerciseModel = exerciseItem.model
                val listener = exerciseModel.listener
                val binding = this.binding as CardBinding
                if (listener != null) {
                    (binding.secondaryView as ExerciseBackClickView).setListener(BindingAction(listener, exerciseModel, 8))
                }
                (binding.contentView as AppCompatTextView).setText(exerciseModel.item.content)
            }
            21 -> {
                // Read-only slider row. It shows the item's title, its min and max as text, and
                // its stored value on a disabled slider.
                val exerciseItem = item as TimerRowItem
                val exerciseModel = exerciseItem.model
                val binding = this.binding as ScreenBinding
                val answers = binding.contentView as FontButton
                val sessionModel = exerciseModel.item
                if (sessionModel.previousAnswerButton) {
                    c_2.p0(answers)
                    answers.setOnClickListener(ExerciseClickListener(exerciseModel, 7))
                } else {
                    c_2.M(answers)
                }
                val listener = exerciseModel.listener
                if (listener != null) {
                    val updater = ViewUpdater(listener, exerciseModel, 2)
                    (binding.buttonView as ExerciseBackClickView).setListener(updater)
                }
                val font = binding.extraView as FontTextView
                font.setTextColor(exerciseModel.textColor)
                font.setText(sessionModel.title)
                (binding.footerView as FontTextView).setText(sessionModel.min.toString())
                // The max is shown in the title view and the min in the footer view set just
                // before.
                binding.titleView.setText(sessionModel.max.toString())
                val slider = binding.actionView as Slider
                // The slider is disabled, so it only displays the stored value and cannot be
                // changed here.
                slider.setEnabled(false)
                val value = sessionModel.value
                var float = 0.0f
                // For example, "3.5" gives 3.5f. "abc" throws NumberFormatException, which is
                // caught, and the slider gets 0.0f.
                try {
                    float = value.toFloat()
                } catch (e: NumberFormatException) {
                    // An unparsable stored value leaves the slider at 0
                }
                slider.setValue(float)
            }
            22 -> {
                // Editable slider row. Existing change listeners are cleared before the new
                // SliderValueListener is added, so a recycled slider reports changes only to the
                // model bound last. The answers button uses ExerciseClickListener index 8.
                val exerciseItem = item as ButtonRowItem
                val answerModel = exerciseItem.model
                val binding = this.binding as MultiViewBinding
                val answers = binding.imageView as FontButton
                val sessionModel = answerModel.item
                if (sessionModel.previousAnswerButton) {
                    c_2.p0(answers)
                    answers.setOnClickListener(ExerciseClickListener(answerModel, 8))
                } else {
                    c_2.M(answers)
                }
                (binding.secondView as FontTextView).setText(sessionModel.min.toString())
                (binding.textView as FontTextView).setText(sessionModel.max.toString())
                (binding.thirdView as Slider).clearOnChangeListeners()
                (binding.thirdView as Slider).addOnChangeListener(SliderValueListener(answerModel))
            }
            23 -> {
                // Binds like viewType 1, apart from the item class and a BindingAction with index
                // 9 instead of ViewAction.
                val exerciseItem = item as TextRowItem
                val navigation = exerciseItem.model
                val listener = navigation.listener
                val binding = this.binding as TextItemBinding
                if (listener != null) {
                    val action = BindingAction(listener, navigation, 9)
                    binding.clickView.setListener(action)
                }
                binding.text.setTextColor(navigation.textColor)
                c_2.l0(binding.text, navigation.item.content)
            }
            24 -> {
                // Binds like viewType 23, with BindingAction index 10.
                val exerciseItem = item as ProgressRowItem
                val navigation = exerciseItem.model
                val listener = navigation.listener
                val binding = this.binding as TextItemBinding
                if (listener != null) {
                    val onClick = BindingAction(listener, navigation, 10)
                    binding.clickView.setListener(onClick)
                }
                binding.text.setTextColor(navigation.textColor)
                c_2.l0(binding.text, navigation.item.content)
            }
            25 -> {
                // Uses the same MultiViewBinding as viewType 22. Here thirdView is cast to
                // ExerciseBackClickView and receives ViewUpdater index 3. The answers button uses
                // ExerciseClickListener index 9.
                val behaviorItem = item as TimeRowItem
                val behaviorModel = behaviorItem.model
                val binding = this.binding as MultiViewBinding
                val answers = binding.imageView as FontButton
                val sessionModel = behaviorModel.item
                if (sessionModel.previousAnswerButton) {
                    c_2.p0(answers)
                    answers.setOnClickListener(ExerciseClickListener(behaviorModel, 9))
                } else {
                    c_2.M(answers)
                }
                val listener = behaviorModel.listener
                if (listener != null) {
                    val updaterListener = ViewUpdater(listener, behaviorModel, 3)
                    (binding.thirdView as ExerciseBackClickView).setListener(updaterListener)
                }
                val titleView = binding.secondView as FontTextView
                titleView.setTextColor(behaviorModel.textColor)
                titleView.setText(sessionModel.title)
                (binding.textView as FontTextView).setText(sessionModel.content)
            }
            26 -> {
                // Date input row: the answers button uses ExerciseClickListener index 10, and the
                // input shows the item's content as its hint.
                val exerciseItem = item as DateRowItem
                val exerciseModel = exerciseItem.model
                val binding = this.binding as CardBinding
                val answers = binding.contentView as FontButton
                val sessionModel = exerciseModel.item
                if (sessionModel.previousAnswerButton) {
                    c_2.p0(answers)
                    answers.setOnClickListener(ExerciseClickListener(exerciseModel, 10))
                } else {
                    c_2.M(answers)
                }
                val content = sessionModel.content
                val input = binding.secondaryView as FontEditText
                input.setHint(content)
                // The watcher is removed and re-added as in viewType 7, but built with index 1.
                textWatcher?.let { input.removeTextChangedListener(it) }
                textWatcher = FeedbackTextWatcher(exerciseModel, 1).also { input.addTextChangedListener(it) }
            }
            27 -> {
                // viewTypes 27 and 28 only set text and attach no listeners.
                val linearTextItem = item as LinearTextItem
                val textItem = this.binding as LinearLayoutBinding
                textItem.textView.setText(linearTextItem.text)
            }
            28 -> {
                val frameTextItem = item as FrameTextItem
                val frameTextBinding = this.binding as FrameTextBinding
                frameTextBinding.titleText.setText(frameTextItem.text)
            }
            else -> {
                // Reached only for viewType 29, the one value the constructors produce that no
                // branch above matches.
                val row = item as ItemModelRow
                val itemModel = row.model
                val binding = this.binding as MoodEntryBinding
                // The background is picked through BackgroundResources for ListItemKind.SINGLE.
                c_2.b(BackgroundResources.resourceFor(ListItemKind.SINGLE), binding.root)
                binding.title.text = itemModel.title
                val fontTextView = binding.subtitle
                val value = itemModel.value
                // For example, a value of "7" is shown. A null value and an empty string both take
                // the other branch.
                if (!value.isNullOrEmpty()) {
                    c_2.p0(fontTextView)
                    fontTextView.text = value
                } else {
                    // Keep the row height stable when there is no value
                    fontTextView.visibility = View.INVISIBLE
                }

                val icon = binding.icon
                // The chevron icon goes through c_2.K together with the model's showChevron flag.
                c_2.K(icon, itemModel.showChevron)
                // A click listener is attached only for ClickableItemModel. Other models get none
                // set here, so a recycled row keeps any listener from an earlier bind.
                if (itemModel is ClickableItemModel) {
                    binding.root.setOnClickListener(ItemClickListener(clickListener, 0))
                }
            }
        }
    }
}
