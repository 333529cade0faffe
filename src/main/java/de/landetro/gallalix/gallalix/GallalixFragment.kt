/*
 * Lets the user edit one entry held in the activity-scoped view model through a list of rows, a
 * note field and a save button. Row clicks arrive through the listener interfaces this fragment
 * implements. Pickers, confirmation popups and navigation write changes back into the view model,
 * and the fragment then redraws the whole list from it through rebuildItems. The note watcher is
 * attached only between onResume and onPause. The loading overlay shown by save and delete is
 * hidden again only by the error observer.
 */
package de.landetro.gallalix.gallalix

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.hideKeyboard
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.viewBinding
import de.landetro.gallalix.R
import de.landetro.gallalix.data.GallalixScale
import de.landetro.gallalix.data.GallalixTag
import de.landetro.gallalix.databinding.FragmentGallalixBinding
import de.landetro.gallalix.gallalix.adapter.GallaLixListItemDiffCallback
import de.landetro.gallalix.gallalix.adapter.GallalixTagsDecoration
import de.landetro.gallalix.gallalix.adapter.GallalixTypeFactoryImpl
import de.landetro.gallalix.gallalix.adapter.items.DateMoodItemClicked
import de.landetro.gallalix.gallalix.adapter.items.GallalixTagItem
import de.landetro.gallalix.gallalix.adapter.listeners.DateMoodListener
import de.landetro.gallalix.gallalix.adapter.listeners.GallalixItemDeleteListener
import de.landetro.gallalix.gallalix.adapter.listeners.GallalixItemListener
import de.landetro.gallalix.gallalix.adapter.listeners.GallalixItemSelectionListener
import de.landetro.gallalix.util.MoodtackingPopupUtils
import org.joda.time.LocalDateTime

/**
 * Shows a date and mood form for an entry held in the activity-scoped GallalixViewModel. It lists
 * the date row, then each category with its tag sections, and reacts to save and delete
 * results.
 */
@AndroidEntryPoint
class GallalixFragment : Hilt_GallalixFragment(R.layout.fragment_gallalix),
    GallalixItemSelectionListener,
    DateMoodListener,
    GallalixItemListener,
    GallalixItemDeleteListener {

    private val binding by viewBinding(FragmentGallalixBinding::bind)

    /**
     * Lazy so it is built on first use, with this fragment as the single listener that every row
     * type reports to.
     */
    private val adapter by lazy { BaseListAdapter(GallalixTypeFactoryImpl(), this, GallaLixListItemDiffCallback) }

    /**
     * Shared with the tags screen, so values set here before navigating are still there when that
     * screen reads them.
     */
    private val viewModel: GallalixViewModel by activityViewModels()

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        // Sends the full text after every edit, not just the changed part.
        override fun afterTextChanged(s: Editable?) {
            viewModel.onNoteInput(s.toString())
        }
    }

    override fun onSelectMoodTag(tags: GallalixTagItem, isSelected: Boolean) {
        // Changes the tag object in place instead of going through a view model call, then asks
        // for a fresh list of rows.
        tags.model.isSelected = isSelected
        rebuildItems()
    }

    override fun onAddMoodTagClicked(tags: List<GallalixTag>, customTagScale: GallalixScale?) {
        // These must be stored before navigating, because the tags screen reads both from the view
        // model in its onViewCreated.
        viewModel.tagsList = tags
        viewModel.customTagScale = customTagScale
        findNavController().navigate(GallalixFragmentDirections.actionGallalixFragmentToGallalixTagsFragment())
    }

    override fun onDeleteMoodTag(tags: GallalixTag) {
        // The tag is removed only from the popup's confirm callback, so dismissing the popup
        // changes nothing.
        MoodtackingPopupUtils.getDeleteTagPopup(requireContext(), tags.title) { dialog, _ ->
            viewModel.handleRemoveTag(tags)
            dialog.dismiss()
        }.show()
    }

    override fun onDeleteEntryClick() {
        MoodtackingPopupUtils.getDeleteEntryPopup(requireContext()) { dialog, _ ->
            binding.loading.isVisible = true
            viewModel.deleteEntry()
            dialog.dismiss()
        }.show()
    }

    override fun onDateMoodItemClick(dateMoodItemClicked: DateMoodItemClicked) {
        when (dateMoodItemClicked) {
            is DateMoodItemClicked.DateItem -> {
                val context = requireContext()
                val date = dateMoodItemClicked.date
                val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
                    // The picker's month counts from 0; Joda's from 1.
                    viewModel.changeDate(year, month + 1, day)
                }
                val datePicker = DatePickerDialog(
                    context,
                    dateSetListener,
                    date.year,
                    date.monthOfYear - 1,
                    date.dayOfMonth
                )
                val currentTimestamp = System.currentTimeMillis()
                // Days after the current moment cannot be picked.
                datePicker.datePicker.maxDate = currentTimestamp
                datePicker.datePicker.minDate =
                    LocalDateTime(2016, 1, 1, 0, 0).toDateTime().millis
                datePicker.show()
            }
            is DateMoodItemClicked.TimeItem -> {
                val context = requireContext()
                val time = dateMoodItemClicked.time
                val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                    viewModel.changeTime(hour, minute)
                }
                val timePicker = TimePickerDialog(
                    context,
                    timeSetListener,
                    time.hourOfDay,
                    time.minuteOfHour,
                    DateFormat.is24HourFormat(context)
                )
                timePicker.show()
            }
            // The mood row goes back to the mood selector.
            DateMoodItemClicked.MoodItem -> {
                findNavController().navigate(GallalixFragmentDirections.actionGallalixFragmentToAlsaviaFragment())
            }
        }
    }

    /**
     * Order matters: the date row comes first, then the categories, each followed by its
     * sections (see GallalixViewModel.buildGallalixTags).
     */
    fun rebuildItems() {
        // The list adapter diffs the new list against the shown one with
        // GallaLixListItemDiffCallback.
        adapter.submitList(viewModel.buildGallalixTags())
    }

    override fun onPause() {
        // Hides the keyboard and drops the watcher before the fragment leaves the foreground, so
        // later text changes made by the system are not sent to the view model.
        activity?.hideKeyboard()
        with(binding.note) {
            removeTextChangedListener(textWatcher)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        with(binding.note) {
            addTextChangedListener(textWatcher)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            val note = viewModel.gallalixNote()
            note?.let {
                // The text is set here, before onResume attaches the watcher, so restoring the
                // saved note does not call onNoteInput again.
                this.note.setText(it)
                // Puts the cursor after the last character, or at 0 when the text is null.
                this.note.setSelection(this.note.text?.length ?: 0)
            }
            with(tagsList) {
                // With no animator, rebuilt rows swap without change animations.
                itemAnimator = null
                adapter = this@GallalixFragment.adapter
                addItemDecoration(GallalixTagsDecoration(context))
            }
            rebuildItems()
            save.setOnClickListener {
                loading.isVisible = true
                // The request is built from the current view model state at click time.
                viewModel.finishWithAnswers(viewModel.buildRequest())
            }

            // Both flags rebuild only when they carry true; a false value is ignored.
            viewModel.updateTags.observe(viewLifecycleOwner) { if (it) rebuildItems() }
            viewModel.refreshTagsList.observe(viewLifecycleOwner) { if (it) rebuildItems() }
            // A failed save or delete lets the user try again.
            viewModel.showError.observe(viewLifecycleOwner) { if (it) loading.isVisible = false }
        }
    }
}
