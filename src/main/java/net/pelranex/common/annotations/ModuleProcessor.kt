/*
 * Turns the single @Module-annotated class into a plugin.yml resource. process checks that there
 * is exactly one annotated element and that its superclass is assignable to
 * org.bukkit.plugin.Plugin. create then builds a ModulePrototype from the type and its annotation
 * and writes that prototype's map as YAML.
 */
package net.pelranex.common.annotations

import javax.annotation.processing.RoundEnvironment
import javax.annotation.processing.SupportedAnnotationTypes
import javax.annotation.processing.SupportedSourceVersion
import javax.lang.model.SourceVersion
import javax.lang.model.element.Element
import javax.lang.model.element.TypeElement
import javax.tools.StandardLocation

import org.yaml.snakeyaml.Yaml

@SupportedAnnotationTypes(value = ["net.pelranex.common.annotations.Module"])
@SupportedSourceVersion(value = SourceVersion.RELEASE_8)
class ModuleProcessor : StandardProcessor() {
    override fun process(annotations: MutableSet<out TypeElement>, env: RoundEnvironment): Boolean {
        val elements = env.getElementsAnnotatedWith(Module::class.java)
        // Returning false leaves the annotation unclaimed, so a round with no @Module writes
        // nothing.
        if (elements.isNullOrEmpty()) return false
        if (!elements.verifyIfMoreThanOne()) return false
        val type = elements.first() as TypeElement
        if (!type.isSupported()) return false
        create(type)
        return true
    }

    fun TypeElement.isSupported() : Boolean {
        val pluginType = elements.getTypeElement("org.bukkit.plugin.Plugin").asType()
        return if (types.isAssignable(this.superclass, pluginType)) true
            else error("The element annotated with @Module not extends any type of org.bukkit.plugin.Plugin")
    }

    fun Set<Element>.verifyIfMoreThanOne(): Boolean {
        // The message lists the qualified name of each annotated element, comma-separated.
        if (size > 1) return error("More than one @Module found. Elements annotateds with @Module: ${map { it as TypeElement }.joinToString {it.qualifiedName.toString()}}")
        return true
    }

    fun create(type: TypeElement) {
        val module = type.getAnnotation(Module::class.java)
        val prototype = ModulePrototype(type, module)
        // An empty package under CLASS_OUTPUT puts plugin.yml at the root of the compiled output.
        filer.createResource(StandardLocation.CLASS_OUTPUT, "", "plugin.yml")
            .openWriter().use {
                Yaml().dump(prototype.toMap(), it)
                it.flush()
            }
    }
}
