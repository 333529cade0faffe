// Stand-in for Firebase's entry object (com.google.firebase.Firebase), which no registry here serves: the receiver of the Firebase.analytics extension.
package com.google.firebase

object Firebase
