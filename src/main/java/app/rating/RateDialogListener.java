/*
 * Callback interface with a single method for requesting the rate dialog.
 */
package app.rating;

public interface RateDialogListener {

    void openRateDialog();
}
