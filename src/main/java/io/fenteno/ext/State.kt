/*
 * Sealed state type; its only case carries an integer error code.
 */
package io.fenteno.ext

sealed class State {
    data class Error(val errorCode: Int) : State()
}
