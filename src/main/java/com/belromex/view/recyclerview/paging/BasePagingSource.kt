/*
 * Provides a shared PagingSource base with non-null key and value types.
 */
package com.belromex.view.recyclerview.paging

import androidx.paging.PagingSource

abstract class BasePagingSource<Key:Any,Value:Any> : PagingSource<Key, Value>()
