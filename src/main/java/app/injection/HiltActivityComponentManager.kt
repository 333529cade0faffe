/*
 * Provides Hilt components for an activity in two roles chosen by kind. A kind 0 manager, made
 * from any Activity, creates a kind 1 manager for the same activity as its parent. On first use it
 * builds a ScreenModule from the retained component that parent resolves. A kind 1 manager fetches
 * the component held by RetainedComponentViewModel in the activity's ViewModelStore. Both cache
 * the result in cachedComponent with double-checked locking on lock, so creation runs once per
 * manager.
 */
package app.injection

import android.app.Activity
import android.app.Application
import androidx.activity.ComponentActivity
import app.di.ActivityModule
import app.di.ScreenModule
import app.hilt.HiltViewModelHelper
import app.insights2.MiscUtils
import app.registry.ResourceUtils
import app.ui.TaskExecutor
import app.viewmodel.HiltViewModelFactory
import com.google.gson.internal.f_2
import hilt.GeneratedComponent
import hilt.GeneratedComponentManager

// kind 0 builds the activity component, kind 1 keeps the retained component in a ViewModel
class HiltActivityComponentManager private constructor(
  private val kind: Int,
  private val owner: Activity,
  private val parent: Any
) : GeneratedComponentManager<Any> {
  /**
   * Volatile so a thread reading cachedComponent outside the lock sees a component fully assigned
   * by another thread.
   */
  @Volatile
  private var cachedComponent: GeneratedComponent? = null
  private val lock: Any = Any()

  /**
   * The activity must also be a ComponentActivity, or this cast throws before any component
   * exists.
   */
  constructor(activity: Activity) : this(0, activity, HiltActivityComponentManager(activity as ComponentActivity))

  /**
   * A kind 1 manager uses one activity as both owner and parent, which is why generatedComponent
   * can cast parent to ComponentActivity.
   */
  constructor(owner: ComponentActivity) : this(1, owner, owner)

  fun createComponent(): ScreenModule {
    val activity = owner
    // Fails with IllegalStateException. The message points at the manifest when the application is
    // the plain Application class, and otherwise names the class found.
    check(activity.application is GeneratedComponentManager<*>) {
            "Hilt Activity must be attached to an @HiltAndroidApp Application. " +
                if ((Application::class.java == activity.application.javaClass)) ("Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?") else ("Found: " + activity.application.javaClass.toString())
        }
    // parent is a HiltActivityComponentManager only for kind 0 managers, so calling
    // createComponent on a kind 1 manager throws ClassCastException.
    val retainedComponent = (HiltViewModelHelper.getViewModel(
        ConsentClickListener::class.java, parent as HiltActivityComponentManager
    ) as ActivityModule)
    val activityModule = retainedComponent.activityModule
    val miscUtils = MiscUtils(29)
    val appComponent = retainedComponent.appComponent

    return ScreenModule(
        appComponent, activityModule, miscUtils, activity
    )
  }

  /**
   * Looks up the same RetainedComponentViewModel as a kind 1 generatedComponent, using the
   * parent's activity store, class and key, but returns its holder rather than its component. It
   * only works on kind 0 managers.
   */
  val activityViewModel: f_2
    get() {
       val retainedManager = parent as HiltActivityComponentManager
         val retainedOwner = retainedManager.owner as ComponentActivity
         val factory = HiltViewModelFactory(
               retainedManager.parent as ComponentActivity,
               1)
         val provider = TaskExecutor(retainedOwner.viewModelStore, factory,
               retainedOwner.defaultViewModelCreationExtras)
         val modelClass = RetainedComponentViewModel::class
         val className = ResourceUtils.canonicalName(modelClass)
               ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
         return (provider.get(modelClass,
               "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className) as RetainedComponentViewModel).holder

    }

  override fun generatedComponent(): Any {
    if (kind == 0) {
      // The outer check skips the lock once a component exists; the inner one stops two threads
      // that both saw null from each building one.
      if (cachedComponent == null) {
        synchronized(lock) {
          if (cachedComponent == null) {
            cachedComponent = createComponent()
          }
        }
      }
      return cachedComponent!!
    }
    if (cachedComponent == null) {
      synchronized(lock) {
        if (cachedComponent == null) {

          val activity = owner as ComponentActivity
          val factoryOwner = parent as ComponentActivity
          val factory = HiltViewModelFactory(
              factoryOwner, 1)
          val provider = TaskExecutor(activity.viewModelStore, factory,
              activity.defaultViewModelCreationExtras)
          val modelClass = RetainedComponentViewModel::class
          val className = ResourceUtils.canonicalName(modelClass)
              ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
          // The key follows ViewModelProvider's default form, the DefaultKey prefix plus the
          // canonical class name, so repeated lookups in this store address one entry.
          cachedComponent = (provider.get(modelClass,
              "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className) as RetainedComponentViewModel).component
        }
      }
    }
    return cachedComponent!!
  }

}
