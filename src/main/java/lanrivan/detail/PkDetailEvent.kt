/*
 * Event posted on EventBus when the detail popup opens or closes.
 */
package lanrivan.detail

class PkDetailEvent(isShow:Boolean)
