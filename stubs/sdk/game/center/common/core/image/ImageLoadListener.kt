// Small working replacement for the image library's load listener; called on the UI thread.
package sdk.game.center.common.core.image

interface ImageLoadListener {
    fun onLoadSuccess()

    fun onLoadFailed()
}
