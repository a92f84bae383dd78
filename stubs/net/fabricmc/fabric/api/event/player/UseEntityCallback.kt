// A stand-in for Fabric API's events and its entity use callback.
package net.fabricmc.fabric.api.event.player

import net.minecraft.*

class Event<T> {
    // Listeners are a public list here, while Fabric API events expose only an invoker.
    val listeners = mutableListOf<T>()

    fun register(listener: T) { listeners += listener }
}

fun interface UseEntityCallback {
    fun interact(player: class_1657, world: class_1937, hand: class_1268, entity: class_1297, hitResult: class_3966?): class_1269

    companion object {
        val EVENT = Event<UseEntityCallback>()
    }
}
