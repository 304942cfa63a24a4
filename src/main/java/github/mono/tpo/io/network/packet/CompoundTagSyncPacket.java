/*
 * Carries an entity id and a CompoundTag to the client and applies the tag to that entity's mod
 * data. write sends the id then the tag, read restores them in the same order into the fields, and
 * executeClient looks the entity up in the client level. Nothing is applied when the level is null
 * or the entity does not implement IEntityData.
 */
package github.mono.tpo.io.network.packet;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.io.network.AbstractNetworkPacket;
import org.reaper.skulllib.io.network.ClientPacketContext;
import org.reaper.skulllib.io.network.ExtendedFriendlyByteBuf;
import org.reaper.skulllib.io.network.PacketSide;
import org.reaper.skulllib.io.network.Side;
import org.reaper.skulllib.server.tag.IEntityData;

@PacketSide(side = Side.CLIENT)
public final class CompoundTagSyncPacket extends AbstractNetworkPacket<CompoundTagSyncPacket>
{
	@Override
	protected void read(@NotNull ExtendedFriendlyByteBuf buf)
	{
		// Reads must mirror write exactly: the int id first, then the tag, or the tag would be
		// decoded from the wrong bytes.
		this.entityId = buf.readInt();
		this.tag = buf.m_130260_();
	}

	@Override
	protected void write(@NotNull ExtendedFriendlyByteBuf buf)
	{
		buf.writeInt(entityId);
		buf.m_130079_(tag);
	}

	@Override
	protected void executeClient(@NotNull ClientPacketContext ctx)
	{
		// No client level yet means there is no entity to look up, so the packet is dropped.
		if (ctx.level == null)
			return;

		Entity entity = ctx.level.m_6815_(entityId);
		// Entities without IEntityData, or ids that resolve to nothing, fail the instanceof test
		// and are ignored.
		if (entity instanceof IEntityData dataHolder)
			dataHolder.getModEntityData().m_128391_(this.tag);
	}

	private int entityId;
	private CompoundTag tag;

	public CompoundTagSyncPacket(int entityId, CompoundTag tag)
	{
		this.entityId = entityId;
		this.tag = tag;
	}

	/**
	 * Leaves both fields unset until read fills them from the buffer.
	 */
	public CompoundTagSyncPacket()
	{
	}
}
