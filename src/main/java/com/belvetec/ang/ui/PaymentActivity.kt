package com.belvetec.ang.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.belvetec.ang.R
import com.belvetec.ang.databinding.ActivityPaymentBinding
import com.belvetec.ang.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URLEncoder

private const val STATUS_POLL_INTERVAL_MS = 3000L

class PaymentActivity : AppCompatActivity() {

    data class Plan(
        val code: String,
        val title: String,
        val months: Int,
        val price: String,
        val currency: String,
        val billingMode: String,
        val billingModeTitle: String,
        val available: Boolean,
    )

    data class PaymentMethod(val code: String, val title: String)

    class ApiException(val statusCode: Int, val apiCode: String, message: String?) : Exception(message)

    enum class StatusMode(@ColorRes val colorRes: Int) {
        INFO(R.color.vsm_status_info),
        SUCCESS(R.color.vsm_status_success),
        ERROR(R.color.vsm_status_error),
    }

    internal lateinit var binding: ActivityPaymentBinding
    internal var plans: List<Plan> = emptyList()
    internal var methods: List<PaymentMethod> = emptyList()
    internal var selectedMethodCode = ""
    internal var currentPaymentId: String? = null
    internal var statusJob: Job? = null
    private var selectedPlanCode = ""
    private var redirectUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.etPaymentEmail.setText(intent.getStringExtra("email") ?: prefs().getString("cabinet_email", ""))
        binding.btnPaymentCreate.setOnClickListener { pay() }
        binding.btnPaymentOpenCheckout.setOnClickListener { redirectUrl?.let { Utils.openUri(this, it) } }
        binding.btnPaymentRestore.setOnClickListener {
            startActivity(
                Intent(this, RestoreSubscriptionActivity::class.java)
                    .putExtra("email", binding.etPaymentEmail.text.toString().trim())
            )
        }
        binding.btnPaymentDone.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        loadPaymentConfig()
    }

    private fun loadPaymentConfig() {
        setBusy(true)
        val url = "${backendBaseUrl()}/payment/config?device_fingerprint=" +
            URLEncoder.encode(getOrCreateDeviceId(), "UTF-8")
        runRequest({ requestJson("GET", url, null, null, ::ApiException) }, { json ->
            val planItems = json.optJSONArray("plans").objects().map {
                Plan(
                    it.optString("code"),
                    it.optString("title"),
                    it.optInt("months"),
                    it.optString("price"),
                    it.optString("currency"),
                    it.optString("billing_mode"),
                    it.optString("billing_mode_title"),
                    it.optBoolean("available"),
                )
            }
            val methodItems = json.optJSONArray("methods").objects().map {
                PaymentMethod(it.optString("code"), it.optString("title"))
            }
            applyLoadedPaymentConfig(planItems, methodItems, json.optJSONObject("settings"))
        }, ::showPaymentConfigError)
    }

    /** Preselects the plan handed on by the cabinet when it is offered, else the first plan. */
    internal fun applyInitialPlanSelection() {
        val handedOn = intent.getStringExtra("plan_code")
        selectedPlanCode = (plans.firstOrNull { it.code == handedOn } ?: plans.firstOrNull())?.code.orEmpty()
    }

    internal fun renderOptions() {
        val billingMode = plans.firstOrNull { it.code == selectedPlanCode }?.billingMode
        binding.layoutPaymentPlanTabs.removeAllViews()
        for (mode in plans.map { it.billingMode }.distinct()) {
            binding.layoutPaymentPlanTabs.addView(buildPlanTab(mode, mode == billingMode))
        }
        binding.rgPaymentPlans.removeAllViews()
        val tabPlans = plans.filter { it.billingMode == billingMode }
            .sortedWith(RenderOptionsPlanCodeThenByComparator(RenderOptionsPlanMonthsComparator()))
        for (plan in tabPlans) {
            val text = getString(R.string.vsm_payment_plan_row, plan.title, plan.price, plan.currency)
            binding.rgPaymentPlans.addView(radioOption(text, plan.code == selectedPlanCode) { selectedPlanCode = plan.code })
        }
        binding.rgPaymentMethods.removeAllViews()
        for (method in methods) {
            binding.rgPaymentMethods.addView(radioOption(method.title, method.code == selectedMethodCode) {
                selectedMethodCode = method.code
            })
        }
    }

    /** A tab for one billing mode; choosing it selects that mode's shortest plan. */
    internal fun buildPlanTab(billingMode: String, selected: Boolean): TextView {
        val modePlans = plans.filter { it.billingMode == billingMode }
        return TextView(this).apply {
            text = modePlans.first().billingModeTitle.ifBlank { billingMode }
            isSelected = selected
            setBackgroundResource(R.drawable.vsm_chip_background)
            setPadding(24, 12, 24, 12)
            setTextColor(ContextCompat.getColorStateList(context, R.color.vsm_chip_text))
            setOnClickListener {
                selectedPlanCode = modePlans.sortedWith(PlanCodeThenByComparator(PlanMonthsComparator())).first().code
                renderOptions()
            }
        }
    }

    private fun radioOption(text: String, checked: Boolean, onSelect: () -> Unit) = RadioButton(this).apply {
        id = View.generateViewId()
        this.text = text
        isChecked = checked
        setOnClickListener { onSelect() }
    }

    private fun pay() {
        val email = binding.etPaymentEmail.text.toString().trim()
        if (email.isBlank() || !email.contains("@")) {
            showStatus(getString(R.string.vsm_payment_email_invalid), StatusMode.ERROR)
            return
        }
        val plan = plans.firstOrNull { it.code == selectedPlanCode }
        if (plan == null) {
            showStatus(getString(R.string.vsm_payment_unavailable), StatusMode.ERROR)
            return
        }
        setBusy(true)
        lifecycleScope.launch(Dispatchers.IO) { createPayment(plan, email) }
    }

    internal fun postJson(url: String, payload: JSONObject): JSONObject =
        requestJson("POST", url, payload, null, ::ApiException)

    internal fun showProcessingState(paymentId: String, redirectUrl: String?) {
        this.redirectUrl = redirectUrl
        binding.layoutPaymentCard.isVisible = false
        binding.tvPaymentStatus.isVisible = false
        binding.layoutPaymentProcessing.isVisible = true
        binding.tvPaymentId.text = getString(R.string.vsm_payment_id, paymentId)
        binding.tvPaymentProcessingTitle.setText(R.string.vsm_payment_processing_title)
        binding.tvPaymentProcessingBody.setText(R.string.vsm_payment_processing_body)
        binding.btnPaymentOpenCheckout.isVisible = redirectUrl != null
        binding.tvPaymentOpenCheckoutHint.isVisible = redirectUrl != null
        binding.pbPaymentPolling.isVisible = true
        binding.btnPaymentDone.isVisible = false
    }

    internal fun startStatusPolling() {
        val paymentId = currentPaymentId ?: return
        val url = "${backendBaseUrl()}/payment/status?payment_id=" + URLEncoder.encode(paymentId, "UTF-8")
        statusJob?.cancel()
        statusJob = lifecycleScope.launch {
            while (true) {
                delay(STATUS_POLL_INTERVAL_MS)
                val status = try {
                    withContext(Dispatchers.IO) { requestJson("GET", url, null, null, ::ApiException) }.optString("status")
                } catch (error: Exception) {
                    Log.w("PaymentActivity", "payment status failed: ${error.message}")
                    continue
                }
                handleStatusUpdate(status)
            }
        }
    }

    internal fun showExistingEmailRestorePrompt(message: String) {
        showStatus(message, StatusMode.ERROR)
        binding.btnPaymentRestore.isVisible = true
    }

    internal fun showConfirmedState() {
        showPaymentOutcome(R.string.vsm_payment_confirmed_title, R.string.vsm_payment_confirmed_body)
        binding.btnPaymentDone.isVisible = true
    }

    /** The payment failed: the form comes back so that another one can be made. */
    internal fun showFailedState() {
        showPaymentOutcome(R.string.vsm_payment_failed_title, R.string.vsm_payment_failed_body)
        binding.layoutPaymentCard.isVisible = true
    }

    private fun showPaymentOutcome(@StringRes title: Int, @StringRes body: Int) {
        binding.pbPaymentPolling.isVisible = false
        binding.btnPaymentOpenCheckout.isVisible = false
        binding.tvPaymentOpenCheckoutHint.isVisible = false
        binding.tvPaymentProcessingTitle.setText(title)
        binding.tvPaymentProcessingBody.setText(body)
    }

    internal fun setBusy(busy: Boolean) {
        binding.btnPaymentCreate.isEnabled = !busy
    }

    internal fun showStatus(message: String, mode: StatusMode) {
        binding.tvPaymentStatus.isVisible = true
        binding.tvPaymentStatus.text = message
        binding.tvPaymentStatus.setTextColor(ContextCompat.getColor(this, mode.colorRes))
    }
}
