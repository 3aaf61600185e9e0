/*
 * Stops status polling and shows the final screen for confirmed or failed payments. Any other
 * status changes nothing.
 */
package com.belvetec.ang.ui

internal fun PaymentActivity.handleStatusUpdate(status: String) {
    when (status) {
        "confirmed" -> {
            statusJob?.cancel()
            showConfirmedState()
        }
        "failed" -> {
            statusJob?.cancel()
            showFailedState()
        }
    }
}
