// Small working replacement for the toolkit's device helper: a large screen has a smallest width of at least 600 dp.
package framework.core.common.base.toolkit.utils

import framework.common.core.base.context.AppContextProvider

object DeviceUtils {
    fun isLargeScreen(): Boolean = AppContextProvider.getAppContext().resources.configuration.smallestScreenWidthDp >= 600
}
