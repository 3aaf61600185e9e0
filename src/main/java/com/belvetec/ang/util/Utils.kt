/*
 * Starts whatever activity handles ACTION_VIEW for the parsed URI string, from the given context.
 */
package com.belvetec.ang.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object Utils {
    fun openUri(context: Context, uri: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }
}
