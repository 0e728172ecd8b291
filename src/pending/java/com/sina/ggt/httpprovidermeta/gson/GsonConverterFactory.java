/*
 * Retrofit asks this factory for converters that turn request objects into JSON bodies and JSON
 * bodies into response objects, using one shared Gson instance. Each response converter is given
 * the full target type, which it needs for its SinaResult fallback.
 */
package com.sina.ggt.httpprovidermeta.gson;

import com.google.gson.Gson;
import com.sina.ggt.httpprovider.gson.GsonRequestBodyConverter;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {
    /**
     * Create an instance using a lenient {@link Gson} instance for conversion.
     */
    public static GsonConverterFactory create() {
        // Lenient mode lets Gson accept JSON that a strict reader would reject, such as unquoted
        // names or single-quoted strings.
        return create(new GsonBuilder().setLenient().create());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        // Rejects a null Gson when the factory is built, not later when a call is first converted.
        Objects.requireNonNull(gson, "gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The request side uses the converter from the httpprovider.gson package and gets no extra
        // type information.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        GsonResponseBodyConverter<?> typeAdapter = new GsonResponseBodyConverter<>(gson, adapter);
        // Needed before convert runs. Without the type, the converter cannot tell a SinaResult
        // target apart and rethrows parse errors instead of falling back.
        typeAdapter.setType(type);
        return typeAdapter;
    }
}
