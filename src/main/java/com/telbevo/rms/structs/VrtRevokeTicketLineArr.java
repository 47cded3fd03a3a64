/*
 * Packs iArraySize allocated ticket lines into one native structure via inner, then sizes it and
 * attaches its buffer; zero yields no lines.
 */
package com.telbevo.rms.structs;

public class VrtRevokeTicketLineArr extends BaseStruct {

	public VrtRevokeTicketLine[] VrtRevokeTicketLineArray = null;

	public VrtRevokeTicketLineArr(int iArraySize){
		VrtRevokeTicketLineArray = new VrtRevokeTicketLine[iArraySize];
		for(int i=0;i<iArraySize;i++){
			VrtRevokeTicketLineArray[i] = inner(new VrtRevokeTicketLine(true));
		}
    	setSize(size());
    	setByteBuffer(toPointer().getByteBuffer(0,size()),0);
    }
}
