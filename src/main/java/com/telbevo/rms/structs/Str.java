/*
 * Wraps one fixed-width UTF-8 string in its own buffer, sized either from given text or from an
 * explicit byte count.
 */
package com.telbevo.rms.structs;

import javolution.io.Struct;

public final class Str extends BaseStruct {

    public Struct.UTF8String  str = null;

    public Str(String s) {
        // For "abc", sz is 4, leaving the byte after the text for the zero that set() writes when
        // the text is shorter than the field.
        int sz = s.length() + 1;
        str = new Struct.UTF8String(sz);
        setSize(sz);
        setByteBuffer(this.toPointer().getByteBuffer(0, sz), 0);
        str.set(s);
    }
    public Str(int size ) {
        str = new Struct.UTF8String(size);
        setSize(size);
        setByteBuffer(this.toPointer().getByteBuffer(0, size), 0);

    }
}
