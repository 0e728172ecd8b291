/*
 * Converts a Retrofit response body into the declared type with the Gson adapter made for it. The
 * body is read fully into a string first so it can be parsed a second time. When the target type
 * is a parameterized SinaResult and the typed parse fails, the raw SinaResult class is tried
 * instead. The type must have been set through setType for that path to apply.
 */
package com.sina.ggt.httpprovidermeta.gson;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.sina.ggt.httpprovidermeta.data.SinaResult;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private Type type;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public void setType(Type type) {
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads the whole body into memory, so one copy serves both the adapter parse and
        // the fallback parse.
        String charStr = value.string();
        JsonReader jsonReader = gson.newJsonReader(new StringReader(charStr));
        try {
            return adapter.read(jsonReader);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            // A malformed SinaResult is retried as a raw SinaResult
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == SinaResult.class) {
                // With the raw class, T is erased, so data is parsed as Object and becomes Gson's
                // generic maps, lists, strings or numbers. Callers that expect a typed payload
                // must allow for this.
                return (T) gson.fromJson(charStr, SinaResult.class);
            }
            // Any other target type gets the original JsonSyntaxException after the stack trace is
            // printed.
            throw e;
        } finally {
            // Runs on success, fallback and failure alike, so the body is always released.
            value.close();
        }
    }

}
