// Stand-in for Minecraft's Items (class_1802): the items the mod names, and a few more to hold and wear.
package net.minecraft;

public class class_1802 {
    public static final class_1792 AIR = new class_1792("air", 0);
    public static final class_1792 field_8046 = new class_1792("beef", 3);
    public static final class_1792 field_8389 = new class_1792("porkchop", 3);
    public static final class_1792 field_8748 = new class_1792("mutton", 2);
    public static final class_1792 field_8726 = new class_1792("chicken", 2);
    public static final class_1792 field_8504 = new class_1792("rabbit", 3);
    public static final class_1792 field_8511 = new class_1792("rotten_flesh", 4);
    public static final class_1792 field_8680 = new class_1792("spider_eye", 2);
    public static final class_1792 field_8635 = new class_1792("poisonous_potato", 2);
    public static final class_1792 field_8423 = new class_1792("cookie", 2);
    public static final class_1792 field_8777 = new class_1792("slime_ball", 0);
    public static final class_1792 field_8135 = new class_1792("magma_cream", 0);
    public static final class_1792 field_8102 = new class_1792("bow", 0);
    public static final class_1792 field_8399 = new class_1792("crossbow", 0);
    public static final class_1792 field_8107 = new class_1792("arrow", 0);
    public static final class_1792 field_8236 = new class_1792("spectral_arrow", 0);
    public static final class_1792 field_8087 = new class_1792("tipped_arrow", 0);
    public static final class_1792 field_8803 = new class_1792("egg", 0);
    public static final class_1792 field_8436 = new class_1792("splash_potion", 0);
    public static final class_1792 field_42711 = new class_1792("torchflower_seeds", 0);
    public static final class_1792 field_43195 = new class_1792("pitcher_pod", 0);
    public static final class_1792 field_8309 = new class_1792("beetroot_seeds", 0);
    public static final class_1792 field_8687 = new class_1792("emerald", 0);

    static {
        new class_1792("bread", 5);
        new class_1792("apple", 4);
        new class_1792("stick", 0);
        new class_1743("iron_axe");
        new class_1743("diamond_axe");
        String[] slots = {"helmet", "chestplate", "leggings", "boots"};
        class_1304[] equipment = {class_1304.field_6169, class_1304.CHEST, class_1304.LEGS, class_1304.FEET};
        for (class_1740 material : class_1740.values()) {
            String name = material == class_1740.field_7895 ? "golden" : material.name().toLowerCase();
            for (int i = 0; i < 4; i++) {
                new class_1738(name + "_" + slots[i], equipment[i], material);
            }
        }
    }

    /**
     * An unknown id gives null here, unlike Minecraft's item registry, which falls back to air.
     */
    public static class_1792 byId(String id) {
        return class_1792.BY_ID.get(id);
    }
}
