/*
 * Delegates to the standard RxJava 2 factory and wraps each adapter it returns. The wrapper keeps
 * that adapter's response type and treats its adapted result as a Single, so a call that fails
 * reaches subscribers as RetrofitException rather than as the raw error.
 */
package com.oblania.work.memberisasiasli.utils

import io.reactivex.Single
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * RxJava 2 call adapter for the Single endpoints that turns every error of a call, HTTP, network or
 * other, into a RetrofitException.
 */
class RxErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {

    private val original = RxJava2CallAdapterFactory.create()

    @Suppress("UNCHECKED_CAST")
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A null here means the standard factory does not adapt this return type, so this factory
        // declines as well and Retrofit tries the next one.
        val wrapped = original.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = wrapped.responseType()

            /**
             * Only an HttpException carries a Response. Any other failure gets a null response,
             * for which getErrorBodyAs throws an IOException.
             */
            override fun adapt(call: Call<Any>): Any =
                (wrapped.adapt(call) as Single<Any>).onErrorResumeNext { error: Throwable ->
                    Single.error(RetrofitException(error.message, error, (error as? HttpException)?.response(), retrofit))
                }
        }
    }

    companion object {
        fun create(): CallAdapter.Factory = RxErrorHandlingCallAdapterFactory()
    }
}
