/*
 * Creates view models in one of three ways chosen by kind, reading payload as a different type in
 * each. Kind 0 builds a map from class name to provider on every call. It then creates the
 * requested class either through its provider or by passing an assisted factory to a creation
 * callback from CreationExtras. Kind 1 builds an ActivityViewModel from an activity's entry point.
 * Any other kind searches an array of initializers. The payload must match the kind, or the casts
 * throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.V_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app.collections.CollectionPreconditions
import app.collections.MapBuilder
import app.collections.RegularReadOnlyMap
import app.di.ActivityComponentManager
import app.di.ActivityModule
import app.di.ViewModelEntryPointImpl
import app.hilt.HiltViewModelHelper
import app.inject.InstanceProvider
import app.injection.ActivityEntryPoint
import app.injection.ActivityViewModel
import app.misc.AppHelper
import app.registry.ResourceUtils
import app.support2.Holder
import java.io.Closeable

/**
 * Factory whose behaviour depends on [kind]:
 * 0 creates Hilt view models, 1 creates the activity view model,
 * anything else picks from a list of initializers.
 */
class HiltViewModelFactory(
    val payload: Any?,
    val kind: Int,
) : ViewModelProvider.Factory {

    /**
     * Kind 2 sends create to the else branch, which reads the payload as this initializer array.
     */
    constructor(initializers: Array<ViewModelInitializer<*>>) : this(initializers, 2)

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        when (kind) {
            0 -> {
                // A new registry is made for each created view model; the closeable added at the
                // end of this branch notifies it when that view model is cleared.
                val hiltSavedStateHandleHolder = CloseableRegistry()
                // For kind 0 the payload must be a Holder whose first and second values are the
                // component manager and module used to build ViewModelEntryPointImpl.
                val holder = payload as Holder
                V_2.d(extras)
                val entryPointImpl = ViewModelEntryPointImpl(
                    holder.first as ActivityComponentManager,
                    holder.second as ActivityModule
                )
                val entryPoint = HiltViewModelHelper.lookup(
                    ViewModelEntryPoint::class.java,
                    entryPointImpl
                ) as ViewModelEntryPointImpl
                // 53 matches the number of puts below; keep both in step when adding or removing a
                // provider.
                CollectionPreconditions.checkNonNegative(53, "expectedSize")
                // Providers keyed by the view model class name
                val builder = MapBuilder(53)
                builder.put("F9.e", entryPoint.viewModelProvider1)
                builder.put("K9.f", entryPoint.viewModelProvider2)
                builder.put("ba.e", entryPoint.viewModelProvider3)
                builder.put("Ca.o", entryPoint.viewModelProvider4)
                builder.put("ma.h", entryPoint.viewModelProvider5)
                builder.put("g7.i", entryPoint.viewModelProvider6)
                builder.put("r8.p", entryPoint.viewModelProvider7)
                builder.put("t8.q", entryPoint.viewModelProvider8)
                builder.put("G7.k", entryPoint.viewModelProvider9)
                builder.put("Q7.u", entryPoint.viewModelProvider10)
                builder.put("Ia.i", entryPoint.viewModelProvider11)
                builder.put("n8.h", entryPoint.viewModelProvider12)
                builder.put("da.j", entryPoint.viewModelProvider13)
                builder.put("G9.g", entryPoint.viewModelProvider14)
                builder.put("B8.i", entryPoint.viewModelProvider15)
                builder.put("na.j", entryPoint.viewModelProvider16)
                builder.put("A8.F", entryPoint.viewModelProvider17)
                builder.put("o8.g", entryPoint.viewModelProvider18)
                builder.put("ea.i", entryPoint.viewModelProvider19)
                builder.put("M6.g", entryPoint.viewModelProvider20)
                builder.put("Ga.f", entryPoint.viewModelProvider21)
                builder.put("I9.i", entryPoint.viewModelProvider22)
                builder.put("I8.g", entryPoint.viewModelProvider23)
                builder.put("X7.g", entryPoint.viewModelProvider24)
                builder.put("g7.o", entryPoint.viewModelProvider25)
                builder.put("N6.n", entryPoint.viewModelProvider26)
                builder.put("L9.k", entryPoint.viewModelProvider27)
                builder.put("O9.f", entryPoint.viewModelProvider28)
                builder.put("S7.p", entryPoint.viewModelProvider29)
                builder.put("T8.u", entryPoint.viewModelProvider30)
                builder.put("K8.l", entryPoint.viewModelProvider31)
                builder.put("O6.m", entryPoint.viewModelProvider32)
                builder.put("pa.i", entryPoint.viewModelProvider33)
                builder.put("ra.n", entryPoint.viewModelProvider34)
                builder.put("h9.g", entryPoint.viewModelProvider35)
                builder.put("i9.h", entryPoint.viewModelProvider36)
                builder.put("l9.f", entryPoint.viewModelProvider37)
                builder.put("f9.m", entryPoint.viewModelProvider38)
                builder.put("P9.l", entryPoint.viewModelProvider39)
                builder.put("a9.f", entryPoint.viewModelProvider40)
                builder.put("e8.e", entryPoint.viewModelProvider41)
                builder.put("X9.h", entryPoint.viewModelProvider42)
                builder.put("aa.i", entryPoint.viewModelProvider43)
                builder.put("Y9.g", entryPoint.viewModelProvider44)
                builder.put("K8.u", entryPoint.viewModelProvider45)
                builder.put("la.e", entryPoint.viewModelProvider46)
                builder.put("P6.k", entryPoint.viewModelProvider47)
                builder.put("xa.j", entryPoint.viewModelProvider48)
                builder.put("N9.o", entryPoint.viewModelProvider49)
                builder.put("La.e", entryPoint.viewModelProvider50)
                builder.put("Oa.e", entryPoint.viewModelProvider51)
                builder.put("G6.e", entryPoint.viewModelProvider52)
                builder.put("V7.j", entryPoint.viewModelProvider53)
                // The map is rebuilt on every create call rather than cached.
                val hiltViewModelMap = builder.build()
                // Keys are compared with Class.getName, so a key must equal the runtime name of
                // the requested class. A class with no entry leaves the provider null, which the
                // checks below handle.
                val name = modelClass.name
                val provider = (hiltViewModelMap as RegularReadOnlyMap).get(name) as InstanceProvider?
                @Suppress("UNCHECKED_CAST")
                val creationCallback = extras[ExtrasKeys.CREATION_CALLBACK] as Function1<Any?, Any?>?
                HiltViewModelHelper.lookup(ViewModelEntryPoint::class.java, entryPointImpl)
                // Assisted factories are looked up by Class rather than by name; whether one is
                // found decides which creation path below applies.
                val assistedFactory = RegularReadOnlyMap.EMPTY.get(modelClass)
                val viewModel: ViewModel
                // Two combinations succeed. With no assisted factory, no callback and a provider,
                // provider.get() is used. With an assisted factory, a callback and no provider,
                // the factory is passed to the callback. Every other combination throws.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw IllegalStateException(
                            "Found creation callback but class " + modelClass.name +
                                " does not have an assisted factory specified in @HiltViewModel."
                        )
                    }
                    if (provider == null) {
                        throw IllegalStateException(
                            "Expected the @HiltViewModel-annotated class " + modelClass.name +
                                " to be available in the multi-binding of @HiltViewModelMap but none was found."
                        )
                    }
                    viewModel = provider.get() as ViewModel
                } else {
                    if (provider != null) {
                        throw AssertionError(
                            "Found the @HiltViewModel-annotated class " + modelClass.name +
                                " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                        )
                    }
                    if (creationCallback == null) {
                        throw IllegalStateException(
                            "Found @HiltViewModel-annotated class " + modelClass.name +
                                " using @AssistedInject but no creation callback was provided in CreationExtras."
                        )
                    }
                    viewModel = creationCallback.invoke(assistedFactory) as ViewModel
                }
                // ViewModel.addCloseable closes this when the view model is cleared, which calls
                // dispatchOnCleared on the registry created at the start of this branch.
                viewModel.addCloseable(Closeable { hiltSavedStateHandleHolder.dispatchOnCleared() })
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }

            // Kind 1 ignores modelClass and always returns an ActivityViewModel cast unchecked to
            // T, so asking for another class fails with ClassCastException at the caller. Here the
            // payload must be a ComponentActivity.
            1 -> {
                val hiltExtras = com.google.gson.internal.f_2(23, false)
                hiltExtras.b = extras
                val entryPoint = com.bumptech.glide.d_2.n(
                    payload as ComponentActivity,
                    ActivityEntryPoint::class.java
                )
                val activityModule = ActivityModule(
                    (entryPoint as ActivityComponentManager).parent,
                    AppHelper(28)
                )
                @Suppress("UNCHECKED_CAST")
                return ActivityViewModel(activityModule, hiltExtras) as T
            }

            else -> {
                val modelClassRef = modelClass.kotlin
                @Suppress("UNCHECKED_CAST")
                val initializers = (payload as Array<ViewModelInitializer<*>>).copyOf()
                // The first initializer whose class equals the requested KClass wins, so later
                // duplicates are never used. No match, or an initializer that returns null, ends
                // in IllegalArgumentException naming the class.
                val viewModel = initializers.find { it.clazz == modelClassRef }
                    ?.let { it.initializer.invoke(extras) as ViewModel? }
                    ?: throw IllegalArgumentException(
                        "No initializer set for given class ${ResourceUtils.describe(modelClassRef)}"
                    )
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }
        }
    }
}
