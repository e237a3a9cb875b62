/*
 * Declares paired encode and decode operations on byte-array ranges, each with its own block size.
 */
package com.garrara.utils;

public interface Translator {

	public int getEncodedBlockSize();

	public int encode(byte[] source, int srcPos, int length, byte[] dest, int dstPos);

	public int getDecodedBlockSize();

	public int decode(byte[] in, int inPos, int inAvail, byte[] out, int outPos);
}
