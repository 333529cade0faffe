/*
 * Holds the repository and the three LiveData fields for loading, error and result that
 * fetchSuspendLambda and StateCollector branch 0 fill for one submission.
 */
package app.consultation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.exercise.ExerciseRepository

class ConsultationViewModel(val repository: ExerciseRepository) : ViewModel() {
    val loadingState = MutableLiveData<Boolean>()

    val errorState = MutableLiveData<Any>()
    val resultState = MutableLiveData<Any>()
}
