package com.belvetec.ang.ui

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.belvetec.ang.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

// The backend calls shared by all screens; see the backend contract in README.md.
internal const val PREFS_NAME = "vsemoionline_prefs"
internal const val PREF_SESSION = "cabinet_session"

internal fun Context.prefs() = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

internal fun Context.backendBaseUrl(): String =
    prefs().getString("backend_base_url", null)?.takeIf { it.isNotBlank() }
        ?: getString(R.string.vsm_backend_base_url)

internal fun Context.getOrCreateDeviceId(): String {
    prefs().getString("device_id", null)?.let { return it }
    val deviceId = UUID.randomUUID().toString()
    prefs().edit().putString("device_id", deviceId).apply()
    return deviceId
}

internal fun Context.getAndroidId(): String =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

/** The fields that name this device to the backend. */
internal fun Context.devicePayload(): JSONObject =
    JSONObject().put("device_fingerprint", getOrCreateDeviceId()).put("android_id", getAndroidId())

/** Sends one JSON request; a non-2xx answer becomes the exception that [apiError] builds. */
internal fun requestJson(
    method: String,
    url: String,
    payload: JSONObject?,
    session: String?,
    apiError: (statusCode: Int, apiCode: String, message: String?) -> Exception,
): JSONObject {
    val connection = URL(url).openConnection() as HttpURLConnection
    try {
        connection.requestMethod = method
        connection.setRequestProperty("Accept", "application/json")
        if (session != null) connection.setRequestProperty("Authorization", "Bearer $session")
        if (payload != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.outputStream.use { it.write(payload.toString().toByteArray()) }
        }
        val statusCode = connection.responseCode
        val stream = if (statusCode in 200..299) connection.inputStream else connection.errorStream
        val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
        val json = if (text.isBlank()) JSONObject() else JSONObject(text)
        if (statusCode !in 200..299) {
            throw apiError(statusCode, json.optString("error"), json.optString("message").takeIf { it.isNotBlank() })
        }
        return json
    } finally {
        connection.disconnect()
    }
}

/** Runs [call] off the main thread and hands its result to [onSuccess] or [onError] on it; a cancelled one hands on neither. */
internal fun <T> LifecycleOwner.runRequest(call: () -> T, onSuccess: (T) -> Unit, onError: (Exception) -> Unit): Job =
    lifecycleScope.launch {
        val result = try {
            withContext(Dispatchers.IO) { call() }
        } catch (error: Exception) {
            if (error is CancellationException) throw error
            onError(error)
            return@launch
        }
        onSuccess(result)
    }

internal fun JSONArray?.objects(): List<JSONObject> =
    if (this == null) emptyList() else (0 until length()).map { getJSONObject(it) }
