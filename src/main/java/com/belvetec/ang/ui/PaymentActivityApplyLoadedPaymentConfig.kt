/*
 * Keeps only plans that have a code and are available, and only methods that have a code. Then it
 * sets the initial plan, picks a method, renders the options and clears the busy state. It reports
 * an error if either list ends up empty.
 */
package com.belvetec.ang.ui

import com.belvetec.ang.R
import com.belvetec.ang.ui.PaymentActivity.PaymentMethod
import com.belvetec.ang.ui.PaymentActivity.Plan
import com.belvetec.ang.ui.PaymentActivity.StatusMode
import org.json.JSONObject

internal fun PaymentActivity.applyLoadedPaymentConfig(
    planItems: List<Plan>,
    methodItems: List<PaymentMethod>,
    settings: JSONObject?
) {
    plans = planItems.filter { it.code.isNotBlank() && it.available }
    methods = methodItems.filter { it.code.isNotBlank() }
    applyInitialPlanSelection()
    val preferredMethod = settings?.optString("payment_method")
    // A saved method is reused only while it is still offered. Otherwise the first method is
    // chosen, or an empty code when no methods exist.
    selectedMethodCode = if (preferredMethod != null && methods.any { it.code == preferredMethod }) {
        preferredMethod
    } else {
        methods.firstOrNull()?.code.orEmpty()
    }
    renderOptions()
    setBusy(false)
    if (plans.isEmpty() || methods.isEmpty()) {
        showStatus(getString(R.string.vsm_payment_unavailable), StatusMode.ERROR)
    }
}
