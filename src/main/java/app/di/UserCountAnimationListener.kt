/*
 * Posts each animated user-count value to the menu model with digit grouping.
 */
package app.di

import android.animation.ValueAnimator
import java.text.DecimalFormat

class UserCountAnimationListener(private val menuViewModel: MenuViewModel) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        menuViewModel.userCountCountLive.postValue(
            animation.animatedValue.toString().toIntOrNull()?.let {
                DecimalFormat("#,###,###").format(it)
            } ?: "0"
        )
    }
}
