package recycler

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animator that keeps add, remove and move animations but skips the cross-fade of changed
 * items, so rebinding a row does not flash.
 */
class NoChangeItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
