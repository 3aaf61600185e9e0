/*
 * Drives PaymentActivity against the stub backend. Some tests use the plans the stub serves.
 * Others feed configs to applyLoadedPaymentConfig directly, to check how blank and unavailable
 * entries are filtered and which method is chosen. The payment flow test creates a payment,
 * changes its status at the stub and advances the main looper's clock so that the screen follows
 * the new status. The restore tests check that only an existing-account error offers the restore
 * screen.
 */
package com.belvetec.ang.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.belvetec.ang.R
import com.belvetec.ang.ui.PaymentActivity.PaymentMethod
import com.belvetec.ang.ui.PaymentActivity.Plan
import org.json.JSONObject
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {

    private val email = "payer@example.com"

    @get:Rule
    val stub = BackendRule()
    /**
     * A getter, because the rule sets its lateinit backend only in before().
     */
    private val backend get() = stub.backend

    /**
     * A null planCode leaves the activity to pick its own default plan.
     */
    private fun launch(planCode: String? = null): PaymentActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentActivity::class.java)
            .putExtra("email", email)
            .putExtra("plan_code", planCode)
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        waitUntil("the plans") { activity.binding.rgPaymentPlans.childCount > 0 }
        return activity
    }

    private fun options(group: RadioGroup) = (0 until group.childCount).map { group.getChildAt(it) as RadioButton }

    /**
     * single fails the test unless exactly one option is checked.
     */
    private fun checked(group: RadioGroup) = options(group).single { it.isChecked }.text.toString()

    /**
     * The code doubles as the title, and every plan costs 1.00 USD as a one-time payment, so only
     * code, months and availability vary.
     */
    private fun plan(code: String, months: Int, available: Boolean = true) =
        Plan(code, code, months, "1.00", "USD", "one_time", "One payment", available)

    @Test
    fun choosesPlansAndMethods() {
        val activity = launch(planCode = "month_6")
        val binding = activity.binding

        // The plan_code extra preselects the 6-month plan, and the method defaults to Bank card.
        assertEquals(2, binding.layoutPaymentPlanTabs.childCount)
        assertEquals(listOf("1 month: 3.00 USD", "6 months: 15.00 USD", "12 months: 27.00 USD"), options(binding.rgPaymentPlans).map { it.text.toString() })
        assertEquals("6 months: 15.00 USD", checked(binding.rgPaymentPlans))
        assertEquals("Bank card", checked(binding.rgPaymentMethods))

        val subscriptionTab = binding.layoutPaymentPlanTabs.getChildAt(1) as TextView
        assertEquals("Subscription", subscriptionTab.text.toString())
        // Switching to the Subscription tab checks its first plan, Monthly.
        subscriptionTab.performClick()
        assertEquals("Monthly: 3.00 USD", checked(binding.rgPaymentPlans))
        assertTrue((binding.layoutPaymentPlanTabs.getChildAt(1) as TextView).isSelected)
    }

    @Test
    fun configRules() {
        val activity = launch()
        val methods = listOf(PaymentMethod("card", "Card"), PaymentMethod("crypto", "Crypto"), PaymentMethod("", "Blank"))

        // Plans with a blank code or marked unavailable are dropped, leaving "kept". The blank
        // method is dropped as well, and the saved "crypto" is selected.
        activity.applyLoadedPaymentConfig(
            listOf(plan("", 1), plan("gone", 1, available = false), plan("kept", 3)),
            methods,
            JSONObject().put("payment_method", "crypto"),
        )
        assertEquals(listOf("kept"), activity.plans.map { it.code })
        assertEquals(2, activity.methods.size)
        assertEquals("crypto", activity.selectedMethodCode)

        // A saved method that is not offered falls back to the first one, card.
        activity.applyLoadedPaymentConfig(listOf(plan("kept", 3)), methods, JSONObject().put("payment_method", "paypal"))
        assertEquals("card", activity.selectedMethodCode)
        assertFalse(activity.binding.tvPaymentStatus.isShown)

        // When no plan is available, the unavailable message is shown.
        activity.applyLoadedPaymentConfig(listOf(plan("gone", 1, available = false)), methods, null)
        assertEquals(activity.getString(R.string.vsm_payment_unavailable), activity.binding.tvPaymentStatus.text.toString())
    }

    @Test
    fun configLoadFailureShowsTheError() {
        // With the stub stopped, loading fails; the error is shown and the create button stays
        // usable.
        backend.stop()
        val activity = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()
        waitUntil("the error") { activity.binding.tvPaymentStatus.isShown }
        assertTrue(activity.binding.btnPaymentCreate.isEnabled)
    }

    @Test
    fun comparatorsOrderByMonthsThenCode() {
        // The expected order is the codes' alphabetical order, and z has 0 months yet comes last;
        // both comparator pairs must agree on it.
        val plans = listOf(plan("b", 12), plan("a", 1), plan("z", 0), plan("a12", 12))
        val expected = listOf("a", "a12", "b", "z")
        assertEquals(expected, plans.sortedWith(PlanCodeThenByComparator(PlanMonthsComparator())).map { it.code })
        assertEquals(
            expected,
            plans.sortedWith(RenderOptionsPlanCodeThenByComparator(RenderOptionsPlanMonthsComparator())).map { it.code },
        )
    }

    @Test
    fun paysAndFollowsTheStatus() {
        val activity = launch()
        val binding = activity.binding

        // An address without "@" is refused before any request, so the stub never creates that
        // account.
        binding.etPaymentEmail.setText("no-at-sign")
        binding.btnPaymentCreate.performClick()
        assertEquals(activity.getString(R.string.vsm_payment_email_invalid), binding.tvPaymentStatus.text.toString())
        assertNull(backend.account("no-at-sign"))

        binding.etPaymentEmail.setText(email)
        (binding.rgPaymentMethods.getChildAt(1) as RadioButton).performClick()
        binding.btnPaymentCreate.performClick()
        waitUntil("the processing state") { binding.layoutPaymentProcessing.isShown }
        val paymentId = activity.currentPaymentId!!
        assertEquals("Payment $paymentId", binding.tvPaymentId.text.toString())
        assertFalse(binding.layoutPaymentCard.isShown)
        // Creating the payment opens the checkout page baseUrl/checkout/id by itself, and the
        // button below opens it again.
        assertEquals("${backend.baseUrl}/checkout/$paymentId", shadowOf(activity).nextStartedActivity.dataString)

        binding.btnPaymentOpenCheckout.performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)

        backend.setPaymentStatus(paymentId, "confirmed")
        // Advances the main looper's clock by three seconds, so that any status check scheduled
        // within that time runs and sees "confirmed".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitUntil("the confirmed state") { binding.btnPaymentDone.isShown }
        assertEquals(activity.getString(R.string.vsm_payment_confirmed_title), binding.tvPaymentProcessingTitle.text.toString())
        // The stub credits 30 deposit days and records one payment entry on confirmation.
        assertEquals(30, backend.account(email)!!.depositDays)
        assertEquals("payment", backend.account(email)!!.history.single().getString("type"))

        binding.btnPaymentDone.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)

        // The device's method is remembered for the next time.
        assertEquals("Cryptocurrency", checked(launch().binding.rgPaymentMethods))
    }

    @Test
    fun statusUpdates() {
        val activity = launch()
        // Enters the processing state for a made-up id, without any request, so the status handler
        // can be driven directly.
        activity.showProcessingState("p1", null)
        activity.handleStatusUpdate("pending")
        assertTrue(activity.binding.pbPaymentPolling.isShown)
        assertFalse(activity.binding.btnPaymentOpenCheckout.isShown)

        // A failed status stops the progress indicator and brings back the payment card without
        // Done.
        activity.handleStatusUpdate("failed")
        assertFalse(activity.binding.pbPaymentPolling.isShown)
        assertEquals(activity.getString(R.string.vsm_payment_failed_title), activity.binding.tvPaymentProcessingTitle.text.toString())
        assertTrue(activity.binding.layoutPaymentCard.isShown)
        assertFalse(activity.binding.btnPaymentDone.isShown)
    }

    @Test
    fun existingAccountOffersRestoreOtherErrorsDoNot() {
        // The address already has an account at the stub, so creating a payment returns the
        // existing-account error.
        backend.signIn(email)
        val activity = launch()
        val binding = activity.binding

        binding.btnPaymentCreate.performClick()
        waitUntil("the restore prompt") { binding.btnPaymentRestore.isShown }
        assertTrue(binding.tvPaymentStatus.text.contains("already has an account"))
        assertTrue(binding.btnPaymentCreate.isEnabled)

        binding.btnPaymentRestore.performClick()
        val restore = shadowOf(activity).nextStartedActivity
        assertEquals(RestoreSubscriptionActivity::class.java.name, restore.component!!.className)
        assertEquals(email, restore.getStringExtra("email"))

        // With the stub stopped, the error is a different one, so the restore button is hidden
        // again.
        backend.stop()
        binding.btnPaymentCreate.performClick()
        waitUntil("the plain error") { !binding.btnPaymentRestore.isShown }
        assertFalse(binding.tvPaymentStatus.text.contains("already has an account"))
    }
}
