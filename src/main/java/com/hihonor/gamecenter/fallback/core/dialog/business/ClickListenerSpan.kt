/*
 * Lets a span inside styled text run an ordinary View.OnClickListener, passing the clicked widget
 * through.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business

import android.text.style.ClickableSpan
import android.view.View

/** A clickable span that hands the click to a listener. */
class ClickListenerSpan(private val listener: View.OnClickListener) : ClickableSpan() {
    override fun onClick(widget: View) = listener.onClick(widget)
}
