/*
 * Returns the result of e1_2.f applied to the same three arguments, in order.
 */
package com.obleno.interactivead.util;

import androidx.media3.session.legacy.e1_2;

public abstract class InteractiveStrings {
    public static String formatString(int number, String text, String otherText) {
        return e1_2.f(number, text, otherText);
    }
}
