/*
 * Calls e1_2.c with the two ints first and the string moved last.
 */
package com.obleno.datacollector.util;

import androidx.media3.session.legacy.e1_2;

public abstract class IntHelper {
    public static int findIndex(String text, int number, int otherNumber) {
        return e1_2.c(number, otherNumber, text);
    }
}
