// A plain stand-in for Minecraft's server.
package net.minecraft.server

class MinecraftServer {
    /**
     * The task runs at once, while Minecraft queues it when called off the server thread.
     */
    fun execute(task: () -> Unit) = task()
}
