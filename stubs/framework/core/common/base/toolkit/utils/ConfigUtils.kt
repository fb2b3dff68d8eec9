// Small working replacement for the toolkit's configuration helper: re-applies the current configuration to the resources.
package framework.core.common.base.toolkit.utils

import android.content.res.Resources

object ConfigUtils {
    @Suppress("DEPRECATION")
    fun updateConfiguration(resources: Resources) = resources.updateConfiguration(resources.configuration, resources.displayMetrics)
}
