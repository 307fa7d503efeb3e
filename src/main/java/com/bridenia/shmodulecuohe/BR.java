/*
 * Adds no members; constants read through it come from its parent.
 */
package com.bridenia.shmodulecuohe;

public class BR extends com.bridenia.lib.BR {
}
