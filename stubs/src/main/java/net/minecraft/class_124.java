// Stand-in for Minecraft's Formatting (class_124): a colour whose text form is § and its code.
package net.minecraft;

public enum class_124 {
    field_1074('0'), field_1058('1'), field_1077('2'), field_1062('3'), field_1079('4'), field_1064('5'), field_1065('6'), field_1080('7'),
    field_1063('8'), field_1078('9'), field_1060('a'), field_1075('b'), field_1061('c'), field_1076('d'), field_1054('e'), field_1068('f');

    private final char code;

    class_124(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
