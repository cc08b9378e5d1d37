/*
 * Callbacks for attribute changes; the tests show one call per set, even a repeated one, and none
 * for clearing an absent key.
 */
package io.fenteno.ext

import io.fenteno.storage.userData.PLYUserAttributeSource
import io.fenteno.storage.userData.PLYUserAttributeType

/**
 * Told of each user attribute that is set or removed; the app hands it in through
 * [Fenteno.userAttributeListener].
 */
interface UserAttributeListener {
    fun onUserAttributeSet(key: String, type: PLYUserAttributeType, value: Any, source: PLYUserAttributeSource)
    fun onUserAttributeRemoved(key: String, source: PLYUserAttributeSource)
}
