/*
 * Binds one RecyclerView row of many kinds. Each constructor stores a generated view binding
 * together with a fixed viewType number from 0 to 29, and no two constructors share a number.
 * bind() is called with a model and a ClickListener, switches on viewType, casts both the model
 * and the stored binding to the matching concrete types, fills the views, and attaches listeners
 * that report back to the ClickListener with an integer code. A holder is bound again and again as
 * rows are recycled. For that reason, branches reset or overwrite listeners, backgrounds and cells
 * rather than relying on the state a previous bind left behind.
 */
package app.ui.adapter

import a2.a_2
import accessibility.DelegateWrapper
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import calendaritems.CalendarDayItem
import calendaritems.DayInfoItem
import calendaritems.ReminderInfoItem
import calendarui.DismissibleInfoBinding
import clicks.ClickForwarder
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.flexbox.FlexboxLayoutManager
import commonui.ButtonRowBinding
import commonui.ContentCardBinding
import commonui.IconTextBinding
import commonui.TextButtonBinding
import contentlist.LoadMoreItem
import core.ViewSupport
import dates.DateUtils
import datetime.DateTimes
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontTextView
import de.landetro.dashboard.ui.calendar.months.widget.DayColumnView
import de.landetro.gallalix.gallalix.widget.GallalixTagView
import de.landetro.profile.ui.profile.ProfileCrisisPreventionView
import habititems.HabitCardItem
import habititems.HabitDateItem
import habititems.HabitSectionItem
import habits.ContentItem
import habitui.HabitCardBinding
import habitui.TagGroupBinding
import habitui.TextItemBinding
import holderfactories.HolderFactory
import images.ImageLoading
import infoitems.InfoImageItem
import listeners.BoundClickListener
import listeners.ModelClickListener
import menuui.LocalizedLinkBinding
import monthitems.MonthInfoItem
import monthitems.MonthItem
import moodui.TagEntryBinding
import optionitems.OptionButtonItem
import optionitems.OptionImageItem
import optionitems.OptionTextItem
import profileclicks.ProfileActionClick
import profileitems.ActionsItem
import profileitems.CrisisPreventionItem
import profileitems.LinkItem
import app.profile.ProfileClickListener
import profileitems.ProfileLongClick
import profileitems.SupportButtonItem
import profileitems.SupportTextItem
import profileitems.VersionItem
import app.binding.ButtonBinding
import profileui.ImageTextBinding
import profileui.LabeledButtonBinding
import profileui.LinearRootBinding
import profileui.LoadMoreBinding
import app.binding.MultiViewBinding
import profileui.SingleViewBinding
import profileui.SupportTextBinding
import app.binding.TwoButtonBinding
import profileui.TwoLineBinding
import app.discover.list.BindableViewHolder
import app.discover.list.ClickListener
import recycler.RecyclerViewAdapter
import app.registry.ResourceUtils
import roles.RoleProvider
import settingsitems.LoadMoreSettingsItem
import settingsitems.MessageItem
import settingsitems.ToggleItem
import settingsrows.SettingRowItem
import tagitems.EntryTimeClick
import tagitems.MoodtrackingTagState
import tagitems.NoteEntry
import tagitems.TagEntryItem
import tagitems.TagGroupHeaderItem
import tagitems.TagGroupItem
import textviews.TextViews
import viewstyle.ViewStyle

/**
 * Thirty constructors share this class. Several binding types appear more than once, so an extra
 * Byte or Char argument only picks a different overload. That argument is what gives the same
 * binding class a different viewType, and through it a different bind branch.
 */
class ViewBindingHolder : BindableViewHolder {

    /**
     * Fixed at construction and never changed. It must agree with the model passed to bind(),
     * because each branch casts the model without checking and a mismatch throws
     * ClassCastException.
     */
    val viewType: Int
    /**
     * Holds the binding under the common type a_2; bind() casts it back to the concrete class the
     * constructor received.
     */
    val binding: a_2

    /**
     * DismissibleInfoBinding is used by three constructors. No extra argument gives 21, a Byte
     * gives 22 and a Char gives 28, and these map to the day, reminder and month info branches.
     */
    constructor(binding: DismissibleInfoBinding, variant: Byte) : super(binding.root) {
        viewType = 22
        this.binding = binding
    }
    constructor(binding: LocalizedLinkBinding) : super(binding.root) {
        viewType = 0
        this.binding = binding
    }
    constructor(binding: ButtonRowBinding) : super(binding.root) {
        viewType = 1
        this.binding = binding
    }
    constructor(binding: LinearRootBinding) : super(binding.root) {
        viewType = 9
        this.binding = binding
    }
    constructor(binding: TwoButtonBinding) : super(binding.root) {
        viewType = 14
        this.binding = binding
    }
    constructor(binding: ContentCardBinding) : super(binding.root) {
        viewType = 2
        this.binding = binding
    }
    constructor(binding: DismissibleInfoBinding, variant: Char) : super(binding.root) {
        viewType = 28
        this.binding = binding
    }
    constructor(binding: LoadMoreBinding) : super(binding.root) {
        viewType = 3
        this.binding = binding
    }
    constructor(binding: TwoLineBinding, variant: Byte) : super(binding.root) {
        viewType = 12
        this.binding = binding
    }
    /**
     * The root is cast to LinearLayout before it reaches the superclass, so a layout whose root is
     * another type fails here, at construction rather than at bind time.
     */
    constructor(binding: MultiViewBinding) : super(binding.root as LinearLayout) {
        viewType = 13
        this.binding = binding
    }
    constructor(binding: ImageTextBinding) : super(binding.root) {
        viewType = 11
        this.binding = binding
    }
    constructor(binding: SingleViewBinding) : super(binding.root as LinearLayout) {
        viewType = 8
        this.binding = binding
    }
    constructor(binding: SupportTextBinding) : super(binding.root) {
        viewType = 18
        this.binding = binding
    }
    /**
     * 29 has no case in bind(), so this holder always takes the else branch, which expects an
     * InfoImageItem.
     */
    constructor(binding: IconTextBinding, variant: Byte) : super(binding.root) {
        viewType = 29
        this.binding = binding
    }
    constructor(binding: TextButtonBinding) : super(binding.root as LinearLayout) {
        viewType = 10
        this.binding = binding
    }
    constructor(binding: DismissibleInfoBinding) : super(binding.root) {
        viewType = 21
        this.binding = binding
    }
    constructor(binding: LoadMoreBinding, variant: Byte) : super(binding.root) {
        viewType = 7
        this.binding = binding
    }
    constructor(binding: TwoLineBinding) : super(binding.root) {
        viewType = 16
        this.binding = binding
    }
    constructor(binding: IconTextBinding) : super(binding.root) {
        viewType = 23
        this.binding = binding
    }
    constructor(binding: HabitCardBinding) : super(binding.root as ConstraintLayout) {
        viewType = 5
        this.binding = binding
    }
    constructor(binding: TagGroupBinding) : super(binding.root) {
        viewType = 25
        this.binding = binding
    }
    constructor(binding: MultiViewBinding, variant: Byte) : super(binding.root as LinearLayout) {
        viewType = 20
        this.binding = binding
    }
    constructor(binding: TagEntryBinding) : super(binding.root) {
        viewType = 24
        this.binding = binding
    }
    constructor(binding: TextButtonBinding, variant: Byte) : super(binding.root as LinearLayout) {
        viewType = 27
        this.binding = binding
    }
    constructor(binding: TextItemBinding) : super(binding.root, 0) {
        viewType = 4
        this.binding = binding
    }
    constructor(binding: TextItemBinding, variant: Byte) : super(binding.root, 0) {
        viewType = 6
        this.binding = binding
    }
    constructor(binding: LabeledButtonBinding) : super(binding.root, 0) {
        viewType = 17
        this.binding = binding
    }
    /**
     * SingleViewBinding serves three row kinds: 8 with a LinearLayout root, 15 with a
     * ProfileCrisisPreventionView root, and 26 with a GallalixTagView root. The root cast picks
     * which layout is accepted.
     */
    constructor(binding: SingleViewBinding, variant: Byte) : super(binding.root as ProfileCrisisPreventionView, 0) {
        viewType = 15
        this.binding = binding
    }
    constructor(binding: SingleViewBinding, variant: Char) : super(binding.root as GallalixTagView, 0) {
        viewType = 26
        this.binding = binding
    }
    constructor(binding: ButtonBinding) : super(binding.root, 0) {
        viewType = 19
        this.binding = binding
    }

    /**
     * Dispatches on viewType, not on the runtime class of model. Every listener is rebuilt on each
     * call, so the ClickListener given at the latest bind receives the clicks. Integer codes such
     * as 1 to 8 for ClickForwarder and 8 to 16 for ModelClickListener let the listener tell the
     * sources apart.
     */
    override fun bind(model: Any, clickListener: ClickListener) {
        when (viewType) {
            0 -> {
                // A cast whose result is discarded only checks that the model has the expected
                // type; the branch reads nothing from it.
                model as LocalizedLinkItem
                val title = (binding as LocalizedLinkBinding).title
                // The string resource is chosen from the boolean d_2.w returns for this context
                // and the two codes.
                title.setText(
                    if (d_2.w(title.context, "AT", "CH")) 2131952331
                    else 2131952332
                )
            }

            1 -> {
                // Only the button is wired; code 1 goes to the ClickListener without the model.
                model as ButtonItem
                (binding as ButtonRowBinding).button.setOnClickListener(ClickForwarder(clickListener, 1))
            }

            2 -> {
                val model = model as ContentItem
                val content = model.content
                (binding as ContentCardBinding).apply {
                    // Image, title and description all come from the wrapped content object, not
                    // from the item itself.
                    ImageLoading.setImage(image, content.image)
                    title.setText(content.title)
                    description.setText(content.description)
                }
            }

            3 -> {
                val model = model as LoadMoreItem
                (binding as LoadMoreBinding).apply {
                    // chevron and loading always receive opposite flags, so exactly one of the two
                    // is passed true for any loading value.
                    c_2.K(chevron, !model.loading)
                    c_2.K(loading, model.loading)

                    // Code 2 here and code 3 in branch 7 share LoadMoreBinding, so the listener
                    // can tell which list asked for more.
                    root.setOnClickListener(ClickForwarder(clickListener, 2))
                }
            }

            4 -> {
                val model = model as HabitSectionItem
                (binding as TextItemBinding).root.apply {
                    setText(model.title)
                }
            }

            5 -> {
                val model = model as HabitCardItem
                val habit = model.habit
                // The id is read once. It decides whether the card is clickable and is handed to
                // BoundClickListener along with the habit.
                val id = habit.id

                (binding as HabitCardBinding).apply {
                    // A null id clears the listener rather than leaving the one a recycled card
                    // had from another habit.
                    if (id != null) {
                        (root as ConstraintLayout).setOnClickListener(BoundClickListener(clickListener, id, habit, 2))
                    } else {
                        (root as ConstraintLayout).setOnClickListener(null)
                    }

                    (title as FontTextView).setText(habit.title)

                    ImageLoading.setImage(image as AppCompatImageView, habit.image)

                    // With a value such as 12.0, toInt() gives 12, and the string "12" is
                    // formatted into readTime through a string resource. Without a value the
                    // container is handed to c_2.M instead.
                    val readTimeMinutes = habit.readTimeMinutes
                    val container = readTimeContainer as LinearLayoutCompat
                    if (readTimeMinutes != null) {
                        c_2.C(readTime, 2131951952, readTimeMinutes.toInt().toString())
                        c_2.p0(container)
                    } else {
                        c_2.M(container)
                    }

                    // Parsed once and used twice: for the time text and for the recency test that
                    // follows.
                    val dateTime = DateTimes.parse(habit.publishedAt)
                    TextViews.showDateTime(time, dateTime)

                    // the badge keeps its space when hidden
                    if (habit.viewed == false && DateUtils.isRecent(dateTime)) {
                        // Reached only when viewed is exactly false, so a null viewed never counts
                        // as unviewed, and only if DateUtils.isRecent accepts the date.
                        c_2.p0(badge)
                    } else {
                        badge.visibility = View.INVISIBLE
                    }

                    // pinned wins over viewed. A pinned and viewed habit gets the first resource,
                    // and iconRes stays 0 when neither holds.
                    var iconRes = 0
                    if (habit.pinned) {
                        iconRes = 2131231074
                    } else if (habit.viewed == true) {
                        iconRes = 2131231021
                    }
                    (statusIcon as AppCompatImageView).setImageResource(iconRes)
                }
            }

            6 -> {
                val model = model as HabitDateItem

                (binding as TextItemBinding).root.apply {
                    // The pattern gives weekday name, short month and two-digit day. For example,
                    // a date of 4 March reads like "Monday, Mar 04" in English; c_2.A() is passed
                    // as the second argument.
                    setText(
                        DateTimes.parse(model.date).toString(
                            "EEEE, MMM dd",
                            c_2.A()
                        )
                    )
                }
            }

            7 -> {
                val model = model as LoadMoreSettingsItem
                (binding as LoadMoreBinding).apply {
                    c_2.K(chevron, !model.loading)
                    c_2.K(loading, model.loading)

                    root.setOnClickListener(ClickForwarder(clickListener, 3))
                }
            }

            8 -> {
                // The whole row is the click target. BoundClickListener gets this holder, the item
                // and code 3, and the switch only mirrors model.checked.
                val model = model as ToggleItem
                (binding as SingleViewBinding).apply {
                    (root as LinearLayout).setOnClickListener(
                        BoundClickListener(this@ViewBindingHolder, model, clickListener, 3)
                    )
                    (content as SwitchCompat).isChecked = model.checked
                }
            }

            9 -> {
                // Any tap on the row root sends code 4; the message content is not bound here.
                model as MessageItem
                (binding as LinearRootBinding).apply {
                    root.setOnClickListener(ClickForwarder(clickListener, 4))
                }
            }

            10 -> {
                val model = model as OptionButtonItem
                (binding as TextButtonBinding).apply {
                    (title as FontTextView).setText(model.option.text)

                    // The button text comes from option.buttonText, while the title comes from
                    // option.text. Code 5 does not carry the model.
                    val text = model.option.buttonText
                    (content as FontButton).apply {
                        this.text = text
                        setOnClickListener(ClickForwarder(clickListener, 5))
                    }
                }
            }

            11 -> {
                val model = model as OptionImageItem

                (binding as ImageTextBinding).apply {
                    // The image goes through c_2.P, unlike the ImageLoading path used by the
                    // content and habit cards.
                    c_2.P(image, model.option.image)
                    val option = model.option
                    headline.text = option.headline
                    content.text = option.content
                }
            }

            12 -> {
                val model = model as OptionTextItem
                (binding as TwoLineBinding).apply {
                    // heading takes option.title and label takes option.text.
                    heading.setText(model.option.title)
                    label.text = model.option.text
                }
            }

            13 -> {
                // thirdView is the click target and fourthView the switch. BoundClickListener
                // receives the copied setting, the binding and code 4.
                val item = model as SettingRowItem
                // works on a copy of the row's setting
                val setting = item.setting.copy()
                (binding as MultiViewBinding).apply {
                    (secondView as FontTextView).setText(setting.title)
                    (firstView as FontTextView).setText(setting.description)

                    (thirdView as LinearLayout).setOnClickListener(
                        BoundClickListener(setting, this, clickListener, 4)
                    )

                    (fourthView as SwitchCompat).apply {
                        // The switch is tagged with the setting key, and a null enabled shows as
                        // unchecked.
                        tag = setting.key
                        isChecked = setting.enabled ?: false
                    }
                }
            }

            14 -> {
                model as ActionsItem
                // This branch requires the adapter to pass a ProfileClickListener; any other
                // ClickListener throws ClassCastException here. The two buttons send codes 2 and
                // 3.
                val listener = clickListener as ProfileClickListener
                (binding as TwoButtonBinding).apply {
                    primaryButton.setOnClickListener(ProfileActionClick(listener, 2))
                    secondaryButton.setOnClickListener(ProfileActionClick(listener, 3))
                }
            }

            15 -> {
                // The view receives the listener itself, so its own clicks are handled inside
                // ProfileCrisisPreventionView.
                model as CrisisPreventionItem
                (binding as SingleViewBinding).apply {
                    (content as ProfileCrisisPreventionView).setListener(clickListener as ProfileClickListener)
                }
            }

            16 -> {
                val model = model as VersionItem
                (binding as TwoLineBinding).apply {
                    // label is formatted with the model's uid, and heading with a fixed string,
                    // through two different string resources.
                    c_2.C(label, 2131952176, model.uid)
                    c_2.C(heading, 2131952177, "4.18.20 (11414)")
                    // Only a long press is handled, and it carries code 0 and the VersionItem.
                    root.setOnLongClickListener(ProfileLongClick(clickListener, 0, model))
                }
            }

            17 -> {
                val model = model as LinkItem
                (binding as LabeledButtonBinding).apply {
                    label.setText(model.link.title)
                    // Code 8 with the LinkItem lets the listener open model.link.
                    root.setOnClickListener(ModelClickListener(clickListener, 8, model))
                }
            }

            18 -> {
                model as SupportTextItem
                (binding as SupportTextBinding).apply {
                    // The text is a fixed string resource; the model is only type-checked.
                    text.setText(2131952192)
                }
            }

            19 -> {
                model as SupportButtonItem
                (binding as ButtonBinding).apply {
                    // Code 6, with no model.
                    root.setOnClickListener(ClickForwarder(clickListener, 6))
                }
            }

            20 -> {
                // Day cells show up to three entries in three DayColumnView columns. Index 0 goes
                // to thirdView, 1 to secondView and 2 to fourthView.
                val model = model as CalendarDayItem
                val entries = model.entries
                (binding as MultiViewBinding).apply {
                    val firstColumn = thirdView as DayColumnView
                    val secondColumn = secondView as DayColumnView
                    val thirdColumn = fourthView as DayColumnView
                    // All three columns are reset first, so a recycled cell drops old entries.
                    // With null entries or fewer than three, the remaining columns stay empty, and
                    // entries past index 2 are ignored.
                    firstColumn.resetColumnData()
                    secondColumn.resetColumnData()
                    thirdColumn.resetColumnData()
                    if (entries != null) {
                        entries.getOrNull(0)?.let { firstColumn.setColumnEntry(it) }
                        entries.getOrNull(1)?.let { secondColumn.setColumnEntry(it) }
                        entries.getOrNull(2)?.let { thirdColumn.setColumnEntry(it) }
                    }
                    (firstView as FontTextView).apply {
                        // The selected state picks one colour resource and every other state the
                        // other. An untracked day is drawn at half opacity, and isSelected is true
                        // when the day is either selected or tracked.
                        c_2.e(if (model.selected) 2131100323 else 2131099682, this)
                        alpha = if (model.tracked) 1.0f else 0.5f
                        isSelected = model.selected || model.tracked

                        // Only the day-of-month number is shown, for example "7".
                        text = model.date.dayOfMonth.toString()
                    }

                    (root as LinearLayout).setOnClickListener(ModelClickListener(clickListener, 10, model))
                }
            }

            21 -> {
                val model = model as DayInfoItem
                (binding as DismissibleInfoBinding).apply {
                    // Both dismissible cards wire the close button with the item: code 11 for day
                    // info here, code 12 for the reminder in branch 22.
                    description.setText(model.description)
                    closeButton.setOnClickListener(ModelClickListener(clickListener, 11, model))
                }
            }

            22 -> {
                val model = model as ReminderInfoItem
                (binding as DismissibleInfoBinding).apply {
                    description.setText(model.reminderText)
                    closeButton.setOnClickListener(ModelClickListener(clickListener, 12, model))
                }
            }

            23 -> {
                val model = model as TagGroupHeaderItem
                (binding as IconTextBinding).apply {
                    // Group header, entry and group rows (23 to 25) each pass their root to
                    // ViewStyle.clipToOutline before binding.
                    ViewStyle.clipToOutline(root)

                    text.text = model.group.name

                    icon.apply {
                        // The add icon is passed model.group.canAdd, and its click sends code 13
                        // with the header item.
                        c_2.K(this, model.group.canAdd)

                        setOnClickListener(ModelClickListener(clickListener, 13, model))
                    }
                }
            }

            24 -> {
                val model = model as TagEntryItem
                (binding as TagEntryBinding).apply {
                    ViewStyle.clipToOutline(root)

                    // The entry's date feeds two labels, one with a fixed day pattern and one with
                    // the pattern DateTimes.timePattern gives for the context.
                    val entry = model.entry
                    title.setText(entry.title)
                    val entryDate = entry.date
                    c_2.B(date, entryDate, "EEE, d. MMM")
                    c_2.B(time, entryDate, DateTimes.timePattern(root.context))

                    moodContainer.apply {
                        // Note entries pass false for the mood container; all other entries pass
                        // true. Its click sends code 7.
                        c_2.K(this, entry !is NoteEntry)

                        setOnClickListener(ClickForwarder(clickListener, 7))
                    }

                    val moodEntry = entry.mood
                    c_2.d0(mood, moodEntry.icon)
                    // The mood description is resolved from moodEntry.descriptionRes through
                    // ResourceUtils for the mood view.
                    mood.contentDescription = ResourceUtils.getString(moodEntry.descriptionRes, mood)

                    val editable = entry.editable
                    c_2.K(dateArrow, editable)
                    c_2.K(timeArrow, editable)

                    // Editable entries get the theme's selectableItemBackground, resolved with
                    // reference following, as the background of both buttons.
                    if (editable) {
                        val typedValue = TypedValue()
                        root.context.theme.resolveAttribute(
                            android.R.attr.selectableItemBackground,
                            typedValue,
                            true
                        )
                        dateButton.setBackgroundResource(typedValue.resourceId)
                        timeButton.setBackgroundResource(typedValue.resourceId)

                        // The same entry date goes to both listeners; 0 marks the date button and
                        // 1 the time button.
                        dateButton.setOnClickListener(EntryTimeClick(clickListener, entryDate, 0))
                        timeButton.setOnClickListener(EntryTimeClick(clickListener, entryDate, 1))
                    } else {
                        // Resource 0 removes the background, and clearing the listeners keeps a
                        // recycled row from reacting with the previous entry's date.
                        dateButton.setBackgroundResource(0)
                        timeButton.setBackgroundResource(0)

                        dateButton.setOnClickListener(null)
                        timeButton.setOnClickListener(null)
                    }

                    deleteEntry.apply {
                        // entry.deletable goes to the delete button, which always gets code 8
                        // regardless of that flag.
                        c_2.K(this, entry.deletable)

                        setOnClickListener(ClickForwarder(clickListener, 8))
                    }
                }
            }

            25 -> {
                val model = model as TagGroupItem
                (binding as TagGroupBinding).apply {
                    ViewStyle.clipToOutline(root)

                    // The details text is passed false when details is null or empty and true
                    // otherwise; the text is assigned either way.
                    c_2.K(text, !model.group.details.isNullOrEmpty())
                    val group = model.group
                    text.text = group.details

                    // Each bind builds a new nested adapter on a flexbox layout with no item
                    // animator. The tags are laid out in wrapping rows, and clicks from the nested
                    // rows reach the same ClickListener.
                    gallalixTagList.apply {
                        itemAnimator = null
                        layoutManager = FlexboxLayoutManager(context)

                        val viewAdapter = RecyclerViewAdapter(HolderFactory(24), clickListener, null)

                        // only the tracked tags are listed
                        val selectedTags = group.elements
                            .filter { it.tracked == true }
                            .map { MoodtrackingTagState(it, true) }

                        // The filtered states are loaded into the adapter before it is attached to
                        // the list.
                        viewAdapter.updateAndDiff(selectedTags)

                        adapter = viewAdapter
                    }
                }
            }

            26 -> {
                val model = model as MoodtrackingTagState
                (binding as SingleViewBinding).apply {
                    (content as GallalixTagView).apply {
                        // The tag view gets an accessibility delegate built from RoleProvider(4)
                        // before it is filled.
                        ViewSupport.applyDelegate(this, DelegateWrapper(RoleProvider(4), 0))

                        set(model.tag, clickListener, model.clickable)

                        // isSelected follows the tag's own selected flag, while set() receives the
                        // clickable flag. Code 14 carries the tag state.
                        isSelected = model.tag.selected

                        setOnClickListener(ModelClickListener(clickListener, 14, model))
                    }
                }
            }

            27 -> {
                // The first day supplies both the month label and the click payload of code 15, so
                // days must hold at least one entry.
                val model = model as MonthItem
                val daysInMonth = model.days
                val date = daysInMonth[0].date

                (binding as TextButtonBinding).apply {
                    (root as LinearLayout).alpha = if (model.selected) 1.0f else 0.3f

                    (title as FontTextView).text = DateUtils.format(date, "MMM")

                    // The grid's root holds six row LinearLayouts of seven FontTextView cells
                    // each.
                    val calendar = content as LinearRootBinding

                    // clear all 6 x 7 day cells before filling in the month
                    for (i in 0 until 6) {
                        for (j in 0 until 7) {
                            val dayText = (calendar.root.getChildAt(i) as LinearLayout).getChildAt(j) as FontTextView
                            dayText.text = null
                            dayText.isSelected = false
                        }
                    }

                    // Column is dayOfWeek minus 1, so 1 maps to the first column and 7 to the
                    // last. For example, a month starting on a Wednesday (3) puts day 1 in row 0,
                    // column 2, and its Sunday the 5th in column 6. Row then becomes 1, so Monday
                    // the 6th lands in row 1, column 0.
                    var row = 0
                    daysInMonth.forEach {
                        val cal = it.date
                        val column = cal.dayOfWeek - 1

                        val dayText = (calendar.root.getChildAt(row) as LinearLayout).getChildAt(column) as FontTextView
                        dayText.isSelected = it.selected

                        dayText.text = cal.dayOfMonth.toString()
                        if (it.selected) {
                            // Text colour: white when selected, otherwise the day's own colour
                            // resolved through ResourceUtils, or a default resource when it has
                            // none.
                            c_2.m(dayText, android.R.color.white)
                        } else {
                            val color = it.color
                            if (color == null) {
                                c_2.m(dayText, 2131100359)
                            } else {
                                c_2.m(dayText, ResourceUtils.getColor(dayText.context, color))
                            }
                        }
                        // a new row starts after Sunday
                        if (cal.dayOfWeek == 7) {
                            row++
                        }
                    }

                    (root as LinearLayout).setOnClickListener(ModelClickListener(clickListener, 15, date))
                }
            }

            28 -> {
                val model = model as MonthInfoItem
                (binding as DismissibleInfoBinding).apply {
                    description.setText(model.description)

                    // Code 16 with the MonthInfoItem closes the month info card.
                    closeButton.setOnClickListener(ModelClickListener(clickListener, 16, model))
                }
            }

            else -> {
                // Reached by viewType 29 and by any value outside 0 to 28. It fills the
                // IconTextBinding from the item's info text and image.
                val model = model as InfoImageItem
                (binding as IconTextBinding).apply {
                    text.setText(model.info.text)

                    ImageLoading.setImage(icon, model.info.image)
                }
            }
        }
    }
}
