// Stand-in for Minecraft's BlockPos (class_2338): integer block coordinates.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public static class_2338 method_49638(class_243 pos) {
        return method_49637(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(method_10263 + dx, method_10264 + dy, method_10260 + dz);
    }

    public class_2338 method_10074() {
        return method_10069(0, -1, 0);
    }

    public class_2338 method_10093(class_2350 side) {
        return method_10069(side.dx, side.dy, side.dz);
    }

    @Override
    public String toString() {
        // Prints "x y z", whereas Minecraft's BlockPos prints its class name and named
        // coordinates.
        return method_10263 + " " + method_10264 + " " + method_10260;
    }
}
