package com.hihonor.gamecenter.fallback.core.bean.exit

/** The exit recommendation shown by the quit dialog. */
data class ExitDataBean(
    var id: String? = null,
    var link: String? = null,
    var backgroundImage: String? = null,
    var gameCenterDownloadUrl: String? = null,
    var buttons: List<Button>? = null
) {
    /** A server-styled button: code EXIT_GAME or SEEK_MORE, colours as "#RRGGBB". */
    data class Button(
        var code: String? = null,
        var text: String? = null,
        var textColor: String? = null,
        var buttonColor: String? = null
    )
}
