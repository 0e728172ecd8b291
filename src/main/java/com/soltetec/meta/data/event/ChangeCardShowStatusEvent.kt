/*
 * Empty marker class with no fields; only its type carries meaning.
 */
package com.soltetec.meta.data.event

class ChangeCardShowStatusEvent {

}
