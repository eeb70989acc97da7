/*
 * A RuntimeException that carries no message, cause or fields.
 */
package net.pelranex.common.common

class EventError : RuntimeException()
