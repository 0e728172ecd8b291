package com.sina.ggt.httpprovider.data;

import com.sina.ggt.httpprovider.entity.Result;

/**
 * Answer of the user service's sign-in, bind and profile calls: the shared envelope carrying the
 * signed-in User in data (success is code 1, see isNewSuccess).
 */
public class GGTLoginResult extends Result<User> {
}
