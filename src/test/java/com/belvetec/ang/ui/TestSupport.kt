/*
 * Shared setup for the UI tests. BackendRule starts a stub backend per test and writes its URL and
 * a fixed device id into the app's prefs. savePref and pref read and write those prefs. waitUntil
 * runs the main looper in a bounded loop, so that replies from background requests are rendered
 * before the test asserts.
 */
package com.belvetec.ang.ui

import android.os.Looper
import com.belvetec.ang.stub.StubBackend
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the stub backend for each test and points the app at it, as the backend_base_url setting does. */
class BackendRule : ExternalResource() {
    lateinit var backend: StubBackend

    override fun before() {
        backend = StubBackend().start()
        savePref("backend_base_url", backend.baseUrl)
        // "test-device" is the fingerprint that the trusted-device test registers at the stub.
        savePref("device_id", "test-device")
    }

    /**
     * Stops the stub after every test, pass or fail.
     */
    override fun after() = backend.stop()
}

internal fun savePref(key: String, value: String) {
    RuntimeEnvironment.getApplication().prefs().edit().putString(key, value).apply()
}

internal fun pref(key: String): String? = RuntimeEnvironment.getApplication().prefs().getString(key, null)

/** Runs the main looper until [condition] holds, while the app's background calls reach the stub. */
internal fun waitUntil(what: String = "the screen to change", condition: () -> Boolean) {
    // Up to 200 rounds with a 20 ms sleep each, about four seconds plus idle time, before the test
    // fails; the sleep gives background requests time to finish and post back to the main looper.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
}
