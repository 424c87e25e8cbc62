package com.alrorex.publicmodel.utils.converter;

import com.alrorex.publicmodel.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads and writes bodies as JSON with the given Gson. Replies are bare beans or arrays, with no
 * envelope. In debug mode each reply body is logged before it is parsed.
 */
public final class JsonConverterFactory extends Converter.Factory {
    private static final String TAG = "JsonConverterFactory";
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;
    private final boolean debug;

    private JsonConverterFactory(Gson gson, boolean debug) {
        this.gson = gson;
        this.debug = debug;
    }

    public static JsonConverterFactory create(Gson gson, boolean debug) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new JsonConverterFactory(gson, debug);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    String json = value.string();
                    if (debug) {
                        LogUtils.printPrivate(TAG, json, true);
                    }
                    JsonReader reader = gson.newJsonReader(new StringReader(json));
                    Object result = adapter.read(reader);
                    if (reader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                    return result;
                } finally {
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(final Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                return RequestBody.create(MEDIA_TYPE, gson.toJson(value, type));
            }
        };
    }
}
