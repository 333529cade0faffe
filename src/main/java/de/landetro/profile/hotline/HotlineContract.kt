/*
 * Pairs a hotline view that can reveal its info button with a presenter that dials by country
 * code.
 */
package de.landetro.profile.hotline

import de.landetro.common.view.BaseContract

interface HotlineContract {

    interface View : BaseContract.View {
        fun showInfoButton()
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun callHotline(code: String)
        fun openInfo()
    }
}
