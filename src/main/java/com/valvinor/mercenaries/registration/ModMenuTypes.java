/*
 * Registers the menu type for the Recruiting Block's menu. Its factory builds menus through
 * RecruitingMenu's two-argument constructor, so a menu created this way gets the default position
 * instead of a real block position.
 */
package com.valvinor.mercenaries.registration;

import com.valvinor.mercenaries.menu.RecruitingMenu;

import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {

    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "copper_mercenaries");

    /**
     * RecruitingMenu::new here resolves to the (int, Inventory) constructor; RecruitingMenu's
     * super call reads RECRUITING_MENU.get(), so this must be registered before any such menu is
     * built.
     */
    public static final RegistryObject<MenuType<RecruitingMenu>> RECRUITING_MENU =
            MENUS.register("recruiting", () -> new MenuType<>(RecruitingMenu::new, FeatureFlags.f_244377_));
}
