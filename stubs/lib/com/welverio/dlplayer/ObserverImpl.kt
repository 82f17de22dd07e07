// Stand-in for the animation player's event observer (com.welverio.dlplayer.ObserverImpl), which no
// registry here serves. Only its type is used.
package com.welverio.dlplayer

open class ObserverImpl
