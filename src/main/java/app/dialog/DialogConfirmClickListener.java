/*
 * Adapts a Kotlin no-argument function to a dialog button listener. The dialog and the button
 * index are ignored, so every button it is set on runs the same callback.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Dialog click listener which invokes the given callback, if any.
 */
public final class DialogConfirmClickListener implements DialogInterface.OnClickListener {

    public final Function0 callback;

    public DialogConfirmClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if(callback != null) {
            // The callback's return value is discarded.
            callback.invoke();
        }
    }
}
