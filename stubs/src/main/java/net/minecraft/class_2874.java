// Stand-in for Minecraft's DimensionType (class_2874): a dimension, with or without a ceiling.
package net.minecraft;

public record class_2874(String id, boolean comp_643) {
}
