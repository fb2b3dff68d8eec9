// Small working replacement for the image library: loads a URL off the UI thread and sets the bitmap on the UI thread.
package sdk.game.center.common.core.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import sdk.game.center.common.core.global.config.ImageOptions
import java.net.URL
import kotlin.concurrent.thread

object ImageLoader {
    fun with(context: Context) = Builder()

    class Builder {
        fun load(context: Context, url: String?) = ImageRequest(context, url)
    }
}

class ImageRequest(private val context: Context, private val url: String?) {
    private var placeholderId = 0
    private var errorId = 0

    fun apply(options: ImageOptions) {
        placeholderId = options.drawableId
    }

    fun error(options: ImageOptions) {
        errorId = options.drawableId
    }

    fun into(view: ImageView, listener: ImageLoadListener) {
        if (placeholderId != 0) view.setImageResource(placeholderId)
        thread(isDaemon = true) {
            val bitmap = if (url.isNullOrEmpty()) null else try { decode(url) } catch (e: Exception) { null }
            Handler(Looper.getMainLooper()).post {
                if (bitmap != null) {
                    view.setImageBitmap(bitmap)
                    listener.onLoadSuccess()
                } else {
                    if (errorId != 0) view.setImageResource(errorId)
                    listener.onLoadFailed()
                }
            }
        }
    }

    private fun decode(url: String): Bitmap? {
        val uri = Uri.parse(url)
        val stream = when (uri.scheme) {
            "content", "android.resource" -> context.contentResolver.openInputStream(uri)
            else -> URL(url).openConnection().also { it.connectTimeout = 10_000; it.readTimeout = 10_000 }.getInputStream()
        }
        return stream?.use { BitmapFactory.decodeStream(it) }
    }
}
