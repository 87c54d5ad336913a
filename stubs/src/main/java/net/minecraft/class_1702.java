// Stand-in for Minecraft's HungerManager (class_1702): food level, saturation and exhaustion.
package net.minecraft;

public class class_1702 {
    public int foodLevel = 20;
    public float saturation = 5.0F;
    public float exhaustion;

    public void method_7585(int food, float saturationModifier) {
        foodLevel = Math.min(20, foodLevel + food);
        saturation = Math.min(foodLevel, saturation + food * saturationModifier * 2.0F);
    }

    public void method_7583(float amount) {
        exhaustion = Math.min(40.0F, exhaustion + amount);
        // Spent at once here; Minecraft spends four per tick, keeping food on Peaceful.
        while (exhaustion > 4.0F) {
            exhaustion -= 4.0F;
            if (saturation > 0) {
                saturation = Math.max(0, saturation - 1);
            } else {
                foodLevel = Math.max(0, foodLevel - 1);
            }
        }
    }

    @Override
    public String toString() {
        return foodLevel + " (saturation " + saturation + ")";
    }
}
