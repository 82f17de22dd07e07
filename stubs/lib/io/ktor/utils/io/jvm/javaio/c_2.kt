// Stand-in for ktor-io's blocking adapter (shrunk to io.ktor.utils.io.jvm.javaio.c_2): the continuation
// it resumes, as ConfigDelayLambda reads it; no registry serves this shrunken name.
package io.ktor.utils.io.jvm.javaio

import kotlin.coroutines.Continuation

class c_2(@JvmField val b: Continuation<Any?>)
