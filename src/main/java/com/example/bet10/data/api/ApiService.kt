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
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    @GET("var_control.php")
    suspend fun appVersionCheck() : Response<AppVersionCheck>

    @GET("app_link.php")
    suspend fun appLinkAndContact() : Response<AppLinkAndContact>

    @GET("app_register.php?")
    suspend fun registration(
        @Query("name") name: String,
        @Query("mob") mob: String,
        @Query("pass") pass: String,
        @Query("div_id") deviceId: String,
    ) : Response<RegistrationResponse>


    @GET("app_register_otp_check.php?")
    suspend fun registerOtpCheck(
        @Query("mob") mobile: String,
        @Query("otp") otp: String
    ) : Response<LoginResponse>

    @GET("verify.php?")
    suspend fun login(
        @Query("mob") mobile: String,
        @Query("pass") password: String,
        @Query("div_id") deviceId: String
    ) : Response<LoginResponse>

    @GET("forget_password.php?")
    suspend fun forgetPassword(
        @Query("mob") mobileNumber: String
    ) : Response<ForgetPasswordResponse>

    @GET("forget_passwords.php?")
    suspend fun passwordReset(
        @Query("mob") mobileNumber: String,
        @Query("otp") otp: String,
        @Query("pass") password: String
    ) : Response<ForgetPasswordResponse>

    @GET("app_dashbord.php?")
    suspend fun dashboard(
        @Query("uid") uid: String
    ) : Response<DashboardResponse>


    @GET("withdraw_request.php?")
    suspend fun withdrawAmount(
        @Query("uid") userId: String,
        @Query("amt") amount: String,
        @Query("payto") payMethod: String
    ) : Response<WithdrawalBalResponse>


    @GET("diposit_request.php?")
    suspend fun depositRequest(
        @Query("uid") userId: String,
        @Query("amt") amount: String,
        @Query("payto") payMethod: String,
        @Query("ref") ref: String
    ) : Response<DepositResponse>



    @GET("daily_gamelist.php?")
    suspend fun getGameDetails(
        @Query("uid") userName: String,
        @Query("gid") gameId: String
    ): Response<GameDetailsResponse>



    @GET("bid_rule.php?")
    suspend fun bidRule(
        @Query("gid") gameId: String,
        @Query("game_typ") gameType: String
    ) : Response<GameRuleResponse>


    @GET("bid.php?.php?")
    suspend fun bid(
        @Query("uid") userName: String,
        @Query("daygmid") gameId: String,
        @Query("gtyp_id") gameType: String,
        @Query("bid_dtls") bid: String
    ) : Response<BidResponse>


    @GET("game_list.php")
    suspend fun getGames(): Response<GameListResponse>


    @GET("game_rewrd.php")
    suspend fun fetchGameReward(): Response<GameRewardsResponse>



    @GET("game_result.php?")
    suspend fun gameResult(
        @Query("gid") gameId: String,
        @Query("gtyp") gameType: String
    ) : Response<GameResultResponse>



    @GET("user_profile.php?")
    suspend fun viewProfile(
        @Query("uid") userId: String
    ) : Response<ProfileResponse>


    @FormUrlEncoded
    @POST("update_bankdtls.php")
    suspend fun updateProfile(
        @Field("uid") userName: String,
        @Field("bank") bankName: String,
        @Field("acno") accountNumber: String,
        @Field("ifsc") ifsc: String,
        @Field("paytm") payTm: String,
        @Field("phpay") phonePe: String,
        @Field("gpay") gPay: String,
    ) : Response<ProfileUpdateResponse>


    @GET("user_game_history.php?")
    suspend fun gameHistory(
        @Query("uid") userId: String,
        @Query("gtyp") gameType: String
    ) : Response<GameHistoryResponse>


    @GET("user_wallet.php?")
    suspend fun fetchWalletTransactions(
        @Query("uid") userId: String
    ) : Response<WalletTransactionResponse>


    @GET("notification_list.php?")
    suspend fun notification(
        @Query("uid") userName: String
    ) : Response<NotificationResponse>


}
