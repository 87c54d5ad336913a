// Stand-in for Minecraft's PacketByteBuf (class_2540): a custom packet's payload.
package net.minecraft;

import java.io.ByteArrayOutputStream;

public class class_2540 extends ByteArrayOutputStream {
}
