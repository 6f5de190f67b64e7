/*
 * Sends a file as an image/png body and reports progress while OkHttp writes it. writeTo routes
 * the bytes through a CountingSink. After each chunk is forwarded, the sink adds the chunk's size
 * to its running total and passes that total and the full length to the observer.
 */
package com.common.retrofit.uploadfile;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import rx.Subscriber;

/**
 * Request body that reports upload progress to a {@link FileUploadObserver}.
 */

public class UploadFileRequestBody<T> extends RequestBody {
    private RequestBody mRequestBody;
    private FileUploadObserver<T> fileUploadObserver;

    public UploadFileRequestBody(File file, Subscriber <T> subscriber) {
        mRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
        // A non-null subscriber must be a FileUploadObserver, or this cast throws
        // ClassCastException. A null subscriber is accepted and simply gets no progress reports.
        fileUploadObserver = (FileUploadObserver<T>) subscriber;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Each call builds a fresh counter, so if the body is written again, progress restarts at
        // zero.
        CountingSink countingSink = new CountingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        mRequestBody.writeTo(bufferedSink);
        // Flushing pushes the bytes still held in the buffer through the counting sink, so the
        // final chunk is both sent and counted.
        bufferedSink.flush();
    }

    protected final class CountingSink extends ForwardingSink {
        private long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;
            if (fileUploadObserver != null) {
                // No file is passed here. The total comes from the wrapped body, which is the
                // file's length.
                fileUploadObserver.onProgressChange(null, bytesWritten, contentLength());
            }
        }
    }
}
