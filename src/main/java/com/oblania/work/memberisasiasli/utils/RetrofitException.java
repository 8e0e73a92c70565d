package com.oblania.work.memberisasiasli.utils;

import java.io.IOException;
import java.lang.annotation.Annotation;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Every failed call reaches the presenters as one of these (see RxErrorHandlingCallAdapterFactory).
 * response is null when no HTTP answer came back.
 */
public class RetrofitException extends RuntimeException {
    private final Response<?> response;
    private final Retrofit retrofit;

    RetrofitException(String message, Throwable cause, Response<?> response, Retrofit retrofit) {
        super(message, cause);
        this.response = response;
        this.retrofit = retrofit;
    }

    public Response<?> getResponse() {
        return response;
    }

    /**
     * Reads the HTTP error body with the Retrofit converter for the given type.
     */
    public <T> T getErrorBodyAs(Class<? super T> type) throws IOException {
        // With no HTTP answer, or no error body, this throws with this exception's message instead
        // of converting.
        if (response == null || response.errorBody() == null) {
            throw new IOException(getMessage());
        }
        // Uses the converter this Retrofit was built with, and passes no annotations.
        return retrofit.<T>responseBodyConverter(type, new Annotation[0]).convert(response.errorBody());
    }
}
