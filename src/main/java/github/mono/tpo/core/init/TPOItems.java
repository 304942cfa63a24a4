package github.mono.tpo.core.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * <h1>TPOItems</h1>
 * <p> This is the class to hold all the items for the mod. </p>
 */
public final class TPOItems {

    /** Default Constructor for a {@link TPOItems} object */
    private TPOItems() {
        // Throwing here also blocks reflective construction, not only direct calls.
        throw new UnsupportedOperationException(
                "This is a utility class and cannot be instantiated");
    }

    /** The {@link DeferredRegister} for register all the items to the game; the spawn eggs join it. */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "tpo");
}
