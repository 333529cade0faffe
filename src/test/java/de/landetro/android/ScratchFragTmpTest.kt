package de.landetro.android

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import de.landetro.android.testing.AndroidKeyStoreStandIn
import de.landetro.dashboard.ui.calendar.CalendarActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchFragTmpTest {
    companion object { @JvmStatic @BeforeClass fun k() = AndroidKeyStoreStandIn.install() }
    @Test
    fun frag() {
        val a = Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
        val f: Fragment = de.landetro.dashboard.ui.calendar.months.MonthsCalendarFragment()
        a.supportFragmentManager.beginTransaction().add(f, "x").commitNow()
        val g = de.landetro.profile.presentation.ProfileFragment()
        a.supportFragmentManager.beginTransaction().add(g, "y").commitNow()
        println("PRES " + g.presenter)
        println("FRAG " + f.javaClass.name)
        val nav = f.javaClass.getMethod("getNavigator").invoke(f)
        println("NAV " + nav)
        check(nav != null)
    }
}
