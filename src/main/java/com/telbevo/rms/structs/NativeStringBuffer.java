/*
 * Exposes a block of native memory as one UTF-8 text member whose width equals the struct size:
 * 1024 bytes by default, or the width passed to the sized constructor.
 */
package com.telbevo.rms.structs;

/**
 * Model a chunk of memory as a string buffer
 *
 */
 public final  class NativeStringBuffer extends BaseStruct {

    public int size = 1024;
    public final UTF8String buffer;

    public NativeStringBuffer(int _size) {
        this.buffer = new UTF8String(_size);
        setSize(_size);
        setByteBuffer(toPointer().getByteBuffer(0, _size), 0);

    }

    public NativeStringBuffer() {
        this.buffer = new UTF8String(size);
        setSize(size);
        setByteBuffer(toPointer().getByteBuffer(0, size), 0);

    }
}
