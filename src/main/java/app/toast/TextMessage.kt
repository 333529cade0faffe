package app.toast

/**
 * A text based implementation of a [ToastMessage].
 */
class TextMessage(val text: String) : ToastMessage()
