/*
 * Drives the mod through Game and checks that petting records one five-count particle entry 0.2
 * above the target's eye height and two arm swings, while cases that should not pet leave both
 * untouched. Each test gets a fresh Game, so particles start empty.
 */
package valvalio

import Game
import net.minecraft.*
import kotlin.test.Test
import kotlin.test.assertEquals

class PetTest {
    private val game = Game()
    private val bob = class_3222(2, game.world, 1.0, 0.0, 3.0)

    /**
     * For the cat at y 64 with eye height 0.5, the expected y is 64.7.
     */
    private fun hearts(pet: class_1309, eyeHeight: Double) =
        listOf(listOf(class_2398.field_11201, pet.method_23317(), pet.method_23318() + eyeHeight + 0.2, pet.method_23321(), 5))

    @Test
    fun sneakUsingAPlayerPetsThem() {
        assertEquals(class_1269.field_5811, game.use(bob, game.player))
        bob.sneaking = true
        assertEquals(class_1269.field_5811, game.use(bob, class_1309(3, game.world, 0.0, 64.0, 0.0)))
        assertEquals(class_1269.field_5811, game.use(bob, game.player, game.client.field_1687!!))
        assertEquals(listOf(), game.world.particles)
        assertEquals(0, bob.swings)
        assertEquals(class_1269.field_5812, game.use(bob, game.player))
        assertEquals(hearts(game.player, 1.62), game.world.particles)
        assertEquals(2, bob.swings)
    }

    @Test
    fun holdingThePetKeyPetsTheLivingEntityInTheCrosshair() {
        // A plain entity, not a living one, gives nothing.
        game.holdPetKey(class_1297(3, game.world, 0.0, 0.0, 0.0))
        assertEquals(listOf(), game.world.particles)
        assertEquals(0, game.player.swings)
        val cat = class_1309(4, game.world, 2.0, 64.0, 5.0)
        game.holdPetKey(cat)
        assertEquals(hearts(cat, 0.5), game.world.particles)
        assertEquals(2, game.player.swings)
    }
}
