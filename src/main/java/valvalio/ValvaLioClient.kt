/*
 * Lets the player pet by key on the client side and plays the result that the server sends back. A
 * V key binding is checked at the start of every world tick. When the crosshair is on a
 * class_1309, the target's id goes to the server. A payload from the server is resolved against
 * the client world, and method_6104 is called with field_5808 on the petter that it names.
 */
package valvalio

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.minecraft.class_1268
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_239
import net.minecraft.class_304
import net.minecraft.class_310
import net.minecraft.class_3675
import net.minecraft.class_3966
import net.minecraft.class_638
import org.lwjgl.glfw.GLFW
import valvalio.network.PetPlayerPayload

@Environment(EnvType.CLIENT)
object ValvaLioClient : ClientModInitializer, ClientTickEvents.StartWorldTick {
    val petKeybind = class_304(
        "key.valvalio.pet",
        class_3675.class_307.field_1668,
        GLFW.GLFW_KEY_V,
        class_304.class_11900.field_62557,
    )

    override fun onInitializeClient() {
        KeyBindingHelper.registerKeyBinding(petKeybind)
        ClientTickEvents.START_WORLD_TICK.register(this)

        ClientPlayNetworking.registerGlobalReceiver(PetPlayerPayload.id) { payload, ctx ->
            val client = ctx.client()

            // The lookup runs through client.execute, and a missing world or an unknown petterId
            // simply does nothing.
            client.execute {
                (client.field_1687?.method_8469(payload.petterId) as? class_1657)?.method_6104(class_1268.field_5808)
            }
        }
    }

    override fun onStartTick(world: class_638?) {
        val client = class_310.method_1551()
        if (world == null || client.field_1724 == null) return

        // This is checked on every tick, so a packet is sent each tick while method_1434 stays
        // true.
        if (petKeybind.method_1434()) {
            // Try to pet an entity
            val hit = client.field_1765
            // The hit type is checked first, so the cast to class_3966 only happens for field_1331
            // hits.
            if (hit != null && hit.method_17783() == class_239.class_240.field_1331
                && (hit as class_3966).method_17782() is class_1309
            ) {
                sendPetPacket(hit.method_17782().method_5628())
            }
        }
    }

    private fun sendPetPacket(pet: Int) {
        ClientPlayNetworking.send(
            PetPlayerPayload(
                0,
                pet,
            ),
        )
    }
}
