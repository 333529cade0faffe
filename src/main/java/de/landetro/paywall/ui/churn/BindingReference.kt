package de.landetro.paywall.ui.churn

import android.view.View

import de.landetro.paywall.databinding.WeldeDexDialogBinding

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to WeldeDexDialogBinding.bind. It is shared through instance, so the
 * binding delegate reuses one object.
 */
internal class BindingReference
    : FunctionReferenceImpl(1, WeldeDexDialogBinding::class.java, "bind", "bind(Landroid/view/View;)Lde/landetro/paywall/databinding/WeldeDexDialogBinding;", 0), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val instance = BindingReference()
    }

    override fun invoke(p1: Any?): Any? {
        return WeldeDexDialogBinding.bind(p1 as View)
    }
}
