// Small working replacement for the resource library's generated fallback layout ids: the app's R ids of those names.
package framework.core.common.resource.fallback.generated

import sdk.game.center.joint.core.resource.R

object FallbackLayouts {
    val gcjoint_sdk_dialog_common_smrz_title = R.layout.gcjoint_sdk_dialog_common_smrz_title
}
