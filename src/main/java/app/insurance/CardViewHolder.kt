/*
 * Binds one list row layout to either a therapy info entry or an insurance provider, choosing the
 * branch from the view type fixed at construction. View type 0 shows a fixed string title, and any
 * other value loads the provider's image and company name. In both branches a click on the row
 * goes to a DispatchingClickListener built from the shared clickListener, a number and the bound
 * item.
 */
package app.insurance

import app.discover.list.BindableViewHolder
import app.discover.list.ClickListener
import databinding.BulletItemBinding
import exercise.ui.DispatchingClickListener
import util.ViewBindings

class CardViewHolder(
    private val binding: BulletItemBinding,
    private val viewType: Int,
) :
    BindableViewHolder(binding.root) {
    override fun bind(viewModel: Any, clickListener: ClickListener) {
        when (viewType) {
            0 -> {
                // The cast throws ClassCastException if the adapter pairs view type 0 with
                // anything but a TherapyInfoItem; the else branch depends on the same pairing for
                // InsuranceProviderItem.
                viewModel as TherapyInfoItem
                binding.title
                    .setText(R.string.insurance_info)

                binding.root
                    .setOnClickListener(
                        (DispatchingClickListener(
                            clickListener,
                            6,
                            viewModel
                        ))
                    )
            }

            else -> {
                viewModel as InsuranceProviderItem
                ViewBindings.loadImage(binding.image, viewModel.insuranceProvider.imageUrl)

                binding.title.text = viewModel.insuranceProvider.company

                binding.root
                    .setOnClickListener(
                        (DispatchingClickListener(
                            clickListener,
                            7,
                            viewModel
                        ))
                    )
            }
        }
    }
}
