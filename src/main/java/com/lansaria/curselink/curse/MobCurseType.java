/*
 * Defines a fixed catalogue of curse kinds, each holding a display name, a class_124 value, a buff
 * text, a debuff text and a signed health number. The constructor sets these once and getters read
 * them. The static fromEntity method picks a constant for a class_1297 object by running an
 * ordered chain of instanceof checks and returning the first match. It returns NONE for null or
 * for any object that matches no check. Witch objects go through the private resolveWitch helper,
 * which returns WITCH. No field is reassigned after construction.
 */
package com.lansaria.curselink.curse;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1420;
import net.minecraft.class_1428;
import net.minecraft.class_1430;
import net.minecraft.class_1433;
import net.minecraft.class_1438;
import net.minecraft.class_1439;
import net.minecraft.class_1440;
import net.minecraft.class_1451;
import net.minecraft.class_1452;
import net.minecraft.class_1453;
import net.minecraft.class_1456;
import net.minecraft.class_1463;
import net.minecraft.class_1472;
import net.minecraft.class_1473;
import net.minecraft.class_1477;
import net.minecraft.class_1481;
import net.minecraft.class_1493;
import net.minecraft.class_1496;
import net.minecraft.class_1501;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1545;
import net.minecraft.class_1547;
import net.minecraft.class_1548;
import net.minecraft.class_1549;
import net.minecraft.class_1550;
import net.minecraft.class_1551;
import net.minecraft.class_1559;
import net.minecraft.class_1560;
import net.minecraft.class_1564;
import net.minecraft.class_1571;
import net.minecraft.class_1577;
import net.minecraft.class_1584;
import net.minecraft.class_1589;
import net.minecraft.class_1593;
import net.minecraft.class_1604;
import net.minecraft.class_1606;
import net.minecraft.class_1613;
import net.minecraft.class_1614;
import net.minecraft.class_1621;
import net.minecraft.class_1627;
import net.minecraft.class_1628;
import net.minecraft.class_1632;
import net.minecraft.class_1634;
import net.minecraft.class_1639;
import net.minecraft.class_1640;
import net.minecraft.class_1642;
import net.minecraft.class_1646;
import net.minecraft.class_3701;
import net.minecraft.class_3986;
import net.minecraft.class_3989;
import net.minecraft.class_4019;
import net.minecraft.class_4466;
import net.minecraft.class_4760;
import net.minecraft.class_4836;
import net.minecraft.class_4985;
import net.minecraft.class_5136;
import net.minecraft.class_5419;
import net.minecraft.class_5762;
import net.minecraft.class_5776;
import net.minecraft.class_6053;
import net.minecraft.class_7102;
import net.minecraft.class_7110;
import net.minecraft.class_7260;
import net.minecraft.class_7298;
import net.minecraft.class_7689;
import net.minecraft.class_8153;

/**
 * Declaration order sets each constant's ordinal and the order values() returns, so inserting a
 * constant mid-list shifts the ordinal of every constant after it. The section headings only group
 * constants for reading and have no effect on lookup, which is decided entirely by fromEntity.
 */
public enum MobCurseType {

	// ===== NONE =====
	NONE("None",              class_124.field_1080,   "No active effects.",           "No negative effects.", 0.0),

	// ===== UNDEAD & HOGLIN =====
	ZOMBIE("Zombie",           class_124.field_1077,  "Strength II & Resistance I",   "Burns under direct sunlight", 0.0),
	/**
	 * The five constructor arguments are, in order, the display name, the class_124 value, the
	 * buff text, the debuff text and the health number. The texts are shown data only, and nothing
	 * in this enum applies the effects they describe.
	 */
	DROWNED("Drowned",         class_124.field_1062,  "Water Breathing, Swift Swimming & Conduit Power",    "Slowness & Weakness on dry land", 0.0),
    /**
     * HOGLIN holds a positive health number (4.0) and is returned for two distinct types in
     * fromEntity.
     */
    HOGLIN("Hoglin",           class_124.field_1079,    "Brutal Knockback Attack & +30% Movement Speed", "Warped Fungi Phobia (Weakness near warped fungi)", 4.0),
    /**
     * The health number is stored as written and is not derived from the text: SKELETON holds
     * -10.0 while its debuff text speaks of a 50% cut, and no code here checks that the two agree.
     */
    SKELETON("Skeleton",       class_124.field_1068,    "Infinite Arrows (Auto-Replenish while holding bow)", "Max Health reduced by 50% (5 Hearts)", -10.0),
    /**
     * Numbers inside the texts, such as the light level here, are plain wording that nothing in
     * this enum reads or enforces.
     */
    WITHER_SKELETON("Wither Skeleton", class_124.field_1063,  "Attacks inflict Wither & Fire Immunity", "Permanent Slowness in bright light (Light > 11)", 0.0),

	// ===== EXPLOSIVE =====
    CREEPER("Creeper",         class_124.field_1060,    "Explosion Immunity & Shift + Right-Click Mini Blast", "Violently explodes upon taking Fall Damage", 0.0),

	// ===== ENDERMAN & ARTHROPODS =====
	ENDERMAN("Enderman",       class_124.field_1064,    "Shift + Right-Click Instant Teleport (28 Blocks)",   "Constant damage in Water & Rain", 0.0),
    /**
     * SPIDER keeps a 0.0 health number while CAVE_SPIDER below holds -8.0, so the two differ in
     * stored health even though both texts mention wall climbing and web traps.
     */
    SPIDER("Spider",           class_124.field_1061,    "Wall Climbing, Cobweb Immunity & Shift + Right-Click Web Trap", "Can only consume Raw Meat", 0.0),
	CAVE_SPIDER("Cave Spider", class_124.field_1079,     "Poison Attacks, Wall Climbing & Shift + Right-Click Web Trap", "Max Health reduced to 6 Hearts", -8.0),

	// ===== SLIME =====
	SLIME("Slime",             class_124.field_1060,    "Fall Damage Immunity & Super Jump Boost III",  "Slippery movement & Takes 3x Knockback", 0.0),
	MAGMA_CUBE("Magma Cube",   class_124.field_1065,    "Fire & Lava Immunity, Lava Speed & Fire Attacks", "Freezes & damages in cold biomes / water", 0.0),

	// ===== NETHER =====
    BLAZE("Blaze",             class_124.field_1065,    "Fire Immunity, Slow Falling & Shift + Right-Click Fireball", "Severe damage in Water & Rain", 0.0),
	GHAST("Ghast",             class_124.field_1068,    "Gliding / Slow Falling & Shift + Right-Click Giant Explosive Fireball", "Receives 2x Damage from Arrows", 0.0),

	// ===== PHANTOM =====
    PHANTOM("Phantom",         class_124.field_1062,    "Slow Falling / Gliding & Night Speed", "Burns in daylight & Severe Insomnia (Cannot sleep)", -4.0),

	// ===== WITCH =====
	WITCH("Witch",             class_124.field_1064,    "Shift + Right-Click Healing Splash Potion & Magic Resistance", "Randomly receives minor negative potion effects", 0.0),

	// ===== AQUATIC =====
    GUARDIAN("Guardian",       class_124.field_1075,    "Spike Thorns & Fast Swimming (Conduit Power)", "Mining Fatigue & Slowness on land", 0.0),
    /**
     * ELDER_GUARDIAN and GUARDIAN keep separate entries. fromEntity tests class_1550 first, so an
     * object matching both checks gets ELDER_GUARDIAN.
     */
    ELDER_GUARDIAN("Elder Guardian", class_124.field_1062, "Heavy Thorns, Resistance II & Mining Fatigue Aura to foes", "Extremely slow on land", 10.0),

	// ===== SHULKER & BOSSES =====
    SHULKER("Shulker",         class_124.field_1076,    "Resistance III & Total Arrow Projectile Immunity", "Cannot sprint & Slowness when jumping", 10.0),
    /**
     * WARDEN, WITHER and ENDER_DRAGON are checked at the top of fromEntity, ahead of every other
     * type, so those three win over any later check an object also matches.
     */
    WARDEN("Warden",           class_124.field_1058,    "Strength III, +10 Hearts & Shift + Right-Click SONIC BOOM", "Permanent Blindness & Darkness", 20.0),
    WITHER("Wither",           class_124.field_1074,    "Wither Aura, Wither/Fire Immunity, Gliding & Shift + Right-Click Wither Skull", "Passive animals flee & Natural regeneration disabled", 20.0),
    /**
     * ENDER_DRAGON and RAVAGER share the largest health number in the enum, 30.0. The smallest,
     * -14.0, is held by SILVERFISH, ENDERMITE and BAT.
     */
    ENDER_DRAGON("Ender Dragon", class_124.field_1076,  "+15 Hearts, Gliding, Strength & Shift + Right-Click Dragon Breath Burst", "Extreme Hunger Drain & Vulnerable to Bed Explosions", 30.0),

	// ===== RAIDERS =====
    PILLAGER("Pillager",       class_124.field_1080,    "Rapid Crossbow Reload & Infinite Arrows",              "Constant Bad Omen (Iron Golems are hostile)", 0.0),
    VINDICATOR("Vindicator",     class_124.field_1063,      "Deadly Axe Attacks (+4.0 Extra Damage) & Speed I",     "Iron Golems and Villagers always target you", 0.0),
    EVOKER("Evoker",           class_124.field_1065,    "Shift + Right-Click Evoker Fangs Path Spell", "Max HP reduced by 30%", -6.0),
    RAVAGER("Ravager",         class_124.field_1063,    "Roar Shockwave, Huge Knockback & +15 Hearts", "Heavy movement & Permanent Slowness", 30.0),
    VEX("Vex",                 class_124.field_1075,    "Speed III, Slow Falling & Gravity Phase", "Soul Decay (Loses HP if not attacking mobs)", -10.0),

	// ===== PIGLINS, SMALL HOSTILES & GOLEMS =====
    PIGLIN("Piglin",           class_124.field_1065,    "Gold Weapons/Armor 2x Stronger & Neutral Piglins", "Overworld Zombification sickness without gold armor", 0.0),
    PIGLIN_BRUTE("Piglin Brute", class_124.field_1065,  "Constant Strength II with Axes & Extra HP",            "Overworld sickness without gold armor", 10.0),
    STRIDER("Strider",         class_124.field_1061,    "Runs super fast on Lava & Fire Immunity",             "Freezes & Shivers (Slowness III) out of lava", 0.0),
    /**
     * SILVERFISH and BAT carry the identical debuff string, so a caller cannot tell them apart by
     * that text alone and should compare the constants themselves.
     */
    SILVERFISH("Silverfish",   class_124.field_1080,    "Super Speed (Speed II) & Agile Fit",                  "Max Health only 3 Hearts (6 HP)", -14.0),
    ENDERMITE("Endermite",     class_124.field_1064,    "Emergency Teleport on hit & Speed I",                 "Nearby Endermen become hyper-aggressive", -14.0),
    /**
     * IRON_GOLEM, WARDEN and WITHER all hold 20.0. Equal health numbers do not imply equal
     * effects, since their texts differ.
     */
    IRON_GOLEM("Iron Golem",   class_124.field_1068,    "+10 Hearts (40 Max HP), Air Launch Attacks & Knockback Immunity", "Heavy weight (Sinks in water, No Swimming & No Sprint)", 20.0),
    SNOW_GOLEM("Snow Golem",   class_124.field_1075,    "Shift + Right-Click Snowball Gatling Turret & Snow Trails", "Melts (Constant Damage) in hot biomes & rain", -10.0),
    ALLAY("Allay",             class_124.field_1075,    "Rapid Regeneration, Slow Falling & Item Duplication Chance", "Max HP only 5 Hearts & Cannot use heavy weapons", -10.0),

	// ===== VILLAGERS =====
    VILLAGER("Villager",       class_124.field_1060,    "Hero of the Village (Max Discounts) & Emerald Luck", "Total Pacifist: Attack damage reduced by 90%", 0.0),
	/**
	 * WANDERING_TRADER is tested before VILLAGER in fromEntity, so an object matching both checks
	 * resolves to WANDERING_TRADER.
	 */
	WANDERING_TRADER("Wandering Trader", class_124.field_1078, "Shift + Right-Click Smoke Invisibility (10s)", "Attack damage is severely weakened", 0.0),

	// ===== PASSIVES & FARM ANIMALS =====
    BAT("Bat",                       class_124.field_1063,   "Permanent Night Vision, Slow Falling & Ceiling Perch",   "Max Health only 3 Hearts (6 HP)", -14.0),
    CHICKEN("Chicken",               class_124.field_1054,  "Permanent Fall Immunity (Slow Falling) & Lays Eggs",      "Weakness I & Hunted by predators", -12.0),
    COW("Cow",                       class_124.field_1063,     "Milk Purify (Removes negative status effects every 10s)", "Slowness I & Attracts predators", 0.0),
	/**
	 * MOOSHROOM is tested before COW, so an object matching both class_1438 and class_1430
	 * resolves to MOOSHROOM.
	 */
	MOOSHROOM("Mooshroom",           class_124.field_1061,  "Natural Regeneration & Effect Purification",              "Slowness I & Attracts monsters", 0.0),
	PIG("Pig",                       class_124.field_1076,   "All food grants +50% extra saturation",                  "Lightning strikes turn you into a Zombie Pigman", 0.0),
	SHEEP("Sheep",                   class_124.field_1068,    "Eating grass restores HP & Wool absorbs damage",        "Receives 2x Damage from Fire", 0.0),

	// ===== MOUNTS & TAMED =====
    HORSE("Horse",                   class_124.field_1065,   "Speed II & Jump Boost II (High Run & Jump)",           "Prone to suffocation in tight spaces", 0.0),
    WOLF("Wolf",                     class_124.field_1080,   "Attack Damage +40% & Howl Buff",                        "Vulnerable to Skeleton arrows (+50% damage)", 0.0),
    /**
     * CAT and OCELOT hold the same -6.0 and similar texts, but they remain separate constants with
     * separate checks in fromEntity.
     */
    CAT("Cat",                       class_124.field_1054,  "Creepers & Phantoms flee from you + Fall Immunity",       "Hydrophobia (Extreme Slowness in water) & Max HP 7 Hearts", -6.0),
    OCELOT("Ocelot",                 class_124.field_1065,   "Creepers avoid you, Speed I & Fall Immunity",             "Slowness in water & Max HP 7 Hearts", -6.0),

	// ===== WATER ANIMALS =====
    DOLPHIN("Dolphin",               class_124.field_1075,     "Dolphin's Grace & Super Swimming Speed",              "Suffocates if out of water for too long", 0.0),
    /**
     * SQUID and GLOW_SQUID share their debuff string. fromEntity tests class_5776 for GLOW_SQUID
     * before class_1477 for SQUID.
     */
    SQUID("Squid",                   class_124.field_1062,     "Blinds attackers with Ink Cloud & Water Breathing",    "Suffocates on dry land", 0.0),
    GLOW_SQUID("Glow Squid",         class_124.field_1075,    "Glows in the dark & Water Breathing",                 "Suffocates on dry land", 0.0),
    TURTLE("Turtle",                 class_124.field_1077,     "Resistance II & Infinite Water Breathing",            "Extremely slow on land (Turtle Speed)", 10.0),
    AXOLOTL("Axolotl",               class_124.field_1076,   "Regeneration II in water & Play Dead when low HP",     "Dries out & takes damage on dry land", -4.0),
    FROG("Frog",                     class_124.field_1060,    "Jump Boost IV & Eating Slimeballs instantly restores hunger", "Slippery movement & Weak against freezing cold", 0.0),

	// ===== WILD ANIMALS =====
    FOX("Fox",                       class_124.field_1065,   "Pounce Leap & Sweet Berries grant Absorption",         "Disoriented in direct sunlight & Fears wolves", -6.0),
    /**
     * PANDA's 4.0 equals HOGLIN's, and these are the only two entries with that value.
     */
    PANDA("Panda",                   class_124.field_1068,   "Shockwave Sneeze that throws enemies & Bamboo feast",   "Lazy (Movement occasionally slows down)", 4.0),
    POLAR_BEAR("Polar Bear",         class_124.field_1068,   "Strength II & Freeze/Cold Immunity",                    "Overheats in hot biomes/Nether (Slowness & Weakness)", 10.0),
    LLAMA("Llama",                   class_124.field_1065,   "Shift + Right-Click Spit Attack (Ranged Damage)",        "Wolves become hostile towards you", 0.0),
    PARROT("Parrot",                 class_124.field_1060,    "Detects dangerous nearby mobs & Slow Falling",      "Instant lethal damage if eating Cookies & Max HP 6 Hearts", -8.0),
    RABBIT("Rabbit",                 class_124.field_1068,   "Jump Boost III & Speed II",                             "Max Health only 4 Hearts (8 HP)", -12.0),
    SNIFFER("Sniffer",               class_124.field_1079,    "Shift + Right-Click Sniff & Dig ancient seeds / Emeralds", "Slowness I & Large body", 10.0),
    GOAT("Goat",                     class_124.field_1068,   "Ram Charge (Launches foes on impact) & Fall Immunity",  "Momentum cannot brake immediately while sprinting", 0.0),
    /**
     * The semicolon after BEE ends the constant list. Any new constant must go before it and
     * supply all five constructor arguments.
     */
    BEE("Bee",                       class_124.field_1054,  "Pollinates nearby crops, Slow Falling & Poison sting",   "Water damages you & Stinging depletes your stinger", -8.0);

    /**
     * Human-readable name. Unlike name(), which gives WITHER_SKELETON, this holds "Wither
     * Skeleton" with a space.
     */
    private final String displayName;
    /**
     * class_124 value stored with each constant. Several constants share the same value; for
     * example, ZOMBIE and TURTLE both hold field_1077.
     */
    private final class_124 formatting;
    /**
     * Free-form buff text, stored verbatim with no length or format checks.
     */
    private final String buffDescription;
    /**
     * Free-form debuff text. NONE holds "No negative effects.", so callers get a non-empty string
     * even for the no-curse entry.
     */
    private final String debuffDescription;
    /**
     * Signed health number per constant, ranging from -14.0 to 30.0 across all entries and 0.0 for
     * many, including NONE. It is only stored here; applying it is left to callers.
     */
    private final double healthModifier;

    /**
     * Private by enum rules and run once per constant when the enum class initializes. Arguments
     * are assigned without null or range checks.
     */
    MobCurseType(String displayName, class_124 formatting, String buffDescription, String debuffDescription, double healthModifier) {
        this.displayName = displayName;
        this.formatting = formatting;
        this.buffDescription = buffDescription;
        this.debuffDescription = debuffDescription;
        this.healthModifier = healthModifier;
    }

    /**
     * Plain getters for the five final fields. Each returns the value passed to the constructor
     * unchanged.
     */
    public String getDisplayName() { return displayName; }
    public class_124 getFormatting() { return formatting; }
    public String getBuffDescription() { return buffDescription; }
    public String getDebuffDescription() { return debuffDescription; }
    public double getHealthModifier() { return healthModifier; }

    /**
     * Maps an object to a curse by testing instanceof against a fixed sequence of types and
     * returning the first hit. Because the first match wins, a more specific type must be tested
     * before any type it extends, or the broader constant would capture it. For example, an object
     * that is both class_1551 and class_1642 reaches the class_1551 check first and yields
     * DROWNED.
     */
    public static MobCurseType fromEntity(class_1297 entity) {
        // Null yields NONE rather than an exception, so callers can pass an absent object
        // directly.
        if (entity == null) return NONE;

        // Boss overrides
        if (entity instanceof class_1510) return ENDER_DRAGON;
        if (entity instanceof class_1528) return WITHER;
        if (entity instanceof class_7260) return WARDEN;

        // Undead
        if (entity instanceof class_1551) return DROWNED;
        // ZOMBIE is checked after DROWNED. Moving this line above it would make every object
        // matching both checks return ZOMBIE.
        if (entity instanceof class_1642) return ZOMBIE;
        if (entity instanceof class_1639) return WITHER_SKELETON;
        // Three separate types map to SKELETON, so they share its texts and its -10.0 health
        // number.
        if (entity instanceof class_1627 || entity instanceof class_1613 || entity instanceof class_1547) return SKELETON;

        // Explosives
        if (entity instanceof class_1548) return CREEPER;

        // Enderman & Spiders
        if (entity instanceof class_1560) return ENDERMAN;
        // CAVE_SPIDER comes before SPIDER for the same first-match reason, so an object matching
        // class_1549 and class_1628 gets CAVE_SPIDER.
        if (entity instanceof class_1549) return CAVE_SPIDER;
        if (entity instanceof class_1628) return SPIDER;

        // Slimes
        if (entity instanceof class_1589) return MAGMA_CUBE;
        // SLIME follows MAGMA_CUBE, so an object matching both class_1589 and class_1621 yields
        // MAGMA_CUBE.
        if (entity instanceof class_1621) return SLIME;

        // Nether
        if (entity instanceof class_1545) return BLAZE;
        if (entity instanceof class_1571) return GHAST;

        // Phantom
        if (entity instanceof class_1593) return PHANTOM;

        // Witch
        if (entity instanceof class_1640) {
            // Witch objects go through resolveWitch instead of a direct return. That helper
            // returns WITCH for any argument, so this branch gives the same result as returning
            // WITCH here.
            return resolveWitch(entity);
        }

        // Guardians & Shulker
        if (entity instanceof class_1550) return ELDER_GUARDIAN;
        if (entity instanceof class_1577) return GUARDIAN;
        if (entity instanceof class_1606) return SHULKER;

        // Insects & Hostiles
        if (entity instanceof class_1614) return SILVERFISH;
        if (entity instanceof class_1559) return ENDERMITE;
        if (entity instanceof class_1584) return RAVAGER;
        if (entity instanceof class_1564) return EVOKER;
        // RAVAGER and EVOKER are tested before VINDICATOR, and VINDICATOR before PILLAGER, so
        // among these an object matching several checks gets the one tested earliest.
        if (entity instanceof class_1632) return VINDICATOR;
        if (entity instanceof class_1604) return PILLAGER;
        if (entity instanceof class_1634) return VEX;

        // Piglins
        if (entity instanceof class_5419) return PIGLIN_BRUTE;
        // PIGLIN_BRUTE is tested first, so an object matching both class_5419 and class_4836
        // yields PIGLIN_BRUTE.
        if (entity instanceof class_4836) return PIGLIN;

        // Nether animals
        if (entity instanceof class_4760 || entity instanceof class_5136) return HOGLIN;
        if (entity instanceof class_4985) return STRIDER;

        // Utility Golems & Village
        if (entity instanceof class_1439) return IRON_GOLEM;
        if (entity instanceof class_1473) return SNOW_GOLEM;
        if (entity instanceof class_7298) return ALLAY;
        if (entity instanceof class_3989) return WANDERING_TRADER;
        if (entity instanceof class_1646) return VILLAGER;

        // Passive Mobs
        if (entity instanceof class_1420) return BAT;
        if (entity instanceof class_1428) return CHICKEN;
        if (entity instanceof class_1438) return MOOSHROOM;
        if (entity instanceof class_1430) return COW;
        if (entity instanceof class_1452) return PIG;
        if (entity instanceof class_1472) return SHEEP;

        // Mounts / Tameable Canines & Felines
        // LLAMA covers two types; both get its texts and its 0.0 delta.
        if (entity instanceof class_1501 || entity instanceof class_3986) return LLAMA;
        // HORSE is tested after LLAMA, so an object matching class_1501 or class_3986 as well as
        // class_1496 or class_7689 yields LLAMA.
        if (entity instanceof class_1496 || entity instanceof class_7689) return HORSE;
        if (entity instanceof class_1493) return WOLF;
        if (entity instanceof class_1451) return CAT;
        if (entity instanceof class_3701) return OCELOT;

        // Aquatic Neutrals
        if (entity instanceof class_1433) return DOLPHIN;
        if (entity instanceof class_5776) return GLOW_SQUID;
        if (entity instanceof class_1477) return SQUID;
        if (entity instanceof class_1481) return TURTLE;
        if (entity instanceof class_5762) return AXOLOTL;
        // Two types map to FROG and share its texts and its 0.0 health number.
        if (entity instanceof class_7102 || entity instanceof class_7110) return FROG;

        // Neutral Wilderness Animals
        if (entity instanceof class_4019) return FOX;
        if (entity instanceof class_1440) return PANDA;
        if (entity instanceof class_1456) return POLAR_BEAR;
        if (entity instanceof class_1453) return PARROT;
        if (entity instanceof class_1463) return RABBIT;
        if (entity instanceof class_8153) return SNIFFER;
        if (entity instanceof class_6053) return GOAT;
        // BEE is the last check. An object passing every test above without a match falls through
        // to NONE.
        if (entity instanceof class_4466) return BEE;

        // Reached for any non-null object that matches none of the checks, so unlisted types get
        // the no-effect entry rather than null.
        return NONE;
    }

    /**
     * Returns WITCH for every argument. fromEntity reaches it only after the class_1640 check has
     * passed, so the argument there is never null.
     */
    private static MobCurseType resolveWitch(class_1297 entity) {
        return WITCH;
    }

}
