/*
 * Converts a Retrofit response body into T with a Gson TypeAdapter, and on a JSON syntax error
 * retries as a plain SinaResult when the declared type is a parameterized SinaResult.
 */
package com.sina.ggt.httpprovider.gson;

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

    @Override
    public T convert(ResponseBody value) throws IOException {
        // Reads the whole body into a string first, because a response stream can be consumed only
        // once and the fallback needs to parse the same text again.
        String valueString = value.string();
        JsonReader jsonReader = gson.newJsonReader(new StringReader(valueString));
        try {
            return adapter.read(jsonReader);
        } catch (JsonSyntaxException e){
            //上层遇到象限tab错误的情况，导致返回数据结构不一致，无法解析数据，做了兼容处理
            e.printStackTrace();
            // Applies only when the declared type is parameterized with raw type SinaResult, e.g.
            // SinaResult<Foo>; any other type rethrows the original exception.
            if(type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == SinaResult.class){
                SinaResult result = gson.fromJson(valueString, SinaResult.class);
                return (T) result;
            }
            throw e;
        } finally {
            // Closes the body on every path: normal return, fallback return or rethrow.
            value.close();
        }
    }
}
