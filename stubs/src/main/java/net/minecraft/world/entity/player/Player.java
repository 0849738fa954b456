// Stand-in of the game (see README), not its code.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
    /** The chat lines this player was sent. */
    public final List<Component> messages = new ArrayList<>();
    @Nullable
    public AbstractContainerMenu containerMenu;
    /** The client that shows this (server) player its screens, if any. */
    @Nullable
    public Minecraft client;
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private int containerCounter;

    /** Host: a player of the given name; the same name gives the same UUID. */
    public Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
        uuid = UUID.nameUUIDFromBytes(name.getBytes());
    }

    public String getScoreboardName() { return name; }

    public Inventory m_150109_() { return inventory; }

    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

    /** Creates the server menu; a client gets its copy from the menu type and the screen registered for it. */
    public OptionalInt m_5893_(@Nullable MenuProvider provider) {
        if (provider == null) { return OptionalInt.empty(); }
        containerCounter = containerCounter % 100 + 1;
        containerMenu = provider.m_7208_(containerCounter, inventory, this);
        if (client != null) { MenuScreens.create(containerMenu.getType(), client, containerCounter, provider.m_5446_()); }
        return OptionalInt.of(containerCounter);
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.m_8020_(0) : super.m_6844_(slot); }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            inventory.m_6836_(0, stack);
        } else {
            super.m_8061_(slot, stack);
        }
    }

    @Override
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /** Host: a right click on the block at pos: the block first (unless sneaking with something in hand), then the item. */
    public InteractionResult useItemOn(BlockPos pos, InteractionHand hand) {
        boolean holding = !m_6844_(EquipmentSlot.MAINHAND).m_41619_() || !m_6844_(EquipmentSlot.OFFHAND).m_41619_();
        if (!(m_6144_() && holding)) {
            InteractionResult result = m_9236_().m_8055_(pos).use(m_9236_(), this, hand, new BlockHitResult(pos));
            if (result.m_19077_()) { return result; }
        }
        ItemStack stack = m_21120_(hand);
        return stack.m_41619_() ? InteractionResult.PASS : stack.m_41720_().useOn(m_9236_(), this, pos);
    }

    /** Host: a right click on an entity. */
    public InteractionResult interactOn(Entity entity, InteractionHand hand) { return entity.interact(this, hand); }

    /** Host: a melee hit with the player's attack damage. */
    public boolean attack(Entity target) { return target.m_6469_(new DamageSource(this), (float) m_21133_(Attributes.f_22281_)); }
}
