package account

import androidx.lifecycle.ViewModel
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import javax.inject.Inject

/** The signed-in account of the activity's screens: [accountManager] answers whether one is. */
class AccountViewModel @Inject constructor(val accountManager: UnityUserSessionInfo) : ViewModel()
