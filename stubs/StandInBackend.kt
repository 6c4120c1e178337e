// Stand-in for the app's PHP back end (not the real server): an in-memory HTTP server for tests.
package com.example.bet10.stubs

import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.random.Random

/** A deposit or withdrawal request as the user sent it. */
data class MoneyRequest(val amount: Double, val payto: String, val ref: String, val date: String)

/**
 * Answers every endpoint of the app's ApiService from state built up by the requests it gets.
 * Fixed facts (settings, games, sessions, rules, rewards, results, notices) come from [dataFile].
 */
class StandInBackend(dataFile: File = File("stubs/backend-data.json")) {

    private val gson = Gson()
    private val data: BackendData = dataFile.reader(Charsets.UTF_8).use { gson.fromJson(it, BackendData::class.java) }
    private val server = MockWebServer()
    private val lock = Any()
    private val users = mutableListOf<User>()
    private val activeOtps = mutableMapOf<String, String>()
    private val issuedOtps = mutableMapOf<String, String>()
    private var nextUid = 1

    /** Version answered by var_control.php. */
    @Volatile var version: Long = data.settings.version

    /** When true, var_control.php answers with error = true. */
    @Volatile var versionError: Boolean = false

    /** When set, app_dashbord.php answers with error = true and this message. */
    @Volatile var dashboardError: String? = null

    /** Endpoints that fail with HTTP 500 and no JSON body, as a PHP script that dies. */
    @Volatile var down: Set<String> = emptySet()

    /** Starts listening on 127.0.0.1 and returns the base URL, ending with "/". */
    fun start(port: Int = 0): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return server.url("/").toString()
    }

    fun shutdown() = server.shutdown()

    /** The last OTP sent to [mobile] (for registration or password reset), or null. */
    fun lastOtp(mobile: String): String? = synchronized(lock) { issuedOtps[mobile] }

    fun balance(uid: String): Double? = synchronized(lock) { findUser(uid)?.balance }

    fun pendingDeposits(uid: String): List<MoneyRequest> =
        synchronized(lock) { findUser(uid)?.deposits?.toList() ?: emptyList() }

    /** Admin action: credits the user's oldest pending deposit. False when there is none. */
    fun creditDeposit(uid: String): Boolean {
        synchronized(lock) {
            val u = findUser(uid) ?: return false
            val deposit = u.deposits.removeFirstOrNull() ?: return false
            val ref = if (deposit.ref.isEmpty()) "" else " (ref ${deposit.ref})"
            u.move(deposit.amount, "Deposit via ${deposit.payto}$ref")
            u.notify("Deposit credited", "${fmt(deposit.amount)} added to your wallet")
            return true
        }
    }

    /** Adds an already verified user; returns its uid. */
    fun addUser(name: String, mobile: String, password: String, balance: Double): String {
        synchronized(lock) {
            require(users.none { it.mobile == mobile }) { "Mobile number already registered" }
            return newUser(name, mobile, password, "", verified = true, balance = balance).uid
        }
    }

    // ---- HTTP plumbing ----

    private fun handle(request: RecordedRequest): MockResponse {
        val raw = request.path ?: ""
        val endpoint = raw.substringBefore('?').trimEnd('/').substringAfterLast('/')
        val params = parseParams(if ('?' in raw) raw.substringAfter('?') else "").toMutableMap()
        if (request.method == "POST") params.putAll(parseParams(request.body.readUtf8()))
        if (endpoint in down) return MockResponse().setResponseCode(500)
        return try {
            synchronized(lock) { // answers hold live lists, so they are serialized under the lock too
                val answer = try { route(endpoint, params) } catch (e: Fail) { err(e.message ?: "Error") }
                if (answer == null) json(404, err("Unknown endpoint: $endpoint")) else json(200, answer)
            }
        } catch (e: Exception) {
            json(500, err("Server error: ${e.message}"))
        }
    }

    /** "a=1&b=2" to a map; pieces without '=' (like ".php?") are skipped, text up to a stray '?' is dropped. */
    private fun parseParams(s: String): Map<String, String> =
        s.split('&').filter { '=' in it }
            .associate { decode(it.substringBefore('=')).substringAfterLast('?') to decode(it.substringAfter('=')) }

    private fun decode(s: String): String =
        try { URLDecoder.decode(s, Charsets.UTF_8) } catch (e: IllegalArgumentException) { s }

    private fun json(code: Int, body: Map<String, Any?>): MockResponse = MockResponse()
        .setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(gson.toJson(body))

    private fun ok(message: String, vararg extra: Pair<String, Any?>): Map<String, Any?> =
        mapOf<String, Any?>("error" to false, "message" to message) + extra

    private fun err(message: String): Map<String, Any?> = mapOf("error" to true, "message" to message)

    private fun route(endpoint: String, p: Map<String, String>): Map<String, Any?>? = when (endpoint) {
        "var_control.php" -> mapOf(
            "error" to versionError, "message" to (if (versionError) "Version check failed" else "OK"),
            "app_link" to data.settings.app_link, "varsion" to version,
        )
        "app_link.php" -> ok(
            "OK", "app_link" to data.settings.app_link, "contact" to data.settings.contact,
            "wp_contact" to data.settings.wp_contact, "depost_no" to data.settings.depost_no,
        )
        "app_register.php" -> register(p)
        "app_register_otp_check.php" -> registerOtpCheck(p)
        "verify.php" -> login(p)
        "forget_password.php" -> forgetPassword(p)
        "forget_passwords.php" -> resetPassword(p)
        "app_dashbord.php" -> {
            dashboardError?.let { throw Fail(it) }
            val u = user(p)
            ok("OK", "gameData" to data.games, "notice" to data.notices.map { mapOf("notice" to it) }, "walet_bal" to u.balance)
        }
        "daily_gamelist.php" -> {
            user(p)
            val game = game(p["gid"])
            ok("OK", "data" to data.sessions.filter { it.gid == game.gid }.map {
                mapOf(
                    "daygmid" to it.daygmid, "game_nm" to game.game_nm, "open_time" to it.open_time,
                    "close_time" to it.close_time, "status" to it.isOpen(),
                )
            })
        }
        "bid_rule.php" -> {
            game(p["gid"])
            ok("OK", "rule" to (data.rules[p["game_typ"]] ?: throw Fail("Invalid game type")))
        }
        "bid.php" -> bid(p)
        "game_list.php" -> ok("OK", "data" to data.games.map { mapOf("gid" to it.gid, "game_nm" to it.game_nm) })
        "game_result.php" -> {
            val game = game(p["gid"])
            val rows = data.results.filter { it.gid == game.gid }
            val list = when (p["gtyp"]) {
                "1" -> rows.map { mapOf("date" to it.date, "result" to it.singlepatti) }
                "2" -> rows.map { mapOf("date" to it.date, "result" to it.jodi) }
                else -> throw Fail("Invalid result type")
            }
            ok(if (list.isEmpty()) "No results yet" else "OK", "data" to list)
        }
        "game_rewrd.php" -> ok("OK", "data" to data.rewards)
        "user_profile.php" -> {
            val u = user(p)
            ok(
                "OK", "name" to u.name, "mob" to u.mobile, "bank" to u.bank, "acno" to u.acno,
                "ifsc" to u.ifsc, "paytm" to u.paytm, "phpay" to u.phpay, "gpay" to u.gpay,
            )
        }
        "update_bankdtls.php" -> {
            val u = user(p)
            p["bank"]?.let { u.bank = it.trim() }
            p["acno"]?.let { u.acno = it.trim() }
            p["ifsc"]?.let { u.ifsc = it.trim() }
            p["paytm"]?.let { u.paytm = it.trim() }
            p["phpay"]?.let { u.phpay = it.trim() }
            p["gpay"]?.let { u.gpay = it.trim() }
            ok("Bank details updated")
        }
        "user_game_history.php" -> {
            val u = user(p)
            val type = p["gtyp"]
            if (type !in DIGITS) throw Fail("Invalid game type")
            ok("OK", "data" to u.bids.filter { it.type == type }.asReversed().map {
                mapOf("date" to it.date, "game_nm" to it.gameName, "digit" to it.digit, "amount" to it.amount, "status" to it.status)
            })
        }
        "user_wallet.php" -> {
            val u = user(p)
            ok("OK", "data" to u.ledger.asReversed(), "walet_bal" to u.balance)
        }
        "withdraw_request.php" -> {
            val u = user(p)
            val amount = amount(p["amt"])
            val payto = p.need("payto", "Payment method is required")
            if (amount > u.balance) throw Fail("Insufficient balance")
            u.move(-amount, "Withdrawal to $payto")
            u.withdrawals.add(MoneyRequest(amount, payto, "", now()))
            u.notify("Withdrawal request", "Request to withdraw ${fmt(amount)} to $payto received")
            ok("Withdrawal request submitted", "walet_bal" to u.balance)
        }
        "diposit_request.php" -> {
            val u = user(p)
            val amount = amount(p["amt"])
            val payto = p.need("payto", "Payment method is required")
            u.deposits.add(MoneyRequest(amount, payto, p["ref"].orEmpty().trim(), now()))
            u.notify("Deposit request", "Deposit of ${fmt(amount)} via $payto is waiting for approval")
            ok("Deposit request submitted")
        }
        "notification_list.php" -> {
            val u = user(p)
            ok("OK", "data" to u.notifications.asReversed())
        }
        else -> null
    }

    // ---- accounts ----

    private fun register(p: Map<String, String>): Map<String, Any?> {
        val name = p.need("name", "Name is required")
        val mob = p.need("mob", "Mobile number is required")
        if (mob.length != 10 || !mob.all { it in '0'..'9' }) throw Fail("Invalid mobile number")
        val pass = p.need("pass", "Password is required")
        if (users.any { it.mobile == mob }) throw Fail("Mobile number already registered")
        newUser(name, mob, pass, p["div_id"].orEmpty(), verified = false, balance = data.starting_balance)
        sendOtp(mob)
        return ok("OTP sent to $mob")
    }

    private fun registerOtpCheck(p: Map<String, String>): Map<String, Any?> {
        val u = byMobile(p)
        checkOtp(u.mobile, p["otp"])
        u.verified = true
        return ok("Registration successful", "uid" to u.uid, "name" to u.name, "walet_bal" to u.balance)
    }

    private fun login(p: Map<String, String>): Map<String, Any?> {
        val u = byMobile(p)
        if (u.password != p["pass"]?.trim()) throw Fail("Invalid password")
        if (!u.verified) throw Fail("Mobile number not verified")
        p["div_id"]?.takeIf { it.isNotBlank() }?.let { u.deviceId = it }
        return ok("Login successful", "uid" to u.uid, "name" to u.name, "walet_bal" to u.balance)
    }

    private fun forgetPassword(p: Map<String, String>): Map<String, Any?> {
        val u = byMobile(p)
        sendOtp(u.mobile)
        return ok("OTP sent to ${u.mobile}")
    }

    private fun resetPassword(p: Map<String, String>): Map<String, Any?> {
        val u = byMobile(p)
        val pass = p.need("pass", "Password is required")
        checkOtp(u.mobile, p["otp"])
        u.password = pass
        u.verified = true
        return ok("Password changed successfully")
    }

    private fun newUser(name: String, mobile: String, password: String, deviceId: String, verified: Boolean, balance: Double): User {
        val u = User((nextUid++).toString(), name, mobile, password, deviceId, verified)
        users.add(u)
        if (balance != 0.0) u.move(balance, "Opening balance")
        u.notify("Welcome", "Welcome $name! Your account has been created.")
        return u
    }

    private fun sendOtp(mobile: String) {
        val otp = Random.nextInt(1000, 10000).toString()
        activeOtps[mobile] = otp
        issuedOtps[mobile] = otp
        println("SMS to $mobile: OTP $otp")
    }

    private fun checkOtp(mobile: String, otp: String?) {
        val expected = activeOtps[mobile]
        if (expected == null || expected != otp?.trim()) throw Fail("Invalid OTP")
        activeOtps.remove(mobile)
    }

    // ---- bids ----

    private fun bid(p: Map<String, String>): Map<String, Any?> {
        val u = user(p)
        val session = data.sessions.find { it.daygmid.toString() == p["daygmid"] } ?: throw Fail("Game session not found")
        if (!session.isOpen()) throw Fail("Bidding is closed for this session")
        val type = p["gtyp_id"].orEmpty()
        val length = DIGITS[type] ?: throw Fail("Invalid game type")
        val pieces = p["bid_dtls"].orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        if (pieces.isEmpty()) throw Fail("No bid entered")
        val bids = pieces.map { piece ->
            val digit = piece.substringBefore(':', "").trim()
            val amount = piece.substringAfter(':', "").trim().toDoubleOrNull()
            if (digit.length != length || !digit.all { it in '0'..'9' }) throw Fail("Invalid digit in bid: $piece")
            if (amount == null || !amount.isFinite() || amount <= 0) throw Fail("Invalid amount in bid: $piece")
            digit to amount
        }
        val total = bids.sumOf { it.second }
        if (total > u.balance) throw Fail("Insufficient balance")
        val gameName = data.games.find { it.gid == session.gid }?.game_nm ?: "Game"
        u.move(-total, "Bid on $gameName (session ${session.daygmid})")
        bids.forEach { (digit, amount) -> u.bids.add(BidRow(LocalDate.now().toString(), gameName, digit, amount, "Pending", type)) }
        u.notify("Bid placed", "${bids.size} bid(s) totalling ${fmt(total)} on $gameName")
        return ok("Bid placed successfully", "walet_bal" to u.balance)
    }

    // ---- lookups and checks ----

    private fun findUser(uid: String?): User? = users.find { it.uid == uid?.trim() }

    private fun user(p: Map<String, String>): User = findUser(p["uid"]) ?: throw Fail("User not found")

    private fun byMobile(p: Map<String, String>): User {
        val mob = p.need("mob", "Mobile number is required")
        return users.find { it.mobile == mob } ?: throw Fail("User not found")
    }

    private fun game(gid: String?): Game = data.games.find { it.gid.toString() == gid?.trim() } ?: throw Fail("Game not found")

    private fun amount(s: String?): Double {
        val a = s?.trim()?.toDoubleOrNull()
        if (a == null || !a.isFinite() || a <= 0) throw Fail("Invalid amount")
        return a
    }

    private fun Map<String, String>.need(key: String, message: String): String =
        this[key]?.trim()?.takeIf { it.isNotEmpty() } ?: throw Fail(message)

    private class Fail(message: String) : Exception(message)

    private companion object {
        /** Digits per bid for each game type id: 1 single, 2 patti, 3 jodi, 4 cp. */
        val DIGITS = mapOf("1" to 1, "2" to 3, "3" to 2, "4" to 3)
        val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        fun now(): String = LocalDateTime.now().format(DATE_TIME)
        fun fmt(amount: Double): String = if (amount % 1.0 == 0.0) amount.toLong().toString() else "%.2f".format(amount)
    }

    // ---- state ----

    private class User(
        val uid: String, val name: String, val mobile: String,
        var password: String, var deviceId: String, var verified: Boolean,
    ) {
        var balance = 0.0
        var bank = ""; var acno = ""; var ifsc = ""; var paytm = ""; var phpay = ""; var gpay = ""
        val ledger = mutableListOf<LedgerRow>()
        val bids = mutableListOf<BidRow>()
        val deposits = mutableListOf<MoneyRequest>()
        val withdrawals = mutableListOf<MoneyRequest>()
        val notifications = mutableListOf<NoteRow>()

        /** Changes the balance by [delta] and writes the ledger row. */
        fun move(delta: Double, ref: String) {
            balance += delta
            ledger.add(LedgerRow(ledger.size + 1, now(), ref, maxOf(delta, 0.0), maxOf(-delta, 0.0), balance))
        }

        fun notify(title: String, message: String) {
            notifications.add(NoteRow(title, message, now()))
        }
    }

    // JSON shapes: property names are the wire keys.
    private data class LedgerRow(val sl: Int, val date: String, val ref: String, val pay_in: Double, val pay_out: Double, val bal: Double)
    private data class NoteRow(val title: String, val message: String, val date: String)
    private data class BidRow(val date: String, val gameName: String, val digit: String, val amount: Double, val status: String, val type: String)

    // Shapes of backend-data.json.
    private class BackendData(
        val settings: Settings, val starting_balance: Double, val games: List<Game>, val sessions: List<Session>,
        val rules: Map<String, String>, val rewards: List<Reward>, val results: List<Result>, val notices: List<String>,
    )
    private class Settings(val version: Long, val app_link: String, val contact: String, val wp_contact: String, val depost_no: String)
    private class Game(val gid: Int, val game_nm: String, val open_time: String, val close_time: String)
    private class Session(val daygmid: Int, val gid: Int, val open_time: String, val close_time: String, val status: String) {
        fun isOpen() = status.equals("open", ignoreCase = true)
    }
    private class Reward(val game_typ: String, val rate: String)
    private class Result(val gid: Int, val date: String, val singlepatti: String, val jodi: String)
}
