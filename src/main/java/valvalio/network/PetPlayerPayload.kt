/*
 * Holds a pair of entity ids, petter and pet, under the paws_at_you:pet_player identifier. The
 * codec writes petterId and then petId with field_49675, and it rebuilds them in the same order
 * through the constructor.
 */
package valvalio.network

import net.minecraft.class_2960
import net.minecraft.class_8710
import net.minecraft.class_9135
import net.minecraft.class_9139

data class PetPlayerPayload(
    val petterId: Int,
    val petId: Int,
) : class_8710 {
    override fun method_56479() = id

    companion object {
        val packetIdentifier = class_2960.method_60655("paws_at_you", "pet_player")
        val id = class_8710.class_9154<PetPlayerPayload>(packetIdentifier)
        val codec = class_9139.method_56435(
            class_9135.field_49675,
            PetPlayerPayload::petterId,
            class_9135.field_49675,
            PetPlayerPayload::petId,
            ::PetPlayerPayload,
        )
    }
}
