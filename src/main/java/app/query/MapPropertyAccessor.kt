/*
 * Exposes a map as an Event2 that resolves nested paths one map level at a time; getProperty_
 * always throws NotImplementedError.
 */
package app.query

import app.json.Event2

class MapPropertyAccessor(val map: Map<String, Any?>) : Event2 {
  override fun getProperty(path: List<String>): Any? {
    return path.fold<String, Any?>(map) { value, property ->
      (value as? Map<String, Any?>)?.get(property)
    }
  }

  override fun getProperty_(path: List<String>): Any? {
    return TODO("Should not be implemented")
  }
}
