// Stand-in for the subscription backend (sign-in and billing), which can't be had here: an in-process
// HTTP server on a free port of this machine that follows the backend contract in README.md, on
// in-memory state. A sign-in code is printed and readable with lastCode(); a payment stays "pending"
// until a test's own setPaymentStatus() call confirms or fails it.
package com.belvetec.ang.stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.LocalDate
import java.util.UUID

class StubBackend {

    class Member(val id: String, val email: String, var name: String, var daysLeft: Int = 0)

    class Account(val email: String) {
        var daysLeft = 0
        var depositDays = 0
        var planCode = ""
        var lastPaymentDate = ""
        val members = mutableListOf<Member>()
        /** Newest first. */
        val history = mutableListOf<JSONObject>()
        val subscriptionToken: String = UUID.randomUUID().toString()
    }

    private class Payment(val id: String, val account: Account, val plan: JSONObject, var status: String = "pending")

    private class ApiError(val status: Int, val code: String, message: String) : Exception(message)

    private val plans = listOf(
        plan("month_1", "1 month", 1, "3.00", "one_time", "One payment"),
        plan("month_6", "6 months", 6, "15.00", "one_time", "One payment"),
        plan("month_12", "12 months", 12, "27.00", "one_time", "One payment"),
        plan("auto_1", "Monthly", 1, "3.00", "recurring", "Subscription"),
    )
    private val methods = listOf(
        JSONObject().put("code", "card").put("title", "Bank card"),
        JSONObject().put("code", "crypto").put("title", "Cryptocurrency"),
    )

    private val random = SecureRandom()
    private val accounts = mutableMapOf<String, Account>()
    private val codes = mutableMapOf<String, String>()
    private val sessions = mutableMapOf<String, Account>()
    private val trustedDevices = mutableMapOf<String, Account>()
    private val paymentMethods = mutableMapOf<String, String>()
    private val payments = mutableMapOf<String, Payment>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): StubBackend {
        server.createContext("/") { exchange -> synchronized(this) { serve(exchange) } }
        server.start()
        println("stub backend: listening on $baseUrl")
        return this
    }

    fun stop() = server.stop(0)

    /** The last sign-in code sent to [email], as a person would read it from the mail. */
    @Synchronized
    fun lastCode(email: String): String? = codes[email]

    /** Signs [email] in without a code (creating its account), trusting [deviceFingerprint] when given. */
    @Synchronized
    fun signIn(email: String, deviceFingerprint: String? = null): String {
        val account = accounts.getOrPut(email) { Account(email) }
        if (deviceFingerprint != null) trustedDevices[deviceFingerprint] = account
        return UUID.randomUUID().toString().also { sessions[it] = account }
    }

    @Synchronized
    fun account(email: String): Account? = accounts[email]

    /** The payment system's answer: "confirmed" adds the plan's days to the deposit, "failed" ends it. */
    @Synchronized
    fun setPaymentStatus(paymentId: String, status: String) {
        val payment = payments.getValue(paymentId)
        payment.status = status
        if (status == "confirmed") {
            val account = payment.account
            val days = payment.plan.getInt("months") * 30
            account.depositDays += days
            account.planCode = payment.plan.getString("code")
            account.lastPaymentDate = LocalDate.now().toString()
            addHistory(account, "payment", payment.plan.getString("title"), days)
        }
    }

    private fun serve(exchange: HttpExchange) {
        val (status, body) = try {
            200 to route(exchange)
        } catch (error: ApiError) {
            error.status to JSONObject().put("error", error.code).put("message", error.message)
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): JSONObject {
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }.associate {
            it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = if (text.isBlank()) JSONObject() else JSONObject(text)
        return when ("${exchange.requestMethod} $path") {
            "POST /cabinet/send-code" -> sendCode(body.optString("email").trim())
            "POST /cabinet/verify" -> verify(body)
            "POST /cabinet/trusted-device" -> JSONObject().put("session", newSession(
                trustedDevices[body.optString("device_fingerprint")]
                    ?: throw ApiError(404, "device_not_trusted", "This device is not trusted by any account.")
            ))
            "GET /cabinet" -> cabinet(authorized(exchange))
            "GET /cabinet/history" -> history(authorized(exchange), query["type"] ?: "all", query["cursor"])
            "POST /cabinet/members" -> addMember(authorized(exchange), body)
            "POST /cabinet/members/rename" -> member(authorized(exchange), body).let {
                it.name = validName(body)
                JSONObject()
            }
            "POST /cabinet/members/remove" -> authorized(exchange).let { account ->
                account.members.remove(member(account, body))
                JSONObject()
            }
            "POST /cabinet/distribute" -> distribute(authorized(exchange))
            "GET /payment/config" -> JSONObject()
                .put("plans", JSONArray(plans))
                .put("methods", JSONArray(methods))
                .put("settings", JSONObject().put("payment_method", paymentMethods[query["device_fingerprint"]] ?: ""))
            "POST /payment/create" -> createPayment(body)
            "GET /payment/status" -> JSONObject().put("status", (payments[query["payment_id"]]
                ?: throw ApiError(404, "payment_not_found", "No such payment.")).status)
            else -> throw ApiError(404, "not_found", "No such endpoint.")
        }
    }

    private fun sendCode(email: String): JSONObject {
        if ("@" !in email) throw ApiError(400, "invalid_email", "Enter a valid e-mail.")
        val code = (100000 + random.nextInt(900000)).toString()
        codes[email] = code
        println("stub backend: sign-in code for $email is $code")
        return JSONObject().put("message", "We have sent a code to $email.")
    }

    private fun verify(body: JSONObject): JSONObject {
        val email = body.optString("email").trim()
        if (codes[email] == null || codes[email] != body.optString("code").trim()) {
            throw ApiError(400, "invalid_code", "The code is wrong or has expired.")
        }
        codes.remove(email)
        val account = accounts.getOrPut(email) { Account(email) }
        trustedDevices[body.optString("device_fingerprint")] = account
        return JSONObject().put("session", newSession(account))
    }

    private fun newSession(account: Account) = UUID.randomUUID().toString().also { sessions[it] = account }

    private fun authorized(exchange: HttpExchange): Account {
        val session = exchange.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer ")
        return sessions[session] ?: throw ApiError(401, "unauthorized", "The session has expired.")
    }

    private fun cabinet(account: Account): JSONObject {
        val plan = plans.firstOrNull { it.getString("code") == account.planCode }
        return JSONObject()
            .put("summary", JSONObject()
                .put("email", account.email)
                .put("days_left", account.daysLeft)
                .put("deposit_days", account.depositDays)
                .put("status", if (account.daysLeft > 0) "active" else "expired"))
            .put("members", JSONArray(account.members.map {
                JSONObject().put("id", it.id).put("email", it.email).put("name", it.name).put("days_left", it.daysLeft)
            }))
            .put("product_plan", JSONObject()
                .put("code", account.planCode)
                .put("title", plan?.getString("title") ?: ""))
            .put("last_payment_date", account.lastPaymentDate)
            .put("downloads", JSONArray().put(JSONObject()
                .put("title", "Subscription link")
                .put("url", "$baseUrl/sub/${account.subscriptionToken}")))
    }

    private fun history(account: Account, type: String, cursor: String?): JSONObject {
        val items = account.history.filter { type == "all" || it.getString("type") == type }
        val start = cursor?.toIntOrNull() ?: 0
        val end = minOf(start + HISTORY_PAGE_SIZE, items.size)
        val hasMore = end < items.size
        return JSONObject()
            .put("items", JSONArray(items.subList(minOf(start, end), end)))
            .put("next_cursor", if (hasMore) end.toString() else "")
            .put("has_more", hasMore)
    }

    private fun addMember(account: Account, body: JSONObject): JSONObject {
        val email = body.optString("email").trim()
        if ("@" !in email) throw ApiError(400, "invalid_email", "Enter a valid e-mail.")
        if (account.members.any { it.email == email }) throw ApiError(409, "member_exists", "$email is already a member.")
        account.members += Member(UUID.randomUUID().toString(), email, validName(body))
        return JSONObject()
    }

    private fun validName(body: JSONObject): String =
        body.optString("name").trim().ifBlank { throw ApiError(400, "invalid_name", "Enter the member's name.") }

    private fun member(account: Account, body: JSONObject): Member =
        account.members.firstOrNull { it.id == body.optString("member_id") }
            ?: throw ApiError(404, "member_not_found", "No such member.")

    /** Splits the deposit evenly among the account and its members; the remainder goes to the account. */
    private fun distribute(account: Account): JSONObject {
        val deposit = account.depositDays
        if (deposit <= 0) throw ApiError(400, "empty_deposit", "There is nothing to distribute.")
        val share = deposit / (account.members.size + 1)
        account.members.forEach { it.daysLeft += share }
        account.daysLeft += deposit - share * account.members.size
        account.depositDays = 0
        addHistory(account, "distribution", "Deposit distributed", deposit)
        return JSONObject()
    }

    private fun createPayment(body: JSONObject): JSONObject {
        val plan = plans.firstOrNull { it.getString("code") == body.optString("plan_code") }
            ?: throw ApiError(400, "invalid_plan", "No such plan.")
        val email = body.optString("email").trim()
        if ("@" !in email) throw ApiError(400, "invalid_email", "Enter a valid e-mail.")
        val device = body.optString("device_fingerprint")
        val existing = accounts[email]
        if (existing != null && trustedDevices[device] !== existing) {
            throw ApiError(409, "email_belongs_to_existing_account",
                "$email already has an account. Restore the subscription on this device to renew it.")
        }
        val account = existing ?: Account(email).also { accounts[email] = it }
        trustedDevices[device] = account
        paymentMethods[device] = body.optString("payment_method")
        val payment = Payment(UUID.randomUUID().toString(), account, plan)
        payments[payment.id] = payment
        return JSONObject().put("payment_id", payment.id).put("redirect_url", "$baseUrl/checkout/${payment.id}")
    }

    private fun addHistory(account: Account, type: String, title: String, days: Int) {
        account.history.add(0, JSONObject()
            .put("type", type)
            .put("title", title)
            .put("days", days)
            .put("date", LocalDate.now().toString()))
    }

    private fun plan(code: String, title: String, months: Int, price: String, billingMode: String, billingModeTitle: String) =
        JSONObject()
            .put("code", code)
            .put("title", title)
            .put("months", months)
            .put("price", price)
            .put("currency", "USD")
            .put("billing_mode", billingMode)
            .put("billing_mode_title", billingModeTitle)
            .put("available", true)

    companion object {
        const val HISTORY_PAGE_SIZE = 5
    }
}
