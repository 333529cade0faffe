package de.landetro.common.view.widget

/** Defines a status of [Button] */
sealed class ButtonState {
    /**Used when a [Button] is in interactable state*/
    data object Enabled : ButtonState()
    /**Used when a [Button] is disabled*/
    data object Disabled : ButtonState()
    /**Used when a [Button] has loading state*/
    data object Loading : ButtonState()
}
