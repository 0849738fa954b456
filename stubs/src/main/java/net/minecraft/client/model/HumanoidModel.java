// Stand-in of the game (see README), not its code.
package net.minecraft.client.model;

import java.util.List;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
    private static final List<String> PARTS = List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg");

    /** Takes its parts from the baked root; fails on a root without them. */
    public HumanoidModel(ModelPart root) { PARTS.forEach(root::getChild); }

    public static MeshDefinition m_170681_(CubeDeformation deformation, float yOffset) { return new MeshDefinition(PARTS); }
}
