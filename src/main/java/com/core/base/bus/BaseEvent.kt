/*
 * Base for bus events; action starts as Event.ACTION_NONE, meaning no action.
 */
package com.core.base.bus

open class BaseEvent {

    var action : Int = Event.ACTION_NONE

}
