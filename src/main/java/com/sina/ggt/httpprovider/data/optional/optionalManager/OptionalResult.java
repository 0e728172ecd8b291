package com.sina.ggt.httpprovider.data.optional.optionalManager;

import com.sina.ggt.httpprovider.entity.Result;

/**
 * Answer of the watch-list service's add-stock calls: the service's usual envelope (code, msg,
 * data).
 */
public class OptionalResult extends Result<Object> {
}
