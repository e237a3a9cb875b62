package com.garrara.utils;

public class Base64Decoder {
    /**
     * Reads base64 text, wrapped or not.
     *
     * @throws CEFormatException where the text is not base64
     */
    public byte[] decodeBuffer(String src) throws CEFormatException {
        try {
            return java.util.Base64.getDecoder().decode(src.replaceAll("\\s", ""));
        } catch (IllegalArgumentException ex) {
            throw new CEFormatException(ex.getMessage());
        }
    }
}
