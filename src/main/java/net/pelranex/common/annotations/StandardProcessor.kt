/*
 * Gives annotation processors short accessors to the processing environment's messager, element
 * utilities, type utilities and filer, plus helpers that print diagnostics. Each accessor reads
 * processingEnv, so it works only after the processor has been initialised.
 */
package net.pelranex.common.annotations

import javax.annotation.processing.AbstractProcessor
import javax.annotation.processing.Filer
import javax.annotation.processing.Messager
import javax.lang.model.util.Elements
import javax.lang.model.util.Types
import javax.tools.Diagnostic

abstract class StandardProcessor : AbstractProcessor() {

    val messager: Messager
        get() = processingEnv.messager

    val elements: Elements
        get() = processingEnv.elementUtils

    val filer: Filer
        get() = processingEnv.filer

    val types: Types
        get() = processingEnv.typeUtils

    fun print(kind: Diagnostic.Kind, message: Any) =
        messager.printMessage(kind, message.toString())

    /**
     * Returns false so that a failed check can end a boolean expression with this call.
     */
    fun error(message: Any) = print(Diagnostic.Kind.ERROR, message).let { false }

    fun note(message: Any) = print(Diagnostic.Kind.NOTE, message)

    fun warning(message: Any) = print(Diagnostic.Kind.WARNING, message)
}
