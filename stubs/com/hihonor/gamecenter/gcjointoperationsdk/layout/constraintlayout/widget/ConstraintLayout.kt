// Small working replacement for the shaded ConstraintLayout: no constraint solver, it stacks its children vertically (a vertical LinearLayout).
package com.hihonor.gamecenter.gcjointoperationsdk.layout.constraintlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
