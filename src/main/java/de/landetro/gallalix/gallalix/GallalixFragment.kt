package de.landetro.gallalix.gallalix

import app.discover.list.CategoryListAdapter
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.clinic.BaseFragment
import callbacks.ObserverAdapter
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import databinding.FragmentMoodtrackingBinding
import de.landetro.gallalix.R
import app.ui.list.ItemDiffCallback
import handlers.TextChangeWatcher
import items.ActionItem
import gallalix.items.ActivityItem
import items.CategoryItem
import gallalix.items.DateSelectedEvent
import items.DateTimeItem
import items.TagGroupItem
import gallalix.items.TimeSelectedEvent
import kotlinx.coroutines.delay
import listeners.DateMoodItemClickListener
import listeners.ItemClickHandler
import listeners.ListLifecycleListener
import listeners.TagCheckedListener
import listitem.ItemModel
import listui.ItemViewFactory
import app.ui.list.SpacingItemDecoration
import modes.EditEntry
import modes.NewEntry
import app.mood.MoodCheckViewModel
import org.joda.time.LocalDateTime
import pickers.DateSetListenerAdapter
import app.ui.widget.DialogButtonColorListener
import pickers.TimeSetListenerAdapter
import rx.DisposableBag
import app.scroll2.ActivityScrollListener
import app.support3.CommonUtils

/**
 * Shows a date and mood form for an entry held in the activity-scoped MoodCheckViewModel. It lists
 * the date row, then each category with its tag groups, and reacts to save, change and close
 * results.
 */
class GallalixFragment : Hilt_GallalixFragment(20),
    TagCheckedListener,
    DateMoodItemClickListener,
    ListLifecycleListener,
    ItemClickHandler {

    private val binding by d_2.K(this, FragmentMoodtrackingBinding::bind)

    private val disposables = DisposableBag(0)

    private val adapter = CategoryListAdapter(ItemDiffCallback(24), this, ItemViewFactory)

    private val viewModel: MoodCheckViewModel by activityViewModels()

    private val scrollListener by lazy { ActivityScrollListener(this) }

    private val textWatcher = TextChangeWatcher(this, 3)

    override fun onTagChecked(tags: ActivityItem, checked: Boolean) {
        tags.model.selected = checked
        rebuildItems()
    }

    fun onDateMoodItemClicked(dateMoodItemClicked: ItemModel) {
        when (dateMoodItemClicked) {
            is DateSelectedEvent -> {
                val context = requireContext()
                val date = dateMoodItemClicked.date
                val dateSetListener = { year: Int, month: Int, day: Int ->
                    viewModel.setDate(year, month, day)
                }
                // Joda's monthOfYear is 1-based but DatePickerDialog counts months from 0, so
                // March (3) is passed as 2.
                val datePicker = DatePickerDialog(
                    context,
                    DateSetListenerAdapter(dateSetListener),
                    date.year,
                    date.monthOfYear - 1,
                    date.dayOfMonth
                )
                val currentTimestamp = System.currentTimeMillis()
                // The upper bound is the current moment, so a future day cannot be chosen.
                datePicker.datePicker.maxDate = currentTimestamp
                // toDateTime() uses the default time zone, so the lower bound is local midnight of
                // a fixed start day.
                datePicker.datePicker.minDate =
                    LocalDateTime(2016, 1, 1, 0, 0).toDateTime().millis
                datePicker.setOnShowListener(
                    DialogButtonColorListener(
                        datePicker,
                        0
                    )
                )
                datePicker.show()
            }
            is TimeSelectedEvent -> {
                val context = requireContext()
                val time = dateMoodItemClicked.time
                val timeSetListener = { hour: Int, minute: Int ->
                    viewModel.setTime(hour, minute)
                }
                val timePicker = TimePickerDialog(
                    context,
                    TimeSetListenerAdapter(timeSetListener, 0),
                    time.hourOfDay,
                    time.minuteOfHour,
                    DateFormat.is24HourFormat(context)
                )
                timePicker.setOnShowListener(
                    DialogButtonColorListener(
                        timePicker,
                        0
                    )
                )
                timePicker.show()
            }
        }
        // This check runs after the when, independent of the picker branches.
        if (dateMoodItemClicked is ActionItem) {
            c_2.y(this).navigate(2131361863, null)
        }
        // This runs as soon as a picker opens, before any value is chosen, so a cancelled picker
        // still counts.
        viewModel.touched.k(true)
    }

    /**
     * Order matters: the date row comes first, only in NewEntry or EditEntry mode with a non-null
     * date. Then come the categories, each followed by its groups. With no entry, only the date
     * row (or nothing) is submitted.
     */
    fun rebuildItems() {
        val items = ArrayList<ItemModel>()
        val mode = viewModel.mode
        if (mode == NewEntry) {
            viewModel.date?.let { items.add(DateTimeItem(viewModel.formatDate(it))) }
        } else if (mode == EditEntry) {
            viewModel.date?.let { items.add(DateTimeItem(viewModel.formatDate(it))) }
        }
        viewModel.entry?.categories()?.forEach { category ->
            category.expanded = true
            items.add(CategoryItem(category))
            // Only groups that hold at least one changed tag are listed
            val changedGroups = category.groups().filter { group ->
                group.tags.any { it.isChanged() == true }
            }
            changedGroups.forEach { items.add(TagGroupItem(it)) }
        }
        adapter.submit(items)
    }

    /**
     * The view model outlives this fragment, so changed and saved are passed false here. Otherwise
     * the next observer could act on an old result.
     */
    override fun onDestroy() {
        disposables.clear()
        viewModel.changed.k(false)
        viewModel.saved.k(false)
        super.onDestroy()
    }

    /**
     * Undoes exactly what onResume adds, so each listener is attached only while the fragment is
     * resumed.
     */
    override fun onPause() {
        activity?.let(CommonUtils::hideKeyboard)
        with(binding.noteInput) {
            removeTextChangedListener(textWatcher)
        }
        with(binding.moodItems) {
            removeOnScrollListener(scrollListener)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        with(binding.noteInput) {
            addTextChangedListener(textWatcher)
        }
        with(binding.moodItems) {
            addOnScrollListener(scrollListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            val note = viewModel.note.value
            note?.let {
                noteInput.setText(it)
                // The caret goes to the end of the restored note; a null text puts it at 0.
                noteInput.setSelection(noteInput.text?.length ?: 0)
            }
            with(moodItems) {
                // rebuildItems resubmits the whole list on every tag toggle; with no animator, no
                // change animations run.
                itemAnimator = null
                adapter = this@GallalixFragment.adapter
                addItemDecoration(
                    SpacingItemDecoration(
                        context,
                        0
                    )
                )
            }
            rebuildItems()
            val disposable = c_2.t0(save) { _: View ->
                viewModel.save()
            }
            // Held until onDestroy clears the bag.
            disposables.add(disposable)
            viewModel.saved.observe(viewLifecycleOwner, ObserverAdapter(23) { saved: Boolean ->
                if (saved) {
                    val dialog = Dialog(requireContext())
                    dialog.setCancelable(false)
                    dialog.setContentView(R.layout.view_mood_check_success_dialog)
                    // The success dialog is not cancelable and stays 1000 ms. The block suspends
                    // while the fragment is not resumed, so navigation never runs from the
                    // background.
                    lifecycleScope.launchWhenResumed {
                        dialog.show()
                        delay(1000)
                        dialog.dismiss()
                        // Tablets and phones use different destinations and argument keys:
                        // "initialTab" versus "tabId".
                        if (resources.getBoolean(R.bool.is_tablet)) {
                            findNavController().navigate(
                                R.id.action_moodcheckFragment_to_rootDashboardFragment,
                                bundleOf("initialTab" to R.id.action_moods)
                            )
                        } else {
                            findNavController().navigate(
                                R.id.action_moodcheckFragment_to_details,
                                bundleOf("tabId" to R.id.action_moods)
                            )
                        }
                    }
                }
            })

            viewModel.changed.observe(viewLifecycleOwner, ObserverAdapter(23) { success: Boolean ->
                if (success) {
                    // A change, such as a tag added on the tags screen, returns at once with no
                    // dialog.
                    findNavController().navigateUp()
                }
            })

            // Same 1000 ms dialog as a save, but it only goes back instead of leaving for the mood
            // tab.
            viewModel.closed.observe(viewLifecycleOwner, ObserverAdapter(23) { saved: Boolean ->
                if (saved) {
                    val dialog = Dialog(requireContext())
                    dialog.setCancelable(false)
                    dialog.setContentView(R.layout.view_mood_check_success_dialog)
                    lifecycleScope.launchWhenResumed {
                        dialog.show()
                        delay(1000)
                        dialog.dismiss()

                        findNavController().navigateUp()

                    }
                }
            })

        }

    }

}
