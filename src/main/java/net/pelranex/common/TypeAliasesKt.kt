@file:JvmName("TypeAliasesKt")

package net.pelranex.common

/**
 * java.rmi.server.UID
 */
typealias UID = java.rmi.server.UID

/**
 * java.lang.ThreadLocal
 */
typealias ThreadLocal<T> = java.lang.ThreadLocal<T>

/**
 * java.util.concurrent.atomic.AtomicBoolean
 */
typealias AtomicBoolean = java.util.concurrent.atomic.AtomicBoolean

/**
 * java.util.concurrent.atomic.AtomicInteger
 */
typealias AtomicInteger = java.util.concurrent.atomic.AtomicInteger

/**
 * java.util.concurrent.atomic.AtomicReference
 */
typealias AtomicReference<T> = java.util.concurrent.atomic.AtomicReference<T>
