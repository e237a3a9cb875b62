/*
 * Checked IOException subtype with no message or fields, only a distinct type.
 */
package com.garrara.ecrypt;

import java.io.IOException;

public class CEStreamExhausted extends IOException {
}
