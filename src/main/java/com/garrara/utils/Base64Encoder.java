package com.garrara.utils;

public class Base64Encoder {
    private static final byte[] LINE_SEPARATOR = { '\n' };

    /**
     * @param wordwrap breaks the text into lines of 76 characters
     */
    public String encode(byte[] src, boolean wordwrap) {
        if (wordwrap) {
            return java.util.Base64.getMimeEncoder(76, LINE_SEPARATOR).encodeToString(src);
        }
        return java.util.Base64.getEncoder().encodeToString(src);
    }
}
