// Small working replacement for the game SDK's network check: asks the ConnectivityManager.
package sdk.game.center.common.core.util

import android.content.Context
import android.net.ConnectivityManager
import framework.common.core.base.context.AppContextProvider

object NetworkUtils {
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val manager = AppContextProvider.getAppContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isAvailable == true
    }
}
