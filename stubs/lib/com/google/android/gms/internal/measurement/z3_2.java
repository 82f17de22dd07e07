// Stand-in for a shrunk Play-services measurement message type (z3_2 in the app's build), which no
// registry here serves. Only its type is used.
package com.google.android.gms.internal.measurement;

public class z3_2 {
}
