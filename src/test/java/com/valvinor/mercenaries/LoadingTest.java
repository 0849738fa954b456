/*
 * Checks that loading the mod registered everything and connected the client hooks. That covers
 * the Recruiting Block item; a spawn egg, an entity type and a MercenaryRenderer for each
 * profession; five leader helmets matched to ModArmorMaterials by index; a creative tab; and a
 * menu type that opens a RecruitingScreen. id builds a ResourceLocation in the mod's MODID
 * namespace.
 */
package com.valvinor.mercenaries;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.valvinor.mercenaries.client.MercenaryRenderer;
import com.valvinor.mercenaries.client.RecruitingScreen;
import com.valvinor.mercenaries.entity.MercenaryEntity;
import com.valvinor.mercenaries.entity.MercenaryProfession;
import com.valvinor.mercenaries.menu.RecruitingMenu;
import com.valvinor.mercenaries.registration.ModArmorMaterials;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadingTest {
    private static ResourceLocation id(String path) {
        return new ResourceLocation(MercenariesMod.MODID, path);
    }

    @Test
    void loadingFillsEveryRegistryAndTheClientHooks() {
        // Creating the TestWorld runs its static initializer, which loads the mod before any
        // registry is read below.
        TestWorld world = new TestWorld();
        Registry<Item> items = Registry.of(ForgeRegistries.ITEMS);
        assertInstanceOf(BlockItem.class, items.get(id("recruiting_block")));
        Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
        for (MercenaryProfession profession : MercenaryProfession.values()) {
            String name = profession.getSerializedName();
            assertInstanceOf(SpawnEggItem.class, items.get(id(name + "_spawn_egg")));
            EntityType<?> type = Registry.of(ForgeRegistries.ENTITY_TYPES).get(id(name));
            // create must return an entity of exactly the registered type, and it must report the
            // same profession back.
            MercenaryEntity mercenary = profession.create(world.level);
            assertSame(type, mercenary.getType());
            assertSame(profession, mercenary.getProfession());
            assertInstanceOf(MercenaryRenderer.class, renderers.get(type));
        }
        // CopperLevelsTest builds on this knight base of 35.
        assertEquals(35.0F, MercenaryProfession.KNIGHT.create(world.level).m_21233_());
        List<String> tiers = List.of("leather", "iron", "golden", "diamond", "netherite");
        for (int i = 0; i < tiers.size(); i++) {
            // The tiers in this list must match ModArmorMaterials.values() index by index, so
            // reordering either one makes this check fail.
            ArmorItem helmet = assertInstanceOf(ArmorItem.class, items.get(id(tiers.get(i) + "_leader_helmet")));
            assertEquals(ArmorItem.Type.HELMET, helmet.getType());
            assertSame(ModArmorMaterials.values()[i], helmet.getMaterial());
        }
        CreativeModeTab tab = Registry.of(Registries.f_279569_).get(id("copper_mercenaries"));
        // 13 = 1 Recruiting Block item + 7 spawn eggs, one per profession + 5 helmets.
        assertEquals(13, tab.getDisplayItems().size());
        assertSame(items.get(id("recruiting_block")), tab.getIconItem().m_41720_());

        MenuType<?> menu = Registry.of(ForgeRegistries.MENU_TYPES).get(id("recruiting"));
        Minecraft client = new Minecraft(new Player(world.level, "Ana"));
        // Creating the screen sets both client.screen and the player's containerMenu, as the next
        // two checks show.
        MenuScreens.create(menu, client, 1, Component.m_237115_("container.copper_mercenaries.recruiting"));
        assertInstanceOf(RecruitingScreen.class, client.screen);
        assertInstanceOf(RecruitingMenu.class, client.player.containerMenu);
        // Even when passed null as the entity, the knight's renderer returns
        // textures/entity/mercenary_base.png.
        assertEquals(id("textures/entity/mercenary_base.png"),
                ((MercenaryRenderer) renderers.get(Registry.of(ForgeRegistries.ENTITY_TYPES).get(id("knight")))).m_5478_(null));
    }
}
