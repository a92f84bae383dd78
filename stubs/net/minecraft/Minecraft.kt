// A plain stand-in for the parts of Minecraft that the mod calls.
package net.minecraft

import net.minecraft.server.MinecraftServer

open class class_1297(private val id: Int, val world: class_1937, private val x: Double, private val y: Double, private val z: Double) {
    /**
     * Construction alone adds the entity to the world map, replacing one with that id; Minecraft
     * needs a spawn call.
     */
    init { world.entities[id] = this }

    fun method_5628() = id
    fun method_23317() = x
    fun method_23318() = y
    fun method_23321() = z
}

open class class_1309(id: Int, world: class_1937, x: Double, y: Double, z: Double, private val eyeHeight: Double = 0.5) :
    class_1297(id, world, x, y, z) {
    var swings = 0

    fun method_18376() = class_4050.field_18076
    fun method_18381(pose: class_4050) = eyeHeight
    fun method_6104(hand: class_1268) { swings++ }
}

open class class_1657(id: Int, world: class_1937, x: Double, y: Double, z: Double) : class_1309(id, world, x, y, z, 1.62) {
    var sneaking = false

    fun method_5715() = sneaking
}

class class_3222(id: Int, world: class_3218, x: Double, y: Double, z: Double) : class_1657(id, world, x, y, z) {
    fun method_51469() = world as class_3218
}

enum class class_4050 { field_18076 }
enum class class_1268 { field_5808 }
enum class class_1269 { field_5812, field_5811 }
enum class class_2398 { field_11201 }

open class class_1937(val entities: MutableMap<Int, class_1297> = mutableMapOf()) {
    fun method_8469(id: Int) = entities[id]
    open fun method_8503(): MinecraftServer? = null
}

class class_3218(private val server: MinecraftServer) : class_1937() {
    val particles = mutableListOf<List<Any>>()

    override fun method_8503() = server
    /**
     * Records only type, position and count, dropping offsets and speed; Minecraft also sends the
     * particles to players.
     */
    fun method_65096(type: class_2398, x: Double, y: Double, z: Double, count: Int, dx: Double, dy: Double, dz: Double, speed: Double) {
        particles += listOf(type, x, y, z, count)
    }
}

/**
 * Shares the server world's entity map, unlike Minecraft's separate client world.
 */
class class_638(world: class_3218) : class_1937(world.entities)

open class class_239(private val type: class_240) {
    fun method_17783() = type

    enum class class_240 { field_1331 }
}

class class_3966(private val entity: class_1297) : class_239(class_240.field_1331) {
    fun method_17782() = entity
}

object class_3675 {
    enum class class_307 { field_1668 }
}

class class_304(name: String, type: class_3675.class_307, code: Int, category: class_11900) {
    var pressed = false

    fun method_1434() = pressed

    enum class class_11900 { field_62557 }
}

class class_310 {
    var field_1687: class_638? = null
    var field_1724: class_3222? = null
    var field_1765: class_239? = null
    val keyBindings = mutableListOf<class_304>()

    fun execute(task: () -> Unit) = task()

    companion object {
        private val client = class_310()

        fun method_1551() = client
    }
}

class class_2960(val namespace: String, val path: String) {
    companion object {
        fun method_60655(namespace: String, path: String) = class_2960(namespace, path)
    }
}

interface class_8710 {
    fun method_56479(): class_9154<*>

    class class_9154<T : class_8710>(val id: class_2960)
}

// Payloads pass as objects within this one process, so no codec runs.
object class_9139 {
    fun method_56435(vararg parts: Any) = this
}

object class_9135 {
    val field_49675 = class_9139
}
