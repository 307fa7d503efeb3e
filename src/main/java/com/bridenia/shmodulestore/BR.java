/*
 * Declares this package's BR as an empty subclass of the library BR.
 */
package com.bridenia.shmodulestore;

public class BR extends com.bridenia.lib.BR {
}
