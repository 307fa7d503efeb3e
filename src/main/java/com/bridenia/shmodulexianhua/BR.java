/*
 * Binding ids here are exactly the lib's, with none added.
 */
package com.bridenia.shmodulexianhua;

public class BR extends com.bridenia.lib.BR {
}
