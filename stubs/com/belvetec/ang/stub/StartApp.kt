// The start (README): runs the app in its host, Robolectric, against the stub backend. It launches the
// activity that the manifest names for MAIN/LAUNCHER, the way Android does, and prints the texts that the
// screen shows. It asserts nothing and is not part of the test run.
package com.belvetec.ang.stub

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.belvetec.ang.ui.prefs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val backend = StubBackend().start()
        val app = RuntimeEnvironment.getApplication()
        app.prefs().edit().putString("backend_base_url", backend.baseUrl).apply()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no MAIN/LAUNCHER activity")
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        println("---- ${activityClass.simpleName} ----")
        printTexts(activity.window.decorView)
        backend.stop()
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is EditText) println("[${view.text.ifEmpty { view.hint ?: "" }}]")
        else if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (index in 0 until view.childCount) printTexts(view.getChildAt(index))
    }
}
