/*
 * Holds the shared server base address, the relative endpoint paths that requests append to it,
 * and the name used for the app's local data store.
 */
package com.example.bet10.util

object Constants {
    /**
     * The trailing slash lets each relative path below be joined to this address without adding a
     * separator.
     */
    const val BASE_URL = "https://sample-host.example/admin/app_2/"
    const val DATASTORE_NAME = "bet10_data_store"

    //API's
    const val REGISTRATION = "app_register.php?"
    /**
     * Most paths end with a question mark, so query parameters can be appended right after the
     * path.
     */
    const val REGISTRATION_OTP_CHECK = "app_register_otp_check.php?"
    const val FORGET_PASSWORD = "forget_password.php?"
    const val PASSWORD_RESET = "forget_passwords.php?"
    const val LOGIN = "verify.php?"
    const val DASHBOARD = "app_dashbord.php?"
    const val LIST_OF_GAMES = "game_list.php"
    const val GAME_DETAILS = "daily_gamelist.php?"
    const val WITHDRAWAL = "withdraw_request.php?"
    const val DEPOSIT = "diposit_request.php?"
    const val WALLET_TRANSACTION_HIST = "user_wallet.php?"
    const val HISTORY = "user_game_history.php?"
    const val VIEW_PROFILE = "user_profile.php?"
    const val UPDATE_PROFILE = "update_bankdtls.php"
    const val BID_RULE = "bid_rule.php?"
    const val GAME_REWARD = "game_rewrd.php"
    const val NOTIFICATION = "notification_list.php?"
    const val BID = "bid.php?.php?"
    const val GAME_RESULT = "game_result.php?"
    const val APP_LINK = "app_link.php"
    const val APP_VERSION = "var_control.php"
}
