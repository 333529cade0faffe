package de.landetro.exercise

import de.landetro.core.data.DataParser
import de.landetro.core.data.api.LandetroRequestExecutor_Factory
import de.landetro.core.data.api.ResponseValidator
import de.landetro.core.di.module.RetrofitClientModule
import de.landetro.core.utils.GsonUtil
import de.landetro.exercise.data.FinishSessionRequest
import de.landetro.exercise.data.SessionRequest
import de.landetro.exercise.data.repository.ExerciseRepositoryImpl
import de.landetro.exercise.di.ExerciseModule
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * Starts exercise [id] and rates it through the exercise screen's own repository, for the user that [retrofit]
 * (logInOnboardedAccount's) is signed in as: the stand-in counts the exercise's course as started and the
 * exercise as done, and the repository has the course lists load again.
 */
fun finishExercise(retrofit: Retrofit, id: String) = runBlocking {
    val gson = RetrofitClientModule().createGson()
    val executor = LandetroRequestExecutor_Factory.newInstance(ResponseValidator(GsonUtil(gson)), DataParser(RuntimeEnvironment.getApplication()), gson)
    val exercises = ExerciseRepositoryImpl(ExerciseModule().provideExerciseApi(retrofit), executor)
    exercises.session("exercises/$id", false, SessionRequest(null, null), null).collect()
    exercises.finishSession(id, FinishSessionRequest(5, null)).collect()
}
