/*
 * Fills one factor row from a FactorItem: it sets the title and icon, forwards row clicks to the
 * shared listener through an info listener with code 3, and gives the positive, neutral and
 * negative views layout weights from their counts.
 */
package app.results.adapter

import app.databinding.ExerciseBackItemBinding
import app.discover.list.BindableViewHolder
import app.discover.list.ClickListener
import app.list.info.ClickListener as InfoClickListener
import app.support3.CommonUtils
import app.view.ViewBindings

class FactorViewHolder(val binding: ExerciseBackItemBinding) : BindableViewHolder(binding.root) {

	val iconSize = 2131165887

	override fun bind(model: Any, clickListener: ClickListener) {
		// Any model other than a FactorItem makes this cast throw ClassCastException.
		model as FactorItem
		binding.root.setOnClickListener(
			InfoClickListener(clickListener, 3, model)
		)
		val factor = model.factor
		binding.title.text = factor.title
		ViewBindings.setIcon(binding.icon, factor.icon)
		// The three calls share one iconSize value, so the three views differ only by the count
		// passed to each.
		CommonUtils.setLayoutWeight(binding.positive, factor.positiveCount, iconSize)
		CommonUtils.setLayoutWeight(binding.neutral, factor.neutralCount, iconSize)
		CommonUtils.setLayoutWeight(binding.negative, factor.negativeCount, iconSize)
	}
}
