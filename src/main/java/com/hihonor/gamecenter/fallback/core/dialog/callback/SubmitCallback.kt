/*
 * Receives each submitted name and ID-card number, with an InputValidityCallback to answer
 * through.
 */
package com.hihonor.gamecenter.fallback.core.dialog.callback

/** Receives the real-name dialog's submissions and its result (1 closed by the user, 2 denied). */
interface SubmitCallback {
    fun onResult(code: Int)

    fun onSubmit(name: String, idCard: String, callback: InputValidityCallback)
}
