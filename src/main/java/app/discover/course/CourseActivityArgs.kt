/*
 * Packs a course id and optional type into an Intent aimed at CourseActivity.
 */
package app.discover.course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.IntentFactory
import com.bumptech.glide.c_2
import de.landetro.discover.ui.course.CourseActivity

data class CourseActivityArgs(val id: String, val courseType: String?) : IntentFactory {

    /**
     * A null courseType is still put as an extra, so that key exists with a null value.
     */
    override fun createIntent(activity: Context): Intent {
        val i = Intent(activity, CourseActivity::class.java)
            .putExtra("ARGUMENT_COURSE", id)
            .putExtra("ARGUMENT_COURSE_TYPE", courseType)

        return i
    }

    /**
     * Passes this object, the context and the bundle to c_2.S.
     */
    fun start(context: Context?, bundle: Bundle?) = c_2.S(this, context, bundle)
}
