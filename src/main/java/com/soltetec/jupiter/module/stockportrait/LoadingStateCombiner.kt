/*
 * Merges two loading states into one.
 */
package com.soltetec.jupiter.module.stockportrait

import com.soltetec.base.data.LoadingState

fun combineLoadingStates(state: LoadingState, state1: LoadingState): LoadingState {
    // Only a matching ERROR, LOADING or EMPTY pair is kept. Any mismatch gives SUCCESS, so ERROR
    // with EMPTY yields SUCCESS.
    return when {
        state == LoadingState.ERROR && state1 == LoadingState.ERROR -> LoadingState.ERROR
        state == LoadingState.LOADING && state1 == LoadingState.LOADING -> LoadingState.LOADING
        state == LoadingState.EMPTY && state1 == LoadingState.EMPTY -> LoadingState.EMPTY
        else -> LoadingState.SUCCESS
    }
}
