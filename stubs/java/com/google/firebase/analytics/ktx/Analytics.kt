// Stand-in for Firebase Analytics' KTX extensions, which no registry here serves: Firebase.analytics and logEvent { param(...) } on the ktx Firebase object.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.analytics as mainAnalytics

val Firebase.analytics: FirebaseAnalytics
    get() = com.google.firebase.Firebase.mainAnalytics

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}
