/*
 * Drives CabinetActivity against the stub backend that BackendRule starts. Each test seeds the
 * stub's account and may save a session pref before launching. It then clicks views and polls with
 * waitUntil until the background replies have been rendered. Some tests call the activity's
 * internal handlers directly to reach error and paging states that a click cannot easily produce.
 * The finish tests read the result code to check that RESULT_OK is set only after a real change.
 */
package com.belvetec.ang.ui

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.belvetec.ang.R
import com.belvetec.ang.stub.StubBackend
import com.belvetec.ang.ui.CabinetActivity.ApiException
import com.belvetec.ang.ui.CabinetActivity.CabinetHistoryPage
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CabinetActivityTest {

    /**
     * The same address signs in at the stub and is expected back in the cabinet's e-mail label.
     */
    private val email = "owner@example.com"

    @get:Rule
    val stub = BackendRule()
    /**
     * A getter rather than a stored value, because the rule fills its lateinit backend in
     * before(), which runs after this test instance is built.
     */
    private val backend get() = stub.backend

    /**
     * setup() takes the activity through create, start and resume; its data still arrives later,
     * so callers wait.
     */
    private fun launch(): CabinetActivity = Robolectric.buildActivity(CabinetActivity::class.java).setup().get()

    /**
     * Saves the stub's session under cabinet_session before launch, so the activity opens straight
     * into the cabinet content.
     */
    private fun signedIn(): CabinetActivity {
        savePref("cabinet_session", backend.signIn(email))
        return launch().also { activity -> waitUntil("the cabinet") { activity.binding.layoutCabinetContent.isShown } }
    }

    /**
     * Member rows are LinearLayouts whose first child is the text, followed by the rename and
     * remove buttons; history rows are plain TextViews.
     */
    private fun rowTexts(layout: LinearLayout): List<String> = (0 until layout.childCount).map { index ->
        when (val row = layout.getChildAt(index)) {
            is LinearLayout -> (row.getChildAt(0) as TextView).text.toString()
            else -> (row as TextView).text.toString()
        }
    }

    /**
     * Titles run "type 0" to "type count-1", each worth 30 days. The account must already exist,
     * because the !! throws otherwise.
     */
    private fun seedHistory(type: String, count: Int) {
        repeat(count) { backend.account(email)!!.history.add(JSONObject().put("type", type).put("title", "$type $it").put("days", 30).put("date", "2026-12-01")) }
    }

    @Test
    fun opensTheAccountWithASavedSession() {
        // The seeded values map to the expected texts below; for example, plan month_6 shows as "6
        // months", and one member with 30 deposit days gives the two stats rows.
        backend.signIn(email)
        backend.account(email)!!.apply {
            daysLeft = 12
            depositDays = 30
            planCode = "month_6"
            lastPaymentDate = "2026-12-01"
            members += StubBackend.Member("m1", "friend@example.com", "Friend", 5)
        }
        val binding = signedIn().binding

        assertEquals("12 days left", binding.tvCabinetDaysLeft.text.toString())
        assertEquals("Active", binding.tvCabinetStatusBadge.text.toString())
        assertEquals(listOf("6 months"), rowTexts(binding.layoutCabinetPlanSummary))
        assertEquals(listOf("Members: 1", "Deposit: 30 days"), rowTexts(binding.layoutCabinetSubscriptionStats))
        assertEquals("Last payment: 2026-12-01", binding.tvCabinetLastPayment.text.toString())
        assertTrue(binding.btnCabinetDistribute.isEnabled)
        assertEquals(listOf("Friend (friend@example.com): 5 days"), rowTexts(binding.llCabinetMembers))
        // A successful load leaves the status line hidden.
        assertFalse(binding.tvCabinetStatus.isShown)

        // The first download option opens the subscription link, built as baseUrl/sub/token from
        // the stub's account.
        binding.btnDownloadToggle.performClick()
        binding.llDownloadOptions.getChildAt(0).performClick()
        val opened = shadowOf(binding.root.context as Activity).nextStartedActivity
        assertEquals("${backend.baseUrl}/sub/${backend.account(email)!!.subscriptionToken}", opened.dataString)
    }

    @Test
    fun logsInByEmailCode() {
        val activity = launch()
        val binding = activity.binding
        waitUntil("the login form") { binding.layoutCabinetLogin.isShown }

        // With a blank address the request never reaches the stub, so no code is recorded for the
        // e-mail.
        binding.btnCabinetSendCode.performClick()
        assertEquals(activity.getString(R.string.vsm_cabinet_email_required), binding.tvCabinetStatus.text.toString())
        assertNull(backend.lastCode(email))

        binding.etCabinetEmail.setText(email)
        binding.btnCabinetSendCode.performClick()
        waitUntil("the verification step") { binding.layoutCabinetVerify.isShown }
        // The address is already saved when the code is sent, before any verification.
        assertEquals(email, pref("cabinet_email"))

        binding.btnCabinetVerify.performClick()
        assertEquals(activity.getString(R.string.vsm_cabinet_code_required), binding.tvCabinetStatus.text.toString())

        // The test expects the stub to reject this code with a message containing "wrong".
        binding.etCabinetCode.setText("000000")
        binding.btnCabinetVerify.performClick()
        waitUntil("the wrong-code message") { binding.tvCabinetStatus.text.contains("wrong") }

        binding.btnCabinetResendCode.performClick()
        // Verify being enabled again marks the end of the resend request's busy state.
        waitUntil("the code to be sent again") { binding.btnCabinetVerify.isEnabled }
        binding.etCabinetCode.setText(backend.lastCode(email))
        binding.btnCabinetVerify.performClick()
        waitUntil("the cabinet") { binding.layoutCabinetContent.isShown }
        assertEquals(email, binding.tvCabinetEmailLabel.text.toString())
        // With nothing seeded on the account, the badge reads Expired.
        assertEquals("Expired", binding.tvCabinetStatusBadge.text.toString())
        assertTrue(pref("cabinet_session")!!.isNotBlank())
    }

    @Test
    fun expiredSessionOpensWithTheTrustedDevice() {
        // The trusted fingerprint equals the device_id that BackendRule saves, so the stale
        // session is replaced without showing the login form.
        backend.signIn(email, deviceFingerprint = "test-device")
        savePref("cabinet_session", "expired")
        val activity = launch()
        waitUntil("the cabinet") { activity.binding.layoutCabinetContent.isShown }
        assertEquals(email, activity.binding.tvCabinetEmailLabel.text.toString())
        // The flag is expected to be false once the cabinet has opened this way.
        assertFalse(activity.attemptedTrustedDeviceSession)
    }

    @Test
    fun trustedDeviceFallbacksEndAtTheLoginForm() {
        savePref("cabinet_session", "expired")
        val activity = launch()
        val binding = activity.binding
        // The stub does not trust this device: a 404 leaves the plain login form.
        waitUntil("the login form") { binding.layoutCabinetLogin.isShown }
        // The rejected session is removed from prefs, and no error text is shown for that case.
        assertNull(pref("cabinet_session"))
        assertFalse(binding.tvCabinetStatus.isShown)

        // Any non-404 failure of the trusted-device attempt reports the auto-login failure.
        activity.handleTrustedDeviceError(ApiException(500, "server_error", "down"))
        assertEquals(activity.getString(R.string.vsm_cabinet_auto_login_failed), binding.tvCabinetStatus.text.toString())

        // A second 401 after the trusted device was tried shows the login form with the expired notice.
        savePref("cabinet_session", "expired again")
        // The content state is shown first, so that the next 401 is handled from an open cabinet.
        activity.showContentState()
        activity.handleLoadCabinetError(ApiException(401, "unauthorized", "expired"))
        assertTrue(binding.layoutCabinetLogin.isShown)
        assertEquals(activity.getString(R.string.vsm_cabinet_login_expired), binding.tvCabinetStatus.text.toString())
        assertNull(pref("cabinet_session"))
    }

    @Test
    fun historyPagesAndFilters() {
        backend.signIn(email)
        seedHistory("distribution", 2)
        seedHistory("payment", 5)
        val binding = signedIn().binding

        binding.btnHistoryToggle.performClick()
        // A first page of five rows is expected out of the seven seeded entries, with Load more
        // shown.
        waitUntil("the first page") { binding.llHistoryRows.childCount == 5 }
        assertEquals("Shown: 5", binding.tvHistoryCount.text.toString())
        assertTrue(binding.btnHistoryLoadMore.isShown)

        binding.btnHistoryLoadMore.performClick()
        waitUntil("the next page") { binding.llHistoryRows.childCount == 7 }
        assertFalse(binding.btnHistoryLoadMore.isShown)
        // The last of seven rows is the last payment seeded, so the rows follow insertion order:
        // distributions first, then payments.
        assertTrue((binding.llHistoryRows.getChildAt(6) as TextView).text.contains("payment 4"))

        binding.chipHistoryDistribution.performClick()
        waitUntil("the distribution filter") { binding.llHistoryRows.childCount == 2 }
        // The chips are exclusive, so picking Distribution deselects All.
        assertTrue(binding.chipHistoryDistribution.isSelected)
        assertFalse(binding.chipHistoryAll.isSelected)

        // After the stub's history is emptied, a filter shows the placeholder instead of the
        // table.
        backend.account(email)!!.history.clear()
        binding.chipHistoryPayment.performClick()
        waitUntil("the empty placeholder") { binding.layoutHistoryEmpty.isShown }
        assertFalse(binding.layoutHistoryTable.isShown)

        // A chip chosen while another page still loads shows its own type, not the earlier one.
        seedHistory("payment", 1)
        seedHistory("distribution", 1)
        // The second click comes before the All page has been answered; only the Distribution
        // result may be rendered.
        binding.chipHistoryAll.performClick()
        binding.chipHistoryDistribution.performClick()
        waitUntil("the distribution page") { binding.llHistoryRows.childCount == 1 }
        assertTrue(rowTexts(binding.llHistoryRows).single().contains("distribution 0"))
    }

    @Test
    fun historyPageRules() {
        backend.signIn(email)
        seedHistory("payment", 2)
        val activity = signedIn()
        val binding = activity.binding
        binding.btnHistoryToggle.performClick()
        waitUntil("the first page") { binding.llHistoryRows.childCount == 2 }

        // The test appends an empty page with a blank cursor. The blank cursor must be stored as
        // null, and the two existing rows and the table must stay.
        activity.applyHistoryPage(reset = false, CabinetHistoryPage(emptyList(), " ", hasMore = false))
        assertNull(activity.historyNextCursor)
        assertEquals(2, binding.llHistoryRows.childCount)
        assertTrue(binding.layoutHistoryTable.isShown)
        assertFalse(binding.layoutHistoryEmpty.isShown)
    }

    @Test
    fun managesMembers() {
        val activity = signedIn()
        val binding = activity.binding

        binding.etCabinetMemberEmail.setText("friend@example.com")
        // A missing name shows the name error and sends nothing to the stub.
        binding.btnCabinetAddMember.performClick()
        assertTrue(binding.tvCabinetMemberNameError.isShown)
        assertTrue(backend.account(email)!!.members.isEmpty())

        binding.etCabinetMemberName.setText("Friend")
        binding.btnCabinetAddMember.performClick()
        waitUntil("the member row") { binding.llCabinetMembers.childCount == 1 }
        assertEquals(activity.getString(R.string.vsm_cabinet_member_added), binding.tvCabinetStatus.text.toString())
        assertFalse(binding.tvCabinetMemberNameError.isShown)
        assertEquals("", binding.etCabinetMemberEmail.text.toString())

        // Child 1 of a member row opens the rename dialog, and child 2 opens the remove
        // confirmation.
        val row = binding.llCabinetMembers.getChildAt(0) as LinearLayout
        (row.getChildAt(1) as Button).performClick()
        val renameDialog = ShadowDialog.getLatestDialog()
        renameDialog.findViewById<TextView>(R.id.etEditMemberName)!!.text = "Best friend"
        renameDialog.findViewById<Button>(R.id.btnEditMemberSave)!!.performClick()
        waitUntil("the renamed member") { rowTexts(binding.llCabinetMembers).firstOrNull()?.startsWith("Best friend") == true }

        ((binding.llCabinetMembers.getChildAt(0) as LinearLayout).getChildAt(2) as Button).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnConfirmRemoveConfirm)!!.performClick()
        waitUntil("the member to go") { binding.llCabinetMembers.childCount == 0 }
        assertTrue(backend.account(email)!!.members.isEmpty())

        // At least one member change was made, so finishing reports RESULT_OK.
        activity.finish()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun distributesTheDeposit() {
        backend.signIn(email)
        backend.account(email)!!.apply {
            // The test expects 31 deposit days shared with one member to end at 16 days left for
            // the owner and 15 for the member, after which the button disables.
            depositDays = 31
            members += StubBackend.Member("m1", "friend@example.com", "Friend")
        }
        val binding = signedIn().binding

        binding.btnCabinetDistribute.performClick()
        waitUntil("the deposit to be shared") { binding.tvCabinetDaysLeft.text.toString() == "16 days left" }
        assertEquals(listOf("Friend (friend@example.com): 15 days"), rowTexts(binding.llCabinetMembers))
        assertFalse(binding.btnCabinetDistribute.isEnabled)
    }

    @Test
    fun mutationFailureShowsTheServersMessage() {
        backend.signIn(email)
        backend.account(email)!!.members += StubBackend.Member("m1", "friend@example.com", "Friend")
        val activity = signedIn()
        val binding = activity.binding

        binding.etCabinetMemberEmail.setText("friend@example.com")
        binding.etCabinetMemberName.setText("Again")
        binding.btnCabinetAddMember.performClick()
        // The stub's refusal text is shown as is, the add button is enabled again, and the failure
        // does not count as a change.
        waitUntil("the error") { binding.tvCabinetStatus.text.contains("already a member") }
        assertTrue(binding.btnCabinetAddMember.isEnabled)
        assertFalse(activity.hasChanged)
    }

    @Test
    fun renewsRefreshesAndReportsAChange() {
        backend.signIn(email)
        backend.account(email)!!.planCode = "month_12"
        val activity = signedIn()
        val binding = activity.binding

        // Renew starts PaymentActivity with the account's address and its current plan code as
        // extras.
        binding.btnCabinetRenew.performClick()
        val payment = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, payment.component!!.className)
        assertEquals(email, payment.getStringExtra("email"))
        assertEquals("month_12", payment.getStringExtra("plan_code"))

        backend.account(email)!!.daysLeft = 40
        binding.btnCabinetRefresh.performClick()
        waitUntil("the refreshed days") { binding.tvCabinetDaysLeft.text.toString() == "40 days left" }

        activity.finish()
        // Opening payment and refreshing do not count as a change, so the result stays
        // RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
