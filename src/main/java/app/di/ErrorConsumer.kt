package app.di

import logging.ErrorLogger
import reactive.Consumer

object ErrorConsumer : Consumer {

	/**
	 * A null or non-Throwable argument throws on the cast instead of being logged.
	 */
	override fun accept(obj: Any?) {
		val throwable = obj as Throwable
		ErrorLogger.instance.log(throwable)
	}
}
