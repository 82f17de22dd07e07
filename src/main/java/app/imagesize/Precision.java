/*
 * Enum of three precision modes, EXACT, INEXACT and AUTOMATIC, carrying no data.
 */
package app.imagesize;

public enum Precision {
   EXACT,
   INEXACT,
   AUTOMATIC;
}
