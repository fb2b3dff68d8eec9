// Small working replacement for the toolkit's display helper: dp to pixels at the screen's density.
package framework.core.common.base.toolkit.display.metrics

import android.content.res.Resources

object DisplayUtils {
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
