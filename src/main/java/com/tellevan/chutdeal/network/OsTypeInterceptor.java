/*
 * OkHttp interceptor that adds osType=1 to every outgoing request. A POST whose body is not
 * multipart has the pair appended to its body text, keeping the original content type. Every other
 * request, including multipart POSTs, gets the pair as a URL query parameter instead. The
 * rewritten request is then passed on with chain.proceed.
 */
package com.tellevan.chutdeal.network;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * 요청마다 header 보다는 파라미터에 osType 을 삽입한다.
 */
public final class OsTypeInterceptor implements Interceptor {


    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Interceptor 의 경우에서는 body 가 stream 속성 이다.
     */
    private final String bodyToString( RequestBody request) throws IOException {
        // A missing body reads as empty text, so the rewritten body becomes just "&osType=1".
        if (request == null )return "";

        Buffer buffer = new Buffer();

        // The body is copied into an in-memory buffer and decoded as UTF-8; multipart bodies never
        // reach this path.
        request.writeTo(buffer);
        String bodyString = buffer.readUtf8();

        return bodyString;
    }

    @Override
    public Response intercept( Chain chain) throws IOException {

        Request request = chain.request();

        HttpUrl url = request.url();


        String method = request.method();
        Request newRequest;
        String bodyString;
        if (method == null) {
            newRequest = request.newBuilder().url(url.newBuilder().addQueryParameter("osType", "1").build())
                    .build();
        }


        else {
            switch(method.hashCode()) {
                case 2461856:
                    // If this check fails, the case falls through to default, so the request still
                    // gets the query parameter.
                    if (method.equals("POST") && !(request.body() instanceof MultipartBody)) {

                        RequestBody body = request.body();
                        bodyString = this.bodyToString(body);
                        MediaType contentType;
                        if (body != null) {
                            body = request.body();
                            contentType = body.contentType();
                        } else {
                            contentType = null;
                        }

                        // Example: the body a=1&b=2 becomes a=1&b=2&osType=1.
                        newRequest = request.newBuilder().post
                                (RequestBody.create(contentType
                                        , bodyString + "&osType=1")).build();
                        break;
                    }
                default:
                    // Example: /items?page=2 becomes /items?page=2&osType=1.
                    newRequest = request.newBuilder().url(url.newBuilder().addQueryParameter("osType", "1").build())
                            .build();
            }
        }

        Response response = chain.proceed(newRequest);

        return response;
    }

}
