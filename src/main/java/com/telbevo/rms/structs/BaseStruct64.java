package com.telbevo.rms.structs;

/**
 * Base of the records laid out for a 64-bit JVM (the *64 classes).
 */
public abstract class BaseStruct64 extends BaseStruct {
}
