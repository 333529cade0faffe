/*
 * Subscription screen built on PricingActivity that shows a price and a buy button driven by
 * SubscribePresenter. onCreate injects the presenter through SubscribeComponent, attaches this
 * activity as its view and passes it to initPresenter. It then wires the buy and close buttons.
 * The presenter enables the buy button and sets the price text through the SubscribeView
 * callbacks, and it follows the activity through resume, pause and destroy.
 */
package de.landetro.android.feature.profile.minddocplus.subscribe.presentation

import android.os.Bundle
import de.landetro.android.databinding.SubscribeBinding
import de.landetro.android.feature.base.TransitionType
import de.landetro.android.feature.pricing.presentation.base.PricingActivity
import de.landetro.android.feature.profile.minddocplus.subscribe.presentation.di.SubscribeComponent
import javax.inject.Inject

class SubscribeActivity : PricingActivity(), SubscribeView {

    override val usesBackNavigation: Boolean
        get() = true

    override val transitionType: TransitionType
        get() = TransitionType.PUSH

    override val binding: SubscribeBinding by lazy(LazyThreadSafetyMode.NONE) {
        SubscribeBinding.inflate(layoutInflater)
    }

    @field:Inject
    lateinit var presenter: SubscribePresenter

    override fun initComponent() {
        SubscribeComponent.builder()
            .setModule(appComponent())
            .build()
            .inject(this)

        presenter.attachView(this)
        initPresenter(presenter)
    }

    override fun enableBuyButton() {
        binding.buy.isEnabled = true
    }

    override fun setPriceText(text: String) {
        binding.price.text = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onResume, because onResume calls presenter.resume() on the lateinit
        // field.
        initComponent()

        binding.buy.setOnClickListener { presenter.onBuyClicked() }
        binding.close.setOnClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        // The presenter is destroyed before the base class tears down the activity.
        presenter.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }
}
