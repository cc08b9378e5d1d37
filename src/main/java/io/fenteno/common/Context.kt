/*
 * Extension that resolves a string resource through the receiving context.
 */
package io.fenteno.common

import android.content.Context

fun Context.plyString(id: Int): String = getString(id)
