/*
 * Empty marker class whose type alone is the message it carries.
 */
package com.soltetec.meta.data.event

class NoPermissionEvent {

}
