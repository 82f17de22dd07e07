/*
 * Supplies the fixed message text for a failed script retrieval.
 */
package app.engine.rx

internal object ErrorMessageSupplier : () -> String{
    override fun invoke() = "Error retrieving script"
}
