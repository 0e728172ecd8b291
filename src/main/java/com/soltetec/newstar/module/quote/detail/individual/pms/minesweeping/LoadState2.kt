/*
 * Enumerates the load states that the view model posts and the fragment renders.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping

enum class LoadState2 {
    LOADING, NORMAL, EMPTY, NOMORE, REFRESH_ERROR, LOADMORE_ERROR;
}
