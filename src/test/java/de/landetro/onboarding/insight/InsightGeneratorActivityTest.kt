/*
 * Starts InsightGeneratorActivity with the intent from InsightGeneratorActivityArgs and moves the
 * main looper's clock by hand to check the timing. The progress view shows at once and the ready
 * info shows after seven seconds. Three seconds later the application has a recorded start of
 * MeldaRexActivity and the generator is finishing.
 */
package de.landetro.onboarding.insight

import android.os.Looper
import android.view.View
import de.landetro.authorization.ServerStandIn
import de.landetro.onboarding.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The insight generator, as the onboarding's last step opens it: its progress runs out, then the first insight opens. */
@RunWith(RobolectricTestRunner::class)
class InsightGeneratorActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    @Test
    fun progressRunsOutAndTheFirstInsightOpens() {
        val app = RuntimeEnvironment.getApplication()
        val generator = Robolectric.buildActivity(InsightGeneratorActivity::class.java, InsightGeneratorActivityArgs().intent(app)).setup().get()
        assertTrue(generator.findViewById<View>(R.id.progress)!!.isShown)

        // idleFor moves the paused main looper's clock forward and runs the tasks due by then;
        // with the call below, ten seconds pass after setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertTrue(generator.findViewById<View>(R.id.readyInfo)!!.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        // The start is read from the application's shadow, not the activity's.
        assertEquals(MeldaRexActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(generator.isFinishing)
    }
}
