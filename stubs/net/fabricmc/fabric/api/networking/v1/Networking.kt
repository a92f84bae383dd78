// A stand-in for Fabric API's networking: client and server share one process.
package net.fabricmc.fabric.api.networking.v1

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.minecraft.*

object PayloadTypeRegistry {
    fun playC2S() = this
    fun playS2C() = this
    fun register(id: class_8710.class_9154<*>, codec: class_9139) = Unit
}

object PlayerLookup {
    /**
     * Every other class_3222 in this world counts, with no range limit.
     */
    fun tracking(entity: class_1297) = entity.world.entities.values.filterIsInstance<class_3222>().filter { it != entity }
}

open class Receivers<C> {
    private val handlers = mutableMapOf<class_8710.class_9154<*>, (class_8710, C) -> Unit>()

    fun <T : class_8710> registerGlobalReceiver(id: class_8710.class_9154<T>, handler: (T, C) -> Unit) =
        handlers.set(id, handler as (class_8710, C) -> Unit)

    fun receive(payload: class_8710, context: C) = handlers.getValue(payload.method_56479())(payload, context)
}

object ServerPlayNetworking : Receivers<ServerPlayNetworking.Context>() {
    /**
     * Ignores player: every send reaches the single client's handlers.
     */
    fun send(player: class_3222, payload: class_8710) = ClientPlayNetworking.receive(payload, ClientPlayNetworking.Context)

    class Context(private val player: class_3222) {
        fun server() = player.method_51469().method_8503()
        fun player() = player
    }
}
