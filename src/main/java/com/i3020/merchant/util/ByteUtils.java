/*
 * Converts short, int and long values to byte arrays and back, and renders bytes as upper-case
 * hex.
 */
package com.i3020.merchant.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 字节转换，多字节数值按大端序（网络字节序）
 */
public class ByteUtils {

    public static byte[] shortToBytes(short value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    public static byte[] intToBytes(int value) {
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            // Byte i takes the bits from 24−8i upward, so 0x01020304 becomes {1, 2, 3, 4}; the
            // cast keeps the low 8 bits of each shift.
            bytes[i] = (byte) (value >> (24 - 8 * i));
        }
        return bytes;
    }

    public static byte[] longToBytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            bytes[i] = (byte) (value >> (56 - 8 * i));
        }
        return bytes;
    }

    public static short readShort(byte[] bytes) {
        // Only bytes[0] and bytes[1] are read. Masking with 0xff stops sign extension, so the
        // bytes 0xFF, 0xFE give −2.
        return (short) (((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff));
    }

    public static int readInt(byte[] bytes, int offset) {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            // Reads four bytes from offset, shifting the value left 8 bits per byte; the array
            // needs at least offset + 4 bytes.
            value = (value << 8) | (bytes[offset + i] & 0xff);
        }
        return value;
    }

    public static List<Byte> toByteList(byte[] bytes) {
        List<Byte> list = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            list.add(b);
        }
        return list;
    }

    public static String toHexByte(byte b) {
        // The mask first turns a negative byte into 0–255, so −1 prints as FF rather than a
        // sign-extended value, and %02X pads 10 to 0A.
        return String.format("%02X", b & 0xff);
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(toHexByte(b));
        }
        return builder.toString();
    }
}
