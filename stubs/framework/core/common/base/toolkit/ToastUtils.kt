// Small working replacement for the toolkit's toast helper: shows the bean as a Toast on the UI thread (the activity, else the app context).
package framework.core.common.base.toolkit

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.hihonor.gamecenter.gamesdk.common.framework.data.ToastBean
import framework.common.core.base.context.AppContextProvider

object ToastUtils {
    fun show(activity: Activity?, bean: ToastBean) {
        val show = Runnable {
            Toast.makeText(activity ?: AppContextProvider.getAppContext(), bean.msg, bean.duration).show()
        }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
    }
}
