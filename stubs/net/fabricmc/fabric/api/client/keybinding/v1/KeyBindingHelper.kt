// A stand-in for Fabric API's key binding registry.
package net.fabricmc.fabric.api.client.keybinding.v1

import net.minecraft.class_304
import net.minecraft.class_310

object KeyBindingHelper {
    /**
     * There is no duplicate check here, while Fabric API throws on a second binding with the same
     * name.
     */
    fun registerKeyBinding(binding: class_304) = binding.also { class_310.method_1551().keyBindings += it }
}
