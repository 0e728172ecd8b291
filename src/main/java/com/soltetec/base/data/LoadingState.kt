/*
 * Lists the four states a load can be in: loading, success, error and empty.
 */
package com.soltetec.base.data

enum class LoadingState {
    LOADING,
    SUCCESS,
    ERROR,
    EMPTY
}
