/*
 * Clears the busy state and shows the error's message, or a generic message when it has none.
 */
package com.belvetec.ang.ui

import com.belvetec.ang.R
import com.belvetec.ang.ui.PaymentActivity.StatusMode

internal fun PaymentActivity.showPaymentConfigError(error: Exception) {
    setBusy(false)
    showStatus(error.message ?: getString(R.string.vsm_payment_generic_error), StatusMode.ERROR)
}
