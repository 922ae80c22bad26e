/*
 * Subclasses the Firebase instance-ID service and overrides nothing, so all behaviour is
 * inherited.
 */
package com.lorvebex.nfl.fcm

import com.google.firebase.iid.FirebaseInstanceIdService

class MyFirebaseInstanceIDService : FirebaseInstanceIdService()
