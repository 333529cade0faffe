/*
 * Shows a discount offer card. While loading, the loading view is shown in place of the content.
 * When an offer is present, its image, title and subtitle are filled in, and both the card and its
 * close button report that offer to the listener.
 */
package de.landetro.dashboard.ui.recyclerview.model

import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.loadUrlWithFallback
import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.ItemDiscountOfferWidgetBinding
import de.landetro.dashboard.ui.recyclerview.listener.DashboardItemClickListener
import de.landetro.paywall.data.DiscountOffer
import de.landetro.paywall.data.OfferType

class DiscountOfferWidgetViewHolder(val binding: ItemDiscountOfferWidgetBinding) :
    BaseViewHolder<DiscountOfferWidgetItem>(binding.root) {

    override fun bind(
        model: DiscountOfferWidgetItem,
        clickListener: ItemClickListener
    ) {
        // With a null offer, this bind fills nothing and sets no click handlers.
        model.offer?.let { offer ->
            binding.root.setOnClickListener {
                (clickListener as DashboardItemClickListener).onDiscountOfferClicked(
                    offer
                )
            }
            binding.close.setOnClickListener {
                (clickListener as DashboardItemClickListener).onDiscountOfferClose(
                    offer
                )
            }
            setOffer(binding, offer)
        }
        // Content and loading get opposite values of isLoading.
        binding.content.handleVisibility(!model.isLoading)
        binding.loading.handleVisibility(model.isLoading)
    }

    private fun setOffer(
        binding: ItemDiscountOfferWidgetBinding,
        offer: DiscountOffer
    ) {
        // The fallback drawable depends on the offer type: CHURN gets the churn background, and
        // every other type gets the promo one.
        binding.image.loadUrlWithFallback(
            offer.image, if (offer.type == OfferType.CHURN) {
                R.drawable.bg_churn_dayview
            } else {
                R.drawable.bg_promo_dayview
            }
        )
        // A null or empty title falls back to the generic promotion string.
        if (offer.title.isNullOrEmpty()) binding.title.setText(R.string.offer_promotion_title) else binding.title.text =
            offer.title
        binding.subtitle.setTextWithVisibility(offer.subtitle)
    }
}
