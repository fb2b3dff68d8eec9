// Small working replacement for the toolkit's configuration helper: gives the resources the
// application's current configuration, which Android updates before it tells the activities.
package framework.core.common.base.toolkit.utils

import android.content.res.Resources
import framework.common.core.base.context.AppContextProvider

object ConfigUtils {
    @Suppress("DEPRECATION")
    fun updateConfiguration(resources: Resources) =
        resources.updateConfiguration(AppContextProvider.getAppContext().resources.configuration, resources.displayMetrics)
}
