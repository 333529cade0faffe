/*
 * Holds one of many row bindings and fills it from the model that belongs to it. Each constructor
 * takes one binding type, plus an optional marker, and fixes viewType. Later, bind switches on
 * that number, casts the stored binding and the item back to the types that constructor paired,
 * and writes text, images, selection states and click listeners. The two list-section constructors
 * also set up their nested lists once, and the matching bind branches build a fresh
 * CategoryListAdapter on every call. Callers must create the holder with the right binding for a
 * view type, then pass only that type's model and, where it is cast, the matching listener
 * subtype.
 */
package app.viewholder

import analytics.AnalyticsLogger
import android.graphics.Color
import android.graphics.drawable.InsetDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.MoodEntryBinding
import app.binding.MultiViewBinding
import app.binding.SwitchableViewBinding
import app.binding.TwoTextBinding
import checks.CheckFailed
import checks.CheckLoading
import checks.CheckPassed
import app.notifications2.CheckType
import app.notifications2.CourseMeta
import clicks.ClickAction
import app.settings3.ColorItem
import com.bumptech.glide.c_2
import com.google.android.material.imageview.ShapeableImageView
import app.consent2.ConsentOptionItem
import app.consent2.ConsentSwitchListener
import consentitems.ConsentTextItem
import courseitems.CourseClickListener
import swipe.SwipeItem
import app.offers.ui.WeldeDexItem
import courselists.WeldeDexListener
import app.offers.ui.DiscountOfferItem
import app.offers.ui.FavoritesCourseListener
import app.offers.ui.IntroOfferItem
import de.landetro.common.view.customfont.FontTextView
import de.landetro.common.view.widget.MediaTypesView
import de.landetro.discover.widget.TransparentTextView
import de.landetro.settings.ui.notifications.list.SwitchWithoutAnimation
import de.landetro.settings.ui.notifications.troubleshooting.widget.NotificationsTroubleshootStateView
import app.misc.HelperFactory
import app.registry.ResourceUtils
import dividers.InsetDividerDecoration
import exercise.preview.ExerciseListItem
import images.ViewBindings
import itembindings.ExerciseBackItemBinding
import itembindings.TextItemBinding
import app.ui.widget.LegalLinkSpan
import app.discover.list.BindableViewHolder
import app.discover.list.CategoryListAdapter
import list.ClickListener
import app.notification.settings.NotificationSwitchItem
import notifications.NotificationTextItem
import app.notification.settings.NotificationTimeItem
import app.results.adapter.DiagnosisItem
import app.results.adapter.DisorderItem
import app.results.adapter.InsightItem
import app.results.adapter.ResultDataItem
import rowbindings.BulletItemBinding
import rowbindings.CardBinding
import rowbindings.SimpleRowBinding
import app.view.binding.ListBinding
import app.view.binding.TextViewBinding
import app.ui.items2.ModelBannerItem
import app.ui.items2.ModelCardItem
import singles.ModelCardListener
import app.ui.items2.ModelRowItem
import app.ui.SpacingItemDecoration
import steps.SingleClickListener
import steps.SingleItem
import steps.TextItem
import app.list.ItemClickListener
import exercise.ui.ClickHandler
import app.course.items.CourseHeaderItem

/**
 * View holder shared by several list layouts; [viewType] tells [bind] which model and layout it handles.
 */
class ItemViewHolder : BindableViewHolder {
    /**
     * Set once by a constructor and never changed. The 23 constructors assign the values 0 to 22,
     * one value each. bind uses it as the only key for choosing how to cast and fill the views.
     */
    val viewType: Int
    /**
     * Stored under a common type and cast back in bind according to viewType. If a holder is built
     * with one binding and bound under another type's branch, the cast throws ClassCastException.
     */
    val binding: a2.a_2

    /**
     * Each constructor passes a root view to the superclass. Many of them cast that root to a
     * specific layout class, so a binding whose root has a different class fails here, at
     * construction, rather than later in bind.
     */
    constructor(binding: SimpleRowBinding) : super(binding.root) {
        viewType = 0
        this.binding = binding
    }

    // The marker parameters only tell apart constructors that take the same binding type.
    constructor(binding: SimpleRowBinding, marker: Byte) : super(binding.root) {
        viewType = 1
        this.binding = binding
    }

    constructor(binding: ExerciseBackItemBinding, marker: Char) : super(binding.root as FrameLayout) {
        viewType = 12
        this.binding = binding
    }

    constructor(binding: SwitchableViewBinding) : super(binding.view as ConstraintLayout) {
        viewType = 11
        this.binding = binding
    }

    constructor(binding: TwoTextBinding, marker: Byte) : super(binding.rootLayout) {
        viewType = 16
        this.binding = binding
    }

    constructor(binding: MultiViewBinding) : super(binding.root as ConstraintLayout) {
        viewType = 10
        this.binding = binding
    }

    /**
     * The decoration, animator and scrolling setup happen in the constructor, not in bind. A
     * recycled holder is bound many times, and adding the decoration on every bind would stack
     * duplicate spacing.
     */
    constructor(binding: ListBinding) : super(binding.root) {
        viewType = 13
        this.binding = binding
        binding.listView.apply {
            addItemDecoration(SpacingItemDecoration(ResourceUtils.getDimensionPixelSize(this, 2131165441)))
            // Removing the item animator stops change animations on the nested list, which gets a
            // whole new adapter on each bind. Turning off nested scrolling keeps the inner list
            // from taking scroll gestures from the outer one.
            itemAnimator = null
            isNestedScrollingEnabled = false
        }
    }

    constructor(binding: ExerciseBackItemBinding, marker: Int) : super(binding.root as LinearLayout) {
        viewType = 18
        this.binding = binding
    }

    constructor(binding: ExerciseBackItemBinding, marker: Short) : super(binding.root as LinearLayout) {
        viewType = 22
        this.binding = binding
    }

    constructor(binding: CardBinding) : super(binding.root as LinearLayout) {
        viewType = 6
        this.binding = binding
    }

    constructor(binding: CardBinding, marker: Int) : super(binding.root as LinearLayout) {
        viewType = 20
        this.binding = binding
    }

    constructor(binding: CardBinding, marker: Byte) : super(binding.root as FrameLayout) {
        viewType = 8
        this.binding = binding
    }

    constructor(binding: CardBinding, marker: Char) : super(binding.root as LinearLayout) {
        viewType = 15
        this.binding = binding
    }

    /**
     * Like the other list-section constructor, the setup is done once per holder. Here the
     * decoration draws a divider instead of plain spacing.
     */
    constructor(binding: ListBinding, marker: Byte) : super(binding.root) {
        viewType = 19
        this.binding = binding
        val recycler = binding.listView
        val context = recycler.context
        val startInset = ResourceUtils.getDimensionPixelSize(recycler, 2131165443)
        val endInset = ResourceUtils.getDimensionPixelSize(recycler, 2131165442)
        val divider = H.c_2.b(recycler.context, 2131230901)
        // The divider is wrapped so it is inset by startInset on the left and endInset on the
        // right, with no vertical inset. Lines between rows therefore stop short of both edges.
        val insetDivider = InsetDrawable(divider, startInset, 0, endInset, 0)
        recycler.addItemDecoration(InsetDividerDecoration(context, 8, insetDivider))
        recycler.itemAnimator = null
        recycler.isNestedScrollingEnabled = false
    }

    constructor(binding: TextViewBinding, marker: Byte) : super(binding.textView, 0) {
        viewType = 21
        this.binding = binding
    }

    constructor(binding: TextViewBinding) : super(binding.textView, 0) {
        viewType = 17
        this.binding = binding
    }

    constructor(binding: TextItemBinding) : super(binding.root, 0) {
        viewType = 7
        this.binding = binding
    }

    constructor(binding: TextItemBinding, marker: Byte) : super(binding.root, 0) {
        viewType = 14
        this.binding = binding
    }

    constructor(binding: TwoTextBinding) : super(binding.rootLayout) {
        viewType = 9
        this.binding = binding
    }

    constructor(binding: BulletItemBinding) : super(binding.root) {
        viewType = 4
        this.binding = binding
    }

    constructor(binding: ExerciseBackItemBinding) : super(binding.root as ConstraintLayout) {
        viewType = 2
        this.binding = binding
    }

    constructor(binding: ExerciseBackItemBinding, marker: Byte) : super(binding.root as ConstraintLayout) {
        viewType = 5
        this.binding = binding
    }

    constructor(binding: MoodEntryBinding) : super(binding.rootLayout) {
        viewType = 3
        this.binding = binding
    }

    /**
     * Chooses the branch by viewType, not by the item's class. The casts inside each branch throw
     * ClassCastException if the adapter pairs an item or listener with the wrong holder. Any
     * viewType without its own branch, which is 22 among the constructed values, falls to the else
     * branch.
     */
    override fun bind(item: Any, clickListener: ClickListener) {
        when (viewType) {
            0 -> {
                // The cast only checks the item's type, since no field of it is read. The row is
                // given a click listener with code 15, and type 1 below does the same with code
                // 16.
                item as SimpleRowItem
                (binding as SimpleRowBinding).row.setOnClickListener(ItemClickListener(clickListener, 15))
            }

            1 -> {
                item as ActionRowItem
                (binding as SimpleRowBinding).row.setOnClickListener(ItemClickListener(clickListener, 16))
            }

            2 -> {
                val diagnosisItem = item as DiagnosisItem
                // One flag drives the selected state of the title, subtitle and both image views.
                // Their drawables or colours can then switch through state lists without branching
                // here.
                val highlighted = diagnosisItem.diagnosis.isHighlighted
                val views = binding as ExerciseBackItemBinding
                (views.title as FontTextView).isSelected = highlighted
                val subtitle = views.subtitle as FontTextView
                subtitle.isSelected = highlighted
                (views.firstView as AppCompatImageView).isSelected = highlighted
                (views.secondView as AppCompatImageView).isSelected = highlighted
                val diagnosis = diagnosisItem.diagnosis
                val scaleType = diagnosis.scaleType
                val iconView = views.iconView as AppCompatImageView
                // The scale type is only replaced when the model provides one. A recycled view
                // keeps whatever scale type it had from its previous bind.
                if (scaleType != null) {
                    iconView.scaleType = scaleType
                }
                c_2.d0(iconView, diagnosis.image)
                (views.title as FontTextView).text = diagnosis.title
                subtitle.text = diagnosis.text
            }

            3 -> {
                val disorderItem = item as DisorderItem
                val views = binding as MoodEntryBinding
                // The click action carries the code 2 and the whole item, so the listener gets the
                // model itself rather than an adapter position.
                views.rootLayout.setOnClickListener(ClickAction(clickListener, 2, disorderItem))
                // The model's title goes into the subtitle view and the model's subtitle into the
                // title view.
                views.subtitle.text = disorderItem.disorder.title
                val disorder = disorderItem.disorder
                views.title.text = disorder.subtitle
                ViewBindings.loadImage(views.icon, disorder.icon)
            }

            4 -> {
                val insightItem = item as InsightItem
                val views = binding as BulletItemBinding
                views.root.setOnClickListener(ClickAction(clickListener, 4, insightItem))
                val icon = insightItem.insight.icon
                // With a null icon, no image load is started and the image view is left as it is.
                if (icon != null) {
                    ViewBindings.loadImage(views.image, icon)
                }
                views.text.text = insightItem.insight.text
            }

            5 -> {
                val resultItem = item as ResultDataItem
                val views = binding as ExerciseBackItemBinding
                (views.title as FontTextView).text = resultItem.data.name
                val data = resultItem.data
                c_2.l0(views.subtitle as FontTextView, data.subtitle)
                c_2.l0(views.secondView as FontTextView, data.text)
                // The back image goes into iconView and the front image into firstView. Both load
                // through the same helper.
                ViewBindings.loadImage(views.iconView as AppCompatImageView, data.backImage)
                ViewBindings.loadImage(views.firstView as AppCompatImageView, data.frontImage)
            }

            6 -> {
                val optionItem = item as ConsentOptionItem
                val views = binding as CardBinding
                (views.second as SwitchCompat).setOnCheckedChangeListener(null)
                (views.second as SwitchCompat).isChecked = optionItem.model.isSeen
                val consent = optionItem.model
                val consentText = views.first as FontTextView
                consentText.text = consent.text
                // A blank highlight skips all span work, and the plain text set just above stays.
                // Otherwise the highlight text becomes a link styled with a colour.
                if (!consent.highlight.isBlank()) {
                    val highlight = consent.highlight
                    val span = LegalLinkSpan(clickListener, consent.type, false)
                    val textToSpans = listOf(Pair(highlight, span))
                    val spannable = SpannableString(consentText.text)
                    for ((linkText, linkSpan) in textToSpans) {
                        // Only the first match of the highlight is linked, since indexOf returns
                        // the earliest position. For example, with text "Read the terms" and
                        // highlight "terms", start is 9 and end is 9 + 5 = 14.
                        val start = consentText.text.toString().indexOf(linkText)
                        val end = linkText.length + start
                        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range
                        // is not pulled into the link or colour span.
                        spannable.setSpan(linkSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        val linkColor = H.d_2.a(consentText.context, 2131100323)
                        spannable.setSpan(ForegroundColorSpan(linkColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    // LinkMovementMethod is what lets a TextView deliver taps to clickable spans.
                    // The transparent highlight colour hides the default background that would
                    // flash on the pressed link.
                    consentText.movementMethod = LinkMovementMethod.getInstance()
                    consentText.setText(spannable, TextView.BufferType.SPANNABLE)
                    consentText.highlightColor = Color.TRANSPARENT
                }
                (views.second as SwitchCompat).setOnCheckedChangeListener(
                    ConsentSwitchListener(optionItem, clickListener)
                )
            }

            7 -> {
                val textItem = item as ConsentTextItem
                (binding as TextItemBinding).textView.text = textItem.text
            }

            8 -> {
                val colorOption = (item as ColorItem).model
                val views = binding as CardBinding
                c_2.b(AnalyticsLogger.resolve(colorOption.inset), views.root as FrameLayout)
                // Each child of the palette container is paired with the colour at the same index.
                // The palette must hold at least as many colours as the container has children, or
                // the index goes out of bounds.
                Z1.a_2.A(views.second as LinearLayoutCompat).forEachIndexed { index, view ->
                    c_2.e(colorOption.palette.colors[index], view)
                }
                c_2.K(views.first as AppCompatImageView, colorOption.selected)
                (views.root as FrameLayout).setOnClickListener(ClickAction(clickListener, 5, colorOption))
            }

            9 -> {
                val exercise = (item as ExerciseListItem).model
                val views = binding as TwoTextBinding
                views.secondText.text = exercise.title
                c_2.l0(views.firstText, exercise.date)
                // The click action passes the exercise model with code 6.
                views.rootLayout.setOnClickListener(ClickAction(clickListener, 6, exercise))
            }

            10 -> {
                val course = (item as SwipeItem).model
                // This branch needs the narrower FavoritesCourseListener, so the adapter must hand
                // this holder that listener subtype.
                val listener = clickListener as FavoritesCourseListener
                val views = binding as MultiViewBinding
                (views.root as ConstraintLayout).setOnClickListener(CourseClickListener(listener, course, 0))
                ViewBindings.loadImage(views.imageView as ShapeableImageView, course.thumbnail)
                (views.textView as FontTextView).text = course.title
                val progress = views.thirdView as ProgressBar
                // The progress bar only gets values when at least one exercise is finished. max is
                // set before progress so the new value is not clamped to an old maximum. For
                // example, a total of 10 and 3 finished gives max 10 and progress 3.
                if (course.finishedExercises > 0) {
                    progress.max = course.totalExercises
                    progress.progress = course.finishedExercises
                    c_2.p0(progress)
                } else {
                    c_2.M(progress)
                }
                (views.secondView as MediaTypesView).setup(course.mediaTypes)
            }

            11 -> {
                val category = (item as WeldeDexItem).model
                val listener = clickListener as WeldeDexListener
                val views = binding as SwitchableViewBinding
                (views.view as ConstraintLayout).setOnClickListener(ClickAction(listener, 7, category))
                (views.view as ConstraintLayout).tag = category.title
                val card = views.switchView as MultiViewBinding
                ViewBindings.loadImageWithPlaceholder(
                    card.imageView as ShapeableImageView,
                    category.thumbnail,
                    2131230887
                )
                (card.textView as FontTextView).text = category.title
                val coursesLabel = card.secondView as TransparentTextView
                coursesLabel.text = category.courseCount
                // The comparison with "0" is exact and case-sensitive. Only a count string of
                // exactly "0" gives false here.
                c_2.K(coursesLabel, !category.courseCount.equals("0", false))
                val exercisesLabel = card.thirdView as TransparentTextView
                exercisesLabel.text = category.exerciseCount
                c_2.K(exercisesLabel, !category.exerciseCount.equals("0", false))
            }

            12 -> {
                val course = (item as IntroOfferItem).model
                val listener = clickListener as FavoritesCourseListener
                val views = binding as ExerciseBackItemBinding
                (views.root as FrameLayout).setOnClickListener(CourseClickListener(listener, course, 1))
                ViewBindings.loadImage(views.iconView as ShapeableImageView, course.thumbnail)
                (views.title as FontTextView).text = course.title
                val progress = views.secondView as ProgressBar
                if (course.finishedExercises > 0) {
                    progress.max = course.totalExercises
                    progress.progress = course.finishedExercises
                    c_2.p0(progress)
                } else {
                    c_2.M(progress)
                }
                (views.firstView as MediaTypesView).setup(course.mediaTypes)
                // A null isNew is treated as false.
                c_2.K(views.subtitle as FontTextView, course.isNew ?: false)
            }

            13 -> {
                val sectionItem = item as DiscountOfferItem
                val views = binding as ListBinding
                val recycler = views.listView
                // The title is stored as the nested list's tag before any other work.
                recycler.tag = sectionItem.model.title
                // A new adapter is created on every bind, so the nested list never reuses the
                // previous section's adapter or items. Each course is wrapped as IntroOfferItem,
                // the model this class fills in the type 12 branch.
                val adapter = CategoryListAdapter(HelperFactory(19), clickListener, null)
                val section = sectionItem.model
                adapter.submitList(section.courses.map { IntroOfferItem(it) })
                recycler.adapter = adapter
                val title = section.title
                // Without a section title, a fixed string resource is shown instead, so a recycled
                // header never keeps a previous section's title.
                if (title != null) {
                    views.titleView.text = title
                } else {
                    views.titleView.setText(2131951790)
                }
            }

            14 -> {
                val textItem = item as NotificationTextItem
                (binding as TextItemBinding).textView.text = textItem.text
            }

            15 -> {
                // Unlike most branches, this click handler also receives the views binding, and it
                // uses code 8.
                val setting = (item as NotificationSwitchItem).model
                val views = binding as CardBinding
                c_2.b(AnalyticsLogger.resolve(setting.inset), views.root as LinearLayout)
                (views.root as LinearLayout).setOnClickListener(ClickHandler(setting, views, clickListener, 8))
                val switcher = views.second as SwitchWithoutAnimation
                // The switch is tagged with the setting id. Its checked state is set directly,
                // because no checked-change listener is attached in this branch.
                switcher.tag = setting.id
                (views.first as FontTextView).setText(setting.title)
                switcher.isChecked = setting.checked
            }

            16 -> {
                val reminder = (item as NotificationTimeItem).model
                val views = binding as TwoTextBinding
                c_2.b(AnalyticsLogger.resolve(reminder.inset), views.rootLayout)
                views.rootLayout.setOnClickListener(ClickAction(clickListener, 8, reminder))
                views.secondText.setText(reminder.title)
                val time = views.firstText
                time.text = reminder.time.text
                // A disabled reminder still shows its time, dimmed to 30 percent opacity. An
                // enabled one is fully opaque.
                time.alpha = if (reminder.enabled) 1.0f else 0.3f
            }

            17 -> {
                val rowItem = item as ModelRowItem
                (binding as TextViewBinding).textView.text = rowItem.model.title
            }

            18 -> {
                val single = (item as ModelCardItem).model
                val listener = clickListener as ModelCardListener
                val views = binding as ExerciseBackItemBinding
                (views.root as LinearLayout).setOnClickListener(ClickAction(listener, 9, single))
                val icon = views.iconView as AppCompatImageView
                com.bumptech.glide.b_2.c(icon.context).q(single.thumbnail).k().d().K(icon)
                (views.title as FontTextView).text = single.title
                // The first image view gets the negated availability, so its state follows the
                // single being unavailable.
                c_2.K(views.firstView as AppCompatImageView, !single.isAvailable)
                c_2.l0(views.subtitle as FontTextView, single.duration)
                (views.secondView as MediaTypesView).setup(single.mediaTypes)
            }

            19 -> {
                val bannerItem = item as ModelBannerItem
                val views = binding as ListBinding
                val recycler = views.listView
                val adapter = CategoryListAdapter(HelperFactory(19), clickListener, null)
                // As in type 13, a new adapter is built on every bind. Here each entry is wrapped
                // as ModelCardItem, which the type 18 branch fills. Unlike type 13, no tag is set
                // on the list.
                adapter.submitList(bannerItem.model.list.map { ModelCardItem(it) })
                recycler.adapter = adapter
                val singles = bannerItem.model
                val title = singles.title
                if (title != null) {
                    views.titleView.text = title
                } else {
                    // When the title is null, a fixed string resource is used instead.
                    views.titleView.setText(2131952296)
                }
            }

            20 -> {
                val header = (item as CourseHeaderItem).model
                val views = binding as CardBinding
                c_2.b(
                    AnalyticsLogger.resolve(header.icon as com.bumptech.glide.d_2),
                    views.root as LinearLayout
                )
                (views.first as FontTextView).text = header.title
                val stateView = views.second as NotificationsTroubleshootStateView
                // The state is cast to CourseMeta and compared with each of the three check
                // states. Each indicator view gets its own equality result.
                val state = header.state as CourseMeta
                val stateViews = stateView.binding
                c_2.K(stateViews.loading as ProgressBar, state == CheckLoading)
                c_2.K(stateViews.passed as AppCompatImageView, state == CheckPassed)
                c_2.K(stateViews.failed as AppCompatImageView, state == CheckFailed)
                // The description joins the check type's enum name and the state key with a dot.
                // For example, a check named AUDIO in a state with key failed gives
                // "AUDIO.failed".
                stateView.setTestDescription((header.checkType as CheckType).name + "." + state.key)
            }

            21 -> {
                val textItem = item as TextItem
                (binding as TextViewBinding).textView.text = textItem.text
            }

            else -> {
                // This branch runs for viewType 22 and any other value without its own branch. An
                // item that is not a SingleItem fails the cast.
                val step = (item as SingleItem).model
                val listener = clickListener as SingleClickListener
                val views = binding as ExerciseBackItemBinding
                (views.root as LinearLayout).setOnClickListener(ClickAction(step, 10, listener))
                (views.root as LinearLayout).alpha = if (step.isAvailable) 1.0f else 0.6f
                ViewBindings.loadImageFromUrl(views.firstView as AppCompatImageView, step.thumbnail)
                (views.subtitle as FontTextView).text = step.count.toString()
                (views.title as FontTextView).text = step.name
                val finishedBadge: View = views.iconView as AppCompatImageView
                if (step.isFinished) {
                    c_2.p0(finishedBadge)
                } else {
                    // INVISIBLE hides the badge but keeps its space in the layout, so rows line up
                    // whether or not the step is finished.
                    finishedBadge.visibility = View.INVISIBLE
                }
                // The second image view gets the negated unlock flag, so its state follows the
                // step being locked.
                c_2.K(views.secondView as AppCompatImageView, !step.isUnlocked)
            }
        }
    }
}
