// Stand-in for Firebase's KTX entry object, which no registry here serves: the receiver of the ktx Firebase.analytics extension.
package com.google.firebase.ktx

object Firebase
