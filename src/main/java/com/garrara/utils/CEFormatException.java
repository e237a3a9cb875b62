/*
 * Checked IOException subtype that only carries the message given to its constructor.
 */
package com.garrara.utils;

import java.io.IOException;

public class CEFormatException extends IOException {
    public CEFormatException(String s) {
        super(s);
    }
}
