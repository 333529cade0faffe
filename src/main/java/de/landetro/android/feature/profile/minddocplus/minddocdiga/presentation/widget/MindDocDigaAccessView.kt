/*
 * Vertical layout with three buttons for prescription, subscription and restore. The buttons have
 * no click listeners until the owner calls setActions after construction and passes in the
 * behavior.
 */
package de.landetro.android.feature.profile.minddocplus.minddocdiga.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.landetro.android.databinding.MinddocDigaAccessViewBinding

class MindDocDigaAccessView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private val binding =
        MinddocDigaAccessViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    /**
     * Each call replaces the listeners set by an earlier call, and each lambda runs on every click
     * of its button.
     */
    fun setActions(prescription: () -> Unit, subscribe: () -> Unit, restore: () -> Unit) {
        binding.prescriptionButton.setOnClickListener { prescription() }
        binding.subscribeButton.setOnClickListener { subscribe() }
        binding.restoreButton.setOnClickListener { restore() }
    }
}
