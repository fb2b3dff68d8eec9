// Stand-in for the game SDK's account sign-in, which is not rebuilt: nobody is signed in unless a caller (a test) sets accountHelper.loggedIn.
package sdk.game.center.common.core.global.config

object AccountManager {
    val accountHelper = AccountHelper()

    class AccountHelper {
        var loggedIn = false

        fun isLoggedIn(): Boolean = loggedIn
    }
}
