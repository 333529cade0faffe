/*
 * Opens the result details screen by putting the result id and a new-result flag into a fresh
 * ResultDetailsFragment's arguments and pushing it through the module navigator.
 */
package main.result

import android.os.Bundle
import app.deeplink2.LinkNavigator
import app.insights2.ResultDetailsFragment
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import navigation.ModuleNavigator

@ViewModelScoped
class ResultNavigator @Inject constructor(
    private val linkNavigator: LinkNavigator,
    private val moduleNavigator: ModuleNavigator
    ) {

    /**
     * Takes the two navigators in the opposite order and hands them to the primary constructor
     * unchanged.
     */
    constructor(navigator: ModuleNavigator, linkNavigator: LinkNavigator) : this(linkNavigator, navigator)

    fun showResult(id: String, isResultNew: Boolean) {
        val fragment = ResultDetailsFragment()
        fragment.arguments = Bundle().apply {
            putString("ARGUMENT_RESULT_ID", id)
            putBoolean("ARGUMENT_IS_RESULT_NEW", isResultNew)
        }
        moduleNavigator.pushFragment(fragment)
    }
}
