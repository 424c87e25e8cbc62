/*
 * A Retrofit converter factory for responses declared as NoBodyEntity. It closes the body without
 * reading it and returns a new empty NoBodyEntity, so an empty or arbitrary body still converts.
 * For any other type it returns null, and Retrofit moves on to the next registered factory.
 */
package com.alrorex.publicmodel.utils.converter;

import com.alrorex.publicmodel.base.NoBodyEntity;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NullConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (NoBodyEntity.class.equals(type)) {
            return new Converter<ResponseBody, NoBodyEntity>() {
                @Override
                public NoBodyEntity convert(ResponseBody value) throws IOException {
                    // The body is closed unread, releasing the response resources whatever content
                    // it carried.
                    value.close();
                    return new NoBodyEntity();
                }
            };
        }
        return null;
    }
}
