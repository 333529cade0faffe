package de.landetro.android.testing

import android.telephony.TelephonyManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Puts the device in [country] as its mobile network reports it, where the app reads its region first. */
fun inRegion(country: String) =
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)).setNetworkCountryIso(country)
