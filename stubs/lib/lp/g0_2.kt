// Stand-in for the media player SDK's audio event dispatcher (shrunk to lp.g0_2 in the app's
// build): the listener [b] it calls. No registry here serves the SDK.
package lp

class g0_2(@JvmField val b: Any?)
