package com.tellevan.chutdeal

import android.app.Activity
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowActivity

/** Activity.finishAffinity as Android does it: the activity and those below it in its task end (see Host). */
@Implements(Activity::class)
class AffinityShadow : ShadowActivity() {
    @RealObject
    private lateinit var activity: Activity

    @Implementation
    override fun finishAffinity() {
        // The activity itself finishes first. Host then finishes the screens below it, and settle
        // ends them.
        super.finishAffinity()
        Host.finishBelow(activity)
    }
}
