/*
 * Receives transfer progress: bytes read, total length, and a completion flag.
 */
package com.brabenia.associationassistant.api;

public interface ProgressListener {
    void onProgress(long bytesRead, long contentLength, boolean done);
}
