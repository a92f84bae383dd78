// A stand-in for Fabric API's client tick events.
package net.fabricmc.fabric.api.client.event.lifecycle.v1

import net.fabricmc.fabric.api.event.player.Event
import net.minecraft.class_638

object ClientTickEvents {
    val START_WORLD_TICK = Event<StartWorldTick>()

    fun interface StartWorldTick {
        fun onStartTick(world: class_638?)
    }
}
