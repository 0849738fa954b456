// Stand-in of the game (see README), not its code.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Builder builder;

    private CreativeModeTab(Builder builder) { this.builder = builder; }

    public static Builder builder() { return new Builder(); }

    public ItemStack getIconItem() { return builder.icon.get(); }

    /** The stacks the tab lists, in order. */
    public List<ItemStack> getDisplayItems() {
        // Built anew on each call; the game returns a list filled only when the tab's contents are
        // built.
        List<ItemStack> items = new ArrayList<>();
        builder.items.accept(new ItemDisplayParameters(), items::add);
        return items;
    }

    public static class Builder {
        private Supplier<ItemStack> icon;
        private DisplayItemsGenerator items;

        /** The title is not shown anywhere here. */
        public Builder m_257941_(Component title) { return this; }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator items) {
            this.items = items;
            return this;
        }

        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void accept(ItemStack stack);

        default void m_246326_(ItemLike item) { accept(new ItemStack(item)); }
    }

    public static class ItemDisplayParameters { }
}
