// Stand-in for the sign-in service's login screen (login_dest), which the tree doesn't hold: one
// "Sign in" button. A tap stores the session the service would leave (its cookie, a reader's
// profile, the reader's app token), closes the screen and hands the app its "loginSuccess" command.
package signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneza.tmn.data.models.entities.UserSession
import ch.valneza.tmn.data.models.network.UserProfile
import com.google.gson.Gson
import config.AppConfig

class SignInStandInFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        Button(requireContext()).apply {
            text = "Sign in"
            setOnClickListener {
                val navigator = (requireActivity() as MainActivity).navigator.get()
                navigator.preferences.apply {
                    userSession = Gson().toJson(UserSession("standin-session", UserProfile(nickname = "Reader", userId = 1)))
                    loggedUserId = "1"
                    loggedUserNickname = "Reader"
                    xAppToken = "7c9e6679f4b84a4f9e4b1f0d2c3a5b61"
                }
                navigator.pop()
                navigator.dispatchDeepLink("${getString(R.string.app_scheme)}://${AppConfig.cmdHost}/loginSuccess")
            }
        }
}
