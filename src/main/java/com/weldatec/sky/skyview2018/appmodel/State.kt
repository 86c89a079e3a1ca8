/*
 * Models a value as loading, success carrying data, or error carrying a message; companion
 * factories build each case with its type argument.
 */
package com.weldatec.sky.skyview2018.appmodel

sealed class State<T> {
    class Loading<T> : State<T>()
    data class Success<T>(val data: T) : State<T>()
    data class Error<T>(val message: String) : State<T>()

    companion object {
        fun <T> loading() = Loading<T>()
        fun <T> success(data: T) = Success(data)
        fun <T> error(message: String) = Error<T>(message)
    }
}
