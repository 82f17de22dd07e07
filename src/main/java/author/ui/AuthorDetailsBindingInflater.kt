/*
 * Singleton factory for AuthorDetailsFragmentBinding, usable wherever a (LayoutInflater,
 * ViewGroup?, Boolean) function is expected. It passes all three arguments unchanged to the
 * generated inflate.
 */
package author.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.viewbinding.AuthorDetailsFragmentBinding

object AuthorDetailsBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> AuthorDetailsFragmentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): AuthorDetailsFragmentBinding {
        return AuthorDetailsFragmentBinding.inflate(inflater, container, attachToRoot)
    }
}
