package com.pelvario.live.chat.module.api.converter;

import com.google.protobuf.nano.MessageNano;
import com.pelvario.live.chat.module.api.protocol.ProtoUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter for protobuf-nano bodies: requests are zipped and encrypted with the request
 * key, responses decrypted with the response key and parsed into the declared message type.
 */
public final class ProtoConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/octet-stream");
    private final double requestKey;
    private final double responseKey;

    private ProtoConverterFactory(double requestKey, double responseKey) {
        this.requestKey = requestKey;
        this.responseKey = responseKey;
    }

    public static ProtoConverterFactory create(double requestKey, double responseKey) {
        return new ProtoConverterFactory(requestKey, responseKey);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (!(type instanceof Class) || !MessageNano.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }
        Class<?> c = (Class<?>) type;
        return (Converter<ResponseBody, MessageNano>) body -> {
            try {
                MessageNano message = (MessageNano) c.newInstance();
                return MessageNano.mergeFrom(message, ProtoUtils.decryptAndUnzip(body.bytes(), responseKey));
            } catch (java.io.IOException e) {
                throw e;
            } catch (Exception e) {
                throw new java.io.IOException(e);
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (!(type instanceof Class) || !MessageNano.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }
        return (Converter<MessageNano, RequestBody>) message -> {
            try {
                return RequestBody.create(MEDIA_TYPE, ProtoUtils.zipAndEncrypt(MessageNano.toByteArray(message), requestKey));
            } catch (java.security.GeneralSecurityException e) {
                throw new java.io.IOException(e);
            }
        };
    }
}
