package tmpcheck

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExLayoutsTmpTest {
    @Test
    fun inflate() {
        val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), de.landetro.android.R.style.Theme_Landetro)
        val inf = LayoutInflater.from(ctx)
        val fails = mutableListOf<String>()
        val classes = listOf(
            "de.landetro.exercise.databinding.ActivityExerciseBinding",
            "de.landetro.exercise.databinding.ActivityExerciseAnswersBinding",
            "de.landetro.selmevo.databinding.ActivitySelmevoBinding",
            "de.landetro.discover.databinding.FragmentFavoritesBinding",
            "de.landetro.discover.databinding.FragmentDiscoverBinding",
            "de.landetro.discover.databinding.FragmentCourseCategoryBinding",
            "de.landetro.discover.databinding.ActivityCourseCategoryBinding",
            "de.landetro.discover.databinding.ActivityCourseBinding",
        ) + java.io.File("/work/main/src/main/java/de/landetro").walk().filter { it.path.contains("/databinding/") && (it.path.contains("/exercise/") || it.path.contains("/discover/") || it.path.contains("/selmevo/")) }
            .map { it.path.substringAfter("src/main/java/").removeSuffix(".java").replace('/', '.') }.toList()
        for (c in classes.distinct()) {
            try {
                Class.forName(c).getMethod("inflate", LayoutInflater::class.java).invoke(null, inf)
            } catch (e: Throwable) {
                var t: Throwable = e; while (t.cause != null && t.cause !== t) t = t.cause!!
                fails += "$c: $t"
            }
        }
        println("INFLATE-RESULT " + fails.size + "\n" + fails.joinToString("\n"))
    }
}
