/*
 * Checks RestoreSubscriptionActivity end to end. It is opened from the restore prompt of a payment
 * that the stub refused because the account exists. Then the code flow runs, and a new
 * CabinetActivity must open straight into content with the session that was saved. A second test
 * checks that blank fields stop both steps before any request reaches the stub.
 */
package com.belvetec.ang.ui

import android.app.Activity
import android.content.Intent
import com.belvetec.ang.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RestoreSubscriptionActivityTest {

    private val email = "owner@example.com"

    @get:Rule
    val stub = BackendRule()
    private val backend get() = stub.backend

    @Test
    fun restoresTheSubscriptionFromThePaymentPrompt() {
        // Signing in first makes the account exist, so the payment attempt ends at the restore
        // prompt.
        backend.signIn(email)
        val paymentIntent = Intent(RuntimeEnvironment.getApplication(), PaymentActivity::class.java).putExtra("email", email)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, paymentIntent).setup().get()
        waitUntil("the plans") { payment.binding.rgPaymentPlans.childCount > 0 }
        payment.binding.btnPaymentCreate.performClick()
        waitUntil("the restore prompt") { payment.binding.btnPaymentRestore.isShown }
        payment.binding.btnPaymentRestore.performClick()

        // Reusing the intent that the payment screen started carries the "email" extra into the
        // field.
        val activity = Robolectric.buildActivity(RestoreSubscriptionActivity::class.java, shadowOf(payment).nextStartedActivity).setup().get()
        val binding = activity.binding
        assertEquals(email, binding.etRestoreEmail.text.toString())
        binding.btnRestoreSendCode.performClick()
        waitUntil("the code step") { binding.layoutRestoreVerify.isShown }
        // The code is read from the stub, so the only valid code is the one just sent.
        binding.etRestoreCode.setText(backend.lastCode(email))
        binding.btnRestoreVerify.performClick()
        waitUntil("the done button") { binding.btnRestoreDone.isShown }
        assertEquals(activity.getString(R.string.vsm_restore_done), binding.tvRestoreStatus.text.toString())
        binding.btnRestoreDone.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)

        // A new cabinet opens into content with no login step, using the session that restore
        // wrote to prefs.
        val cabinet = Robolectric.buildActivity(CabinetActivity::class.java).setup().get()
        waitUntil("the cabinet") { cabinet.binding.layoutCabinetContent.isShown }
        assertEquals(email, cabinet.binding.tvCabinetEmailLabel.text.toString())
    }

    @Test
    fun refusesBlankFields() {
        // Launched with no extras, so the address field starts empty.
        val activity = Robolectric.buildActivity(RestoreSubscriptionActivity::class.java).setup().get()
        val binding = activity.binding
        binding.btnRestoreSendCode.performClick()
        assertEquals(activity.getString(R.string.vsm_cabinet_email_required), binding.tvRestoreStatus.text.toString())
        assertFalse(binding.layoutRestoreVerify.isShown)

        binding.etRestoreEmail.setText(email)
        // An address without a code stops at the local check: no code is requested and no session
        // is saved.
        binding.btnRestoreVerify.performClick()
        assertEquals(activity.getString(R.string.vsm_cabinet_code_required), binding.tvRestoreStatus.text.toString())
        assertNull(backend.lastCode(email))
        assertNull(pref("cabinet_session"))
    }
}
