/*
 * Defines the navigation routes as a sealed set of singleton objects, each holding a route pattern
 * in which brace-wrapped segments name the arguments. Objects that take arguments also offer a
 * builder that fills those slots in the same order, so the path it builds matches the pattern it
 * is navigated against. Routes without arguments are used through route alone.
 */
package com.example.bet10.navigation

sealed class NavScreens(val route:String){

    data object LoginScreen : NavScreens("login_screen")

    data object Contact : NavScreens("contact")

    data object MainScreen : NavScreens("main_screen/{userName}/{name}") {
        fun setupUserName(userName : String, name : String) : String{
            return "main_screen/${userName}/${name}"
        }
    }

    data object GameDetails : NavScreens("game_details/{userName}/{gameId}/{gameName}") {
        fun setupUserName(userName : String, gameId : String, gameName : String) : String{
            return "game_details/${userName}/${gameId}/${gameName}"
        }
    }

    data object WalletTransactions : NavScreens("wallet_transactions/{userId}") {
        /**
         * The placeholder in this pattern is userId, not userName, so the argument is read back
         * under the key userId.
         */
        fun setupUserName(userId : String) : String{
            return "wallet_transactions/${userId}"
        }
    }

    data object WithdrawAmount : NavScreens("withdraw_amount/{userId}") {
        fun setupUserId(userId: String) : String{
            return "withdraw_amount/$userId"
        }
    }

    data object DepositAmount : NavScreens("deposit_amount/{userId}/{depositNumber}") {
        /**
         * The slots are filled in order, so setupUserIdAndDepositNumber("7", "500") yields
         * "deposit_amount/7/500".
         */
        fun setupUserIdAndDepositNumber(userId : String, depositNumber : String) : String{
            return "deposit_amount/${userId}/${depositNumber}"
        }
    }

    data object BidScreen : NavScreens("bid_details/{userName}/{gameId}/{dayGameId}/{status}") {
        /**
         * The Boolean status is written into the path as the text true or false, so
         * setupBidDetails("a", "1", "2", true) yields "bid_details/a/1/2/true".
         */
        fun setupBidDetails(userName : String, gameId: String , dayGameId: String, status : Boolean) : String{
            return "bid_details/$userName/$gameId/$dayGameId/$status"
        }
    }

    data object GameResult : NavScreens("game_result/{gameId}") {
        fun setupGameId(gameId : String) : String{
            return "game_result/$gameId"
        }
    }

    data object NotificationScreen : NavScreens("notification_details/{userName}") {
        fun setupUserName(userName : String) : String{
            return "notification_details/${userName}"
        }
    }

    data object UpdateProfile : NavScreens("update_profile/{userName}") {
        fun setupUserName(userName : String) : String{
            return "update_profile/${userName}"
        }
    }

    data object GameRule : NavScreens("game_rule")

    data object WebView : NavScreens("web_view/{url}") {
        fun setupUrl(url : String) : String{
            return "web_view/$url"
        }
    }
}
