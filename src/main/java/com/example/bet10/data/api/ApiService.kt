/*
 * Declares the Retrofit HTTP endpoints the app calls, each path taken from a Constants value and
 * resolved against the base URL of whichever Retrofit instance builds this interface. Every method
 * is a suspend function returning a Retrofit Response, so a non-2xx status comes back for the
 * caller to inspect rather than as an exception, while transport failures still throw. Every call
 * except updateProfile is a GET with its arguments in the URL query string. Kotlin parameter names
 * often differ from the wire keys, so the annotation string is what the server sees.
 */
package com.example.bet10.data.api

import com.example.bet10.domain.model.AppLinkAndContact
import com.example.bet10.domain.model.AppVersionCheck
import com.example.bet10.domain.model.BidResponse
import com.example.bet10.domain.model.DepositResponse
import com.example.bet10.domain.model.ForgetPasswordResponse
import com.example.bet10.domain.model.LoginResponse
import com.example.bet10.domain.model.NotificationResponse
import com.example.bet10.domain.model.ProfileUpdateResponse
import com.example.bet10.domain.model.WithdrawalBalResponse
import com.example.bet10.domain.model.dashboard.DashboardResponse
import com.example.bet10.domain.model.game_details.GameDetailsResponse
import com.example.bet10.domain.model.game_history.GameHistoryResponse
import com.example.bet10.domain.model.game_list.GameListResponse
import com.example.bet10.domain.model.game_result.GameResultResponse
import com.example.bet10.domain.model.game_rewards.GameRewardsResponse
import com.example.bet10.domain.model.game_rule.GameRuleResponse
import com.example.bet10.domain.model.profile.ProfileResponse
import com.example.bet10.domain.model.registration.RegistrationResponse
import com.example.bet10.domain.model.user_wallet.WalletTransactionResponse
import com.example.bet10.util.Constants
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    @GET(Constants.APP_VERSION)
    suspend fun appVersionCheck() : Response<AppVersionCheck>

    @GET(Constants.APP_LINK)
    suspend fun appLinkAndContact() : Response<AppLinkAndContact>

    /**
     * Sends name, mobile, password and device id in the query string; the device id goes under the
     * key div_id.
     */
    @GET(Constants.REGISTRATION)
    suspend fun registration(
        @Query("name") name: String,
        @Query("mob") mob: String,
        @Query("pass") pass: String,
        @Query("div_id") deviceId: String,
    ) : Response<RegistrationResponse>


    /**
     * Returns LoginResponse, the same type as login, keyed by the mobile number and the OTP.
     */
    @GET(Constants.REGISTRATION_OTP_CHECK)
    suspend fun registerOtpCheck(
        @Query("mob") mobile: String,
        @Query("otp") otp: String
    ) : Response<LoginResponse>

    @GET(Constants.LOGIN)
    suspend fun login(
        @Query("mob") mobile: String,
        @Query("pass") password: String,
        @Query("div_id") deviceId: String
    ) : Response<LoginResponse>

    /**
     * forgetPassword and passwordReset share ForgetPasswordResponse; the reset call sends the
     * mobile, the OTP and the new password together.
     */
    @GET(Constants.FORGET_PASSWORD)
    suspend fun forgetPassword(
        @Query("mob") mobileNumber: String
    ) : Response<ForgetPasswordResponse>

    @GET(Constants.PASSWORD_RESET)
    suspend fun passwordReset(
        @Query("mob") mobileNumber: String,
        @Query("otp") otp: String,
        @Query("pass") password: String
    ) : Response<ForgetPasswordResponse>

    @GET(Constants.DASHBOARD)
    suspend fun dashboard(
        @Query("uid") uid: String
    ) : Response<DashboardResponse>


    /**
     * The amount is a String and goes out unchanged, so a caller passing "500" sends amt=500; no
     * numeric conversion happens here.
     */
    @GET(Constants.WITHDRAWAL)
    suspend fun withdrawAmount(
        @Query("uid") userId: String,
        @Query("amt") amount: String,
        @Query("payto") payMethod: String
    ) : Response<WithdrawalBalResponse>


    /**
     * Uses the same keys as withdrawAmount, plus ref.
     */
    @GET(Constants.DEPOSIT)
    suspend fun depositRequest(
        @Query("uid") userId: String,
        @Query("amt") amount: String,
        @Query("payto") payMethod: String,
        @Query("ref") ref: String
    ) : Response<DepositResponse>



    /**
     * The parameter named userName is sent under the uid key.
     */
    @GET(Constants.GAME_DETAILS)
    suspend fun getGameDetails(
        @Query("uid") userName: String,
        @Query("gid") gameId: String
    ): Response<GameDetailsResponse>



    @GET(Constants.BID_RULE)
    suspend fun bidRule(
        @Query("gid") gameId: String,
        @Query("game_typ") gameType: String
    ) : Response<GameRuleResponse>


    /**
     * The game id goes as daygmid and the game type as gtyp_id; all bid details travel as one
     * string under bid_dtls, which Retrofit URL-encodes.
     */
    @GET(Constants.BID)
    suspend fun bid(
        @Query("uid") userName: String,
        @Query("daygmid") gameId: String,
        @Query("gtyp_id") gameType: String,
        @Query("bid_dtls") bid: String
    ) : Response<BidResponse>


    @GET(Constants.LIST_OF_GAMES)
    suspend fun getGames(): Response<GameListResponse>


    @GET(Constants.GAME_REWARD)
    suspend fun fetchGameReward(): Response<GameRewardsResponse>



    /**
     * This call keys the game type as gtyp, whereas bidRule uses game_typ.
     */
    @GET(Constants.GAME_RESULT)
    suspend fun gameResult(
        @Query("gid") gameId: String,
        @Query("gtyp") gameType: String
    ) : Response<GameResultResponse>



    @GET(Constants.VIEW_PROFILE)
    suspend fun viewProfile(
        @Query("uid") userId: String
    ) : Response<ProfileResponse>


    @FormUrlEncoded
    @POST(Constants.UPDATE_PROFILE)
    suspend fun updateProfile(
        @Field("uid") userName: String,
        @Field("bank") bankName: String,
        @Field("acno") accountNumber: String,
        @Field("ifsc") ifsc: String,
        @Field("paytm") payTm: String,
        @Field("phpay") phonePe: String,
        @Field("gpay") gPay: String,
    ) : Response<ProfileUpdateResponse>


    @GET(Constants.HISTORY)
    suspend fun gameHistory(
        @Query("uid") userId: String,
        @Query("gtyp") gameType: String
    ) : Response<GameHistoryResponse>


    @GET(Constants.WALLET_TRANSACTION_HIST)
    suspend fun fetchWalletTransactions(
        @Query("uid") userId: String
    ) : Response<WalletTransactionResponse>


    @GET(Constants.NOTIFICATION)
    suspend fun notification(
        @Query("uid") userName: String
    ) : Response<NotificationResponse>


}
