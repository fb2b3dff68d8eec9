// Small working replacement for the fallback resource library's id lookup: same rule as the joint SDK's ResourceUtils, so it asks it.
package framework.core.common.resource.fallback.util

import android.content.Context
import sdk.game.center.joint.core.util.ResourceUtils

object GcJoinResIdUtils {
    fun getLayoutId(context: Context, name: String, fallbackId: Int) = ResourceUtils.getLayoutId(context, name, fallbackId)

    fun getId(context: Context, name: String, fallbackId: Int) = ResourceUtils.getViewId(context, name, fallbackId)

    fun getStringId(context: Context, name: String, fallbackId: Int) = ResourceUtils.getStringId(context, name, fallbackId)

    fun getColorId(context: Context, name: String, fallbackId: Int) = ResourceUtils.getColorId(context, name, fallbackId)
}
