package app.header;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cockpit2.CockpitHeaderViewData;

/**
 * Exposes header settings read-only, alongside a mutable header view data holder.
 */
public interface HeaderSettingsSource {

    String getDefaultTitle();

    LiveData<CockpitHeaderViewData> getHeaderSettings();

    MutableLiveData<CockpitHeaderViewData> getHeaderViewData();

    void setHeadersByUrl(String str);
}
