// Stand-in for a shrunk Play-services wearable message type (o0_2 in the app's build), which no
// registry here serves. Only its type is used.
package com.google.android.gms.internal.wearable;

public class o0_2 {
}
