// A stand-in for Fabric API's client networking.
package net.fabricmc.fabric.api.client.networking.v1

import net.fabricmc.fabric.api.networking.v1.Receivers
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import net.minecraft.*

object ClientPlayNetworking : Receivers<ClientPlayNetworking.Context>() {
    // Runs the server handler at once, without packets.
    fun send(payload: class_8710) = ServerPlayNetworking.receive(payload, ServerPlayNetworking.Context(class_310.method_1551().field_1724!!))

    object Context {
        fun client() = class_310.method_1551()
    }
}
