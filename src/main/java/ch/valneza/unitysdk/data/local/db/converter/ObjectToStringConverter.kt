/*
 * Turns objects into JSON strings with an injected Gson and parses them back.
 * ProvidedTypeConverter means Room expects this instance to be handed to the database builder.
 * Every parsing method logs any exception at debug level and returns null.
 */
package ch.valneza.unitysdk.data.local.db.converter

import androidx.room.ProvidedTypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import timber.log.Timber
import java.lang.reflect.Type
import javax.inject.Inject

@ProvidedTypeConverter
class ObjectToStringConverter(
    @Inject internal var gson: Gson
) {

    /**
     * Without a type argument, Gson serializes using the runtime class of obj, so generic type
     * arguments are not kept.
     */
    fun <T> toString(obj: T): String {
        return gson.toJson(obj)
    }

    fun <T> toString(obj: T, clazz: Type): String {
        return gson.toJson(obj, clazz)
    }

    fun <T> fromString(string: String, type: Type): T? {
        return try{
            gson.fromJson<T>(string, type)
        }catch (e: Exception){
            Timber.d(e)
            null
        }

    }

    fun <T> fromString(string: String, clazz: Class<T>): T? {
        return try{
            gson.fromJson(string, clazz)
        }catch (e: Exception){
            Timber.d(e)
            null
        }
    }

    fun <T> listFromString(string: String, clazz: Class<T>): List<T>?{
        // A parameterized list type lets Gson build elements of clazz instead of generic maps. A
        // parse failure yields null, not an empty list.
        val listType = TypeToken.getParameterized(MutableList::class.java, clazz).type
        return fromString<List<T>>(string, listType)
    }

    fun <T> toString(obj: T, clazz: Class<T>): String {
        return gson.toJson(obj, clazz)
    }

}
