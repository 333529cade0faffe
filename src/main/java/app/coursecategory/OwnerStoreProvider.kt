/*
 * Returns one of the activity's ViewModel objects by kind: 0 the default factory, 1 the
 * ViewModelStore, anything else the default creation extras.
 */
package app.coursecategory

import de.landetro.discover.ui.category.CourseCategoryActivity

class OwnerStoreProvider(private val activity: CourseCategoryActivity,
                         private val kind: Int) :
    () -> Any {
  override operator fun invoke(): Any = when(kind) {
    0->activity.defaultViewModelProviderFactory
    1->activity.viewModelStore
    else->activity.defaultViewModelCreationExtras
  }
}
