/*
 * Storage key whose value is a pair of a string-to-string map and a map of string lists, kept as
 * JSON.
 */
package app.sdk.engine

import com.squareup.moshi.Types

internal object ThirdPartyDataKey : StorageKey<Pair<Map<String, String>, Map<String, List<String>>>>("thirdPartyData") {

    fun repository(factory: EngineImpl): StoredValue<Pair<Map<String, String>, Map<String, List<String>>>> {
        val thirdPartyDataType = Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java
        )

        val segmentsType = Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            )
        )

        // The full generic Pair type, built from both map types, goes to createTypedRepository,
        // which passes it to factory.adapter. A bare Pair class would lose the element types.
        val type = Types.newParameterizedType(
            Pair::class.java,
            thirdPartyDataType,
            segmentsType
        )

        return createTypedRepository(factory, type)
    }
}
