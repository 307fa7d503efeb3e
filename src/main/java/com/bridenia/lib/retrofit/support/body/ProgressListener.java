/*
 * Declares a single error callback that receives a long count and the exception.
 */
package com.bridenia.lib.retrofit.support.body;

public interface ProgressListener {
    void onProgressError(long current, Exception e);
}
