/*
 * Holds library version details as a 32-bit info code followed by five fixed 32-byte text fields,
 * 164 bytes with no padding. The constructor sizes the struct and binds its buffer on creation.
 */
package com.telbevo.rms.structs;

/**
 * Struct to work with version info of the library, 32-bit layout
 */
public final class LibVersionInfo32 extends BaseStruct {
    public final Signed32 ulInfoCode = new Signed32();
    public final UTF8String szVersion = new UTF8String(32);
    public final UTF8String szProtocol = new UTF8String(32);
    public final UTF8String szPlatform = new UTF8String(32);
    public final UTF8String szLocale = new UTF8String(32);
    public final UTF8String szUnused2= new UTF8String(32);

    public LibVersionInfo32() {
        setSize(size());
        setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
    }
}
