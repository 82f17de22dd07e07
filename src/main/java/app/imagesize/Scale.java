/*
 * Enum of two scaling modes, FILL and FIT, carrying no data.
 */
package app.imagesize;

public enum Scale {
   FILL,
   FIT;
}
