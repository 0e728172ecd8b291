/*
 * Declares an empty class with no fields or members, used only as a type.
 */
package com.soltetec.user.data

class UserPermissionChange
