/*
 * Holds a 128-byte identifier and two 1024-byte text buffers, one for input and one for output,
 * 2176 bytes in all, bound to its own buffer on construction.
 */
package com.telbevo.rms.structs;

/**
 * Struct to work with server specific hook info
 *
 */
public final  class ServerHookInfo extends BaseStruct {

    public final UTF8String identifier = new UTF8String(128);
    public final UTF8String inBuf = new UTF8String(1024);
    public final UTF8String outBuf = new UTF8String(1024);

    public ServerHookInfo() {
        setSize(size());
        setByteBuffer(toPointer().getByteBuffer(0, size()), 0);        
    }

}
