/*
 * Holds library version details as a 64-bit info code followed by five fixed 32-byte text fields,
 * 168 bytes with no padding. The constructor sizes the struct and binds its buffer.
 */
package com.telbevo.rms.structs;

/**
 * Struct to work with version info of the library
 */
public final class LibVersionInfo extends BaseStruct {
    public final Signed64 ulInfoCode = new Signed64();
    public final UTF8String szVersion = new UTF8String(32);
    public final UTF8String szProtocol = new UTF8String(32);
    public final UTF8String szPlatform = new UTF8String(32);
    public final UTF8String szLocale = new UTF8String(32);
    public final UTF8String szUnused2= new UTF8String(32);

    public LibVersionInfo() {
        setSize(size());
        setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
    }
}
