/*
 * Binds a date-and-mood row: it shows the title, the entry time formatted as a date and as a time,
 * and the mood face, and routes taps on mood, date, time and delete to a DateMoodListener. The
 * mood part is hidden for DateWithTime states, and date and time can only be tapped when the state
 * is clickable. Because holders are recycled, every bind sets or clears each listener, background
 * and visibility instead of relying on the layout defaults.
 */
package de.landetro.gallalix.gallalix.adapter.items

import android.util.TypedValue

import de.landetro.common.extensions.contentDescription
import de.landetro.common.extensions.disableClickAccessibility
import de.landetro.common.extensions.formattedDate
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.resourceDrawable
import de.landetro.common.extensions.timeFormat
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.gallalix.databinding.ItemGallalixDateMoodBinding
import de.landetro.gallalix.gallalix.adapter.listeners.DateMoodListener

import org.joda.time.DateTime

class GallalixDateMoodViewHolder(val binding: ItemGallalixDateMoodBinding) :
    BaseViewHolder<GallalixDateMoodItem>(binding.root) {

    override fun bind(model: GallalixDateMoodItem, clickListener: ItemClickListener) {

        binding.root.disableClickAccessibility()
        model.model.apply {

            binding.title.setText(title)

            // set the date and time
            binding.date.formattedDate(time, "EEE, d. MMM")
            binding.time.formattedDate(time, binding.root.context.timeFormat())

            // show/hide the mood container, consisting of the mood image and its mood value.
            // It is hidden for entries that only show date and time
            binding.moodContainer.handleVisibility(this !is GallalixDateMoodState.DateWithTime)

            // Every click here casts the adapter's listener to DateMoodListener, so any other
            // listener type throws ClassCastException on tap.
            binding.moodContainer.setOnClickListener {
                (clickListener as DateMoodListener).onDateMoodItemClick(DateMoodItemClicked.MoodItem)
            }
            binding.mood.resourceDrawable(mood.borderlessFace())
            binding.mood.contentDescription(mood.text())
            handleClickability(binding, isClickable, time, clickListener)
            // The delete button only shows when fromDashboard is true.
            binding.deleteEntry.handleVisibility(fromDashboard)
            binding.deleteEntry.setOnClickListener {
                (clickListener as DateMoodListener).onDeleteEntryClick()
            }
        }
    }

    private fun handleClickability(binding: ItemGallalixDateMoodBinding, canClick: Boolean, time: DateTime, clickListener: ItemClickListener) {

        binding.dateArrow.handleVisibility(canClick)
        binding.timeArrow.handleVisibility(canClick)

        if (canClick) {
            // Resolving selectableItemBackground with resolveRefs true puts the theme's
            // touch-feedback drawable id into resourceId.
            val attrs = TypedValue()
            binding.root.context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                attrs,
                true
            )
            binding.dateContainer.setBackgroundResource(attrs.resourceId)
            binding.timeContainer.setBackgroundResource(attrs.resourceId)
            binding.dateContainer.setOnClickListener {
                (clickListener as DateMoodListener).onDateMoodItemClick(DateMoodItemClicked.DateItem(time))
            }
            binding.timeContainer.setOnClickListener {
                (clickListener as DateMoodListener).onDateMoodItemClick(DateMoodItemClicked.TimeItem(time))
            }
        } else {
            // Clearing is required for recycled holders that were last bound to a clickable state;
            // resource 0 removes the background.
            binding.dateContainer.setBackgroundResource(0)
            binding.timeContainer.setBackgroundResource(0)
            binding.dateContainer.setOnClickListener(null)
            binding.timeContainer.setOnClickListener(null)
            // setOnClickListener(null) still leaves the view clickable, since setting any listener
            // marks it clickable, so clickability is turned off explicitly.
            binding.dateContainer.isClickable = false
            binding.timeContainer.isClickable = false
        }
    }
}
