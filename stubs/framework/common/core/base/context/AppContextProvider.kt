// Stand-in for the context-provider library: holds the application context, which the app's
// Application class hands it when the app starts, before any activity.
package framework.common.core.base.context

import android.content.Context

class AppContextProvider {

    companion object {
        private lateinit var appContext: Context

        fun init(context: Context) {
            appContext = context.applicationContext
        }

        fun getAppContext(): Context = appContext
    }
}
