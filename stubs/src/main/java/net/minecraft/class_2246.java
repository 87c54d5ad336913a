// Stand-in for Minecraft's Blocks (class_2246): the blocks the mod names, and a few to build with.
package net.minecraft;

public class class_2246 {
    public static final class_2248 AIR = new class_2248("air", false);
    public static final class_2248 field_10219 = new class_2248("grass_block", true);
    public static final class_2248 field_10343 = new class_2248("cobweb", false);
    public static final class_2248 field_10477 = new class_2248("snow", false);
    public static final class_2248 field_22113 = new class_2248("warped_nylium", true);
    public static final class_2248 field_22114 = new class_2248("warped_fungus", false);

    static {
        for (String solid : new String[]{"stone", "dirt", "sand", "oak_planks", "netherrack", "obsidian", "glass"}) {
            new class_2248(solid, true);
        }
        for (String crop : new String[]{"wheat", "carrots", "potatoes", "beetroots"}) {
            new class_2302(crop);
        }
    }

    /**
     * An unknown id gives null here, whereas Minecraft's block registry falls back to air.
     */
    public static class_2248 byId(String id) {
        return class_2248.BY_ID.get(id);
    }
}
