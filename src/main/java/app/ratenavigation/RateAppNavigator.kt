package app.ratenavigation

/** The navigation the rate-the-app prompt needs: its dialog. The activity's navigator opens it. */
interface RateAppNavigator {
    fun openRateDialog()
}
