// The library's top-level helper functions (Kotlin's file facade, called as DpUtils.x from Java).
@file:JvmName("DpUtils")

package unnamed
