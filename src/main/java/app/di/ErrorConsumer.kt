package app.di

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

object ErrorConsumer : Consumer<Throwable> {

	/**
	 * A null or non-Throwable argument throws instead of being logged.
	 */
	override fun accept(t: Throwable) {
		Timber.e(t)
	}
}
