// Stand-in for a shrunk Play-services PAL message type (zzadf in the app's build), which no registry
// here serves. Only its type is used.
package com.google.android.gms.internal.pal;

public class zzadf {
}
