package hostapp

import com.welredor.android.internal.errorreporting.db.model.HostApp
import org.json.JSONObject

/** Room type converter: the host app is stored as a JSON object {"id": …, "version": …}. */
object HostAppConverter {
    fun toHostApp(value: String?): HostApp? = value?.let {
        val json = JSONObject(it)
        HostApp(json.optString("id").takeIf { _ -> json.has("id") && !json.isNull("id") },
            json.optString("version").takeIf { _ -> json.has("version") && !json.isNull("version") })
    }

    fun fromHostApp(hostApp: HostApp?): String? = hostApp?.let {
        JSONObject().put("id", it.id ?: JSONObject.NULL).put("version", it.version ?: JSONObject.NULL).toString()
    }
}
