// Small working replacement for the image library's options: a drawable (0 for none) shown while loading via apply(), on failure via error().
package sdk.game.center.common.core.global.config

class ImageOptions(val drawableId: Int = 0) {
    companion object {
        fun defaultOptions() = ImageOptions()
    }
}
