// Stand-in of the game (see README), not its code.
package net.minecraft.client.renderer.entity;

import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        /** Bakes a registered layer definition; fails for a layer nobody registered, as the game does. */
        public ModelPart m_174023_(ModelLayerLocation layer) {
            Supplier<LayerDefinition> definition = ModelLayers.DEFINITIONS.get(layer);
            if (definition == null) { throw new IllegalArgumentException("No model for layer " + layer); }
            return definition.get().bakeRoot();
        }

        public ItemInHandRenderer m_234598_() { return new ItemInHandRenderer(); }

        public ModelManager m_266367_() { return new ModelManager(); }
    }
}
