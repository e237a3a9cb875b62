package com.garrara.utils;

import java.io.IOException;
import java.io.OutputStream;

public interface Encoder {

    /**
     * Converts a block of binary data to text encoded data.
     * <p/>
     * Closing/flushing the <code>textStream</code> once finished writing
     * is the responsibility of the caller.
     *
     * @param binaryData   byte input array to encode
     * @param offset       offset for the byte array data is to start at
     * @param length       number of bytes in the byte array to process
     * @param textStream   the destination text data will be written to
     * @return the total number of bytes written to <code>textStream</code>
     * @throws java.io.IOException
     *                      writing to <code>textStream</code> or
     *                      reading from <code>binaryData</code> may throw
     *                      an IOException
     */
    int encode(byte binaryData[], int offset, int length, OutputStream textStream)
            throws IOException;

    /**
     * Converts a block of text-encoded data binary data.
     * <p/>
     * All content within <code>textData</code> will be completely
     * consumed during this operation, and the content will be written to
     * <code>binaryData</code> in its entirety. Closing/flushing the
     * <code>binaryData</code> once finished writing is the responsibility
     * of the caller.
     *
     * @param textData   a byte array containing any text encoded data
     * @param offset     offset for the byte array data is to start at
     * @param length     number of bytes in the byte array to process
     * @param binaryData the destination binary data will be written to
     * @return the total number of bytes written to <code>binaryData</code>
     * @throws java.io.IOException
     *                      reading from <code>textData</code> or
     *                      writing to <code>binaryData</code> may throw
     *                      an IOException
     */
    int decode(byte textData[], int offset, int length, OutputStream binaryData) throws IOException;

    /**
     * Converts a block of text-encoded data binary data.
     * <p/>
     * Closing/flushing the <code>binaryData</code> once finished writing
     * is the responsibility of the caller.
     *
     * @param textData textual data to decode
     * @param binaryData the destination binary data will be written to
     * @return the total number of bytes written to <code>binaryData</code>
     * @throws java.io.IOException
     *                      writing to <code>binaryData</code> may throw
     *                      an IOException
     */
    int decode(String textData, OutputStream binaryData) throws IOException;

}
