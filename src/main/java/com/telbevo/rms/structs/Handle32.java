/*
 * Wraps a single 32-bit native handle in a 4-byte struct that native code can write into.
 */
package com.telbevo.rms.structs;

/**
 * Native 32-bit handle
 */
public final class Handle32 extends BaseStruct {
    private static final int INT_SIZE = 4;
    public final Signed32 handle = new Signed32();

    public Handle32() {
        setSize(INT_SIZE);
        setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
    }
}
