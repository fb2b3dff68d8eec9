// Small working replacement for the joint SDK's resource lookup: the id of that name in the app's resources, else the fallback id.
package sdk.game.center.joint.core.util

import android.content.Context

object ResourceUtils {
    fun getColorId(context: Context, name: String, fallbackId: Int) = find(context, name, "color", fallbackId)

    fun getLayoutId(context: Context, name: String, fallbackId: Int) = find(context, name, "layout", fallbackId)

    fun getViewId(context: Context, name: String, fallbackId: Int) = find(context, name, "id", fallbackId)

    fun getStringId(context: Context, name: String, fallbackId: Int) = find(context, name, "string", fallbackId)

    fun getDrawableId(context: Context, name: String, fallbackId: Int) = find(context, name, "drawable", fallbackId)

    private fun find(context: Context, name: String, type: String, fallbackId: Int): Int =
        context.resources.getIdentifier(name, type, context.packageName).takeIf { it != 0 } ?: fallbackId
}
