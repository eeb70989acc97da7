/*
 * Collects the classes annotated with @Service during annotation processing, keeps those that fit
 * the service registry, and writes their fully qualified names as a JSON array to services.json in
 * the class output. process drives each round, isSupported filters the elements and reports errors
 * through the inherited helpers, and create writes the file.
 */
package net.pelranex.common.annotations

import io.github.uinnn.serializer.defaultJsonStrategyFormat
import kotlinx.serialization.encodeToString
import javax.annotation.processing.RoundEnvironment
import javax.annotation.processing.SupportedAnnotationTypes
import javax.annotation.processing.SupportedSourceVersion
import javax.lang.model.SourceVersion
import javax.lang.model.element.TypeElement
import javax.tools.StandardLocation

@SupportedSourceVersion(SourceVersion.RELEASE_8)
@SupportedAnnotationTypes("net.pelranex.common.annotations.Service")
class ServiceProcessor : StandardProcessor() {

    override fun process(annotations: Set<TypeElement>, roundEnv: RoundEnvironment): Boolean {
        val found = roundEnv.getElementsAnnotatedWith(Service::class.java)
        // A round with no annotated elements claims nothing and writes no file.
        if (found.isNullOrEmpty()) {
            return false
        }

        create(
            found
                .map { it as TypeElement }
                .filter { it.isSupported() }
                .map { it.qualifiedName.toString() }
        )
        // Returning true claims the @Service annotation for this round.
        return true
    }

    /**
     * Checks that the element extends or implements the service registry,
     * reporting a compilation error when it does not.
     */
    fun TypeElement.isSupported(): Boolean {
        val serviceType = elements.getTypeElement("net.pelranex.common.service.ServiceRegistry").asType()

        // error is reached only when both checks fail; it prints a compile error and yields false,
        // which drops the element from the list.
        return types.isAssignable(superclass, serviceType) || interfaces.contains(serviceType) || error("The element annotated with @Service not extends any type of net.pelranex.common.service.ServiceRegistry")
    }

    fun create(values: List<String>) {
        // An empty package name places services.json at the root of the class output.
        val file = filer.createResource(StandardLocation.CLASS_OUTPUT, "", "services.json")
        file.openWriter().use { writer -> writer.write(defaultJsonStrategyFormat.encodeToString(values)) }
    }
}
