/*
 * Three raw-resource IDs sharing type byte 0x0e, entries zero to two.
 */
package com.i3020.merchant;

public final class R$raw {
    public static final int beep = 0x7f0e0000;
    public static final int nosound = 0x7f0e0001;
    public static final int sound = 0x7f0e0002;

    private R$raw() {}
}
