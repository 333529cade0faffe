/*
 * Holds the repository for removing favorites, and an Int LiveData the fragment reads as list
 * positions.
 */
package favorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import discover.course.DiscoverRepository

class FavoritesViewModel(
    val repository: DiscoverRepository
) : ViewModel()
{
    val favoritesLiveData: MutableLiveData<Int> = MutableLiveData()

}
