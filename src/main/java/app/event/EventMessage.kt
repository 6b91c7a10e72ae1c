/*
 * Carries a message key together with a string payload.
 */
package app.event

data class EventMessage(val msg: String,val data: String) {

}
