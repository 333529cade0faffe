/*
 * Routes one callback value to a screen by kind. Kinds 0 and 1 render an ApiResult into the course
 * category activity or fragment, and 2 hands a list to the notifications troubleshoot adapter.
 * Kind 3 stores a push token and runs the TOKEN check, and any other kind handles a voucher result
 * on the pricing screen. Each branch casts target and p to the types it expects, so a wrong
 * pairing throws ClassCastException; every path that returns yields Unit.
 */
package app.coursecategory

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import app.compat.IntentExtras
import app.course.SectionModel
import app.intent.TaskResult
import app.misc.HelperFactory
import app.network.ApiResult
import app.network.ErrorResult
import app.network.LoadingState
import app.network.SuccessResult
import app.notifications2.CheckType
import app.notifications2.NotificationsTroubleshootFragment
import app.notifications2.NotificationsTroubleshootViewModel
import app.offers.model.VoucherValidation
import app.paywall.items.PaywallItem
import app.registry.ResourceUtils
import app.settings.SettingsStorage
import app.toast.AnalyticsLogger
import app.util.ListUtils
import app.view.ViewBindings
import de.landetro.discover.ui.category.CourseCategoryActivity
import de.landetro.paywall.presentation.PricingActivity
import paywall.ui.PurchaseSubscriber

class UiStateHandler(private val target: Any, private val kind: Int) : (Any?) -> Any {
  override operator fun invoke(p: Any?): Any {
    when(kind){
      0-> {
      val state = p as ApiResult
      val binding = (target as CourseCategoryActivity).binding
      com.bumptech.glide.c_2.K(binding.loading, state is LoadingState)
      com.bumptech.glide.c_2.K(
          binding.error, state is ErrorResult
      )

      // An ErrorResult shows its error and returns early; a LoadingState or any other ApiResult
      // changes nothing beyond the two c_2.K calls above.
      if (state is ErrorResult) {
        target.binding.error.showError(state.error)
        return Unit
      } else if (state is SuccessResult) {
        // SuccessResult data must be a SectionModel. Its image and title fill the header, and the
        // items HelperFactory builds from it replace the adapter's list.
        val section = state.data as SectionModel
        val binding = target.binding
        ViewBindings.loadImage(binding.headerImage, section.imageUrl())
        val collapsingToolbar = binding.collapsingToolbar
        collapsingToolbar.title = section.title()
        com.bumptech.glide.c_2.Q(
            collapsingToolbar,
            ResourceUtils.getDimension(collapsingToolbar, 2131165866),
            ResourceUtils.getDimension(collapsingToolbar, 2131165940)
        )

        val list = HelperFactory.buildItems(section)

        target.adapter.setItems(list)

        AnalyticsLogger.log("set course category items")
      }
    }
    // Same rendering as kind 0, but the views and adapter come from CourseCategoryFragment.
    1-> {
      val state = p as ApiResult

      val binding = (target as CourseCategoryFragment).binding
      com.bumptech.glide.c_2.K(binding.loading, state is LoadingState)
      com.bumptech.glide.c_2.K(
          binding.error, state is ErrorResult
      )

      if (state is ErrorResult) {
        target.binding.error.showError(state.error)
        return Unit
      } else if (state is SuccessResult) {
        val section = state.data as SectionModel
        val binding = target.binding
        ViewBindings.loadImage(binding.headerImage, section.imageUrl())
        val collapsingToolbar = binding.collapsingToolbar
        collapsingToolbar.title = section.title()
        com.bumptech.glide.c_2.Q(
            collapsingToolbar,
            ResourceUtils.getDimension(collapsingToolbar, 2131165866),
            ResourceUtils.getDimension(collapsingToolbar, 2131165940)
        )

        val list = HelperFactory.buildItems(section)

        target.adapter.setItems(list)

        AnalyticsLogger.log("set course category items")
      }
    }
    2-> (target as NotificationsTroubleshootFragment).adapter.setItems(p as List<*>)
    // The TOKEN check passes only when the new token is non-null and equal to the stored
    // NOTIFICATION_PUSH_TOKEN preference; a null token always fails it.
    3-> {
      (target as NotificationsTroubleshootViewModel).pushToken = p as String?
      target.check(CheckType.TOKEN,
          (p != null && p == (target.prefs.settings as SettingsStorage).preferences.getString("NOTIFICATION_PUSH_TOKEN")))
    }
    else -> {
      p as TaskResult

      val presenter = (target as PricingActivity).presenter
      // Only a RESULT_OK result carrying an Intent continues; cancelled results and results
      // without data are ignored.
      if (p.resultCode == Activity.RESULT_OK) {
        val data = p.data
        if (data != null) {
          // On API 34 and above the extra is read through IntentExtras. Below that, the
          // PRODUCTS_EXTRA parcelable is safe-cast, so an extra of another type yields null and
          // nothing happens.
          val parcelable = if (Build.VERSION.SDK_INT >= 34) {
            IntentExtras.getProducts(data) as Parcelable?
          } else data.getParcelableExtra<Parcelable>("PRODUCTS_EXTRA") as? VoucherValidation
          val product = parcelable as VoucherValidation?
          if ((product != null)) {
              // PaywallItem(3) is inserted at index 1, right after the first item; add throws if
              // the copied list is empty.
              presenter.view.showItems(ListUtils.copyList(presenter.items)
                  .also { it.add(1, PaywallItem(3)) })
              // Voucher code and product ids are stored on the presenter before the query, which
              // reads promoProductIds back from it, and the button is disabled before the query
              // starts.
              presenter.promoOfferId = product.voucherCode
              presenter.promoProductIds = product.productIds

              presenter.view.binding.button.isEnabled = false

              presenter.billingRepository.queryOfferProducts(PurchaseSubscriber(presenter, 0),
                  presenter.promoProductIds)
            }
        }
      }
    }
    }
    return Unit
  }
}
