// Small working replacement for the resource library's generated fallback string ids: the app's R ids of those names.
package framework.core.common.resource.fallback.generated

import sdk.game.center.joint.core.resource.R

object FallbackStrings {
    val game_sdk_real_name_authentication_chinese = R.string.game_sdk_real_name_authentication_chinese
    val game_sdk_submit_to_chinese = R.string.game_sdk_submit_to_chinese
    val game_sdk_input_full_name_hint = R.string.game_sdk_input_full_name_hint
    val game_sdk_can_not_play_game_chinese = R.string.game_sdk_can_not_play_game_chinese
    val game_sdk_honor_sdk_authentication_remind_chinese = R.string.game_sdk_honor_sdk_authentication_remind_chinese
    val game_sdk_idcard_input_error_chinese = R.string.game_sdk_idcard_input_error_chinese
    val game_sdk_honor_sdk_authentication_help_chinese = R.string.game_sdk_honor_sdk_authentication_help_chinese
    val game_sdk_honor_sdk_authentication_explain_chinese = R.string.game_sdk_honor_sdk_authentication_explain_chinese
    val game_sdk_honor_sdk_authentication_common_problem_chinese = R.string.game_sdk_honor_sdk_authentication_common_problem_chinese
}
