/*
 * Lets players pet one another and shows hearts above the one being petted, on the server side. It
 * registers PetPlayerPayload for both directions and reacts to two triggers: a payload from a
 * client naming a target id, and a sneaking use on a class_1657 entity. Each trigger relays a pet
 * packet to the petter and to players tracking the petter, then spawns heart particles above the
 * target. The sending is queued with server.execute.
 */
package valvalio

import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.event.player.UseEntityCallback
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry
import net.fabricmc.fabric.api.networking.v1.PlayerLookup
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import net.minecraft.class_1269
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_2398
import net.minecraft.class_3218
import net.minecraft.class_3222
import net.minecraft.server.MinecraftServer
import org.slf4j.LoggerFactory
import valvalio.network.PetPlayerPayload

object ValvaLio : ModInitializer {
    private val logger = LoggerFactory.getLogger("paws-at-you")

    override fun onInitialize() {
        // The same id and codec are registered both ways: clients send the request and the server
        // sends the result back out.
        PayloadTypeRegistry.playC2S().register(PetPlayerPayload.id, PetPlayerPayload.codec)
        PayloadTypeRegistry.playS2C().register(PetPlayerPayload.id, PetPlayerPayload.codec)

        ServerPlayNetworking.registerGlobalReceiver(PetPlayerPayload.id) { payload, ctx ->
            sendPetPacket(ctx.server(), ctx.player(), payload.petId)
            // The packet is already queued before this lookup, so an id that does not resolve to a
            // class_1309 in the sender's world is still relayed but shows no particles.
            val pet = ctx.player().method_51469().method_8469(payload.petId) as? class_1309
                ?: return@registerGlobalReceiver
            spawnHeartParticles(
                ctx.player().method_51469(),
                pet,
            )
        }

        UseEntityCallback.EVENT.register { player, world, _, entity, _ ->
            if (world.method_8503() != null && player.method_5715() && entity is class_1657) {
                sendPetPacket(world.method_8503()!!, player, entity.method_5628())
                spawnHeartParticles(world as class_3218, entity)

                class_1269.field_5812
            } else class_1269.field_5811
        }
    }

    private fun sendPetPacket(server: MinecraftServer, petter: class_1657, pet: Int) {
        server.execute {
            if (petter is class_3222) {
                ServerPlayNetworking.send(
                    petter,
                    PetPlayerPayload(petter.method_5628(), pet),
                )
            } else logger.warn("Can't send a pet packet to {} (not a ServerPlayerEntity)", petter)

            // The petter is sent its own copy above; this loop covers the players tracking it.
            PlayerLookup.tracking(petter).forEach {
                ServerPlayNetworking.send(
                    it,
                    PetPlayerPayload(petter.method_5628(), pet),
                )
            }
        }
    }

    private fun spawnHeartParticles(world: class_3218, pet: class_1309) {
        // For example, a target at y 64.0 with eye height 1.62 gets five hearts near y 65.82,
        // spread 0.3 on each axis with speed 0.0.
        val eyeHeight = pet.method_18381(pet.method_18376())

        world.method_65096(
            class_2398.field_11201,
            pet.method_23317(),
            pet.method_23318() + eyeHeight + 0.2,
            pet.method_23321(),
            5,
            0.3,
            0.3,
            0.3,
            0.0,
        )
    }
}
