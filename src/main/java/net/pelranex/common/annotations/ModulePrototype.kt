package net.pelranex.common.annotations

import javax.lang.model.element.TypeElement

/**
 * The plugin.yml of a @Module class: its name and version, and the class itself as main.
 */
class ModulePrototype(val type: TypeElement, val module: Module) {
    fun toMap(): Map<String, Any> = linkedMapOf(
        "name" to module.name,
        "version" to module.version,
        "main" to type.qualifiedName.toString())
}
