// The game's part: loads the mod as Fabric Loader would and plays a scene.
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.event.player.UseEntityCallback
import net.minecraft.*
import net.minecraft.server.MinecraftServer
import valvalio.ValvaLio
import valvalio.ValvaLioClient

class Game {
    val world = class_3218(MinecraftServer())
    val player = class_3222(1, world, 0.0, 0.0, 0.0)
    val client = class_310.method_1551().apply {
        field_1687 = class_638(world)
        field_1724 = player
    }

    fun use(player: class_1657, entity: class_1297, world: class_1937 = this.world) =
        UseEntityCallback.EVENT.listeners.single().interact(player, world, class_1268.field_5808, entity, null)

    fun holdPetKey(target: class_1297) {
        client.field_1765 = class_3966(target)
        client.keyBindings.single().pressed = true
        // Fires the listeners once, where the real client fires them every tick.
        ClientTickEvents.START_WORLD_TICK.listeners.forEach { it.onStartTick(client.field_1687) }
    }

    companion object {
        init {
            ValvaLio.onInitialize()
            ValvaLioClient.onInitializeClient()
        }
    }
}

fun main() {
    val game = Game()
    val alice = game.player
    val bob = class_3222(2, game.world, 1.0, 0.0, 0.0)
    bob.sneaking = true
    println("Bob uses Alice: ${game.use(bob, alice)}")
    game.holdPetKey(class_1309(3, game.world, 2.0, 64.0, 0.0))
    println("Particles: ${game.world.particles}")
    println("Arm swings: Alice ${alice.swings}, Bob ${bob.swings}")
}
