// Stand-in for the app's API server (https://backend.example/), which can't be had here: a small
// in-memory HTTP server on the JDK's HttpServer with the rules of every ApiService endpoint. JSON
// goes in and out through the app's own data classes; errors are {"error": "..."}. Its seed data
// (apps, notifications, gift codes, config, check-in days) is seed.json beside it.
package backend

import com.pridalor.app.data.*
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Clock
import java.time.LocalDate
import java.util.UUID
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.serializer

@Serializable
class SeedApp(val app: AppDto, val url: String? = null, val fileName: String? = null)

@Serializable
class Seed(
    val apps: List<SeedApp>,
    val notifications: List<NotificationDto>,
    val giftCodes: List<GiftCodeDto>,
    val config: ConfigResponse,
    val checkinDays: List<CheckinDay>,
    val minWithdraw: Int,
)

class ApiError(val status: Int, message: String) : Exception(message)

class User(val id: Long, val phone: String, var password: String, val deviceId: String) {
    val referralCode = "PL$id"
    var balance = 0
    var streak = 0
    var lastClaim: LocalDate? = null
    var lastAmount = 0
    var pushToken: String? = null
    var supportSeen = 0L
    val referrals = mutableListOf<ReferralItem>()
    val withdrawals = mutableListOf<WithdrawalDto>()
    val support = mutableListOf<SupportMessage>()
    val copiedGiftCodes = mutableSetOf<Long>()
}

class Backend(private val seed: Seed = loadSeed()) {
    private val json = Json { encodeDefaults = true }
    private var server: HttpServer? = null
    private var nextId = 1000L
    val users = mutableListOf<User>()
    val tokens = mutableMapOf<String, User>()
    var config = seed.config
    var notifications = seed.notifications
    var clock: Clock = Clock.systemDefaultZone()
    val appOpens = mutableMapOf<String, Int>()
    val notificationOpens = mutableMapOf<Long, Int>()
    val giftCodeCopies = mutableMapOf<Long, Int>()
    @Volatile var lastAcceptLanguage: String? = null
    var port = 0
        private set
    val url get() = "http://127.0.0.1:$port/"

    /** Listens on 127.0.0.1; port 0 takes a free one, and a restart keeps the port it had. */
    fun start(port: Int = this.port): Backend {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { exchange ->
            try {
                serve(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
        this.server = server
        this.port = server.address.port
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Forgets every user and session, as a server that lost its state. */
    @Synchronized
    fun reset() {
        users.clear()
        tokens.clear()
        config = seed.config
        notifications = seed.notifications
    }

    /** A support agent's answer, as the support team would send it. */
    @Synchronized
    fun supportReply(phone: String, body: String) {
        val user = users.first { it.phone == phone }
        user.support += SupportMessage(++nextId, true, body, now())
    }

    private fun serve(exchange: HttpExchange) {
        lastAcceptLanguage = exchange.requestHeaders.getFirst("Accept-Language")
        val path = exchange.requestURI.path
        if (path.startsWith("/downloads/")) {
            // The APK files that download answers point at; their bytes stand in for a real APK.
            val bytes = "APK stand-in: ${path.substringAfterLast('/')}".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/vnd.android.package-archive")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
            return
        }
        val (status, body) = try {
            200 to synchronized(this) { route(exchange) }
        } catch (e: ApiError) {
            e.status to """{"error":${json.encodeToString(e.message)}}"""
        } catch (e: Exception) {
            500 to """{"error":"Server error"}"""
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(exchange: HttpExchange): String {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path.trim('/').removePrefix("api/")
        val input = exchange.requestBody.readBytes().decodeToString()
        val id = path.split('/').getOrNull(1)?.toLongOrNull()
        fun user() = tokens[exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")]
            ?: throw ApiError(401, "Please log in again")
        return when ("$method $path".replace(Regex("/\\d+/"), "/{id}/")) {
            "POST auth/register" -> out(register(body(input)))
            "POST auth/login" -> out(login(body(input)))
            "POST auth/forgot" -> out(forgot(body(input)))
            "GET config" -> out(config)
            "GET me" -> out(me(user()))
            "GET referrals" -> out(referrals(user()))
            "GET checkin" -> out(checkin(user(), null))
            "POST checkin" -> out(claim(user()))
            "GET apps" -> { user(); out(AppsResponse(seed.apps.map { it.app })) }
            "POST apps/{id}/download" -> { user(); out(download(id)) }
            "POST app/open" -> appOpen(user(), body(input))
            "POST withdrawals" -> out(withdraw(user(), body(input)))
            "GET withdrawals" -> out(WithdrawalsResponse(user().withdrawals.reversed()))
            "GET notifications" -> { user(); out(NotificationsResponse(notifications.sortedByDescending { it.id })) }
            "POST notifications/{id}/opened" -> { user(); count(notificationOpens, notifications.find { it.id == id }?.id) }
            "GET support" -> out(support(user()))
            "POST support" -> out(sendSupport(user(), body(input)))
            "POST me/password" -> changePassword(user(), body(input))
            "POST me/push-token" -> pushToken(user(), body(input))
            "GET gift-codes" -> out(giftCodes(user()))
            "POST gift-codes/{id}/copied" -> copied(user(), id)
            else -> throw ApiError(404, "Not found")
        }
    }

    private inline fun <reified T> body(input: String): T = try {
        json.decodeFromString(serializer<T>(), input)
    } catch (e: Exception) {
        throw ApiError(400, "Bad request")
    }

    private inline fun <reified T> out(value: T): String = json.encodeToString(serializer<T>(), value)

    private fun now() = clock.instant().toString()

    private fun session(user: User): AuthResponse {
        val token = UUID.randomUUID().toString()
        tokens[token] = user
        return AuthResponse(token, UserDto(user.id, user.phone, user.referralCode))
    }

    private fun checkPassword(password: String) {
        if (password.length < 6) throw ApiError(400, "Password must have at least 6 characters")
    }

    private fun register(request: RegisterRequest): AuthResponse {
        if (!request.phone.matches(Regex("\\d{10}"))) throw ApiError(400, "Enter a valid 10-digit phone number")
        checkPassword(request.password)
        if (!request.consent) throw ApiError(400, "Please accept the terms to continue")
        if (users.any { it.phone == request.phone }) throw ApiError(409, "This phone is already registered")
        val code = request.referralCode?.trim().orEmpty()
        val referrer = if (code.isEmpty()) null else users.find { it.referralCode.equals(code, true) }
            ?: throw ApiError(400, "Unknown referral code")
        val sameDevice = users.any { it.deviceId == request.deviceId }
        val user = User(++nextId, request.phone, request.password, request.deviceId)
        users += user
        if (referrer != null) {
            val perReferral = referralConfig().perReferral.times(100).toInt()
            // One reward per device: a second account on the same phone is recorded, not paid.
            referrer.referrals += if (sameDevice) {
                ReferralItem(user.phone, "rejected", 0, "Device already registered", now())
            } else {
                referrer.balance += perReferral
                ReferralItem(user.phone, "approved", perReferral, null, now())
            }
        }
        return session(user)
    }

    private fun login(request: LoginRequest): AuthResponse {
        val user = users.find { it.phone == request.phone && it.password == request.password }
            ?: throw ApiError(401, "Wrong phone number or password")
        return session(user)
    }

    /** A password is reset only from the device the account was registered on. */
    private fun forgot(request: ForgotRequest): ForgotResponse {
        val user = users.find { it.phone == request.phone } ?: throw ApiError(404, "No account for this phone number")
        checkPassword(request.newPassword)
        if (user.deviceId != request.deviceId) return ForgotResponse(false, null, null)
        user.password = request.newPassword
        val auth = session(user)
        return ForgotResponse(true, auth.token, auth.user)
    }

    private fun me(user: User) = MeResponse(
        UserDto(user.id, user.phone, user.referralCode), user.balance,
        user.support.count { it.fromSupport && it.id > user.supportSeen },
        notifications.maxOfOrNull { it.id } ?: 0,
    )

    private fun referralConfig() = config.referral ?: ReferralConfig()

    private fun referrals(user: User): ReferralResponse {
        val referral = referralConfig()
        val progress = user.referrals.count { it.status == "approved" }
        val pending = user.withdrawals.any { it.status == "pending" }
        val canWithdraw = referral.enabled && progress >= referral.needed && user.balance >= seed.minWithdraw && !pending
        return ReferralResponse(
            referral.enabled, user.referralCode, referral.perReferral.times(100).toInt(), referral.needed,
            seed.minWithdraw, user.balance, progress, canWithdraw, pending, user.referrals.reversed(),
        )
    }

    /** The streak counts consecutive days; a missed day starts it again, and it runs over 7 days. */
    private fun checkin(user: User, claimed: CheckinClaimed?): CheckinResponse {
        val today = LocalDate.now(clock)
        val claimedToday = user.lastClaim == today
        val streak = if (claimedToday || user.lastClaim == today.minusDays(1)) user.streak else 0
        val done = if (streak == 0 || (!claimedToday && streak % 7 == 0)) 0 else (streak - 1) % 7 + 1
        val days = seed.checkinDays.map { it.copy(claimed = it.day <= done) }
        return CheckinResponse(
            config.checkin?.enabled ?: true, claimedToday, streak, streak % 7 + 1, user.lastAmount, days,
            user.balance, claimed,
        )
    }

    private fun claim(user: User): CheckinResponse {
        val state = checkin(user, null)
        if (!state.enabled) throw ApiError(403, "Check-in is closed")
        if (state.claimedToday) throw ApiError(409, "You have already checked in today")
        val day = seed.checkinDays.first { it.day == state.nextStreak }
        val amount = (day.min..day.max).random()
        user.streak = state.streak + 1
        user.lastClaim = LocalDate.now(clock)
        user.lastAmount = amount
        user.balance += amount
        return checkin(user, CheckinClaimed(amount, user.streak))
    }

    private fun download(id: Long?): DownloadResponse {
        val entry = seed.apps.find { it.app.id == id } ?: throw ApiError(404, "App not found")
        // Seed URLs without a scheme are files this server hands out itself.
        val link = entry.url?.let { if (it.contains("://")) it else url + it }
        return DownloadResponse(entry.app.sourceType, link, entry.fileName, entry.app.packageName)
    }

    private fun appOpen(user: User, request: AppOpenRequest): String {
        count(appOpens, user.phone)
        return "{}"
    }

    private fun <K> count(counts: MutableMap<K, Int>, key: K?): String {
        if (key == null) throw ApiError(404, "Not found")
        counts[key] = (counts[key] ?: 0) + 1
        return "{}"
    }

    private fun withdraw(user: User, request: WithdrawRequest): WithdrawalDto {
        if (!request.upiId.trim().matches(Regex("[\\w.-]+@[A-Za-z]+"))) throw ApiError(400, "Enter a valid UPI ID")
        if (request.upiName.isBlank()) throw ApiError(400, "Enter the name on the UPI account")
        val referral = referrals(user)
        if (referral.hasPendingWithdrawal) throw ApiError(409, "A withdrawal is already being processed")
        if (!referral.canWithdraw) throw ApiError(403, "Withdrawal is not available yet")
        val withdrawal = WithdrawalDto(++nextId, user.balance, request.upiId.trim(), "pending", null, now())
        user.balance = 0
        user.withdrawals += withdrawal
        return withdrawal
    }

    private fun support(user: User): SupportResponse {
        user.supportSeen = user.support.maxOfOrNull { it.id } ?: 0
        return SupportResponse(user.support.toList())
    }

    private fun sendSupport(user: User, request: SupportSendRequest): SupportSendResponse {
        if (request.body.isBlank()) throw ApiError(400, "Type a message first")
        val message = SupportMessage(++nextId, false, request.body.trim(), now())
        user.support += message
        return SupportSendResponse(message)
    }

    private fun changePassword(user: User, request: ChangePasswordRequest): String {
        if (request.currentPassword != user.password) throw ApiError(400, "The current password is wrong")
        checkPassword(request.newPassword)
        user.password = request.newPassword
        return "{}"
    }

    private fun pushToken(user: User, request: PushTokenRequest): String {
        if (request.token.isBlank()) throw ApiError(400, "Bad request")
        user.pushToken = request.token
        return "{}"
    }

    private fun giftCodes(user: User) =
        GiftCodesResponse(seed.giftCodes.map { it.copy(isNew = it.id !in user.copiedGiftCodes) })

    private fun copied(user: User, id: Long?): String {
        val code = seed.giftCodes.find { it.id == id } ?: throw ApiError(404, "Gift code not found")
        user.copiedGiftCodes += code.id
        return count(giftCodeCopies, code.id)
    }

    companion object {
        fun loadSeed(): Seed =
            Json.decodeFromString(Seed.serializer(), Backend::class.java.getResource("/seed.json")!!.readText())

        /** Runs the stand-in alone: `Backend [port]`, 8080 by default. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = Backend().start(args.firstOrNull()?.toInt() ?: 8080)
            println("backend stand-in on ${backend.url}")
        }
    }
}
