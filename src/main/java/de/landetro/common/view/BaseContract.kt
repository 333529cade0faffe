package de.landetro.common.view

interface BaseContract {

    interface View

    /**
     * V is contravariant: a presenter for a general view type can serve a more specific view.
     */
    interface Presenter<in V> {

        /**
         * Set reference to the view.
         */
        fun setView(view: V)

        /**
         * Resume the view.
         */
        fun resume()

        /**
         * Pause the view.
         */
        fun pause()

        /**
         * Destroy the view.
         */
        fun destroy()
    }
}
