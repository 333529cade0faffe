/*
 * Holds the application-wide object graph. It takes eighteen module instances at construction and
 * keeps sixty-four InstanceProvider fields, each created with this component and an index from 0
 * to 63. Code that needs a dependency calls get() on one of those fields and casts the result to
 * the type it expects, as taskExecutor() here and ModuleComponent do. Every provider is handed
 * this component while the constructor is still running, so fields declared further down are not
 * yet assigned at that moment. Providers should not be asked for values until construction has
 * finished.
 */
package app.di

import analytics.AnalyticsModule
import android.content.Context
import androidx.fragment.app.a0_2
import api.ApiService
import app.ui.TaskExecutor
import appcontext.ContextModule
import com.google.android.gms.iid.e_2
import com.google.android.gms.internal.play_billing.T_2
import com.google.gson.j_2
import component.ComponentHolder
import data.DataModule
import injection.InjectionCallback
import injection.InjectionListener
import lifecycle.LifecycleOwnerHolder
import metrics.AnalyticsLogger
import network.NetworkModule
import overview.OverviewModule
import parcel.ParcelModule
import profile.ProfileModule
import provider.InstanceProvider
import provider.SingletonProvider
import storage.StorageModule
import tutorial.CaptureTutorialOffer

/**
 * Several parameters share a type: four DataModule, three OverviewModule, and two each of
 * AnalyticsModule, ParcelModule and a0_2. Swapping two of these still compiles, so callers must
 * pass modules in exactly this order.
 */
class AppComponent(
	@JvmField val contextModule: ContextModule,
	@JvmField val appModule: a0_2,
	@JvmField val analyticsModule: AnalyticsModule,
	@JvmField val parcelModule: ParcelModule,
	@JvmField val storageModule: StorageModule,
	@JvmField val trackingModule: AnalyticsModule,
	@JvmField val cacheModule: DataModule,
	@JvmField val reportModule: OverviewModule,
	@JvmField val profileModule: ProfileModule,
	@JvmField val databaseModule: DataModule,
	@JvmField val serializationModule: ParcelModule,
	@JvmField val overviewModule: OverviewModule,
	@JvmField val preferencesModule: DataModule,
	@JvmField val instanceIdModule: e_2,
	@JvmField val networkModule: NetworkModule,
	@JvmField val exportModule: OverviewModule,
	@JvmField val featureModule: a0_2,
	@JvmField val dataModule: DataModule
) : LifecycleOwnerHolder, InjectionCallback, InjectionListener, ComponentHolder, GallalixTagBinding {

	/**
	 * Always the same object as this component. It is declared before every provider field, so it
	 * is already set when the providers receive this.
	 */
	@JvmField val self: AppComponent = this

	/**
	 * Indices 0 to 24 are built by T_2.n with this component. The numeric suffix of each field
	 * always equals the index it was given. Declaration order does not follow the index, and
	 * Kotlin initialises these fields from top to bottom.
	 */
	@JvmField val provider2: InstanceProvider = T_2.n(this, 2)
	@JvmField val provider3: InstanceProvider = T_2.n(this, 3)
	@JvmField val provider1: InstanceProvider = T_2.n(this, 1)
	@JvmField val provider5: InstanceProvider = T_2.n(this, 5)
	@JvmField val provider4: InstanceProvider = T_2.n(this, 4)
	@JvmField val provider0: InstanceProvider = T_2.n(this, 0)
	@JvmField val provider8: InstanceProvider = T_2.n(this, 8)
	@JvmField val provider7: InstanceProvider = T_2.n(this, 7)
	@JvmField val provider9: InstanceProvider = T_2.n(this, 9)
	@JvmField val provider6: InstanceProvider = T_2.n(this, 6)
	@JvmField val provider10: InstanceProvider = T_2.n(this, 10)
	@JvmField val provider14: InstanceProvider = T_2.n(this, 14)
	@JvmField val provider15: InstanceProvider = T_2.n(this, 15)
	@JvmField val provider13: InstanceProvider = T_2.n(this, 13)
	@JvmField val provider12: InstanceProvider = T_2.n(this, 12)
	@JvmField val provider17: InstanceProvider = T_2.n(this, 17)
	@JvmField val provider16: InstanceProvider = T_2.n(this, 16)
	@JvmField val provider11: InstanceProvider = T_2.n(this, 11)
	@JvmField val provider19: InstanceProvider = T_2.n(this, 19)
	@JvmField val provider18: InstanceProvider = T_2.n(this, 18)
	@JvmField val provider21: InstanceProvider = T_2.n(this, 21)
	@JvmField val provider20: InstanceProvider = T_2.n(this, 20)
	@JvmField val provider22: InstanceProvider = T_2.n(this, 22)
	@JvmField val provider23: InstanceProvider = T_2.n(this, 23)
	@JvmField val provider24: InstanceProvider = T_2.n(this, 24)
	/**
	 * Indices 25 to 49 are created another way: a SwitchingProvider carrying this component, the
	 * index and the constant 2, passed through SingletonProvider.of. Moving an index between this
	 * group and the others changes how its provider is created.
	 */
	@JvmField val provider26: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 26, 2))
	@JvmField val provider25: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 25, 2))
	@JvmField val provider28: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 28, 2))
	@JvmField val provider27: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 27, 2))
	@JvmField val provider30: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 30, 2))
	@JvmField val provider29: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 29, 2))
	@JvmField val provider31: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 31, 2))
	@JvmField val provider33: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 33, 2))
	@JvmField val provider32: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 32, 2))
	@JvmField val provider35: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 35, 2))
	@JvmField val provider34: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 34, 2))
	@JvmField val provider37: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 37, 2))
	@JvmField val provider36: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 36, 2))
	@JvmField val provider39: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 39, 2))
	@JvmField val provider38: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 38, 2))
	@JvmField val provider41: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 41, 2))
	@JvmField val provider40: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 40, 2))
	@JvmField val provider42: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 42, 2))
	@JvmField val provider44: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 44, 2))
	@JvmField val provider43: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 43, 2))
	@JvmField val provider45: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 45, 2))
	@JvmField val provider47: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 47, 2))
	@JvmField val provider46: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 46, 2))
	@JvmField val provider49: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 49, 2))
	@JvmField val provider48: InstanceProvider = SingletonProvider.of(SwitchingProvider(this, 48, 2))
	/**
	 * Indices 50 to 63 go back to T_2.n. Together the three groups cover every index from 0 to 63
	 * exactly once, so a new provider needs an unused index and its own field here.
	 */
	@JvmField val provider51: InstanceProvider = T_2.n(this, 51)
	@JvmField val provider50: InstanceProvider = T_2.n(this, 50)
	@JvmField val provider53: InstanceProvider = T_2.n(this, 53)
	@JvmField val provider52: InstanceProvider = T_2.n(this, 52)
	@JvmField val provider56: InstanceProvider = T_2.n(this, 56)
	@JvmField val provider57: InstanceProvider = T_2.n(this, 57)
	@JvmField val provider55: InstanceProvider = T_2.n(this, 55)
	@JvmField val provider54: InstanceProvider = T_2.n(this, 54)
	@JvmField val provider58: InstanceProvider = T_2.n(this, 58)
	@JvmField val provider60: InstanceProvider = T_2.n(this, 60)
	@JvmField val provider59: InstanceProvider = T_2.n(this, 59)
	@JvmField val provider62: InstanceProvider = T_2.n(this, 62)
	@JvmField val provider61: InstanceProvider = T_2.n(this, 61)
	@JvmField val provider63: InstanceProvider = T_2.n(this, 63)

	/**
	 * Builds a new TaskExecutor on every call and stores nothing. provider16 and provider3 supply
	 * the ApiService and the j_2 instance. If either provider returns another type, the cast
	 * throws ClassCastException.
	 */
	fun taskExecutor(): TaskExecutor {
		// Only read, so the class is initialised before it is built.
		val defaultExecutor = TaskExecutor.DEFAULT
		val apiService = provider16.get() as ApiService
		val context: Context = contextModule.context
		// AnalyticsLogger is initialised with the context module's context before
		// CaptureTutorialOffer is constructed, and this happens again on every call of
		// taskExecutor().
		AnalyticsLogger.initialize(context)
		val captureTutorialOffer = CaptureTutorialOffer(context)
		val gson = provider3.get() as j_2
		// Arguments go in this order: api service, tutorial offer, then the j_2 instance.
		return TaskExecutor(apiService, captureTutorialOffer, gson)
	}
}
