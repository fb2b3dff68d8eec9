// Small working replacement for the resource library's generated fallback view ids: the app's R ids of those names.
package framework.core.common.resource.fallback.generated

import sdk.game.center.joint.core.resource.R

object FallbackIds {
    val rl_parent_layout = R.id.rl_parent_layout
    val tv_title = R.id.tv_title
    val tv_message = R.id.tv_message
    val line_err_info_name = R.id.line_err_info_name
    val line_err_info_id_card = R.id.line_err_info_id_card
    val scroll_view = R.id.scroll_view
    val iv_cancel_dialog = R.id.iv_cancel_dialog
    val btn_confirm = R.id.btn_confirm
    val tv_name = R.id.tv_name
    val iv_del_name_input = R.id.iv_del_name_input
    val tv_identity_card = R.id.tv_identity_card
    val iv_del_id_card_input = R.id.iv_del_id_card_input
    val tv_explain_message = R.id.tv_explain_message
}
