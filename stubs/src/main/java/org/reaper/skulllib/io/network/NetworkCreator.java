// Replacement for skulllib's NetworkCreator, written from the mod's calls: packets indexed in registration
// order, encoded with their index and decoded and handled by the other side, in this JVM.
package org.reaper.skulllib.io.network;

import io.netty.buffer.Unpooled;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public final class NetworkCreator {
    private static final Map<String, NetworkCreator> CHANNELS = new HashMap<>();
    private final ResourceLocation name;
    private final int version;
    private final List<Class<? extends AbstractNetworkPacket<?>>> packets = new ArrayList<>();

    private NetworkCreator(ResourceLocation name, int version) {
        this.name = name;
        this.version = version;
    }

    public static NetworkCreator create(String modid, int version) {
        NetworkCreator channel = new NetworkCreator(new ResourceLocation(modid, "network"), version);
        CHANNELS.put(modid, channel);
        return channel;
    }

    public static NetworkCreator get(String modid) { return CHANNELS.get(modid); }

    public ResourceLocation getName() { return name; }

    public int getVersion() { return version; }

    public List<Class<? extends AbstractNetworkPacket<?>>> getPackets() { return List.copyOf(packets); }

    public void regPacket(Class<? extends AbstractNetworkPacket<?>> packet) { packets.add(packet); }

    /**
     * Unlike a network send, nothing leaves the process: the bytes are read back into an instance
     * built by its public no-argument constructor, and a client-marked packet is handled on this
     * process's client level.
     */
    public void sendToClient(AbstractNetworkPacket<?> packet) throws ReflectiveOperationException {
        int index = packets.indexOf(packet.getClass());
        if (index < 0) throw new IllegalArgumentException("unregistered packet " + packet.getClass().getName());
        ExtendedFriendlyByteBuf buf = new ExtendedFriendlyByteBuf(Unpooled.buffer());
        buf.writeByte(index);
        packet.write(buf);
        AbstractNetworkPacket<?> received = packets.get(buf.readByte()).getConstructor().newInstance();
        received.read(buf);
        PacketSide side = received.getClass().getAnnotation(PacketSide.class);
        if (side != null && side.side() == Side.CLIENT) received.executeClient(new ClientPacketContext(Minecraft.m_91087_().level));
    }
}
