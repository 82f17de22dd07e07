/*
 * A no-argument function object that calls updateStringFile on the view model.
 */
package app.profile

class UpdateStringFileReference(
    private val viewModel: ProfileViewModel
) : (() -> Unit) {
    override fun invoke() {
        viewModel.updateStringFile()
    }

}
