// Stand-in for Firebase's KTX entry point (com.google.firebase:firebase-common-ktx), which no
// registry the build reads serves: the object that the service extensions (crashlytics, ...) hang on.
package com.google.firebase.ktx

object Firebase
