// Small working replacement for the resource library's generated fallback colour ids: the app's R ids of those names.
package framework.core.common.resource.fallback.generated

import sdk.game.center.joint.core.resource.R

object FallbackColors {
    val game_sdk_transparent = R.color.game_sdk_transparent
    val game_sdk_color_underline_unchecked = R.color.game_sdk_color_underline_unchecked
    val game_sdk_color_underline_checked = R.color.game_sdk_color_underline_checked
    val game_sdk_red_error_info_color = R.color.game_sdk_red_error_info_color
    val game_sdk_magic_color_text_primary = R.color.game_sdk_magic_color_text_primary
    val game_sdk_color_red_text = R.color.game_sdk_color_red_text
}
