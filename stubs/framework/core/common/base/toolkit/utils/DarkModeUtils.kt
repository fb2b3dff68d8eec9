// Small working replacement for the toolkit's dark-mode check: the configuration's night bit.
package framework.core.common.base.toolkit.utils

import android.content.Context
import android.content.res.Configuration

object DarkModeUtils {
    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
