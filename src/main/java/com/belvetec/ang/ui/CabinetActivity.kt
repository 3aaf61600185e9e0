package com.belvetec.ang.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.belvetec.ang.R
import com.belvetec.ang.databinding.ActivityCabinetBinding
import com.belvetec.ang.databinding.DialogConfirmRemoveMemberBinding
import com.belvetec.ang.databinding.DialogEditMemberNameBinding
import com.belvetec.ang.util.Utils
import kotlinx.coroutines.Job
import org.json.JSONObject
import java.net.URLEncoder

class CabinetActivity : AppCompatActivity() {

    data class CabinetHistoryPage(val items: List<JSONObject>, val nextCursor: String?, val hasMore: Boolean)

    data class CabinetMember(val id: String, val email: String, val name: String, val daysLeft: Int)

    data class CabinetProductPlan(val code: String, val title: String)

    class ApiResponse(val json: JSONObject)

    class ApiException(val statusCode: Int, val apiCode: String, message: String?) : Exception(message)

    enum class StatusMode(@ColorRes val colorRes: Int) {
        INFO(R.color.vsm_status_info),
        SUCCESS(R.color.vsm_status_success),
        ERROR(R.color.vsm_status_error),
    }

    internal lateinit var binding: ActivityCabinetBinding
    internal var historyNextCursor: String? = null
    internal var historyHasMore = false
    internal var isLoadingHistory = false
    internal var members: List<CabinetMember> = emptyList()
    internal var productPlan = CabinetProductPlan("", "")
    internal var attemptedTrustedDeviceSession = false
    internal var hasChanged = false
    private var downloads: List<Pair<String, String>> = emptyList()
    private var historyType = "all"
    private var historyJob: Job? = null

    private val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            hasChanged = true
            loadCabinet()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCabinetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.etCabinetEmail.setText(prefs().getString("cabinet_email", ""))
        binding.btnCabinetSendCode.setOnClickListener { sendCode(showVerificationState = true) }
        binding.btnCabinetResendCode.setOnClickListener { sendCode(showVerificationState = false) }
        binding.btnCabinetVerify.setOnClickListener { verifyCode() }
        binding.btnCabinetRefresh.setOnClickListener { loadCabinet() }
        binding.btnCabinetRenew.setOnClickListener {
            paymentLauncher.launch(
                Intent(this, PaymentActivity::class.java)
                    .putExtra("email", binding.tvCabinetEmailLabel.text.toString())
                    .putExtra("plan_code", productPlan.code)
            )
        }
        binding.btnCabinetAddMember.setOnClickListener { addMember() }
        binding.btnCabinetDistribute.setOnClickListener {
            runMutation("/cabinet/distribute", JSONObject(), getString(R.string.vsm_cabinet_deposit_distributed))
        }
        binding.btnDownloadToggle.setOnClickListener {
            toggleSection(binding.layoutDownloadBody, binding.ivDownloadArrow)
        }
        binding.btnHistoryToggle.setOnClickListener {
            if (toggleSection(binding.layoutHistoryBody, binding.ivHistoryArrow)) loadHistory(reset = true)
        }
        binding.btnHistoryLoadMore.setOnClickListener { loadHistory(reset = false) }
        binding.chipHistoryAll.setOnClickListener { selectHistoryType("all") }
        binding.chipHistoryPayment.setOnClickListener { selectHistoryType("payment") }
        binding.chipHistoryDistribution.setOnClickListener { selectHistoryType("distribution") }
        binding.chipHistoryAll.isSelected = true

        if (prefs().getString(PREF_SESSION, null).isNullOrBlank()) openWithTrustedDevice() else loadCabinet()
    }

    override fun finish() {
        if (hasChanged) setResult(RESULT_OK)
        super.finish()
    }

    private fun request(method: String, path: String, payload: JSONObject? = null): ApiResponse =
        ApiResponse(requestJson(method, backendBaseUrl() + path, payload, prefs().getString(PREF_SESSION, null), ::ApiException))

    internal fun loadCabinet() {
        setBusy(true)
        runRequest({ request("GET", "/cabinet").json }, { json ->
            val memberRows = json.optJSONArray("members").objects().map {
                CabinetMember(it.optString("id"), it.optString("email"), it.optString("name"), it.optInt("days_left"))
            }
            val plan = json.optJSONObject("product_plan") ?: JSONObject()
            downloads = json.optJSONArray("downloads").objects().map { it.optString("title") to it.optString("url") }
            applyLoadedCabinet(
                memberRows,
                CabinetProductPlan(plan.optString("code"), plan.optString("title")),
                json.optJSONObject("summary") ?: JSONObject(),
                json.optString("last_payment_date"),
            )
        }, ::handleLoadCabinetError)
    }

    internal fun openWithTrustedDevice() {
        attemptedTrustedDeviceSession = true
        setBusy(true)
        runRequest({ request("POST", "/cabinet/trusted-device", devicePayload()) }, { response ->
            saveSession(response)
            onTrustedDeviceSessionOpened()
        }, ::handleTrustedDeviceError)
    }

    private fun sendCode(showVerificationState: Boolean) {
        val email = binding.etCabinetEmail.text.toString().trim()
        if (email.isBlank()) {
            showStatus(getString(R.string.vsm_cabinet_email_required), StatusMode.ERROR)
            return
        }
        setBusy(true)
        runRequest({ request("POST", "/cabinet/send-code", JSONObject().put("email", email)) }, { response ->
            applySendCodeResponse(showVerificationState, email, response)
        }, ::handleSendCodeError)
    }

    private fun verifyCode() {
        val email = binding.etCabinetEmail.text.toString().trim()
        val code = binding.etCabinetCode.text.toString().trim()
        if (email.isBlank() || code.isBlank()) {
            showStatus(getString(R.string.vsm_cabinet_code_required), StatusMode.ERROR)
            return
        }
        setBusy(true)
        val payload = devicePayload().put("email", email).put("code", code)
        runRequest({ request("POST", "/cabinet/verify", payload) }, { response ->
            saveSession(response)
            binding.etCabinetCode.text.clear()
            loadCabinet()
        }, ::handleSendCodeError)
    }

    private fun saveSession(response: ApiResponse) {
        prefs().edit().putString(PREF_SESSION, response.json.optString("session")).apply()
    }

    internal fun clearCabinetSession() {
        prefs().edit().remove(PREF_SESSION).apply()
    }

    private fun loadHistory(reset: Boolean) {
        // A first page replaces a load still running (its result would show the old type); "load more" waits.
        if (isLoadingHistory && !reset) return
        historyJob?.cancel()
        isLoadingHistory = true
        var query = "type=$historyType"
        val cursor = historyNextCursor
        if (!reset && cursor != null) query += "&cursor=" + URLEncoder.encode(cursor, "UTF-8")
        historyJob = runRequest({ request("GET", "/cabinet/history?$query").json }, { json ->
            val page = CabinetHistoryPage(
                json.optJSONArray("items").objects(),
                json.optString("next_cursor"),
                json.optBoolean("has_more"),
            )
            applyHistoryPage(reset, page)
        }, ::handleLoadHistoryError)
    }

    private fun selectHistoryType(type: String) {
        historyType = type
        binding.chipHistoryAll.isSelected = type == "all"
        binding.chipHistoryPayment.isSelected = type == "payment"
        binding.chipHistoryDistribution.isSelected = type == "distribution"
        loadHistory(reset = true)
    }

    internal fun renderHistoryItems(items: List<JSONObject>) {
        for (item in items) {
            binding.llHistoryRows.addView(textRow(getString(
                R.string.vsm_cabinet_history_row,
                item.optString("date"),
                item.optString("title"),
                item.optInt("days"),
            )))
        }
    }

    private fun addMember() {
        val email = binding.etCabinetMemberEmail.text.toString().trim()
        val name = binding.etCabinetMemberName.text.toString().trim()
        binding.tvCabinetMemberNameError.isVisible = name.isBlank()
        if (name.isBlank()) return
        if (email.isBlank()) {
            showStatus(getString(R.string.vsm_cabinet_email_required), StatusMode.ERROR)
            return
        }
        runMutation(
            "/cabinet/members",
            JSONObject().put("email", email).put("name", name),
            getString(R.string.vsm_cabinet_member_added),
        ) {
            binding.etCabinetMemberEmail.text.clear()
            binding.etCabinetMemberName.text.clear()
        }
    }

    private fun showRenameDialog(member: CabinetMember) {
        val dialogBinding = DialogEditMemberNameBinding.inflate(layoutInflater)
        dialogBinding.tvEditMemberSubtitle.text = member.email
        dialogBinding.etEditMemberName.setText(member.name)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).show()
        dialogBinding.btnEditMemberCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnEditMemberSave.setOnClickListener {
            dialog.dismiss()
            val payload = JSONObject()
                .put("member_id", member.id)
                .put("name", dialogBinding.etEditMemberName.text.toString().trim())
            runMutation("/cabinet/members/rename", payload, getString(R.string.vsm_cabinet_member_renamed))
        }
    }

    private fun showRemoveDialog(member: CabinetMember) {
        val dialogBinding = DialogConfirmRemoveMemberBinding.inflate(layoutInflater)
        dialogBinding.tvConfirmRemoveMessage.text = getString(R.string.vsm_cabinet_remove_member_message, member.name, member.email)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).show()
        dialogBinding.btnConfirmRemoveCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnConfirmRemoveConfirm.setOnClickListener {
            dialog.dismiss()
            runMutation(
                "/cabinet/members/remove",
                JSONObject().put("member_id", member.id),
                getString(R.string.vsm_cabinet_member_removed),
            )
        }
    }

    private fun runMutation(path: String, payload: JSONObject, successMessage: String, afterSuccess: (() -> Unit)? = null) {
        setBusy(true)
        runRequest({ request("POST", path, payload) }, {
            applyMutationSuccess(successMessage, afterSuccess)
        }, ::handleMutationError)
    }

    internal fun renderCabinet(summary: JSONObject, lastPaymentDate: String) {
        val active = summary.optString("status") == "active"
        val depositDays = summary.optInt("deposit_days")
        binding.tvCabinetEmailLabel.text = summary.optString("email")
        binding.tvCabinetDaysLeft.text = getString(R.string.vsm_cabinet_days_left, summary.optInt("days_left"))
        binding.tvCabinetStatusBadge.setText(if (active) R.string.vsm_cabinet_status_active else R.string.vsm_cabinet_status_expired)
        binding.tvCabinetStatusBadge.setBackgroundResource(if (active) R.color.vsm_badge_active else R.color.vsm_badge_expired)

        binding.layoutCabinetPlanSummary.removeAllViews()
        binding.layoutCabinetPlanSummary.addView(textRow(
            productPlan.title.ifBlank { getString(R.string.vsm_cabinet_no_plan) }
        ))
        binding.layoutCabinetSubscriptionStats.removeAllViews()
        binding.layoutCabinetSubscriptionStats.addView(textRow(getString(R.string.vsm_cabinet_members_count, members.size)))
        binding.layoutCabinetSubscriptionStats.addView(textRow(getString(R.string.vsm_cabinet_deposit_days, depositDays)))
        binding.tvCabinetLastPayment.text = getString(
            R.string.vsm_cabinet_last_payment,
            lastPaymentDate.ifBlank { getString(R.string.vsm_cabinet_no_payment) },
        )
        binding.tvCabinetDepositBody.text = getString(R.string.vsm_cabinet_deposit_body, depositDays)
        binding.btnCabinetDistribute.isEnabled = depositDays > 0

        binding.llCabinetMembers.removeAllViews()
        for (member in members) {
            val row = LinearLayout(this)
            row.addView(textRow(getString(R.string.vsm_cabinet_member_row, member.name, member.email, member.daysLeft)),
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(Button(this).apply {
                setText(R.string.vsm_cabinet_rename)
                setOnClickListener { showRenameDialog(member) }
            })
            row.addView(Button(this).apply {
                setText(R.string.vsm_cabinet_remove)
                setOnClickListener { showRemoveDialog(member) }
            })
            binding.llCabinetMembers.addView(row)
        }

        binding.llDownloadOptions.removeAllViews()
        for ((title, url) in downloads) {
            binding.llDownloadOptions.addView(textRow(title).apply {
                setTextColor(ContextCompat.getColor(context, R.color.vsm_link))
                setOnClickListener { Utils.openUri(this@CabinetActivity, url) }
            })
        }
    }

    private fun textRow(text: String) = TextView(this).apply { this.text = text }

    /** Shows or hides a collapsible section and turns its arrow; returns true when it opened. */
    private fun toggleSection(body: LinearLayout, arrow: ImageView): Boolean {
        body.isVisible = !body.isVisible
        arrow.rotation = if (body.isVisible) 90f else 0f
        return body.isVisible
    }

    internal fun showLoginState() {
        binding.layoutCabinetLogin.isVisible = true
        binding.layoutCabinetVerify.isVisible = false
        binding.layoutCabinetContent.isVisible = false
    }

    internal fun showVerificationState() {
        binding.layoutCabinetLogin.isVisible = false
        binding.layoutCabinetVerify.isVisible = true
        binding.layoutCabinetContent.isVisible = false
    }

    internal fun showContentState() {
        binding.layoutCabinetLogin.isVisible = false
        binding.layoutCabinetVerify.isVisible = false
        binding.layoutCabinetContent.isVisible = true
    }

    internal fun setBusy(busy: Boolean) {
        binding.pbCabinet.isVisible = busy
        for (button in listOf(
            binding.btnCabinetSendCode, binding.btnCabinetResendCode, binding.btnCabinetVerify,
            binding.btnCabinetRefresh, binding.btnCabinetRenew, binding.btnCabinetAddMember,
        )) {
            button.isEnabled = !busy
        }
    }

    internal fun showStatus(message: String, mode: StatusMode) {
        binding.tvCabinetStatus.isVisible = true
        binding.tvCabinetStatus.text = message
        binding.tvCabinetStatus.setTextColor(ContextCompat.getColor(this, mode.colorRes))
    }
}
