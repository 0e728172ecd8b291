/*
 * Empty marker class; receivers can tell it apart only by type.
 */
package com.soltetec.meta.data.event

class GoAiDogEvent {

}
