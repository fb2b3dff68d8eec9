// Small working replacement for the game SDK's toast data: a message and a Toast duration.
package com.hihonor.gamecenter.gamesdk.common.framework.data

class ToastBean(val duration: Int, val msg: String)
