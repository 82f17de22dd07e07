/*
 * Shares the last chosen map coordinate with every observer of the same model, set on the main
 * thread.
 */
package app.di

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.valneza.map.model.MswLatLng

class SelectionViewModel : ViewModel(){
    val selected: MutableLiveData<MswLatLng> = MutableLiveData()

    @SuppressLint("NullSafeMutableLiveData")
    fun select(item: MswLatLng){
        selected.value = item
    }
}
